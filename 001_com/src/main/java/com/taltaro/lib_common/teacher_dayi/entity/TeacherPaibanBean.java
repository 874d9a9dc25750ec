/*
 * Models the payload of TeacherApi.fetchPaiban as nested plain data filled by Gson: a list of
 * service_time entries, a list of leave_time entries and one system_time value. Each
 * ServiceTimeBean combines a single day_time range with two TimeSlotBean lists, week_time and
 * work_time, and each LeaveTimeBean pairs a day string with one TimeSlotBean. No field is
 * validated, ordered or computed here.
 */
package com.taltaro.lib_common.teacher_dayi.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherPaibanBean {
    @SerializedName("service_time")
    private List<ServiceTimeBean> serviceTime;
    @SerializedName("leave_time")
    private List<LeaveTimeBean> leaveTime;
    /**
     * Integer, so it is null when absent; unbox it only after a null check.
     */
    @SerializedName("system_time")
    private Integer systemTime;

    public List<LeaveTimeBean> getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(List<LeaveTimeBean> leaveTime) {
        this.leaveTime = leaveTime;
    }

    public List<ServiceTimeBean> getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(List<ServiceTimeBean> serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Integer getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(Integer systemTime) {
        this.systemTime = systemTime;
    }

    public static class ServiceTimeBean {
        @SerializedName("day_time")
        private DayTimeBean dayTime;


        @SerializedName("week_time")
        private List<TimeSlotBean> weekTime;
        @SerializedName("work_time")
        private List<TimeSlotBean> workTime;

        public DayTimeBean getDayTime() {
            return dayTime;
        }

        public void setDayTime(DayTimeBean dayTime) {
            this.dayTime = dayTime;
        }

        public List<TimeSlotBean> getWeekTime() {
            return weekTime;
        }

        public void setWeekTime(List<TimeSlotBean> weekTime) {
            this.weekTime = weekTime;
        }

        public List<TimeSlotBean> getWorkTime() {
            return workTime;
        }

        public void setWorkTime(List<TimeSlotBean> workTime) {
            this.workTime = workTime;
        }

        /**
         * start and end are kept as strings with no parsing, so comparing them as times is left to
         * callers; this object shape differs from the plain String day_time in
         * TeacherManagerBean.WorkTimeBean.
         */
        public static class DayTimeBean {
            @SerializedName("start")
            private String start;
            @SerializedName("end")
            private String end;

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

        }



    }

    public static class LeaveTimeBean {
        @SerializedName("day")
        private String day;
        /**
         * A single TimeSlotBean rather than a list, unlike the slot fields of ServiceTimeBean.
         */
        @SerializedName("time_slot")
        private TimeSlotBean timeSlot;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public TimeSlotBean getTimeSlot() {
            return timeSlot;
        }

        public void setTimeSlot(TimeSlotBean timeSlot) {
            this.timeSlot = timeSlot;
        }
    }
}
