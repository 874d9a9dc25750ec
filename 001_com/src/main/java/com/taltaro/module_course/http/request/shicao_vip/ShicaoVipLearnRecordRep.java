package com.taltaro.module_course.http.request.shicao_vip;

import java.io.Serializable;

public class ShicaoVipLearnRecordRep implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int course_id;

        public int getCourse_id() {
            return course_id;
        }
    }
}
