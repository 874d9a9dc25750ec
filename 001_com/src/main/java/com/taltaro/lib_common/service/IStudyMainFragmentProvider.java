package com.taltaro.lib_common.service;

import androidx.fragment.app.Fragment;

/** The study tab's main page. */
public interface IStudyMainFragmentProvider {
    /**
     * Called to create the fragment that the study tab shows.
     */
    Fragment newFragment();
}
