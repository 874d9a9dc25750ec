package com.taltaro.lib_common.base_ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.base.IView;
import com.taltaro.lib_common.utils.AnalyticsUtils;
import com.taltaro.lib_common.view.ProgressDialog;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with a data binding and a view model (the counterpart of mvvm.base.BaseFragment);
 * bindViewModel takes no argument, the binding is in the field.
 */
public abstract class BaseVMFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IView {
    /**
     * Never reset when the view is destroyed, so a fragment coming back from the back stack reuses
     * the same root view instead of inflating the layout again.
     */
    public V binding;
    protected VM viewModel;
    private ProgressDialog dialog;
    /** Work that needs the binding, queued before the view exists; run once after handleView. */
    protected List<VoidCallback> createdCallbackList = new ArrayList<>();

    /** Unique name of the page for analytics. */
    protected abstract String analyticsName();

    /**
     * Called only on the first view creation, with that call's saved state.
     */
    public abstract int layoutId(Bundle savedInstanceState);

    public abstract void initParam(Bundle arguments);

    /**
     * Runs on every view creation, even when the binding is reused, so listeners set here are set
     * again each time.
     */
    public abstract void handleView();

    /** The page's view model, observing its lifecycle; none by default. */
    protected VM bindViewModel() {
        // Returning null means no view model and no lifecycle observer.
        return null;
    }

    /** Form of bindViewModel that is given the binding; the no-argument form is the one used. */
    public VM bindViewModel(V binding) {
        return null;
    }

    /** Called each time the page becomes visible (resumed while shown, or shown again). */
    public void onVisible() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so layoutId and handleView can rely on
        // them; getArguments may be null when none were set.
        initParam(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the layout is inflated and the view
        // model bound only once.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId(savedInstanceState), container, false);
            viewModel = bindViewModel();
        }
        if (viewModel != null) {
            // Reached on every view creation; the lifecycle registry ignores an observer that is
            // already added, so the view model is registered once.
            getLifecycle().addObserver(viewModel);
        }
        handleView();
        // Copied and cleared before running, so a callback that queues more work does not change
        // the list being walked; that work waits for the next view creation.
        List<VoidCallback> list = new ArrayList<>(createdCallbackList);
        createdCallbackList.clear();
        for (VoidCallback callback : list) {
            callback.done();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is still resumed and paused with its activity. The isHidden checks
        // pair start and end with what the user sees, and onHiddenChanged covers the switches in
        // between.
        if (isOpenAnalytics() && !isHidden()) AnalyticsUtils.start(analyticsName());
        if (!isHidden()) onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isOpenAnalytics() && !isHidden()) AnalyticsUtils.end(analyticsName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isOpenAnalytics()) {
            if (hidden) {
                AnalyticsUtils.end(analyticsName());
            } else {
                AnalyticsUtils.start(analyticsName());
            }
        }
        if (!hidden) onVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    public V getBinding() {
        return binding;
    }

    /** A colour resource in the current skin. */
    public int loadColor(int colorRes) {
        return App.getSafeColor(colorRes);
    }

    public boolean isOpenAnalytics() {
        return true;
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        // Without a context (fragment not attached) no dialog is made and the call does nothing.
        if (dialog == null && getContext() != null) {
            dialog = new ProgressDialog(getContext());
        }
        if (dialog != null) {
            dialog.show(message);
        }
    }

    public void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
