package com.taltaro.lib_common.utils;

import com.taltaro.lib_common.entity.OrderAfterPayKeFuRep;

import java.util.HashMap;
import java.util.Map;

/** Course home state kept for the session: tab position of each profession, after-pay service. */
public class CourseDataValue {
    private static final Map<Integer, Integer> positions = new HashMap<>();
    public static OrderAfterPayKeFuRep orderAfterPayKeFuRep;

    public static void setPosition(int professionId, int position) {
        positions.put(professionId, position);
    }

    /** The tab of the profession, 0 when unknown. */
    public static int getPosition(int professionId) {
        Integer p = positions.get(professionId);
        return p == null ? 0 : p;
    }
}
