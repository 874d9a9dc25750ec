/*
 * Models the payload of TeacherApi.fetchTeacherBaseInfo, pairing the teacher_info object with
 * solution_static, the nested SolutionStaticBean; Gson leaves either one null when its key is
 * absent.
 */
package com.taltaro.lib_common.teacher_dayi.entity;

import com.google.gson.annotations.SerializedName;

public class TeacherBaseBean {
    @SerializedName("teacher_info")
    private TeacherInfoBean teacherInfo;
    @SerializedName("solution_static")
    private SolutionStaticBean solutionStatic;

    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfoBean teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public SolutionStaticBean getSolutionStatic() {
        return solutionStatic;
    }

    public void setSolutionStatic(SolutionStaticBean solutionStatic) {
        this.solutionStatic = solutionStatic;
    }

    public static class SolutionStaticBean {
        /**
         * all_num is a boxed Integer, so it can be null and must be checked before unboxing;
         * favorable_rate is a String, so its text is kept exactly as sent and is never parsed into
         * a number here.
         */
        @SerializedName("all_num")
        private Integer allNum;
        @SerializedName("favorable_rate")
        private String favorableRate;

        public Integer getAllNum() {
            return allNum;
        }

        public void setAllNum(Integer allNum) {
            this.allNum = allNum;
        }

        public String getFavorableRate() {
            return favorableRate;
        }

        public void setFavorableRate(String favorableRate) {
            this.favorableRate = favorableRate;
        }
    }
}
