/*
 * Serializable holder for user configuration values: two int status fields and two strings, each
 * reached through a plain getter and setter pair with no checks.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

public class UserConfigRep implements Serializable {

    /**
     * Ints default to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int cash_status;
    private int is_web;
    private String cash_desc;
    private String fx_url;

    public int getCash_status() {
        return cash_status;
    }

    public void setCash_status(int cash_status) {
        this.cash_status = cash_status;
    }

    public int getIs_web() {
        return is_web;
    }

    public void setIs_web(int is_web) {
        this.is_web = is_web;
    }

    public String getCash_desc() {
        return cash_desc;
    }

    public void setCash_desc(String cash_desc) {
        this.cash_desc = cash_desc;
    }

    public String getFx_url() {
        return fx_url;
    }

    public void setFx_url(String fx_url) {
        this.fx_url = fx_url;
    }
}
