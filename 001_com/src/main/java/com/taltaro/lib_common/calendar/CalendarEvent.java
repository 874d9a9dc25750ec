/*
 * Holds what CalendarsResolver writes into a calendar event and its reminder: title, description,
 * begin and end instants, and a reminder offset. It makes no checks, and the numbers stay 0 until
 * set.
 */
package com.taltaro.lib_common.calendar;

/** An event to put in the phone's calendar; times in ms, remind in minutes before it starts. */
public class CalendarEvent {
    private String title;
    private String description;
    private long beginTime;
    private long endTime;
    /**
     * Written as the reminder's MINUTES value; 0 alerts at the start time.
     */
    private int remind;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }
}
