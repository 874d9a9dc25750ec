/*
 * Supplies the teacher profile fragment through ITeacherProfileFragmentProvider, passing the
 * scroll callback through.
 */
package com.taltaro.lib_common.teacher_dayi.profile;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.service.ITeacherProfileFragmentProvider;

public class TeacherProfileFragmentProviderImp implements ITeacherProfileFragmentProvider {
    @Override
    public Fragment newFragment(RecyclerViewScroll scroll) {
        return TeacherProfileFragment.instance(scroll);
    }
}
