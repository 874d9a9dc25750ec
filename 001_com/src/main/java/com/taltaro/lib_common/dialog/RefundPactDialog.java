/*
 * Shows a centered popup asking the user to sign the agreement for a purchase, using the
 * UserSignItem held in Data. onCreate binds the layout and picks the tip text from the item. It
 * then wires two buttons: one opens a web view of the agreement page with the item's trade number,
 * product id and url as query parameters, and both buttons dismiss the popup.
 */
package com.taltaro.lib_common.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.HtmlUrl;
import com.taltaro.lib_common.databinding.DialogBuyPactBinding;
import com.taltaro.lib_common.entity.UserSignItem;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.utils.ScreenUtils;

public final class RefundPactDialog extends CenterPopupView {

    private final Data data;

    public RefundPactDialog(Context context, Data data) {
        super(context);
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_pact;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogBuyPactBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If the inflated layout yields no binding, or no Data was passed, the method returns
        // before setting text or click listeners, so the layout's defaults stay in place.
        if (binding == null) {
            return;
        }

        if (data == null) {
            return;
        }

        // The item's describe text wins when non-empty. Otherwise the body is used: an empty body
        // gives the generic message, and a body of "X" gives the message naming 《X》.
        binding.tvTips.setText(
            CommonUtil.isEmptyStr(data.sign.getDescribeText())
                ? CommonUtil.isEmptyStr(data.sign.getBody())
                    ? "亲爱的学员，您还未签署协议，为了保障您的学习权益，请签署协议后开始学习。"
                    : "亲爱的学员，您购买的《" + data.sign.getBody() + "》还未签署协议，为了保障您的学习权益，请签署协议后开始学习。"
                : data.sign.getDescribeText());

        binding.tvGoPact.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The three sign fields are added as parameters onto HtmlUrl.URL_PACK before
                // launching, and the popup is dismissed only after the launch call.
                Routerfit.register(RouterApi.class).launchWebView(CommonUtil.addParamsForUrl(HtmlUrl.URL_PACK, new MapBuilder()
                        .put("trade_no", data.sign.getTradeNo())
                        .put("product_id", data.sign.getProductId())
                        .put("url", data.sign.getUrl())
                        .getHashMap()));
                RefundPactDialog.this.dismiss();
            }
        });

        binding.tvNext.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                RefundPactDialog.this.dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // The popup's width is capped at 303dp, converted to pixels for the current screen.
        return ScreenUtils.dip2px(303);
    }

    public static class Data {
        public UserSignItem sign;
    }
}
