/*
 * Shows a bottom-anchored, non-cancelable reminder dialog for either a live session (liveId) or a
 * course update (powerId or courseId). show() stores the Data in the argument bundle, onCreate
 * reads it back, and initView picks the image, title and button text from it. The static isShowing
 * flag allows one reminder at a time: show() sets it, and dismiss() or onDestroy() clears it.
 * Close and cancel send a close event through trackClose. Submit dismisses the dialog, sends a
 * click event and opens the live or course screen, checking liveId first, then powerId, then
 * courseId.
 */
package com.taltaro.lib_common.subscribe_remind;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupRemindBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import java.io.Serializable;

import timber.log.Timber;

public class RemindPopup extends MyDialogFragment {

    /**
     * Process-wide guard: set after a successful show and cleared in dismiss() or onDestroy(), so a reminder
     * arriving while one is open is dropped, not queued.
     */
    public static boolean isShowing = false;

    /**
     * Drops the request when a reminder is already up or data is null. isShowing is set only after
     * show() returns without throwing, so a failure leaves the flag false and a later reminder can
     * still appear.
     */
    public static void show(SuperBaseActivity activity, Data data) {

        if (isShowing) return;

        if (data == null) return;

        try {
            RemindPopup remindPopup = new RemindPopup();

            Bundle bundle = new Bundle();
            // Passing Data through the arguments lets it survive the fragment being recreated,
            // since onCreate reads it back from the bundle.
            bundle.putSerializable("data", data);
            remindPopup.setArguments(bundle);
            // Back presses and outside taps do not close it; only the close, cancel and submit
            // buttons do.
            remindPopup.setCancelable(false);
            remindPopup.show(activity.getSupportFragmentManager(), "");

            isShowing = true;

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Empty override, so the base class's setWindow step does not run for this popup.
     */
    @Override
    public void setWindow(Window window) {

    }

    /**
     * Sizes the window to 343x194 dp at the bottom center, raised 50 dp from the bottom edge, with
     * the content behind dimmed to 40%.
     */
    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        layoutParams.width = ScreenUtils.dip2px(343);
        layoutParams.height = ScreenUtils.dip2px(194);
        layoutParams.y = ScreenUtils.dip2px(50);
        layoutParams.dimAmount = 0.4f;
        layoutParams.windowAnimations = R.style.popWindow_anim_style; //动画
    }

    private PopupRemindBinding binding;
    private Data data;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores Data from the arguments. If none were set, data stays null and initView only
        // wires the close buttons.
        if (getArguments() != null && data == null) {
            data = (Data) getArguments().getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_remind, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Close and cancel are wired before the null check, so the popup can always be closed even
        // without data.
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                trackClose();
                dismiss();
            }
        });
        binding.textCancel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                trackClose();
                dismiss();
            }
        });

        if (data == null) return;

        // These defaults apply when no id is positive. A positive liveId takes priority over
        // courseId and powerId, and a non-empty data.title then overrides whichever title was
        // chosen. Example: liveId=0, powerId=3 and an empty title give the course-update image and
        // title with the default submit text.
        int imageRes = R.mipmap.remind_new;
        String title = "提醒";
        String submitText = "去学习";

        if (data.liveId > 0) {
            imageRes = R.mipmap.remind_live;
            title = "直播预约提醒";
            submitText = "去预约";
        } else if (data.courseId > 0 || data.powerId > 0) {
            imageRes = R.mipmap.remind_new;
            title = "课程更新提醒";
        }
        if (CommonUtil.isNotEmptyStr(data.title)) {
            title = data.title;
        }

        binding.textSubmit.setText(submitText);
        binding.textTitle.setText(title);
        binding.textDesc.setText(DataUtil.castString(data.desc));

        if (getContext() != null) {
            Glide.with(getContext()).load(imageRes).into(binding.imgTitle);
        }

        binding.textSubmit.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Dismisses first, which clears isShowing, and only then navigates. With all three
                // ids at zero, nothing is tracked or opened.
                dismiss();

                if (data == null) return;

                if (data.liveId > 0) {
                    SensorsSdk.trackClick("直播预约提醒去预约", DataUtil.castString(data.liveId));
                    Routerfit.register(RouterApi.class).skipLiveActivity(DataUtil.castString(data.liveId), new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, @androidx.annotation.Nullable Object data) {

                        }
                    });
                } else if (data.powerId > 0) {
                    // Power items open the middle screen keyed by powerId and are tracked with
                    // is_power=1. Plain courses open the detail screen and are tracked with
                    // is_power=0.
                    SensorsSdk.trackClick("课程更新提醒去学习", DataUtil.castString(data.powerId), new MapBuilder<String, Object>().put("is_power", 1).get());
                    Routerfit.register(RouterApi.class).launchCourse1MiddleActivity(data.powerId, null);

                } else if (data.courseId > 0) {
                    SensorsSdk.trackClick("课程更新提醒去学习", DataUtil.castString(data.courseId), new MapBuilder<String, Object>().put("is_power", 0).get());
                    Routerfit.register(RouterApi.class).launchCourse1DetailActivity(data.courseId, 0, null);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    /**
     * Both dismiss() and onDestroy() clear isShowing, so the guard is released even when the
     * fragment is destroyed without a dismiss call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }

    /**
     * Tracks the close event, using liveId first; otherwise powerId is reported in place of
     * courseId. Example: courseId=7, powerId=3 reports "3" with is_power=1. courseId=7, powerId=0
     * reports "7" with is_power=0. If both are zero, nothing is sent.
     */
    private void trackClose() {
        if (data == null) return;

        if (data.liveId > 0) {
            SensorsSdk.trackClick("直播预约提醒知道了", DataUtil.castString(data.liveId));
        } else {
            int courseId = data.courseId;
            int isPower = 0;
            if (data.powerId > 0) {
                courseId = data.powerId;
                isPower = 1;
            }
            if (courseId > 0) {
                SensorsSdk.trackClick("课程更新提醒知道了", DataUtil.castString(courseId), new MapBuilder<String, Object>().put("is_power", isPower).get());
            }
        }
    }

    /**
     * Payload for the reminder. An id counts as present only when it is greater than zero, and a
     * non-empty title replaces the built-in title.
     */
    public static class Data implements Serializable {
        public String title;
        public String desc;
        public int liveId;
        public int powerId;
        public int courseId;
    }
}
