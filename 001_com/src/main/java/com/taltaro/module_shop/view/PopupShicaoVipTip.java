/*
 * Shows a membership tip dialog for one product, and its button closes the dialog and routes to
 * that product's detail screen using the product id. The two-argument constructor copies its
 * values into the arguments bundle. initViews reads them back, so the fields are filled again when
 * the framework re-creates the fragment through the empty constructor. The window sits at the top
 * center, 370 dp wide and as tall as its content.
 */
package com.taltaro.module_shop.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.PopupCourseShicaoVipTipBinding;

public class PopupShicaoVipTip extends MyDialogFragment {
    private PopupCourseShicaoVipTipBinding binding;

    private String productId;
    private String productName;

    /**
     * Needed so the framework can re-create the fragment; the values come back from the arguments.
     */
    public PopupShicaoVipTip() {
    }

    public PopupShicaoVipTip(String productId, String productName) {
        this.productId = productId;
        this.productName = productName;
        Bundle args = new Bundle();
        args.putString("productId", productId);
        args.putString("productName", productName);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the binding and restores the arguments before the root is returned, so binding
        // is only usable from this point on.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // dip2px turns the 370 dp width into pixels for the current screen.
        lp.width = ScreenUtils.dip2px(370);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_course_shicao_vip_tip, null, false);
        if (getArguments() != null) {
            productId = getArguments().getString("productId");
            productName = getArguments().getString("productName");
        }
        binding.textBtn.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                Routerfit.register(RouterApi.class).launchShopDetail1Activity(productId);
            }
        });
        // productName goes through castString before being placed in both tip texts.
        binding.textTip.setText(String.format("开通会员，即可免费学习本课程\n还能畅听其他所有%s会员课程", DataUtil.castString(productName)));
        binding.textTip1.setText(String.format("全场%s课程免费学", DataUtil.castString(productName)));
        binding.imgClose.setOnClickListener(v -> dismiss());
    }
}
