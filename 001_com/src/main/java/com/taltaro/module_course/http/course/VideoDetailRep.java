/*
 * Read-only detail of one video section: time points, section and title strings, exam id and
 * power, a share flag, video and section ids, and a list of Recommend product entries.
 * VideoShowRep holds one of these as its default play item. Only reflection or deserialization
 * fills the fields.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoDetailRep implements Serializable {
    /**
     * Declared as ArrayList, not List, so getPoints() can go straight to APIs that need an
     * ArrayList.
     */
    private ArrayList<PointBean> points;
    private String sectionName;
    private String title;
    private int examId;
    private List<Recommend> recommend;
    private int hasShare;
    private String videoId;
    private int courseSectionId;
    private int examPower;

    public ArrayList<PointBean> getPoints() {
        return points;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getTitle() {
        return title;
    }

    public int getExamId() {
        return examId;
    }

    public List<Recommend> getRecommend() {
        return recommend;
    }

    public int getHasShare() {
        return hasShare;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getCourseSectionId() {
        return courseSectionId;
    }

    public int getExamPower() {
        return examPower;
    }

    public static class PointBean implements Serializable {
        /**
         * An int with no unit fixed here; 0 when unset.
         */
        private int second;

        public int getSecond() {
            return second;
        }
    }

    public static class Recommend implements Serializable {
        private String coverUrl;
        private String productName;
        private String recommendDescription;
        private String productId;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getRecommendDescription() {
            return recommendDescription;
        }

        public String getProductId() {
            return productId;
        }
    }
}
