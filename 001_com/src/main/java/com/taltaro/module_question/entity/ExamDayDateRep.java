/*
 * Response listing days, each wrapped in a DaysBean that holds one day string. The list is null
 * until setDays is called.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * Days of a month that have a daily practice.
 */
public class ExamDayDateRep {
    private List<DaysBean> days;

    public List<DaysBean> getDays() {
        return days;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
    }

    /**
     * Keeps one day as a string and does not parse its format.
     */
    public static class DaysBean {
        private String day;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
