/*
 * Models a response as a tree read with Gson: a list of subjects, each with id, name and a child
 * course list, and each course with ids, counts, flags, product info, a teacher list and a color
 * config. @SerializedName ties each Java field to its JSON key, so camelCase fields such as
 * subjectId still read snake_case keys like subject_id. All numbers are boxed Integer, so a key
 * missing from the JSON leaves null rather than 0, and callers that unbox must check first. Each
 * class declared here is Serializable, with plain getters and setters and no logic.
 */
package com.taltaro.lib_common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShicaoMainDataRep implements Serializable {


    /**
     * The annotation value equals the field name, so renaming the field keeps the JSON key.
     */
    @SerializedName("subjectCourseList")
    private List<SubjectCourseListBean> subjectCourseList;

    /**
     * Returns the stored list itself; null when the key was absent.
     */
    public List<SubjectCourseListBean> getSubjectCourseList() {
        return subjectCourseList;
    }

    public void setSubjectCourseList(List<SubjectCourseListBean> subjectCourseList) {
        this.subjectCourseList = subjectCourseList;
    }

    /**
     * One subject with its courses; each ChildCourseBean also carries its own subject_id, which
     * can be compared with this group's id.
     */
    public static class SubjectCourseListBean implements Serializable {

        /**
         * Boxed so that a missing subject_id stays null.
         */
        @SerializedName("subject_id")
        private Integer subjectId;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("child_course")
        private List<ChildCourseBean> childCourse;

        /**
         * Unboxing a null result, for example int id = getSubjectId(), throws
         * NullPointerException.
         */
        public Integer getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(Integer subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<ChildCourseBean> getChildCourse() {
            return childCourse;
        }

        public void setChildCourse(List<ChildCourseBean> childCourse) {
            this.childCourse = childCourse;
        }

        /**
         * One course's data, also reused for search results by ShicaoSearchBean; fields come from
         * keys such as course_id, section_count and is_purchased.
         */
        public static class ChildCourseBean implements Serializable {

            @SerializedName("course_id")
            private Integer courseId;
            @SerializedName("course_name")
            private String courseName;
            @SerializedName("section_count")
            private Integer sectionCount;
            @SerializedName("subject_id")
            private Integer subjectId;
            @SerializedName("cover_url")
            private String coverUrl;
            /**
             * Product ids are strings here, as in ProductRep.product_id, while course and subject
             * ids are Integer.
             */
            @SerializedName("bind_product_id")
            private String bindProductId;
            /**
             * Integer here while ProductRep keeps statistics as an int, so the same key yields
             * null or 0 when absent depending on the class.
             */
            @SerializedName("statistics")
            private Integer statistics;
            @SerializedName("is_free")
            private Integer isFree;
            @SerializedName("have_free_listen")
            private Integer haveFreeListen;
            @SerializedName("less_product_id")
            private String lessProductId;
            @SerializedName("less_product_name")
            private String lessProductName;
            @SerializedName("is_purchased")
            private Integer isPurchased;
            @SerializedName("profession_id")
            private Integer professionId;
            /**
             * One TeacherInfoBean per array element; null when the key is absent, empty when the
             * array is empty.
             */
            @SerializedName("teacher_info")
            private List<TeacherInfoBean> teacherInfo;
            /**
             * With Gson both cases the comment names, a JSON null and a missing key, leave this
             * field null, so the field alone cannot tell them apart.
             */
            @SerializedName("less_product_color_conf")
            private LessProductColorConfBean lessProductColorConf;// 为空时表示关闭该标签，该属性没有时可按照默认颜色处理

            public Integer getCourseId() {
                return courseId;
            }

            public void setCourseId(Integer courseId) {
                this.courseId = courseId;
            }

            /**
             * getIsFree() == 1 unboxes and throws NullPointerException on null;
             * Integer.valueOf(1).equals(getIsFree()) does not.
             */
            public Integer getIsFree() {
                return isFree;
            }

            public void setIsFree(Integer isFree) {
                this.isFree = isFree;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public Integer getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(Integer subjectId) {
                this.subjectId = subjectId;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getBindProductId() {
                return bindProductId;
            }

            public void setBindProductId(String bindProductId) {
                this.bindProductId = bindProductId;
            }

            public Integer getStatistics() {
                return statistics;
            }

            public void setStatistics(Integer statistics) {
                this.statistics = statistics;
            }

            public Integer getSectionCount() {
                return sectionCount;
            }

            public void setSectionCount(Integer sectionCount) {
                this.sectionCount = sectionCount;
            }

            public Integer getHaveFreeListen() {
                return haveFreeListen;
            }

            public void setHaveFreeListen(Integer haveFreeListen) {
                this.haveFreeListen = haveFreeListen;
            }

            public String getLessProductId() {
                return lessProductId;
            }

            public void setLessProductId(String lessProductId) {
                this.lessProductId = lessProductId;
            }

            public String getLessProductName() {
                return lessProductName;
            }

            public void setLessProductName(String lessProductName) {
                this.lessProductName = lessProductName;
            }

            public Integer getIsPurchased() {
                return isPurchased;
            }

            public void setIsPurchased(Integer isPurchased) {
                this.isPurchased = isPurchased;
            }

            public Integer getProfessionId() {
                return professionId;
            }

            public void setProfessionId(Integer professionId) {
                this.professionId = professionId;
            }

            public List<TeacherInfoBean> getTeacherInfo() {
                return teacherInfo;
            }

            public void setTeacherInfo(List<TeacherInfoBean> teacherInfo) {
                this.teacherInfo = teacherInfo;
            }

            public LessProductColorConfBean getLessProductColorConf() {
                return lessProductColorConf;
            }

            public void setLessProductColorConf(LessProductColorConfBean lessProductColorConf) {
                this.lessProductColorConf = lessProductColorConf;
            }

            /**
             * Teacher id, name and image, all strings, the id included, unlike the Integer course
             * ids above.
             */
            public static class TeacherInfoBean implements Serializable {

                @SerializedName("teacher_id")
                private String teacherId;
                @SerializedName("teacher_name")
                private String teacherName;
                @SerializedName("teacher_img")
                private String teacherImg;

                public String getTeacherId() {
                    return teacherId;
                }

                public void setTeacherId(String teacherId) {
                    this.teacherId = teacherId;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }

                public String getTeacherImg() {
                    return teacherImg;
                }

                public void setTeacherImg(String teacherImg) {
                    this.teacherImg = teacherImg;
                }
            }
        }
    }
}
