/*
 * Hosts one class fragment in the fl_container layout. It reuses the instance the fragment manager
 * already holds, and otherwise creates one through the router service's fragment provider before
 * adding it.
 */
package com.taltaro.module_mine.ui.my_class;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityMyClassBinding;

public class MyClassActivity extends BaseVMActivity<ActivityMyClassBinding, BaseViewModel<MyClassActivity>> {

    private Fragment classFragment;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_class;
    }

    @Override
    public void handleView() {
        // 我的班级
        if (classFragment == null) {
            // Looking the fragment up by container id first avoids adding a second copy when the
            // fragment manager already holds one, for example after the activity is recreated.
            classFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (classFragment == null) {
            classFragment = Routerfit.register(ServiceApi.class).getClassMainFragmentProvider().newFragment();
        }
        // commitNowAllowingStateLoss runs the add synchronously, so isAdded is already true if
        // handleView runs again on the same instance.
        if (!classFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, classFragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public BaseViewModel<MyClassActivity> bindViewModel(ActivityMyClassBinding binding) {
        return null;
    }

}
