/*
 * Centered 303dp dialog that prompts for the draw-over-other-apps permission. Building its view
 * sets DaYiChat1Activity.isPopupReMindMin. The open button sets isAllowReMindMin, then branches on
 * CommonUtil.isFloat. If that returns false, the button opens the system overlay-permission
 * screen. Otherwise it dismisses the dialog and finishes the host activity.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.databinding.PopupDaYiRemindMinBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import timber.log.Timber;

public class DaYiRemindMinPopup extends MyDialogFragment {

    private PopupDaYiRemindMinBinding binding;

    public DaYiRemindMinPopup() {
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams param) {
        param.gravity = Gravity.CENTER;
        // dip2px converts 303dp to pixels for the current screen density.
        param.width = ScreenUtils.dip2px(303);
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Set when the view is built rather than when the dialog is shown, and this class never
        // resets it.
        DaYiChat1Activity.isPopupReMindMin = true;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_da_yi_remind_min, null, false);
        binding.btnOpen.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Set before the permission branch, so the tap is recorded even if the settings
                // screen fails to open.
                DaYiChat1Activity.isAllowReMindMin = true;
                boolean isFloat = CommonUtil.isFloat(App.getApp());
                if (!isFloat) {
                    try {
                        // ACTION_MANAGE_OVERLAY_PERMISSION exists only from API 23; on older
                        // versions the tap does nothing and the dialog stays open.
                        if (Build.VERSION.SDK_INT >= 23) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + CommonConstant.PACKAGE_NAME));
                            // The activity is started from the application context, which requires
                            // FLAG_ACTIVITY_NEW_TASK; the dialog stays open behind the settings
                            // screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getApp().startActivity(intent);
                        }

                    } catch (Exception e) {
                        // A failure to start the settings screen is only logged.
                        Timber.e(e);
                    }
                } else {
                    dismiss();
                    Context context = getContext();
                    if (context instanceof SuperBaseActivity) {
                        ((SuperBaseActivity) context).finish();
                    }

                }
            }
        });
    }
}
