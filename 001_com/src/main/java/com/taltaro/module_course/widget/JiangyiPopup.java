/*
 * Shows a centered dialog with an image loaded from the "data" argument's URL, a close button, and
 * two actions that copy that argument's wx_num value and then call CommonUtil.launchWeixin.
 * onCreateView reads the argument first, then initViews inflates and wires the views.
 */
package com.taltaro.module_course.widget;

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
import com.taltaro.lib_common.entity.kefu.CourseKeFu;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupJiangyiBinding;

import timber.log.Timber;

public class JiangyiPopup extends MyDialogFragment {

    private PopupJiangyiBinding binding;
    private CourseKeFu.ImagesBean imagesBean;

    /**
     * Sets a fixed width of 245 dp converted to pixels; the height follows the inflated content.
     */
    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.dip2px(245);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * If the arguments are missing or "data" is not an ImagesBean, the exception is logged and
     * imagesBean stays null. initViews still runs, so the close button works either way.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            imagesBean = (CourseKeFu.ImagesBean) getArguments().get("data");
        } catch (Exception e) {
            Timber.e(e);
        }

        initViews();
        return binding.getRoot();
    }


    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_jiangyi, null, false);
        binding.imgClose.setOnClickListener(view -> {
            dismiss();
        });

        // Without data, the image stays empty and neither copy action gets a listener.
        if (imagesBean == null) return;

        // The request is bound to the application context, so it is not cancelled when this dialog
        // goes away.
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(imagesBean.getUrl())).into(binding.imgWeixin);

        binding.textCopy.setOnClickListener(view -> {
            CommonUtil.copy(getContext(), imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
            CommonUtil.launchWeixin(getContext());
        });

        binding.imgWeixin.setOnLongClickListener(view -> {
            CommonUtil.copy(getContext(), imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
            CommonUtil.launchWeixin(getContext());
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }
}
