/*
 * Shows a one-time guide overlay inside an activity. show() inflates layoutId, adds it over the
 * activity's content view, tints the status bar and keeps it until the btn_ok view is tapped. That
 * tap stores true under key through KVUtils, removes the overlay, restores the status bar and
 * calls the hide listener. Unless setAlways(true) is used, a stored true under the same key stops
 * the tip from appearing again. The listeners and the always flag are read inside show(), so they
 * must be set before calling it.
 */
package com.taltaro.lib_common.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.utils.KVUtils;

public class TipView {
    private String key;
    private int layoutId;
    /**
     * Set on the first show() call and never cleared, so later calls on the same instance return
     * false even if the first attempt failed or the tip was dismissed.
     */
    private boolean isShow = false;
    private boolean isAlways = false;
    private Activity activity;
    private Consumer<View> listenerShow;
    private Consumer<View> listenerHide;

    public TipView(Activity activity, int layoutId, String key) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.key = key;
    }

    public TipView setOnListenerShow(Consumer<View> listenerShow) {
        this.listenerShow = listenerShow;
        return this;
    }

    public TipView setOnListenerHide(Consumer<View> listenerHide) {
        this.listenerHide = listenerHide;
        return this;
    }

    public TipView setAlways(boolean always) {
        this.isAlways = always;
        return this;
    }

    public boolean show() {
        // The flag is raised before the remaining checks, so a call that fails below still uses up
        // this instance's single attempt.
        if (isShow) return false;
        isShow = true;

        if (activity == null) return false;
        if (activity.isFinishing() || activity.isDestroyed()) return false;
        if (CommonUtil.isEmptyStr(key)) return false;
        if (!isAlways) {
            // The stored value defaults to false when the key is absent; the result is cast to
            // Boolean.
            Boolean b = (Boolean) KVUtils.get(key, false);
            if (b) return false;
        }

        Window window = activity.getWindow();
        if (window == null) return false;
        ViewGroup vg = window.getDecorView().findViewById(android.R.id.content);
        if (vg == null) return false;

        // Inflated without a parent, so the root element's own layout attributes from the layout
        // file are not applied when it is added.
        View v = LayoutInflater.from(activity).inflate(layoutId, null, false);
        if (v == null) return false;
        // The layout must contain btn_ok; without it nothing is added and the tip cannot be
        // closed.
        View btn = v.findViewById(R.id.btn_ok);
        if (btn == null) return false;

        vg.addView(v);
        setStatusBarColor();

        // swallow clicks so they don't reach the views underneath the tip
        v.setOnClickListener(view -> {
        });

        btn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The key is saved before removal, so any later TipView with the same key and
                // isAlways false skips showing.
                KVUtils.put(key, true);
                vg.removeView(v);
                resumeStatusBarColor();
                if (listenerHide != null) {
                    listenerHide.accept(v);
                }
            }
        });

        // Runs after the overlay is attached and the status bar tinted, receiving the inflated
        // root view.
        if (listenerShow != null) {
            listenerShow.accept(v);
        }
        return true;
    }

    /**
     * Only a BaseVMActivity gets the tip colour; other activities keep their status bar unchanged.
     */
    private void setStatusBarColor() {
        if (activity instanceof BaseVMActivity) {
            ((BaseVMActivity) activity).setStatusBarColor(R.color.color1TipView);
        }
    }

    /**
     * Calls the no-argument setStatusBarColor on the BaseVMActivity to undo the tip colour once
     * the overlay is removed.
     */
    private void resumeStatusBarColor() {
        if (activity instanceof BaseVMActivity) {
            ((BaseVMActivity) activity).setStatusBarColor();
        }
    }
}
