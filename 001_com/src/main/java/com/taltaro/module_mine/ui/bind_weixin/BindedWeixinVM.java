/*
 * Gives the WeChat binding screen one command, which opens the support screen through the router
 * with the same fixed arguments as BindedPhoneVM.
 */
package com.taltaro.module_mine.ui.bind_weixin;

import android.view.View;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;

public class BindedWeixinVM extends BaseViewModel<BindedWeixinActivity> {
    public BindingCommand<View> connectSupport = new BindingCommand<>(v -> Routerfit.register(RouterApi.class)
            .launchKeFuActivity(-1, 2));
}
