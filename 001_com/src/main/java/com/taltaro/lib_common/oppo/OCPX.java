package com.taltaro.lib_common.oppo;

import com.taltaro.lib_core.utils.KVUtils;

import timber.log.Timber;

/**
 * Conversion reports for the OPPO ad channel (type 1 first start, 2 registration), switched on by
 * the server (REPORT_OPPO == 1). No ad platform is reachable here, so a report is only recorded.
 */
public class OCPX {
    /**
     * A mutable static flag that stays 0 until something sets it.
     */
    public static int REPORT_OPPO = 0;

    public static void report(int type) {
        // Uses one key per type, so repeated reports rewrite the same true flag.
        KVUtils.put("key_oppo_ocpx_reported_" + type, true);
        Timber.i("ocpx report %s recorded", type);
    }
}
