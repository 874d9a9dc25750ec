package com.taltaro.lib_common.service;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.function.RecyclerViewScroll;

/** The shop tab's main page; its list reports scrolling to the given listener. */
public interface IShopMainFragmentProvider {
    /**
     * The fragment is created with the listener its list reports scrolling to.
     */
    Fragment newFragment(RecyclerViewScroll scroll);
}
