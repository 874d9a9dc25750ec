package com.taltaro.module_course.http.course;

import java.io.Serializable;

public class CourseShare implements Serializable {
    private WxBean wx;
    private WxBean pyq;

    public WxBean getWx() {
        return wx;
    }

    public WxBean getPyq() {
        return pyq;
    }

    public static class WxBean implements Serializable {
    }
}
