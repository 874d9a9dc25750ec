/*
 * Read-only tree of trial content. The reply lists subjects, each subject lists teachers, each
 * teacher lists classes, and each class lists the sections that can be tried. Each section carries
 * its own course id, section id, cover, tag and duration. Every level exposes getters only, and
 * any list may be null, so a caller walking the tree must check each level before iterating it.
 */
package com.taltaro.module_course.http.request.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopTrialRep implements Serializable {
    private ArrayList<AuditionContent> auditionContent;

    public ArrayList<AuditionContent> getAuditionContent() {
        return auditionContent;
    }

    /**
     * One subject, with its name, its id and the teachers listed under it.
     */
    public static class AuditionContent implements Serializable {
        private String subjectName;
        private String subjectId;
        private ArrayList<Teacher> teacherList;

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public ArrayList<Teacher> getTeacherList() {
            return teacherList;
        }

        /**
         * A teacher within a subject. classesList is typed as List while the other levels use
         * ArrayList, so callers should not assume an ArrayList here.
         */
        public static class Teacher implements Serializable {
            private String id;
            private String teacherName;
            private String teacherImg;
            private String description;
            private List<Classes> classesList;

            public String getId() {
                return id;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getTeacherImg() {
                return teacherImg;
            }

            public String getDescription() {
                return description;
            }

            public List<Classes> getClassesList() {
                return classesList;
            }

            /**
             * One class of a teacher, with its trial sections in auditionSection.
             */
            public static class Classes implements Serializable {
                private String classesName;
                private ArrayList<Section> auditionSection;

                public String getClassesName() {
                    return classesName;
                }

                public ArrayList<Section> getAuditionSection() {
                    return auditionSection;
                }

                /**
                 * A single trial section. Its duration and both of its ids are Strings, so any
                 * arithmetic or numeric comparison on them needs parsing first.
                 */
                public static class Section implements Serializable {
                    private String itemName;
                    private String duration;
                    private String recommendText;
                    private String tagUrl;
                    private String coverUrl;
                    private String courseId;
                    private String sectionId;

                    public String getItemName() {
                        return itemName;
                    }

                    public String getDuration() {
                        return duration;
                    }

                    public String getRecommendText() {
                        return recommendText;
                    }

                    public String getTagUrl() {
                        return tagUrl;
                    }

                    public String getCoverUrl() {
                        return coverUrl;
                    }

                    public String getCourseId() {
                        return courseId;
                    }

                    public String getSectionId() {
                        return sectionId;
                    }
                }
            }
        }
    }
}
