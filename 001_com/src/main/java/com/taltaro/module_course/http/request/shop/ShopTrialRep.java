package com.taltaro.module_course.http.request.shop;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopTrialRep implements Serializable {
    private ArrayList<AuditionContent> auditionContent;

    public ArrayList<AuditionContent> getAuditionContent() {
        return auditionContent;
    }

    public static class AuditionContent implements Serializable {

        public static class Teacher implements Serializable {

            public static class Classes implements Serializable {

                public static class Section implements Serializable {
                }
            }
        }
    }
}
