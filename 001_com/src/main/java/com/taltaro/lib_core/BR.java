package com.taltaro.lib_core;

/**
 * IDs of the fields used in data binding.
 */
public class BR {
    /**
     * Id 0 means all fields changed when used with notifyPropertyChanged.
     */
    public static final int _all = 0;

    public static final int couponVm = 1;

    public static final int vm = 2;
}
