package com.taltaro.lib_common.base_ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.AnalyticsUtils;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain fragment (no data binding). Work that needs the view is queued in createdCallbackList
 * until the subclass has built its root and calls executeCallback().
 */
public abstract class BaseFragment extends Fragment {
    protected View root;
    protected List<VoidCallback> createdCallbackList = new ArrayList<>();

    /** Unique name of the page for analytics. */
    protected abstract String analyticsName();

    /** A colour resource in the current skin. */
    public int loadColor(int colorRes) {
        return App.getSafeColor(colorRes);
    }

    /** Runs the queued work once, in order. */
    protected void executeCallback() {
        // Copied, then cleared, so a callback that queues more work does not change the list being
        // iterated. That new work waits for the next call.
        List<VoidCallback> list = new ArrayList<>(createdCallbackList);
        createdCallbackList.clear();
        for (VoidCallback callback : list) {
            callback.done();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires only when a transaction shows or hides the fragment, so each start or end pairs
        // with one such change.
        if (hidden) {
            AnalyticsUtils.end(analyticsName());
        } else {
            AnalyticsUtils.start(analyticsName());
        }
    }
}
