package com.taltaro.module_mine.entity;

/**
 * State of a QR login token: 2 scanned, 3 authorised, 4 expired, 5 cancelled.
 */
public class QrCodeStatusEntity {
    /**
     * Starts at 0, which is none of the listed states.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
