/*
 * Shows the amount a user can withdraw from promotion earnings, the balance left after
 * withdrawing, and a button that requests the withdrawal. initParam reads the amount, the balance
 * and an HTML description from intent extras, and handleView then uses them to lay out the screen
 * and wire the action bar, the submit button and the rule dialog. Before submit runs, the button
 * checks that the amount is positive, then that WeChat and then phone binding are in place; if
 * either is missing, a PopupGeneralizeCash routes to the matching binding screen. submit posts the
 * amount through UserApi and then either shows a success popup leading to the withdrawal records
 * or handles binding-related error codes.
 */
package com.taltaro.module_mine.ui.generalize;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ItemDialogCustomerHtmlviewBinding;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityGeneralizeCashBinding;
import com.taltaro.module_mine.entity.GeneralizeCashReq;

public class GeneralizeCashActivity
        extends BaseVMActivity<ActivityGeneralizeCashBinding, BaseViewModel<GeneralizeCashActivity>> implements PageTrack {

    /**
     * Amount to withdraw, from the "cash" extra; it defaults to 0, and any value of 0 or less
     * makes the button show a toast instead of submitting.
     */
    private int cash;
    /**
     * Current balance from the "balance" extra; it is used only to compute the remaining balance
     * shown on screen.
     */
    private int balance;
    /**
     * HTML shown in the rule dialog; when it is empty, tapping the rule link does nothing.
     */
    private String txDesc;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        cash = intent.getIntExtra("cash", 0);
        balance = intent.getIntExtra("balance", 0);
        txDesc = intent.getStringExtra("txDesc");
    }

    @Override
    public BaseViewModel<GeneralizeCashActivity> bindViewModel(ActivityGeneralizeCashBinding binding) {
        // No view model is created, and the withdrawal request is made directly in submit.
        return null;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_generalize_cash;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("提现中心");
        binding.actionBar.textMenu.setText("提现记录");
        binding.actionBar.textMenu.setTextColor(App.getSafeColor(R.color.textColorGeneralizeMenu));
        binding.actionBar.textMenu.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Tab 1 (withdrawals) is passed to the record screen, which uses it as the index of
                // the tab to show first.
                Routerfit.register(RouterApi.class).launchGeneralizeCashRecordActivity(1);
            }
        });
        binding.textCash.setText(CommonUtil.getPriceText2(cash));
        // The remainder is clamped at zero, so a balance of 500 with a cash value of 800 shows 0,
        // while 800 with 300 shows 500.
        binding.textBalance.setText(String.format("提现后账户余额：%s元",
                CommonUtil.getPriceText2(balance - cash < 0 ? 0 : balance - cash)));
        binding.textBtn.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The checks run in a fixed order: amount, then WeChat binding, then phone
                // binding. Only the first failing check shows its popup, and submit is reached
                // only when all three pass.
                if (cash <= 0) {
                    T.show("暂无可提现金额");
                } else if (!SettingUtils.getBindWeixinState()) {
                    PopupGeneralizeCash popupGeneralizeCash = new PopupGeneralizeCash(2);
                    popupGeneralizeCash.show(getSupportFragmentManager(), "");
                    popupGeneralizeCash.setBtnClickListener(() ->
                            Routerfit.register(RouterApi.class).skipBindWeixinActivity(false));
                } else if (!SettingUtils.getBindPhoneState()) {
                    PopupGeneralizeCash popupGeneralizeCash1 = new PopupGeneralizeCash(3);
                    popupGeneralizeCash1.show(getSupportFragmentManager(), "");
                    popupGeneralizeCash1.setBtnClickListener(() -> Routerfit.register(RouterApi.class)
                            .skipBindPhoneActivity(false));
                } else {
                    submit();
                }
            }
        });
        binding.layoutRule.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (CommonUtil.isEmptyStr(txDesc))
                    return;
                ItemDialogCustomerHtmlviewBinding dialogBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(GeneralizeCashActivity.this),
                        R.layout.item_dialog_customer_htmlview,
                        null,
                        false);
                dialogBinding.text.setForceUseWebView(true);
                dialogBinding.text.setHtml(txDesc);
                dialogBinding.textTitle.setText("提现说明");
                new MyAlertDialog(GeneralizeCashActivity.this).setCustomView(dialogBinding.getRoot())
                        .setWidth(280)
                        .setPositiveButton("知道了", null)
                        .show();
            }
        });
    }

    public void submit() {
        // The loading indicator is shown before the request starts; both observer callbacks
        // dismiss it when the response arrives.
        showLoading();
        GeneralizeCashReq generalizeCashReq = new GeneralizeCashReq();
        generalizeCashReq.setTxCash(cash);
        // The button stays unclickable while the request is in flight, so a second tap cannot send
        // another withdrawal; both result paths make it clickable again 2 seconds after the
        // response.
        binding.textBtn.setClickable(false);
        App.getRetrofit(UserApi.class)
                .generalizeCash(generalizeCashReq)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(ApiException e) {
                        // The base observer handling runs first, and this override then adds the
                        // loading and button cleanup plus the code-specific popups.
                        super.onError(e);
                        GeneralizeCashActivity.this.dismissLoading();
                        new Handler().postDelayed(() -> binding.textBtn.setClickable(true), 2000);
                        // Codes 1010 and 1110 reuse the popups from the pre-checks in handleView:
                        // 1010 leads to phone binding and 1110 to WeChat binding. Any other code
                        // gets only the base handling.
                        if (e.code == 1010) {
                            PopupGeneralizeCash popupGeneralizeCash = new PopupGeneralizeCash(3);
                            popupGeneralizeCash.show(getSupportFragmentManager(), "");
                            popupGeneralizeCash.setBtnClickListener(() ->
                                    Routerfit.register(RouterApi.class).skipBindPhoneActivity(false));
                        } else if (e.code == 1110) {
                            PopupGeneralizeCash popupGeneralizeCash = new PopupGeneralizeCash(2);
                            popupGeneralizeCash.show(getSupportFragmentManager(), "");
                            popupGeneralizeCash.setBtnClickListener(() ->
                                    Routerfit.register(RouterApi.class).skipBindWeixinActivity(false));
                        }
                    }

                    @Override
                    public void onNext(Object object) {
                        GeneralizeCashActivity.this.dismissLoading();
                        PopupGeneralizeCash popupGeneralizeCash = new PopupGeneralizeCash(1);
                        // The success popup cannot be dismissed by cancelling, so the user must
                        // press its button. That opens the records on the withdrawal tab, hands
                        // RESULT_OK back to the caller through Routerfit, and closes this screen.
                        popupGeneralizeCash.setCancelable(false);
                        popupGeneralizeCash.show(getSupportFragmentManager(), "");
                        popupGeneralizeCash.setBtnClickListener(() -> {
                            Routerfit.register(RouterApi.class)
                                    .launchGeneralizeCashRecordActivity(1);
                            Routerfit.setResult(RESULT_OK, null);
                            finish();
                        });
                        new Handler().postDelayed(() -> binding.textBtn.setClickable(true), 2000);
                    }
                });
    }

    /**
     * Builds click-tracking properties whose subject is always this page's title, with the given
     * key name and content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyName, String keyContent) {
        return new MapBuilder<String, Object>().put("subject", "提现中心")
                .put("key_name", keyName)
                .put("key_content", keyContent);
    }

    /**
     * Uses the same text for both key_name and key_content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyContent) {
        return getDefaultKeyClick(keyContent, keyContent);
    }

    @Override
    public PageData getPageTrackData() {
        // Identifies this screen to page tracking as PAGE_4034.
        return PageData.PAGE_4034;
    }
}
