package com.taltaro.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The app's popup window: showFromBottom slides a sheet up from the bottom of the activity and
 * dims the screen behind it until it is dismissed.
 */
public class PopupWindow extends android.widget.PopupWindow {
    /**
     * The activity dimmed by showFromBottom. Dismiss restores it and clears the field.
     */
    private Activity dimmed;

    public PopupWindow() {
        super();
    }

    public PopupWindow(Context context) {
        super(context);
    }

    /** Shows view full width at the bottom of the activity, dimming the rest. */
    public void showFromBottom(View view, Activity activity) {
        // Nothing is shown over a missing or finishing activity.
        if (activity == null || activity.isFinishing()) return;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background drawable: the back key or a touch outside closes the popup
        // through dismiss() below, which lifts the dim.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(android.R.style.Animation_InputMethod);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Recorded after showing so dismiss() knows which window to restore.
        dimmed = activity;
        setBackgroundAlpha(activity);
    }

    /** Dims the activity behind the popup. */
    public void setBackgroundAlpha(Activity activity) {
        alpha(activity, 0.5f);
    }

    /** Undoes setBackgroundAlpha. */
    public void resumeBackgroundAlpha(Activity activity) {
        alpha(activity, 1f);
    }

    private static void alpha(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha applies to the whole activity window: 0.5 dims it, 1 is fully opaque.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // dimmed is null when the popup was shown by other means; alpha() ignores null.
        resumeBackgroundAlpha(dimmed);
        dimmed = null;
        super.dismiss();
    }
}
