/*
 * Supplies only a layout and the tracking page id PAGE_6015. It reads no intent parameters, builds
 * no view model and sets up no listeners, so any behaviour comes from the layout and the base
 * class.
 */
package com.taltaro.module_course.ui.shicao;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityShicaoMain1Binding;

public class ShicaoMain1Activity extends BaseVMActivity<ActivityShicaoMain1Binding, BaseViewModel<ShicaoMain1Activity>> implements PageTrack {
    @Override
    public int layoutId(Bundle extra) {
        return R.layout.activity_shicao_main1;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_6015;
    }

    @Override
    public void initParam(Intent intent, Bundle extra) {

    }

    @Override
    public BaseViewModel<ShicaoMain1Activity> bindViewModel(ActivityShicaoMain1Binding binding) {
        return null;
    }

    @Override
    public void handleView() {

    }
}
