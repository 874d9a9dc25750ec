/*
 * Reply holding one DataBean with an int course id and a course name. Only getters exist, so
 * nothing in this class can fill or change them.
 */
package com.taltaro.module_course.http.request.shicao_vip;

import java.io.Serializable;

public class ShicaoVipLearnRecordRep implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int course_id;
        private String course_name;

        public int getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }
    }
}
