/*
 * Groups a recommendation page's data: banners, a VIP flag and two lists of sections, recommend
 * and study, each section holding a name, a course list and labels. RecommendBean and StudyBean
 * share the same three fields, and StudyBean adds a recommendList typed only as Serializable. Both
 * section types hold CourseListBean entries, so changing that class affects both lists. Every
 * class exposes getters only, and each nested class implements Serializable, because default Java
 * serialization of the outer object fails if any non-transient field holds an object that is not
 * serializable.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class ShicaoRecommendRep implements Serializable {
    /**
     * The qualified name ShicaoRecommendRep.RecommendBean refers to the same nested class as the
     * plain name RecommendBean would.
     */
    private List<ShicaoRecommendRep.RecommendBean> recommend;
    private List<ShicaoRecommendRep.StudyBean> study;
    private int shicaoVip;
    private List<BannerBean> banner;

    public List<ShicaoRecommendRep.RecommendBean> getRecommend() {
        return recommend;
    }

    public List<ShicaoRecommendRep.StudyBean> getStudy() {
        return study;
    }

    public int getShicaoVip() {
        return shicaoVip;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class CourseListBean implements Serializable {
        private String coverUrl;
        private String body;
        /**
         * price is an int, so it holds whole numbers only, and a price that was never set reads 0,
         * the same as an explicit zero.
         */
        private int price;
        private String statistics;
        private int isVipFree;
        private int courseType;
        /**
         * productId is a String while courseId, professionId and subjectId are ints, so comparing
         * a product id with any of them needs an explicit conversion.
         */
        private String productId;
        private int courseId;
        private int professionId;
        private int subjectId;
        private List<String> labels;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getBody() {
            return body;
        }

        public int getPrice() {
            return price;
        }

        public String getStatistics() {
            return statistics;
        }

        public int getIsVipFree() {
            return isVipFree;
        }

        public int getCourseType() {
            return courseType;
        }

        public String getProductId() {
            return productId;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getProfessionId() {
            return professionId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public List<String> getLabels() {
            return labels;
        }
    }

    public static class LabelListBean implements Serializable {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class BannerBean implements Serializable {
        private String imgPath;
        private String productId;
        private String imgUrl;

        public String getImgPath() {
            return imgPath;
        }

        public String getProductId() {
            return productId;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    public static class RecommendBean implements Serializable {
        /**
         * Declared as ArrayList rather than List, so whatever fills the field must supply an
         * ArrayList or a subclass; getCourseList returns that same instance.
         */
        private ArrayList<CourseListBean> courseList;
        private String name;
        private List<LabelListBean> labelList;

        public ArrayList<CourseListBean> getCourseList() {
            return courseList;
        }

        public String getName() {
            return name;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }
    }

    public static class StudyBean implements Serializable {
        private ArrayList<CourseListBean> courseList;
        private String name;
        private List<LabelListBean> labelList;
        /**
         * Typed only as Serializable, so a caller must cast it to a concrete type before use, and
         * a wrong cast throws ClassCastException.
         */
        private Serializable recommendList;

        public ArrayList<CourseListBean> getCourseList() {
            return courseList;
        }

        public String getName() {
            return name;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public Serializable getRecommendList() {
            return recommendList;
        }
    }
}
