/*
 * Shows one guide page: the "index" argument (1 to 3) picks the image, and only page 3 shows a
 * button. The button marks the guide as finished, routes to the main screen when logged in or to
 * the WeChat login screen otherwise, then closes the host activity and triggers the app version
 * check.
 */
package com.taltaro.shenji.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.shenji.R;
import com.taltaro.shenji.databinding.FragmentWelcomeBinding;

/**
 * 资源引导与授权页
 */
public class WelcomeFragment extends BaseVMFragment<FragmentWelcomeBinding, BaseViewModel<WelcomeFragment>> {


    /**
     * Holds 1, 2 or 3 from the arguments; any other value leaves the layout's default image and
     * hidden button.
     */
    private int index;

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    public void handleView() {
        Bundle bundle = getArguments();
        // Without arguments the page keeps its layout defaults and shows no button.
        if (bundle == null) return;
        index = bundle.getInt("index");
        if (index == 1) {
            binding.image.setImageResource(R.mipmap.welcome_1);
        } else if (index == 2) {
            binding.image.setImageResource(R.mipmap.welcome_2);
        } else if (index == 3) {
            binding.image.setImageResource(R.mipmap.welcome_3);
            binding.btn.setVisibility(View.VISIBLE);
            binding.btn.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Writes 1 to key_welcome_launch, marking the guide as finished.
                    KVUtils.put("key_welcome_launch", 1); //引导页已走完标记
                    // Login state may have been set to true by the token-file import in
                    // WelcomeActivity.
                    if (SettingUtils.getLoginState()) {
                        Routerfit.register(RouterApi.class).skipMainActivity(0, 0, false);
                    } else {
                        Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity(true);
                    }
                    // getActivity() is null once the fragment is detached. finish() only requests
                    // closing, so the same activity is still passed to checkAppVersion right after
                    // it.
                    if (getActivity() != null) {
                        getActivity().finish();
                        // 检查app版本
                        SplashActivity.checkAppVersion(getActivity());
                    }
                }
            });
        }
    }

    @Nullable
    @Override
    protected BaseViewModel<WelcomeFragment> bindViewModel() {
        return null;
    }

    @Override
    protected String analyticsName() {
        // The name is reported, but isOpenAnalytics below returns false.
        return WelcomeFragment.class.getName();
    }

    @Override
    public boolean isOpenAnalytics() {
        return false;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_welcome;
    }
}
