/*
 * Holds three values: an int t and strings d and k. t and d have setters while k can only be read,
 * so k keeps whatever the payload supplied.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class CourseDomain implements Serializable {
    private int t;
    private String d;
    private String k;

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getK() {
        return k;
    }
}
