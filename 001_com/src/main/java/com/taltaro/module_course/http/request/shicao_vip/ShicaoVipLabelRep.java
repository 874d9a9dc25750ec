/*
 * Serializable response pairing banner entries with a course list, both typed with nested bean
 * classes from ShicaoRecommendRep; each list is null until its setter runs and is then stored by
 * reference.
 */
package com.taltaro.module_course.http.request.shicao_vip;

import com.taltaro.lib_common.entity.ShicaoRecommendRep;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Describe :  实操 VIP 标签数据
 */
public class ShicaoVipLabelRep implements Serializable {

    private ArrayList<ShicaoRecommendRep.BannerBean> banner;
    private ArrayList<ShicaoRecommendRep.CourseListBean> courseList;

    public ArrayList<ShicaoRecommendRep.BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<ShicaoRecommendRep.BannerBean> banner) {
        this.banner = banner;
    }

    public ArrayList<ShicaoRecommendRep.CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<ShicaoRecommendRep.CourseListBean> courseList) {
        this.courseList = courseList;
    }
}
