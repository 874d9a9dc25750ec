package com.taltaro.module_mine.entity;

/**
 * Body of the push-setting submit: main switch and personalised push (1 on, 0 off).
 */
public class PushInfoReq {
    /**
     * Each flag is 1 for on and 0 for off. Because an int starts at 0, a flag never set is sent as
     * off.
     */
    private int push_status;
    private int area_push_status;

    public int getPushStatus() {
        return push_status;
    }

    public void setPushStatus(int push_status) {
        this.push_status = push_status;
    }

    public int getAreaPushStatus() {
        return area_push_status;
    }

    public void setAreaPushStatus(int area_push_status) {
        this.area_push_status = area_push_status;
    }
}
