/*
 * Wraps a single Bundle and returns itself from each put so calls chain. get returns that same
 * Bundle, so puts made after get still change it.
 */
package com.taltaro.lib_common.utils;

import android.os.Bundle;

/** Builds a Bundle in a chain: new BundleUtil().put(k, v).put(...).get(). */
public class BundleUtil {
    private final Bundle bundle = new Bundle();

    public BundleUtil put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleUtil put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleUtil put(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Bundle get() {
        return bundle;
    }
}
