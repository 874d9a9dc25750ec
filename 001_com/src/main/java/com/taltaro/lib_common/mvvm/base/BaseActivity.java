/*
 * Base screen for data-bound activities paired with a BaseViewModel. onCreate fixes the order:
 * status bar styling, then initParam with the launching intent, then layout inflation and
 * view-model creation, then handleView. Subclasses can therefore use their parameters when
 * choosing the layout and can touch views in handleView. The view model is registered as a
 * lifecycle observer and removed again in onDestroy, and MobclickAgent sessions are paired across
 * onResume and onPause. Multi-window changes update the shared bottom-split flag that status bar
 * styling reads.
 */
package com.taltaro.lib_common.mvvm.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import timber.log.Timber;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends SuperBaseActivity implements IView {
    public V binding;
    public VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling happens before setContentView runs in initViewDataBinding.
        setStatusBarColor();
        initParam(getIntent(), getIntent().getExtras());
        initViewDataBinding(savedInstanceState);
        handleView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the analytics session for this activity; onPause closes it.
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
        // 分屏时窗口底部与屏幕底部重合，说明处于下半屏
        Rect outRect = new Rect();
        this.getWindow().getDecorView().getLocalVisibleRect(outRect);
        // Example: with a screen height of 2400, a lower split window whose visible rect ends at
        // 2400 sets the flag to true, an upper one ending at 1200 sets it to false, and leaving
        // multi-window mode always sets it to false.
        if (isInMultiWindowMode && outRect.bottom == ScreenUtils.getScreenH()) {
            GlobalInit.getAppVM().isBottomSplitScreen.set(true);
        } else {
            GlobalInit.getAppVM().isBottomSplitScreen.set(false);
        }
    }

    protected void setStatusBarColor() {
        // Within this class the flag is read only here, through onCreate, so a split change
        // affects activities created after it.
        if (GlobalInit.getAppVM().isBottomSplitScreen.get()) {
            hideStatusBar();
        } else {
            ImmersionBar.with(this).statusBarColorInt(App.getSafeColor(R.color.statusColor)).statusBarDarkFont(!CommonUtil.isNightTheme()).supportActionBar(false).fitsSystemWindows(true).keyboardEnable(false).init();
        }
    }

    private void hideStatusBar() {
        ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a failed initViewDataBinding that left binding or viewModel unset.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.setContentView(this, layoutId(savedInstanceState));
            viewModel = bindViewModel(binding);
            if (viewModel != null) {
                getLifecycle().addObserver(viewModel);
            }
        } catch (Exception e) {
            // The failure is logged first. Only for the single activity class named below is the
            // activity recreated instead; every other subclass gets the exception rethrown.
            Timber.e(e);
            if("com.taltaro.module_course.ui.shicao_vip.ShicaoVipActivity".equals(getClass().getName())){
                recreate();
            }else {
                throw e;
            }
        }
    }

    public abstract int layoutId(Bundle savedInstanceState);

    public abstract void handleView();

    public abstract VM bindViewModel(V binding);

    public abstract void initParam(Intent intent, Bundle bundle);
}
