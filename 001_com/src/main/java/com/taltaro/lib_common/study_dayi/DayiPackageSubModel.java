/*
 * Describes one block of a profession's package page; type decides which of the fields below are
 * filled.
 */
package com.taltaro.lib_common.study_dayi;

import java.util.List;

public class DayiPackageSubModel {

    public int type;

    // type = 1: 一整块
    public List<DayiServiceHadModel> hadPackage;

    // type = 2: 一整块
    public String recommendTitle;
    public List<DayiPackageDialog2Model> recommend;
    public boolean isFirstShop;
}
