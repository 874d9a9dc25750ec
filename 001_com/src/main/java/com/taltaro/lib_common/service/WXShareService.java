package com.taltaro.lib_common.service;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/** A screen that holds a WeChat API and can share through it. */
public interface WXShareService {
    /**
     * Returns the WeChat API this screen holds, which sharing goes through.
     */
    IWXAPI getWXApi();

    /** Forgets the pending course-crack share once it is done. */
    void clearCourseCrackShare();
}
