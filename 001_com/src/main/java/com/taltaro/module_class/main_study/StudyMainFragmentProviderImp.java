/*
 * Creates a new StudyMainFragment without arguments each time
 * IStudyMainFragmentProvider.newFragment is called.
 */
package com.taltaro.module_class.main_study;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.service.IStudyMainFragmentProvider;

public class StudyMainFragmentProviderImp implements IStudyMainFragmentProvider {

    @Override
    public Fragment newFragment() {
        return new StudyMainFragment();
    }
}
