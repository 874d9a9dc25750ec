/*
 * Carries one public id string, with no other fields or behavior.
 */
package com.taltaro.module_mine.ui.material;

public class ReportShareReq {
    public String id;
}
