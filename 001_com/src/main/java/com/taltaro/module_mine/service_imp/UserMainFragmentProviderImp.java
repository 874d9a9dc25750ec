/*
 * Supplies the profile screen as the main user fragment by passing the caller's RecyclerViewScroll
 * straight to ProfileFragment's instance factory.
 */
package com.taltaro.module_mine.service_imp;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.service.IUserMainFragmentProvider;
import com.taltaro.module_mine.ui.profile.ProfileFragment;

public class UserMainFragmentProviderImp implements IUserMainFragmentProvider {
    @Override
    public Fragment newFragment(RecyclerViewScroll recyclerViewScroll) {
        return ProfileFragment.Companion.instance(recyclerViewScroll);
    }
}
