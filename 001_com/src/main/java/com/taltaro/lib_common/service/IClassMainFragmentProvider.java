package com.taltaro.lib_common.service;

import androidx.fragment.app.Fragment;

/** The class tab's main page. */
public interface IClassMainFragmentProvider {
    /**
     * Called to create the fragment that the class tab shows.
     */
    Fragment newFragment();
}
