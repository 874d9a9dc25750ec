/*
 * Shows a bottom popup with diagnostic text: the configured API, image and data-collection hosts,
 * a fourth configured host, the stored login open id, the OS and app version, and the network
 * type. The popup's buttons clear the stored domain through HostUtil, copy the text, open a typed
 * URL in a web view through the router, or close the popup. The binding and every listener are set
 * up in onCreate, from the layout that getImplLayoutId names.
 */
package com.taltaro.module_mine.ui.account_safe;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.HostUtil;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.PopupMoreInfoBinding;

import java.util.Objects;

import okhttp3.HttpUrl;

//更多信息
public class MoreInfoPopupWindow extends BottomPopupView {

    /**
     * Stays null until onCreate binds it to the popup's inflated content view, so no other method
     * should touch it before then.
     */
    private PopupMoreInfoBinding binding;

    public MoreInfoPopupWindow(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        // DataBindingUtil.bind only works if popup_more_info is a data-binding layout.
        binding = DataBindingUtil.bind(getPopupImplView());

        binding.text.setText(getTextInfo());

        // Clears the domain first, then confirms with a toast and closes the popup.
        binding.button.setOnClickListener(view -> {
            HostUtil.clearDomain();
            T.show("成功");
            dismiss();
        });

        // Rebuilds the text at click time, so the copied text reflects current values rather than
        // what was shown when the popup opened.
        binding.buttonCopy.setOnClickListener(v -> {
            String text = getTextInfo();
            CommonUtil.copy(v.getContext(), text, "复制成功");
        });

        binding.buttonGoUrl.setOnClickListener(v -> {
            String url = binding.etUrl.getText().toString().trim();
            // HttpUrl.parse returns null for anything that is not an absolute http or https URL. A
            // bare host with no scheme is rejected here and never reaches the router.
            if(HttpUrl.parse(url) == null) {
                T.show("Url不合法");
                return;
            }
            Routerfit.register(RouterApi.class)
                    .launchWebView(url);
        });

        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_more_info;
    }

    @NonNull
    private String getTextInfo() {
        String host = CommonConstant.HOST_API;
        String hostImage = CommonConstant.HOST_IMAGE;
        String hostData = CommonConstant.HOST_USER_DATA_COLLECT;
        String hostShenCe = CommonConstant.HOST_SHENGCE;
        // String.valueOf turns whatever the store returns into text, so a null value would show as
        // the word null.
        String openId = String.valueOf(KVUtils.get("key_login_user_open_id", ""));
        // Produces text such as "android 13 / " followed by the app's version name. requireNonNull
        // throws if AppUtils.getAppInfo returns null, and that would abort both onCreate and the
        // copy action.
        String sdkVersion = String.format("android %s / %s", Build.VERSION.RELEASE, Objects.requireNonNull(AppUtils.getAppInfo()).getVersionName());
        String netWorkTypeName = NetworkUtils.getNetWorkTypeName();
        return "当前域名：" + host + "\n"
                + "图片地址："  + hostImage + "\n"
                + "数据地址："  + hostData + "\n"
                + "神策地址："  + hostShenCe + "\n"
                + "openid："  + openId + "\n"
                + "系统版本：" + sdkVersion + "\n"
                + "网络环境：" + netWorkTypeName + "\n";
    }
}
