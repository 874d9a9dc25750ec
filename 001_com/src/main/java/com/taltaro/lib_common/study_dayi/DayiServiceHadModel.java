/*
 * Pairs one owned package with a display type: 1 for package types 2 and 3, and 2 otherwise.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.entity.DayiPackageRepBean;

public class DayiServiceHadModel {
    public int type;
    public DayiPackageRepBean.PowerBean data;
}
