/*
 * Holds the task screen data in three lists: DailyTaskBean entries, NewbieTaskBean entries and
 * taskExplain rule lines. The two task types share title, desc, marker and integralAccount; daily
 * tasks add num and limitNum, while newbie tasks add an id and a status. Every list is null until
 * set, and no field is checked or derived here.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

/**
 * Task list (I/task_list): daily tasks, newbie tasks and the rules text.
 */
public class IntegralTaskRep {
    /**
     * Null until set; each of the three lists must be null-checked separately by its reader.
     */
    private List<DailyTaskBean> dailyTasks;
    private List<NewbieTaskBean> newbieTask;
    /**
     * Plain text lines kept in the order received; nothing here joins or formats them.
     */
    private List<String> taskExplain;

    public List<DailyTaskBean> getDailyTasks() {
        return dailyTasks;
    }

    public void setDailyTasks(List<DailyTaskBean> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }

    public List<NewbieTaskBean> getNewbieTask() {
        return newbieTask;
    }

    public void setNewbieTask(List<NewbieTaskBean> newbieTask) {
        this.newbieTask = newbieTask;
    }

    public List<String> getTaskExplain() {
        return taskExplain;
    }

    public void setTaskExplain(List<String> taskExplain) {
        this.taskExplain = taskExplain;
    }

    /**
     * Has no id or status, unlike NewbieTaskBean, so callers cannot tell daily tasks apart by id.
     */
    public static class DailyTaskBean {
        private String title;
        private String desc;
        private String marker;
        /**
         * num and limitNum are separate ints; nothing here caps num at limitNum or computes
         * progress from them.
         */
        private int num;
        private int limitNum;
        /**
         * Points value as an int; no sign or range is enforced.
         */
        private int integralAccount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getIntegralAccount() {
            return integralAccount;
        }

        public void setIntegralAccount(int integralAccount) {
            this.integralAccount = integralAccount;
        }
    }

    /**
     * Has an id and an int status but no num or limitNum, unlike DailyTaskBean.
     */
    public static class NewbieTaskBean {
        private int id;
        private String title;
        private String desc;
        private String marker;
        /**
         * A bare int code; this class defines no meaning for its values.
         */
        private int status;
        private int integralAccount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIntegralAccount() {
            return integralAccount;
        }

        public void setIntegralAccount(int integralAccount) {
            this.integralAccount = integralAccount;
        }
    }
}
