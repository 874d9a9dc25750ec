/*
 * Holds the masked phone text for the bound-phone screen and a command that opens the support
 * screen through the router.
 */
package com.taltaro.module_mine.ui.bind_phone;

import android.view.View;

import androidx.databinding.ObservableField;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.CommonUtil;

public class BindedPhoneVM extends BaseViewModel<BindedPhoneActivity> {
    public ObservableField<String> phone = new ObservableField<>();

    public BindedPhoneVM(String phone) {
        // The number goes through CommonUtil.deIdentity and is shown after a fixed label; it is
        // set only once, here.
        this.phone.set("已绑定手机：" + CommonUtil.deIdentity(phone));
    }

    /**
     * Uses the same fixed launch arguments, -1 and 2, as BindedWeixinVM.
     */
    public BindingCommand<View> connectSupport = new BindingCommand<>(v -> Routerfit.register(RouterApi.class)
            .launchKeFuActivity(-1, 2));
}
