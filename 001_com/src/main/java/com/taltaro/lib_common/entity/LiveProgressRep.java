package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class LiveProgressRep implements Serializable {
    /**
     * Read-only here: no setter or constructor writes it, so it stays null unless set
     * reflectively.
     */
    private String s;

    public String getS() {
        return s;
    }
}
