/*
 * Base screen for data-bound fragments paired with a BaseViewModel. onCreate passes the arguments
 * to initParam. onCreateView inflates the binding once, builds the view model from it, registers
 * it as a lifecycle observer and calls handleView. Visibility changes drive two trackers:
 * analytics start and end through AnalyticsUtils when isOpenAnalytics allows, and page-view events
 * through SensorsSdk for fragments implementing PageTrack, throttled by trackTime. onVisible runs
 * whenever the fragment resumes or is shown while not hidden, and a lazily built progress dialog
 * backs the loading methods.
 */
package com.taltaro.lib_common.mvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.utils.AnalyticsUtils;
import com.taltaro.lib_common.view.ProgressDialog;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageTrack;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IView {
    public V binding;
    protected VM viewModel;
    private ProgressDialog dialog;
    private String localTag;

    /**
     * Stays true until the first page-view event is sent, so only that first event passes true to
     * trackViewPage.
     */
    private boolean isTrackCreate = true;

    public String getLocalTag() {
        return localTag;
    }

    public void setLocalTag(String localTag) {
        this.localTag = localTag;
    }

    //用于事件统计时，每个fragment唯一标识
    protected abstract String analyticsName();

    /**
     * Time in milliseconds of the last page-view event; the starting value of 0 lets the first
     * attempt through.
     */
    private long trackTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        if(isVisible() && this instanceof PageTrack){
            long timeMillis = System.currentTimeMillis();
            // This throttle is shared with onHiddenChanged, and events less than 2000 ms apart are
            // dropped. Example: after an event tracked at 10000, a show at 11500 is skipped, while
            // one at 12100 is tracked and resets trackTime.
            if(timeMillis - trackTime > 2000){
                trackTime = timeMillis;
                SensorsSdk.trackViewPage((PageTrack) this, isTrackCreate);
                this.isTrackCreate = false;
            }

        }
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated and the view model built only when binding is null; a later
        // onCreateView on the same instance reuses both.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId(savedInstanceState), container, false);
            initViewDataBinding();
        }
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }

        handleView();
        return binding.getRoot();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Ends the analytics page when the fragment is hidden and starts it when shown; subclasses
        // turn both off by overriding isOpenAnalytics.
        if (isOpenAnalytics()) {
            if (hidden) {
                AnalyticsUtils.end(analyticsName());
            } else {
                AnalyticsUtils.start(analyticsName());
            }
        }
        if (!hidden) {
            onVisible();
            if (this instanceof PageTrack) {
                long timeMillis = System.currentTimeMillis();
                if (timeMillis - trackTime > 2000) {
                    trackTime = timeMillis;
                    SensorsSdk.trackViewPage((PageTrack) this, isTrackCreate);
                    this.isTrackCreate = false;
                }

            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Applies the same start and end pairing as onHiddenChanged, here keyed on
        // getUserVisibleHint().
        if (isOpenAnalytics()) {
            if (getUserVisibleHint()) {
                AnalyticsUtils.start(analyticsName());
            } else {
                AnalyticsUtils.end(analyticsName());
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // The observer is tied to the fragment lifecycle, not the view lifecycle, so it is
            // removed here rather than in onDestroyView.
            getLifecycle().removeObserver(viewModel);
        }
    }

    private void initViewDataBinding() {
        viewModel = bindViewModel(binding);
    }

    public boolean isOpenAnalytics() {
        return true;
    }

    public abstract VM bindViewModel(V binding);

    public abstract int layoutId(Bundle savedInstanceState);


    public abstract void initParam(Bundle arguments);

    protected void handleView() {

    }

    public void onVisible() {
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        // Without a context, when the fragment is not attached, no dialog is built and the call
        // does nothing.
        if (dialog == null && getContext() != null) {
            dialog = new ProgressDialog(getContext());
        }
        if (dialog != null) {
            dialog.show(message);
        }
    }

    public void showLoading(String message, boolean cancelable) {
        showLoading(message);
        // Only turns cancelable on; passing false leaves the dialog's existing setting.
        if (cancelable) {
            if (dialog != null && dialog.getDialog() != null) {
                dialog.getDialog().setCancelable(true);
            }
        }
    }

    public void dismissLoading() {
        // Does nothing if no dialog was ever shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
