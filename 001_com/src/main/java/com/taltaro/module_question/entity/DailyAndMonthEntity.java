/*
 * Holds two lists of the same subject record type, one under subjects and one under
 * month_subjects. The snake_case field and accessor names mirror data keys, so anything that maps
 * by field name must use exactly these spellings.
 */
package com.taltaro.module_question.entity;

import java.util.List;

public class DailyAndMonthEntity {

    /**
     * There is no empty-list default, so both lists stay null until set and callers must check
     * before iterating.
     */
    private List<DataBean> subjects;

    private List<DataBean> month_subjects;

    public List<DataBean> getSubjects() {
        return subjects;
    }

    public List<DataBean> getMonth_subjects() {
        return month_subjects;
    }

    public void setMonth_subjects(List<DataBean> month_subjects) {
        this.month_subjects = month_subjects;
    }

    public void setSubjects(List<DataBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * A single subject entry holding profession and subject ids and names plus an exam type.
     */
    public static class DataBean {

        private String profession_id;
        /**
         * subject_id is an int while profession_id is a String, so a missing subject id reads as
         * 0, whereas a missing profession id reads as null.
         */
        private int subject_id;
        private String profession_name;
        private String subject_name;
        /**
         * The exam type is kept as free text, not as a number or enum.
         */
        private String exam_type;

        public String getProfession_id() {
            return profession_id;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public void setProfession_name(String profession_name) {
            this.profession_name = profession_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getExam_type() {
            return exam_type;
        }

        public void setExam_type(String exam_type) {
            this.exam_type = exam_type;
        }
    }
}
