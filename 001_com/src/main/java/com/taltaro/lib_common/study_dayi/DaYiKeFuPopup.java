/*
 * Shows a centered dialog, 343 dp wide, with a support teacher's avatar, name and description,
 * plus a QR code image and a save button. The teacher comes through a Serializable Data under the
 * "data" argument, which onCreate reads once. The QR image loads asynchronously through
 * FileUtil.getImageBitmap, and only when the host is a SuperBaseActivity. The save button is wired
 * only after that load succeeds; it then stores the bitmap in the gallery and calls
 * CommonUtil.launchWeixin, or shows a toast if the save fails.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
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
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupDaYiKeFuBinding;
import com.taltaro.lib_common.entity.dayi.DaYiKeFuTeacherRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.io.Serializable;

/**
 * 文件名称：DaYiKeFuPopup
 * 文件描述：答疑客服
 */
public class DaYiKeFuPopup extends MyDialogFragment {
    private PopupDaYiKeFuBinding binding;
    private Data data;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams lp) {
        // Centered with a fixed 343 dp width and a height that wraps its content.
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.dip2px(343);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only while data is still null, so an existing value is kept.
        if (getArguments() != null && data == null) {
            data = (Data) getArguments().getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_da_yi_ke_fu, null, false);
        // The close handler is wired before the data checks, so the dialog can always be closed,
        // even when empty.
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        // Without data or a teacher, the layout keeps its defaults and only the close button
        // works.
        if (data == null) {
            return;
        }
        if (data.teacher == null) {
            return;
        }
        // A default avatar shows while loading or when no URL loads.
        Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(data.teacher.getHeadimgurl()))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                        .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6)))
                .into(binding.imgAvatar);
        binding.textDesc.setText(DataUtil.castString(data.teacher.getDesc()));
        binding.textTeacherName.setText(DataUtil.castString(data.teacher.getNickname()));
        // QR loading needs a SuperBaseActivity for its lifecycle checks; under any other host no
        // QR appears and the save button stays unwired.
        Context context = getContext();
        if (context instanceof SuperBaseActivity) {
            SuperBaseActivity activity = (SuperBaseActivity) context;
            FileUtil.getImageBitmap(CommonUtil.getImageUrl(data.teacher.getEnterpriseWxUrl()), bitmap -> {
                // The callback may arrive after the activity is gone; it is skipped then, so no
                // views are touched.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                Glide.with(App.getApp())
                        .load(bitmap)
                        .into(binding.imgQrCode);
                // The save button gets its handler only here, so taps before the bitmap arrives do
                // nothing.
                binding.btnSave.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The dialog is dismissed first, then the bitmap already loaded is saved.
                        dismiss();
                        boolean result = FileUtil.saveImageToGallery(activity, bitmap);
                        if (result) {
                            CommonUtil.launchWeixin(activity);
                        } else {
                            T.show("保存到相册失败，您可以尝试截屏。");
                        }
                    }
                });
            }, s -> {
                // The failure callback only shows a toast, and only if the activity is still
                // alive.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                T.show("图片加载失败");
            });
        }
    }

    /**
     * Serializable so it can travel in the arguments Bundle under "data"; a null teacher leaves
     * the dialog empty.
     */
    public static class Data implements Serializable {
        public DaYiKeFuTeacherRep.Teacher teacher;
    }
}
