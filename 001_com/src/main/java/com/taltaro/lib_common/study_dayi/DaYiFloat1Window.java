/*
 * Manages one system overlay window that shows the student's answering-session status above other
 * apps. get() returns a shared instance holding the WindowManager, the inflated binding and an
 * isShowing flag. show(type) checks overlay permission, adds the window on the first call or
 * shrinks it back to badge width later, and sets the badge for the waiting or connected state; a
 * tap on the badge opens DaYiChat1Activity with matching extras. showWaitConnect hides the badge
 * and, 100 ms later, widens the window to full screen width and slides in a teacher panel whose
 * decline and connect buttons both close the window. refreshWidth and refreshBottom act only while
 * it shows, and close removes it and clears the state, so the next show rebuilds it.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.databinding.ViewFloat1DayiBinding;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import timber.log.Timber;

/**
 * 文件名称：DaYiFloat1Window
 * 文件描述：答疑浮窗
 */
public class DaYiFloat1Window {

    /**
     * These are the only two accepted type values; show returns false for anything else.
     */
    public static final int TYPE_WAIT = 1;
    public static final int TYPE_CONNECTED = 2;

    /**
     * Created on the first call to get and reused after that.
     */
    public static DaYiFloat1Window daYiFloatWindow;

    public static DaYiFloat1Window get() {
        if (daYiFloatWindow == null) {
            daYiFloatWindow = new DaYiFloat1Window();
        }
        return daYiFloatWindow;
    }

    private WindowManager windowManager;
    private ViewFloat1DayiBinding binding;
    private WindowManager.LayoutParams layoutParams;
    private boolean isShowing = false;
    /**
     * Offset in dp used by refreshBottom(). The window's y becomes this plus 40 dp, so the default
     * 44 places it 84 dp above the bottom.
     */
    public static int defaultBottom = 44;

    /**
     * Returns true only when the overlay is displayed in the requested state. It returns false on
     * missing permission, an unknown type, a missing WindowManager or any exception, which is
     * logged.
     */
    public boolean show(int type) {
        try {
            // The permission check comes first; without permission the user is sent to settings
            // and nothing is created.
            if (!requestPermission()) {
                return false;
            }
            if (type != TYPE_WAIT && type != TYPE_CONNECTED) {
                return false;
            }
            // A null binding means no window exists yet, so it is built once here. Otherwise the
            // existing window is reused and set back to 101 dp, since showWaitConnect may have
            // widened it to the screen.
            if (binding == null) {
                windowManager = (WindowManager) App.getApp().getSystemService(Context.WINDOW_SERVICE);
                if (windowManager == null) {
                    return false;
                }
                layoutParams = new WindowManager.LayoutParams();
                // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; earlier
                // releases use TYPE_PHONE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                // Not focusable and not touch-modal, so touches outside the window reach whatever
                // lies beneath and the overlay never takes key focus.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                layoutParams.format = PixelFormat.RGBA_8888;
                layoutParams.width = ScreenUtils.dip2px(101.0F);
                layoutParams.height = ScreenUtils.dip2px(102.0F);
                // With END|BOTTOM gravity, x and y count from the right and bottom edges, so the
                // badge sits at the edge 270 dp above the bottom.
                layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                layoutParams.x = 0;
                layoutParams.y = ScreenUtils.dip2px(270.0F);
                // Inflated with the application context because the window is not tied to any
                // activity.
                binding = ViewFloat1DayiBinding.inflate(LayoutInflater.from(App.getApp()));
                windowManager.addView(binding.getRoot(), layoutParams);
                isShowing = true;
            } else {
                refreshWidth(ScreenUtils.dip2px(101.0F));
            }
            // Every call resets to the badge state and hides the connect panel that
            // showWaitConnect may have shown.
            binding.layoutConnect.setVisibility(View.GONE);
            binding.layoutDaYi.setVisibility(View.VISIBLE);
            if (type == TYPE_WAIT) {
                binding.imgDaYiStatus.setImageResource(R.mipmap.da_yi_float_min_icon);
                binding.textDaYiStatus.setText("等待解答");
                binding.layoutDaYi.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // NEW_TASK is required when an activity is started from the application
                        // context.
                        Intent intent = new Intent(App.getApp(), DaYiChat1Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("type", 1);
                        // Both states pass type 1; studentChatStatus is 1 for waiting and 2 for
                        // connected.
                        intent.putExtra("studentChatStatus", 1);
                        App.getApp().startActivity(intent);
                    }
                });
            } else if (type == TYPE_CONNECTED) {
                binding.imgDaYiStatus.setImageResource(R.mipmap.da_yi_float_min_chat_icon);
                binding.textDaYiStatus.setText("答疑进行中");
                binding.layoutDaYi.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Intent intent = new Intent(App.getApp(), DaYiChat1Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("type", 1);
                        intent.putExtra("studentChatStatus", 2);
                        App.getApp().startActivity(intent);
                    }
                });
            }
            return true;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * Does nothing when no window exists; otherwise it removes the view and resets the fields so
     * the next show builds a fresh window.
     */
    public void close() {
        try {
            if (binding == null) {
                return;
            }
            if (windowManager != null) {
                windowManager.removeView(binding.getRoot());
                layoutParams = null;
                windowManager = null;
                isShowing = false;
            }
            binding = null;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Acts only on a window that exists and is showing.
     */
    public void showWaitConnect() {
        if (binding == null) {
            return;
        }
        if (!isShowing) {
            return;
        }
        // The badge is hidden at once; the panel appears 100 ms later through a Handler on the
        // calling thread's looper.
        binding.layoutDaYi.setVisibility(View.GONE);
        new Handler().postDelayed(() -> {
            try {
                // The window is widened to the full screen width so the panel fits.
                refreshWidth(ScreenUtils.getScreenW());
                // Teacher info may be null; the panel still appears, but without an avatar or
                // name.
                DaYiCreateSolutionRep.Teacher teacher = ChatStudent.get().getTeacherInfo();
                if (teacher != null) {
                    Glide.with(App.getApp())
                            .load(CommonUtil.getImageUrl(DataUtil.castString(teacher.getTeacherAvatar())))
                            .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner2dp()))
                            .into(binding.imgTeacherAvatar);
                    binding.textTeacher.setText(DataUtil.castString(teacher.getTeacherName()));
                }
                binding.layoutConnect.setVisibility(View.VISIBLE);
                binding.layoutConnect.setAnimation(AnimationUtils.loadAnimation(App.getApp(), R.anim.slide_from_right));
                binding.imgDaYiRefuse.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Declining closes the whole overlay and then shows a toast.
                        close();
                        T.show("该提问窗口已关闭，老师将在解答完成后通知");
                    }
                });
                binding.imgDaYiStart.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The click is tracked before the chat opens without extras, and the
                        // overlay is closed after the launch.
                        SensorsSdk.trackClick("立即接通", "立即接通答疑页面");
                        Intent intent = new Intent(App.getApp(), DaYiChat1Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.getApp().startActivity(intent);
                        close();
                    }
                });
            } catch (Exception e) {
                Timber.e(e);
            }
        }, 100);
    }

    /** 判断悬浮窗权限 */
    private boolean requestPermission() {
        // Returns true when CommonUtil.isFloat reports overlay permission. Otherwise, on Android M
        // and later, it opens the overlay settings for the package and returns false in every
        // case, so show must be called again after the user grants permission.
        if (!CommonUtil.isFloat(App.getApp())) {
            Timber.w("无悬浮窗权限");
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent grantIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + CommonConstant.PACKAGE_NAME));
                    grantIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getApp().startActivity(grantIntent);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            return false;
        }
        return true;
    }

    /**
     * Changes the width on the root view's current window params, not the layoutParams field, and
     * applies it with updateViewLayout. It is a no-op while the window is not showing.
     */
    public void refreshWidth(int width) {
        if (!isShowing) {
            return;
        }
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams temp = binding.getRoot().getLayoutParams();
        if (temp instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) temp;
            layoutParams.width = width;
            binding.getRoot().setLayoutParams(layoutParams);
            windowManager.updateViewLayout(binding.getRoot(), layoutParams);
        }
    }

    public void refreshBottom(int bottom) {
        if (!isShowing) {
            return;
        }
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams temp = binding.getRoot().getLayoutParams();
        if (temp instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) temp;
            // The bottom value is in dp, with 40 dp added before conversion to pixels; for
            // example, bottom 44 gives y = dip2px(84).
            layoutParams.y = ScreenUtils.dip2px(bottom + 40);
            binding.getRoot().setLayoutParams(layoutParams);
            windowManager.updateViewLayout(binding.getRoot(), layoutParams);
        }
    }

    public void refreshBottom() {
        refreshBottom(defaultBottom);
    }

    public boolean isShowing() {
        return isShowing;
    }
}
