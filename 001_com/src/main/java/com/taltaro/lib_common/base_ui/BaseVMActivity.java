package com.taltaro.lib_common.base_ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.base.IView;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Screen with a data binding and a view model (the counterpart of mvvm.base.BaseActivity).
 * Order: status bar, initParam, binding and view model, handleView, then viewCreated.
 */
public abstract class BaseVMActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends SuperBaseActivity implements IView {
    public V binding;
    public VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads isBottomSplitScreen as it was last set, before the layout exists.
        setStatusBarColor();
        // Runs before the layout, so layoutId and bindViewModel can use the parsed extras.
        // getExtras() may be null.
        initParam(getIntent(), getIntent().getExtras());
        binding = DataBindingUtil.setContentView(this, layoutId(savedInstanceState));
        viewModel = bindViewModel(binding);
        if (viewModel != null) {
            // Added during onCreate, so the view model still receives ON_CREATE.
            getLifecycle().addObserver(viewModel);
        }
        handleView();
        // After the view model's ON_CREATE (observers run in the order added), so its bindView is set.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                viewCreated();
            }
        });
    }

    /** Called once after handleView and the view model's ON_CREATE, when the view is ready for the first load. */
    public void viewCreated() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        Rect outRect = new Rect();
        getWindow().getDecorView().getLocalVisibleRect(outRect);
        // The window counts as the bottom split when its visible rect reaches the screen bottom,
        // for example bottom 2340 on a 2340-pixel-high screen.
        GlobalInit.getAppVM().isBottomSplitScreen.set(isInMultiWindowMode && outRect.bottom == ScreenUtils.getScreenH());
    }

    /** The status bar in the given colour resource, dark icons in the day theme. */
    public void setStatusBarColor(int colorRes) {
        ImmersionBar.with(this).statusBarColorInt(App.getSafeColor(colorRes)).statusBarDarkFont(!CommonUtil.isNightTheme()).supportActionBar(false).fitsSystemWindows(true).keyboardEnable(false).init();
    }

    public void setStatusBarColor() {
        // A screen created in the bottom split hides the status bar instead of colouring it.
        if (GlobalInit.getAppVM().isBottomSplitScreen.get()) {
            hideStatusBar();
        } else {
            ImmersionBar.with(this).statusBarColorInt(App.getSafeColor(R.color.statusColor)).statusBarDarkFont(!CommonUtil.isNightTheme()).supportActionBar(false).fitsSystemWindows(true).keyboardEnable(false).init();
        }
    }

    public V getBinding() {
        return binding;
    }

    /** A colour resource in the current skin. */
    public int loadColor(int colorRes) {
        return App.getSafeColor(colorRes);
    }

    public void hideStatusBar() {
        ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Only a view model that was added is removed.
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            // Releases the binding's listeners so the views stop receiving updates.
            binding.unbind();
        }
    }

    public abstract int layoutId(Bundle savedInstanceState);

    public abstract void initParam(Intent intent, Bundle extras);

    public abstract void handleView();

    /** The screen's view model, observing its lifecycle; none by default. */
    public VM bindViewModel(V binding) {
        // With null, no observer is added and nothing is removed on destroy.
        return null;
    }
}
