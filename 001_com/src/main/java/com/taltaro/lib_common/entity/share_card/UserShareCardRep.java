/*
 * Holds share-card data: five Bean summaries, a StudyInfo of totals, a CommentConfig and two int
 * flags with preset defaults. Every member is a plain field with one getter and one setter, so
 * whatever fills the object decides which parts exist, and readers must allow for null nested
 * objects. All nested classes are Serializable so the whole tree can go through Java
 * serialization, which also needs CommentConfig to be Serializable.
 */
package com.taltaro.lib_common.entity.share_card;

import com.taltaro.lib_common.entity.CommentConfig;

import java.io.Serializable;

public class UserShareCardRep implements Serializable {

    /**
     * status starts at 1 and isWeb at 2; these values survive only when the object is built
     * through the default constructor and nothing sets the field afterwards, and an explicit 0
     * replaces them.
     */
    private int status = 1;
    private int isWeb = 2;
    /**
     * exam, course, mayExam, mayCourse and mayDayCourse share the Bean type, so each may fill only
     * some of its fields, and any of them may be null.
     */
    private Bean exam;
    private Bean course;
    private Bean mayExam;
    /**
     * Only the reference is stored; this class never reads into CommentConfig.
     */
    private CommentConfig commentConfig;
    private Bean mayCourse;
    private Bean mayDayCourse;
    private StudyInfo studyInfo;

    public CommentConfig getCommentConfig() {
        return commentConfig;
    }

    public void setCommentConfig(CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
    }

    /**
     * Returns 1 unless setStatus or a deserializer has replaced the initial value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(int isWeb) {
        this.isWeb = isWeb;
    }

    public Bean getExam() {
        return exam;
    }

    public void setExam(Bean exam) {
        this.exam = exam;
    }

    public Bean getCourse() {
        return course;
    }

    public void setCourse(Bean course) {
        this.course = course;
    }

    public Bean getMayExam() {
        return mayExam;
    }

    public void setMayExam(Bean mayExam) {
        this.mayExam = mayExam;
    }

    public Bean getMayCourse() {
        return mayCourse;
    }

    public void setMayCourse(Bean mayCourse) {
        this.mayCourse = mayCourse;
    }

    public Bean getMayDayCourse() {
        return mayDayCourse;
    }

    public void setMayDayCourse(Bean mayDayCourse) {
        this.mayDayCourse = mayDayCourse;
    }

    public StudyInfo getStudyInfo() {
        return studyInfo;
    }

    public void setStudyInfo(StudyInfo studyInfo) {
        this.studyInfo = studyInfo;
    }

    /**
     * Both totals are strings, so a caller doing arithmetic must parse them and handle null or
     * non-numeric text.
     */
    public static class StudyInfo implements Serializable{

        private String courseTotal;
        private String dayCourseTotal;

        public String getCourseTotal() {
            return courseTotal;
        }

        public void setCourseTotal(String courseTotal) {
            this.courseTotal = courseTotal;
        }

        public String getDayCourseTotal() {
            return dayCourseTotal;
        }

        public void setDayCourseTotal(String dayCourseTotal) {
            this.dayCourseTotal = dayCourseTotal;
        }
    }

    /**
     * One shape serves both exam and course summaries, so fields that one kind does not use stay
     * null, or 0 for rightRateStatus.
     */
    public static class Bean implements Serializable{

        private String id;
        private String type;
        private String species;
        private String courseDuration;
        private String examTotal;
        /**
         * rightRate and userRightRate are separate strings, and no method here compares or derives
         * one from the other.
         */
        private String rightRate;
        /**
         * beyondRate is a nested object rather than a string like the other rates, so reading it
         * takes a null check before either value.
         */
        private BeyondRate beyondRate;
        /**
         * A primitive int, so an absent value reads as 0 rather than null, unlike the String
         * fields beside it.
         */
        private int rightRateStatus;
        private String userRightRate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSpecies() {
            return species;
        }

        public void setSpecies(String species) {
            this.species = species;
        }

        public String getCourseDuration() {
            return courseDuration;
        }

        public void setCourseDuration(String courseDuration) {
            this.courseDuration = courseDuration;
        }

        public String getExamTotal() {
            return examTotal;
        }

        public void setExamTotal(String examTotal) {
            this.examTotal = examTotal;
        }

        public String getRightRate() {
            return rightRate;
        }

        public void setRightRate(String rightRate) {
            this.rightRate = rightRate;
        }

        public BeyondRate getBeyondRate() {
            return beyondRate;
        }

        public void setBeyondRate(BeyondRate beyondRate) {
            this.beyondRate = beyondRate;
        }

        public int getRightRateStatus() {
            return rightRateStatus;
        }

        public void setRightRateStatus(int rightRateStatus) {
            this.rightRateStatus = rightRateStatus;
        }

        public String getUserRightRate() {
            return userRightRate;
        }

        public void setUserRightRate(String userRightRate) {
            this.userRightRate = userRightRate;
        }

        /**
         * Serializable like its enclosing classes, because a Bean holding one is serialized
         * together with it.
         */
        public static class BeyondRate implements Serializable{

            // Field names match the JSON keys "e" and "s"
            private String e;
            private String s;

            public String getE() {
                return e;
            }

            public void setE(String e) {
                this.e = e;
            }

            public String getS() {
                return s;
            }

            public void setS(String s) {
                this.s = s;
            }
        }
    }
}
