package com.taltaro.module_course.http.course;

import java.io.Serializable;

public class CourseRankRep implements Serializable {

    public static class ActivityInfoBean implements Serializable {
    }

    public static class History implements Serializable {
    }

    public static class MyShareBean implements Serializable {
    }

    public static class ShareListBean implements Serializable {
    }
}
