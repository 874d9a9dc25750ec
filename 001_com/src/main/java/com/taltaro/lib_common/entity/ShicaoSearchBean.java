/*
 * Holds a search response: a courseList of ChildCourseBean items from ShicaoMainDataRep, so search
 * results and the main list share one course type, plus hotSearch strings. Gson maps both keys by
 * @SerializedName, and each list is null if its key is absent.
 */
package com.taltaro.lib_common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShicaoSearchBean implements Serializable {

    @SerializedName("courseList")
    private List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> courseList;
    @SerializedName("hotSearch")
    private List<String> hotSearch;

    public List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> courseList) {
        this.courseList = courseList;
    }

    public List<String> getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(List<String> hotSearch) {
        this.hotSearch = hotSearch;
    }
}
