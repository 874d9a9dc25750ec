/*
 * Shows a top-anchored dialog after a question ends. show() builds it non-cancelable and adds it
 * through the activity's fragment manager, onCreate restores the four values, and onCreateView
 * inflates the layout and wires it according to isCancel. An isCancel of 1 gives a plain notice
 * that the button closes; any other value shows the teacher's avatar and a button that also opens
 * the answering center. An upward swipe on the main layout dismisses it as well.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupDaYiOverExterBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import timber.log.Timber;

/**
 * Drops down from the top to say a question was either cancelled or answered. The constructor also
 * keeps its values in the arguments, so a copy the system re-creates with the no-arg constructor
 * reads them back in onCreate.
 */
public class PopupDaYiOverExternal extends MyDialogFragment {

    private PopupDaYiOverExterBinding binding;

    private String objectId;

    private String teacherName;

    private String teacherAvatar;

    private int isCancel;

    /**
     * setCancelable(false) stops back presses and outside taps from closing it, so only the
     * buttons or the swipe do; the fragment is added with an empty tag.
     */
    public static void show(SuperBaseActivity activity, String objectId, String teacherName, String teacherAvatar, int isCancel) {
        PopupDaYiOverExternal localIncomeDialogFragment = new PopupDaYiOverExternal(objectId, teacherName, teacherAvatar, isCancel);
        localIncomeDialogFragment.setCancelable(false);
        localIncomeDialogFragment.show(activity.getSupportFragmentManager(), "");
    }

    public PopupDaYiOverExternal(String objectId, String teacherName, String teacherAvatar, int isCancel) {
        this.objectId = objectId;
        this.teacherName = teacherName;
        this.teacherAvatar = teacherAvatar;
        this.isCancel = isCancel;
        // These keys must match the ones read back in onCreate.
        Bundle args = new Bundle();
        args.putString("objectId", objectId);
        args.putString("teacherName", teacherName);
        args.putString("teacherAvatar", teacherAvatar);
        args.putInt("isCancel", isCancel);
        setArguments(args);
    }

    /**
     * Used by the fragment framework when it re-creates the dialog; the fields stay unset until
     * onCreate reads the arguments.
     */
    public PopupDaYiOverExternal() {

    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Pins the window to the top at 303 dp wide, sized to its content, and uses the
        // slide-from-top animation style.
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = ScreenUtils.dip2px(303);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.popwindow_anim_slide_top;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults, null strings and isCancel 0, and
        // isCancel 0 selects the answered layout.
        if (args != null) {
            objectId = args.getString("objectId");
            teacherName = args.getString("teacherName");
            teacherAvatar = args.getString("teacherAvatar");
            isCancel = args.getInt("isCancel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is only assigned when a Context exists, because initView returns early
        // otherwise.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_da_yi_over_exter, null, false);
        binding.textCancel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        // Only the value 1 selects the cancelled layout; the avatar is hidden and the submit
        // button only closes the dialog.
        if (isCancel == 1) {
            binding.imgAvatar.setVisibility(View.GONE);
            binding.textTitle.setText("你发起的答疑已被取消");
            binding.textDesc.setText("当前无答疑老师，请在正常答疑时间内重新发起");

            binding.textSubmit.setText("知道了");
            binding.textSubmit.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dismiss();
                }
            });

        } else {
            // Any other isCancel: the avatar URL goes through CommonUtil.getImageUrl with the
            // default avatar as placeholder, and the title keeps whatever text the layout gives
            // it, since none is set here.
            Glide.with(getContext()).load(CommonUtil.getImageUrl(teacherAvatar))
                    .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                    .into(binding.imgAvatar);

            binding.textDesc.setText("上次提交的答疑问题,老师已经帮你解答啦");
            binding.textSubmit.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Dismisses first, then records the click with SensorsSdk and opens the
                    // answering center through the router with argument 1.
                    dismiss();
                    SensorsSdk.trackClick("立即前往", "立即前往答疑页面");
                    Routerfit.register(RouterApi.class).launchDaYiCenterActivity(1);
                }
            });
        }

        binding.layoutMain.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private float offsetX;
            private float offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event claims the gesture at ACTION_DOWN, so the later
                // MOVE and UP events keep reaching this listener.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                        // Offsets are raw pixels: a press at y=200 released at y=170 gives -30,
                        // which is under -20, so the dialog dismisses; a release at y=190 gives
                        // -10 and it stays. Horizontal movement has no effect.
                        offsetX = event.getX() - startX;
                        offsetY = event.getY() - startY;
                        //垂直滑动
                        if (offsetY < -20) {
                            try {
                                // An exception thrown by dismiss is logged and does not escape the
                                // touch callback.
                                dismiss();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                        break;
                }
                return true;
            }
        });
    }

}
