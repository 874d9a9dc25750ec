/*
 * Shows a non-cancelable subscribe prompt with a cover image for one course or power item. show()
 * packs its arguments into Data and passes it through the argument bundle. initView wires close
 * and cancel, which only track and dismiss, and a submit button that sends the subscribe request,
 * tracks the click and dismisses. The request keeps running after the dialog closes, and on
 * success it runs the optional permissionCallback set on the returned instance.
 */
package com.taltaro.lib_common.subscribe_remind;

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
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupSubscribeBinding;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class SubscribePopup extends MyDialogFragment {

    /**
     * Returns the shown instance so setPermissionCallback can be called on it, or null if showing
     * throws. No null or duplicate check is made.
     */
    public static SubscribePopup show(SuperBaseActivity activity, String cover, String desc, int courseId, int powerId) {
        try {
            Data data = new Data();
            data.coverUrl = cover;
            data.desc = desc;
            data.courseId = courseId;
            data.powerId = powerId;

            SubscribePopup subscribePopup = new SubscribePopup();

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            subscribePopup.setArguments(bundle);
            subscribePopup.setCancelable(false);
            subscribePopup.show(activity.getSupportFragmentManager(), "");

            return subscribePopup;
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Same bottom-center, 343x269 dp layout as Subscribe1Popup.
     */
    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        layoutParams.width = ScreenUtils.dip2px(343);
        layoutParams.height = ScreenUtils.dip2px(269);
        layoutParams.y = ScreenUtils.dip2px(50);
        layoutParams.dimAmount = 0.4f;
        layoutParams.windowAnimations = R.style.popWindow_anim_style; //动画
    }


    private PopupSubscribeBinding binding;

    private Data data;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && data == null) {
            data = (Data) getArguments().getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_subscribe, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Read when the subscribe request succeeds, not when it is set. A callback set on the instance
     * returned by show() therefore applies as long as it is set before that response arrives.
     */
    private VoidCallback permissionCallback;

    private void initView() {
        // Close and cancel are wired before the data null check, so the dialog can always be
        // closed. Both send the same event keyed by courseId.
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("立即订阅知道了", DataUtil.getStrValue(() -> DataUtil.castString(data.courseId)));
                dismiss();
            }
        });
        binding.textCancel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("立即订阅知道了", DataUtil.getStrValue(() -> DataUtil.castString(data.courseId)));
                dismiss();
            }
        });

        if (data == null) return;

        binding.textSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The request starts before dismiss(), so its result arrives after the dialog is
                // gone and reaches the caller only through permissionCallback.
                courseUpdateSubscribe(data.courseId, data.powerId);
                SensorsSdk.trackClick("立即订阅", DataUtil.getStrValue(() -> DataUtil.castString(data.courseId)));
                dismiss();
            }
        });

        if (getContext() != null) {
            Glide.with(getContext()).load(CommonUtil.getImageUrl(data.coverUrl)).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(binding.imgCover);
        }
    }


    /**
     * Sends one id only, preferring powerId. courseId=7, powerId=3 sends power_id="3"; courseId=7,
     * powerId=0 sends course_id="7". If both are zero, nothing is sent and permissionCallback
     * never runs.
     */
    private void courseUpdateSubscribe(int courseId, int powerId) {
        Map<String, Object> params = new HashMap<>();
        if (powerId > 0) {
            params.put("power_id", DataUtil.castString(powerId));
        } else if (courseId > 0) {
            params.put("course_id", DataUtil.castString(courseId));
        } else return;

        App.getRetrofit(HttpCommonApi.class).courseUpdateSubscribe(params)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (permissionCallback != null) {
                            permissionCallback.done();
                        }
                    }
                });
    }

    public void setPermissionCallback(VoidCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    /**
     * The fields are private, but the enclosing popup can read them because Data is nested in it.
     * Within this class, show() is the only code that fills them.
     */
    public static class Data implements Serializable {
        private String coverUrl;
        private String desc;
        private int courseId;

        private int powerId;
    }
}
