package com.taltaro.lib_common.teacher_dayi.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class TimeSlotBean implements Serializable {
    private int period;
    /**
     * start and end are compared as strings with an "HH:mm" time, so they need two-digit hours,
     * such as "08:30".
     */
    private String start;
    private String end;

    public int getPeriod() {
        return period;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
