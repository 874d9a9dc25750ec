/*
 * Hands the class home screen to callers that know only IClassMainFragmentProvider, creating a new
 * ClassMainFragment on each call.
 */
package com.taltaro.module_class.main;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.service.IClassMainFragmentProvider;

public class ClassMainFragmentProviderImp implements IClassMainFragmentProvider {
    @Override
    public Fragment newFragment() {
        return new ClassMainFragment();
    }
}
