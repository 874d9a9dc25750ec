/*
 * Top-anchored 303dp notice that slides in showing the teacher's round avatar. It closes itself
 * after five seconds or on an upward swipe of more than 20 pixels. Tapping the submit text
 * launches the ask screen through the Routerfit-registered RouterApi but leaves the notice open.
 * The static show helper builds an instance from an avatar and shows it on the activity's fragment
 * manager.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupDaYiTeacherEnterBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import timber.log.Timber;

public class DaYiTeacherEnterPopup extends MyDialogFragment {

    private PopupDaYiTeacherEnterBinding binding;
    /**
     * Held only in this field, not in arguments, so a fragment re-created through the no-argument
     * constructor has a null avatar.
     */
    private String avatar;

    public static void show(SuperBaseActivity activity, String avatar) {
        DaYiTeacherEnterPopup evaluatePopup = new DaYiTeacherEnterPopup(avatar);
        evaluatePopup.show(activity.getSupportFragmentManager(), "");
    }

    public DaYiTeacherEnterPopup(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The framework needs a public no-argument constructor to re-create the fragment.
     */
    public DaYiTeacherEnterPopup() {
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams param) {
        param.gravity = Gravity.TOP;
        param.width = ScreenUtils.dip2px(303);
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.windowAnimations = R.style.popwindow_anim_slide_top;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        Context context = getContext();
        // onCreateView reads binding.getRoot() right after this call, so inflation must happen
        // here; the context is present once the fragment is attached.
        if (context == null) return;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_da_yi_teacher_enter, null, false);
        // The avatar is circle-cropped, with the default avatar shown while the image loads.
        Glide.with(context)
                .load(CommonUtil.getImageUrl(avatar))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createCircleCrop())
                        .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar)))
                .into(binding.teacherAvatar);

        binding.tvSubmit.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Launch arguments -1, -1 and three empty strings are passed as they stand; the
                // notice is not dismissed on tap.
                Routerfit.register(RouterApi.class).launchDaYiAskActivity(-1, -1,  "", "", "");
            }
        });

        // new Handler() binds to the looper of the thread creating the view. After 5000 ms, the
        // notice is dismissed only if it is still visible, so an earlier close is not repeated.
        // Any exception thrown by dismiss is ignored.
        new Handler().postDelayed(()->{
            try {
                if (isVisible()) {
                    dismiss();
                }
            } catch (Exception ignore) {

            }
        }, 5000);

        binding.layoutMain.setOnTouchListener(new View.OnTouchListener() {
            private float startX, startY, offsetX, offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //当手指触屏时
                    case MotionEvent.ACTION_DOWN:
                        // getX and getY are relative to layoutMain, so both points share one
                        // coordinate frame.
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    //当手指离开屏幕时
                    case MotionEvent.ACTION_UP:
                        // Example: a touch down at y=100 and up at y=70 gives offsetY = -30. That
                        // is below -20, so the notice closes; a downward or short swipe leaves it
                        // open.
                        offsetX = event.getX() - startX;
                        offsetY = event.getY() - startY;
                        if (offsetY < -20) {
                            try {
                                dismiss();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                        break;
                }
                // Consuming every event, including ACTION_DOWN, is what makes ACTION_UP arrive
                // here.
                return true;
            }
        });
    }
}
