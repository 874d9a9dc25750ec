/*
 * Supplies the manager fragment through the provider interface, passing the scroll listener to its
 * factory method.
 */
package com.taltaro.lib_common.teacher_dayi.manager;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.service.ITeacherDayiManagerProvider;

public class TeacherDayiManagerFragmentProviderImp implements ITeacherDayiManagerProvider {
    @Override
    public Fragment newFragment(RecyclerViewScroll listener) {
        return TeacherDayiManagerFragment.instance(listener);
    }
}
