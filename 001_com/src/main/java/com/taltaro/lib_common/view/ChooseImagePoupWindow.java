/*
 * Bottom popup with two choices, picking an existing photo or taking a new one, each forwarded to
 * a ChooseImage callback. The constructor inflates the content and wires the taps. show() then
 * displays that content from the bottom, using the activity passed in.
 */
package com.taltaro.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.PopupChooseImage;

public class ChooseImagePoupWindow extends PopupWindow {
    private View view;
    private final Activity activity;

    public ChooseImagePoupWindow(Activity activity, ChooseImage chooseImage) {
        super(activity);
        this.activity = activity;
        initView(activity, chooseImage);
    }

    private void initView(Context context, ChooseImage chooseImage) {
        PopupChooseImage contentView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popupwindow_choose_image, null, false);
        view = contentView.getRoot();
        contentView.tvSelectPhoto.setOnClickListener(v -> {
            // With a null callback neither option reacts and the window stays open. Otherwise the
            // window closes right after the callback returns.
            if (chooseImage != null){
                chooseImage.selectPhoto();
                dismiss();
            }
        });
        contentView.tvTakePhoto.setOnClickListener(v -> {
            if (chooseImage != null){
                chooseImage.takePhoto();
                dismiss();
            }
        });
    }

    public interface ChooseImage {
        void selectPhoto();
        void takePhoto();
    }

    public void show(){
        showFromBottom(view, activity);
    }
}
