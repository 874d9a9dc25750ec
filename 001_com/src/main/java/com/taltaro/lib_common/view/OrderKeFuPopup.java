/*
 * A dialog fragment that shows a QR-code image and contact text from an OrderAfterPayKeFuRep
 * passed in the arguments under "data". onCreate reads that argument, and onCreateView inflates
 * the layout and calls initView. initView fills the texts from a JSON tips string and wires the
 * close icon and the action button. The button starts out copying the account id when one exists
 * and otherwise only toasts a save failure. Once Glide delivers the image, the button is rewired
 * so that without an id it saves the loaded picture to the gallery.
 */
package com.taltaro.lib_common.view;

import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.PopupAfterPayKefuBinding;
import com.taltaro.lib_common.entity.OrderAfterPayKeFuRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public class OrderKeFuPopup extends MyDialogFragment {
    /**
     * Set in onCreateView before initView runs; initView does nothing while it is null.
     */
    PopupAfterPayKefuBinding binding;

    /**
     * Read from the arguments only while still null, so a value already held is not overwritten.
     */
    private OrderAfterPayKeFuRep data;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.CENTER;
        // Fixed 298×470 dp, converted to pixels, centred on screen.
        layoutParams.width = ScreenUtils.dip2px(298);
        layoutParams.height = ScreenUtils.dip2px(470);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (Objects.nonNull(args) && Objects.isNull(data)) {
            // The argument must be an OrderAfterPayKeFuRep, or this cast throws
            // ClassCastException.
            data = (OrderAfterPayKeFuRep) getArguments().getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_after_pay_kefu, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Any failed guard here returns before the close icon and button get listeners, leaving
        // the inflated layout untouched.
        if (Objects.isNull(binding)) return;
        if (Objects.isNull(data)) return;
        if (Objects.isNull(getActivity())) return;
        List<OrderAfterPayKeFuRep.ListBean> urlList = data.getUrlList();
        if (Objects.isNull(urlList) || urlList.isEmpty()) return;

        // Only the first entry is used; later entries are ignored.
        OrderAfterPayKeFuRep.ListBean bean = urlList.get(0);
        if (Objects.isNull(bean)) return;

        if (CommonUtil.isNotEmptyStr(data.getTips())) {
            try {
                // Tips is a JSON object. Any exception while parsing or reading its keys is
                // logged, and the text lines not yet set are skipped.
                Map<String, Object> tips = GsonUtil.toMap(data.getTips());
                // 上面的文字
                String topTxt = DataUtil.castString(tips.get("topTxt")).replaceAll(",", "\n");
                binding.textDesc.setText(topTxt);
                // 下面的文字
                String bottomTxt = DataUtil.castString(tips.get("bottomTxt"));
                // An empty bottomTxt falls back to the built-in scan prompt.
                binding.textTip.setText(CommonUtil.isEmptyStr(bottomTxt) ? "扫码添加老师进学习群" : bottomTxt);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // INVISIBLE keeps the tip's space in the layout, so below API 23 the dialog's height
            // does not change.
            binding.textTip.setVisibility(View.INVISIBLE);
        }

        binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This listener applies only until the image finishes loading. Without an id, a tap before
        // then just shows the failure toast, because there is no picture to save yet.
        if (CommonUtil.isNotEmptyStr(bean.getWxNum())) {
            binding.textBtn.setText("点击复制微信号");
            binding.textBtn.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The id is checked again at tap time, so an id cleared after setup does
                    // nothing.
                    if (CommonUtil.isNotEmptyStr(bean.getWxNum())) {
                        CommonUtil.copy(getActivity(), bean.getWxNum(), "复制微信号成功");
                        CommonUtil.launchWeixin(getActivity());
                    }
                }
            });
        } else {
            binding.textBtn.setText("保存并前往微信扫码");
            binding.textBtn.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    T.show("保存到相册失败，您可以尝试截屏。");
                }
            });
        }
        // Both listener callbacks return false, so Glide itself still places the image or handles
        // the error in imgQrCode.
        Glide.with(getActivity())
                .load(CommonUtil.getImageUrl(bean.getUrl()))
                .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A detached fragment keeps the old button listener.
                        if (isDetached()) return false;
                        if (Objects.nonNull(getActivity())) {
                            // 二维码加载完成后，按钮改为保存图片到相册
                            getActivity().runOnUiThread(() -> {
                                if (isDetached()) return;
                                binding.textBtn.setOnClickListener(new ViewOnClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {
                                        if (Objects.isNull(getActivity())) return;
                                        if (isDetached()) return;
                                        // With an id, this repeats the earlier behaviour, so
                                        // loading the image changes nothing in that case.
                                        if (CommonUtil.isNotEmptyStr(bean.getWxNum())) {
                                            CommonUtil.copy(getActivity(), bean.getWxNum(), "复制微信号成功");
                                            CommonUtil.launchWeixin(getActivity());
                                        } else {
                                            // A failed save only toasts; the messaging app is
                                            // opened only after a successful save.
                                            boolean result = FileUtil.saveImageToGallery(getActivity(), CommonUtil.drawableToBitmap(drawable));
                                            if (result) {
                                                CommonUtil.launchWeixin(getActivity());
                                            } else {
                                                T.show("保存到相册失败，您可以尝试截屏。");
                                            }
                                        }
                                    }
                                });
                            });
                        }
                        return false;
                    }
                })
                .into(binding.imgQrCode);
    }

}
