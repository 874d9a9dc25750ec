package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.List;

public class CourseMiddleRep implements Serializable {
    private int isPurchased;
    private String productId;
    private String courseName;
    private List<Muster> musterMap;

    public int getIsPurchased() {
        return isPurchased;
    }

    public String getProductId() {
        return productId;
    }

    public String getCourseName() {
        return courseName;
    }

    public List<Muster> getMusterMap() {
        return musterMap;
    }

    public static class Muster implements Serializable {

        public static class CourseList implements Serializable {
        }

        public static class LinkList implements Serializable {
        }
    }
}
