/*
 * Hosts ShopMainFragment in a container and sets up the status bar. handleView builds the
 * small-activity scroll animator, applies the status bar style, and then places a fragment in
 * fl_contaniner. That fragment gets the animator and a "showBack" argument set to true. onResume
 * calls CommonUtil.showXunFuPopup on the small-activity view each time the activity resumes.
 */
package com.taltaro.module_shop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ActivityShopMainBinding;

import timber.log.Timber;

public class ShopMainActivity extends BaseVMActivity<ActivityShopMainBinding, BaseViewModel<ShopMainActivity>> implements PageTrack {
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shop_main;
    }
    @Override
    public BaseViewModel<ShopMainActivity> bindViewModel(ActivityShopMainBinding binding) {
        return null;
    }
    @Override
    public void handleView() {
        // Built before the fragment because the fragment takes this instance in its constructor.
        scrollAnim = new RecyclerVIewScrollAnim(binding.smallActivity.getRoot());

        transparentBar(true);

        ShopMainFragment shopMainFragment = new ShopMainFragment(scrollAnim);
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", true);
        shopMainFragment.setArguments(bundle);

        // commitAllowingStateLoss allows a commit after state is saved, and any exception from the
        // transaction is logged rather than thrown.
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_contaniner, shopMainFragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.showXunFuPopup(binding.smallActivity.getRoot());
    }

    public void transparentBar(boolean lightBar) {
        // In bottom split-screen mode the status bar is hidden and no ImmersionBar styling is
        // applied.
        if (GlobalInit.getAppVM().isBottomSplitScreen.get()) {
            hideStatusBar();
            return;
        }
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(
                        lightBar
                                && !CommonUtil.isNightThemImmediate()
                )
                .transparentStatusBar()
                .init();
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_3001;
    }
    
    public RecyclerVIewScrollAnim scrollAnim;
}
