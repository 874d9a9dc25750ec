package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class AddSolutionResultEntity implements Serializable {
    /**
     * A primitive int, so it reads 0 if the value is never set.
     */
    private int duration;

    public int getDuration() {
        return duration;
    }
}
