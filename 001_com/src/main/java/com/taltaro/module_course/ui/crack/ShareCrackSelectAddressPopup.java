/*
 * Centered dialog for claiming a shared item: the user picks a shipping address and then posts the
 * claim. onCreate reads a Serializable Data (image URL and shop item) from the arguments under
 * "data". onCreateView inflates the layout and runs initView, which wires the buttons and starts
 * queryAddress to prefill the first saved address. refreshAddress runs from that query or from the
 * address picker result; it updates the labels and sets selectAddressId, which the claim button
 * needs to be positive. A successful claim closes the dialog and its host activity, then opens the
 * order list.
 */
package com.taltaro.module_course.ui.crack;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.AddressEntity;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShareCrackSelectAddressBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseShareActiveResult;
import com.taltaro.module_course.http.request.course.CourseShareActiveReq;
import com.taltaro.module_course.ui.shop.ShopTrialActivity;

import java.io.Serializable;
import java.util.ArrayList;

import timber.log.Timber;

public class ShareCrackSelectAddressPopup extends MyDialogFragment {
    /**
     * Argument payload; it has to stay Serializable because it travels through the fragment
     * arguments Bundle.
     */
    public static class Data implements Serializable {
        public String imgUrl;
        public ShopInfo shopInfo;
    }

    private PopupShareCrackSelectAddressBinding binding;
    private Data data;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        // The window is fixed at 325 by 437 dp, converted to pixels, and centered on screen.
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.dip2px(325);
        params.height = ScreenUtils.dip2px(437);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data is read only while still null, so a value this instance already holds is kept.
        if (getArguments() != null) {
            if (data == null) {
                data = (Data) getArguments().getSerializable("data");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_share_crack_select_address, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Without a context or data the view stays unwired: no listeners, no image and no address
        // query.
        if (getContext() == null) return;
        if (data == null) return;
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        Glide.with(getContext())
                .load(CommonUtil.getImageUrl(data.imgUrl))
                .placeholder(R.drawable.bg_default_cover)
                .into(binding.imageDesc);
        // Only the quoted substring of the tip is colored, using the address-tip color; the rest
        // keeps the default text color.
        binding.textDesc.setText(CommonUtil.getSpannableForColorText("请输入您的收货地址，领取后可在“我的订单”中查看物流状态~", "“我的订单”", App.getSafeColor(R.color.textShopDetailAddressTip)));
        binding.layoutSelect.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the address manager. When the returned code equals Activity.RESULT_OK and
                // the result is an AddressEntity.DataBean, that address becomes the selection.
                Routerfit.register(RouterApi.class).skipAddressManagerActivity("ShopDetailActivity", new ActivityCallback() {
                    @Override
                    public void onActivityResult(int requestCode, @Nullable Object result) {
                        if (requestCode == Activity.RESULT_OK) {
                            if (result instanceof AddressEntity.DataBean) {
                                AddressEntity.DataBean dataBean = (AddressEntity.DataBean) result;
                                refreshAddress(dataBean);
                            }
                        }
                    }
                });
            }
        });
        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // selectAddressId starts at 0, so claiming stays blocked until refreshAddress has
                // stored a positive id.
                if (selectAddressId <= 0) {
                    T.show("请先选择地址");
                    return;
                }

                Timber.d("领取操作");
                // The request and the loading indicator need a BaseVMActivity host; with any other
                // host the click does nothing after the log line.
                if (getActivity() instanceof BaseVMActivity) {
                    BaseVMActivity baseVMActivity = (BaseVMActivity) getActivity();
                    // The shop item goes into the products list and also supplies the product id,
                    // together with the chosen address id.
                    CourseShareActiveReq req = new CourseShareActiveReq();
                    req.products = new ArrayList<>();
                    req.products.add(data.shopInfo);
                    req.addressId = selectAddressId;
                    req.productId = data.shopInfo.getProductId();
                    baseVMActivity.showLoading();
                    App.getRetrofit(ApiInterface.class)
                        .shareActive(req)
                        .compose(RxUtils.httpResponseTransformer())
                        .subscribe(new CommonObserver<CourseShareActiveResult>() {
                            @Override
                            public void onNext(CourseShareActiveResult courseShareActiveResult) {
                                try {
                                    // On success the dialog and host activity close, a shop detail
                                    // refresh is posted when the host is ShopTrialActivity, and
                                    // the order list opens with argument 2. Any exception along
                                    // the way is only logged.
                                    dismiss();
                                    if (baseVMActivity instanceof ShopTrialActivity) {
                                        GlobalInit.getAppVM().refreshShopDetail.postValue(true);
                                    }
                                    baseVMActivity.finish();
                                    Routerfit.register(RouterApi.class).launchMyOrder(2);
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                                T.show("领取失败");
                                // onComplete is called by hand here so the loading indicator is
                                // also dismissed on failure.
                                onComplete();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                baseVMActivity.dismissLoading();
                            }
                        });
                }
            }
        });

        queryAddress();
    }

    /**
     * Id of the chosen address; it stays 0 until an address is loaded or picked.
     */
    private int selectAddressId;
    private void queryAddress() {
        // Requests the saved shipping addresses with argument 1 and decrypts the response into
        // AddressEntity. autoDispose ties the subscription to this fragment's lifecycle.
        App.getRetrofit(HttpCommonApi.class).getUserShippingAddress(1)
                .compose(EncryptRxUtils.httpResponseEncryptTransformer(AddressEntity.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<AddressEntity>() {
                    @Override
                    public void onNext(AddressEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        if (entity.getData() == null) {
                            return;
                        }
                        // Only the first address is used to prefill. An empty list shows a
                        // select-address prompt and keeps the id at 0, while a null entity or data
                        // list changes nothing.
                        AddressEntity.DataBean dataBean = ListUtil.first(entity.getData());
                        if (dataBean == null) {
                            binding.textAddress.setText("请选择地址");
                            return;
                        }
                        refreshAddress(dataBean);
                    }
                });
    }

    private void refreshAddress(AddressEntity.DataBean dataBean) {
        // Each label joins two fields with two spaces, and the phone number passes through
        // hideMobilePhone4 before display.
        binding.textAddress.setText(String.format("%s  %s", dataBean.getArea(), dataBean.getAddress()));
        binding.textAddressDesc.setText(String.format("%s  %s", dataBean.getName(), CommonUtil.hideMobilePhone4(dataBean.getTel())));
        selectAddressId = DataUtil.castInt(dataBean.getId());
    }

}
