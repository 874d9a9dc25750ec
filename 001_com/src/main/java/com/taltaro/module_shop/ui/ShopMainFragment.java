/*
 * Shows the shop home page either as a native list driven by ShopMainVM or as a web page hosted in
 * a WebViewCore, and initView chooses between them from the configured shop web URL, the login
 * state and a time window. handleView sizes the status-bar spacer, sets up the optional back
 * button, runs initView and the first query, and then repeats both on every login change.
 * Lifecycle, result and permission callbacks reach webViewCore only once the web path has created
 * it. The WebCoreInterface callbacks let the web page set the title and a header menu, report load
 * errors and trigger a re-check after login.
 */
package com.taltaro.module_shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.webview.MenuSettingInterface;
import com.taltaro.lib_common.webview.WebCoreInterface;
import com.taltaro.lib_common.webview.WebViewCore;
import com.taltaro.lib_common.webview.WebViewPlayer;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.FragmentShopMainBinding;
import com.taltaro.module_shop.entity.ShopSectionEntity;
import com.taltaro.module_shop.ui.adapter.ShopRemmendAdapter;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

/**
 * 商城首页
 */
public class ShopMainFragment extends BaseFragment<FragmentShopMainBinding, ShopMainVM> implements PageTrack, WebCoreInterface {

    /**
     * Optional listener from the one-argument constructor that receives each scroll-state change
     * of the native list; it stays null when the no-argument constructor is used, as when the
     * system re-creates the fragment.
     */
    private RecyclerViewScroll scroll;

    public static final String PAGE_ID = "0301";
    public static final String PAGE_TITLE = "商城首页";

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_3001;
    }

    // 是否以网页形式加载商城
    public boolean isLoadWeb = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that initForWeb can pass it to WebViewCore.onCreate when the web core is first
        // built, which happens later in handleView.
        bundle = savedInstanceState;
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    /**
     * This callback and the ones that follow forward to webViewCore only when the web path has
     * built it; in native mode it stays null and they do nothing extra.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(webViewCore!=null){
            webViewCore.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(webViewCore!=null){
            webViewCore.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(webViewCore!=null){
            webViewCore.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(webViewCore!=null){
            webViewCore.onPause();
        }
    }

    @Override
    public void onResume() {
        // isCreated is set only once a web core exists, so onShow fires from the second such
        // resume on and not on the resume that follows the page's creation.
        super.onResume();
        if(webViewCore!=null){
            webViewCore.onResume();
            if(isCreated){
                webViewCore.onShow();
            }
            isCreated=true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the list scrolls to the saved choice: the industry id
        // is compared for the industry and shicao types, and the profession id for any other type,
        // including the empty default.
        if (!hidden) {
            ArrayList<ShopSectionEntity> items = viewModel.getItems();
            ShopRemmendAdapter adapter = viewModel.getAdapter();
            String objectType = (String) KVUtils.get("key_user_home_select_type_tag", "");
            if (objectType.equals("industry") || objectType.equals("shicao")) {
                int selectIndustryId = (int) KVUtils.get("key_user_select_industry_id", 0);
                // Saved ids are ints compared as strings. Each match scrolls, so with duplicates
                // the last match wins. Header views count first, so with one header a match at i=2
                // scrolls to position 3.
                for (int i = 0; i < items.size(); i++) {
                    if (Objects.equals(items.get(i).industryId, selectIndustryId + "")) {
                        scrollToSelectedIndustry(adapter.getHeaderLayoutCount() + i);
                    }
                }
            } else {
                int selectProfessionId = (int) KVUtils.get("key_user_select_profession_id", 0);
                for (int i = 0; i < items.size(); i++) {
                    if (Objects.equals(items.get(i).professionId, selectProfessionId + "")) {
                        scrollToSelectedIndustry(adapter.getHeaderLayoutCount() + i);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(webViewCore!=null){
            webViewCore.onDestroy();
            webViewCore.onKeyBack();
            webViewCore.close();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any exception thrown while ending a pending pull-to-refresh is logged and swallowed so
        // stopping the fragment goes on.
        try {
            binding.srl.finishRefresh();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public WebViewCore webViewCore;
    /**
     * Lets initAndroidView register its refresh listener, list setup, scroll listener and
     * cart-count observer only once, even though initView runs again on every login change.
     */
    private boolean initRecyclerView = false;
    /**
     * Read from the arguments in initParam; when true, handleView shows the back button and moves
     * the title.
     */
    private boolean showBack = false;
    private Bundle bundle;
    private boolean isCreated=false;
    public ShopMainFragment(){
    }

    public ShopMainFragment(RecyclerViewScroll scroll){
        this.scroll = scroll;
    }

    @Override
    public void initParam(Bundle extras) {
        // With no arguments showBack stays false and no back button is shown.
        if (extras != null) {
            showBack = extras.getBoolean("showBack", false);
        }
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_main;
    }

    @Override
    public ShopMainVM bindViewModel(FragmentShopMainBinding binding) {
        // A new ShopMainVM is built on each bind, attached to the layout's vm variable and
        // returned to the base class.
        ShopMainVM vm = new ShopMainVM();
        binding.setVm(vm);
        return vm;
    }


    @Override
    protected void handleView() {
        //配置状态栏
        Timber.d("商城首页 handleView");
        // Without a context nothing below runs, so neither the views, the first query nor the
        // login observer are set up.
        if (getContext() == null) return;
        setStatus(ScreenUtils.getStatusBarHeight(getContext()));
        if (showBack) {
            binding.backMain.setVisibility(View.VISIBLE);
            // 点击监听
            binding.backMain.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
            ViewGroup.LayoutParams layoutParams = binding.title.getLayoutParams();
            // The 45dp start margin that makes room for the back button is applied only when the
            // title's parent is a RelativeLayout.
            if(layoutParams instanceof RelativeLayout.LayoutParams){
                RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) layoutParams;
                params.setMarginStart(ScreenUtils.dip2px(45.0F));
                binding.title.setLayoutParams(params);
            }
        }
        initView();
        viewModel.initQuery(false);
        // The observer follows the fragment's lifecycle; each login change re-runs the mode choice
        // and queries with true, while the first query above passes false.
        GlobalInit.getAppVM().loginState.observe(this, isLogin -> {
            Timber.d("商城首页 刷新 登录状态改变%s", isLogin);
            initView();
            viewModel.initQuery(true);
        });
    }

    private void initView() {
        // Reset first so that after logout, or once the window has passed, the call falls back to
        // the native layout.
        isLoadWeb = false;
        CheckAppVersionEntity.Celebration.ShopWeb shopWebUrl = CommonConstant.shopWebUrl;
        // Web mode needs a configured entry and a logged-in user. The window is exclusive at both
        // ends, so a current timestamp equal to the begin or end time keeps the native view.
        if (shopWebUrl != null && SettingUtils.getLoginState()) {
            int timestamp = TimeUtil.getTimestamp();
            int timestamp1 = TimeUtil.getTimestamp(shopWebUrl.getBeginTime());
            int timestamp2 = TimeUtil.getTimestamp(shopWebUrl.getEndTime());
            // WebUrl 符合 登录 时间条件
            if (timestamp > timestamp1 && timestamp < timestamp2) {
                // An empty URL leaves isLoadWeb false, so the native view is used even inside the
                // window.
                if (CommonUtil.isNotEmptyStr(shopWebUrl.getUrl())) {
                    isLoadWeb = true;
                    initForWeb(shopWebUrl.getUrl());
                }
            }
        }

        if (!isLoadWeb) {
            initAndroidView();
        }
    }

    private void initAndroidView() {
        binding.layoutMenuWeb.setVisibility(View.GONE);
        binding.layoutMainWeb.setVisibility(View.GONE);
        binding.layoutMain.setVisibility(View.VISIBLE);
        binding.layoutCart.setVisibility(View.VISIBLE);
        binding.layoutMenu.setVisibility(View.VISIBLE);
        binding.title.setText("选课中心");

        // Visibility and title are reset on every call, but the setup below runs only the first
        // time.
        if (initRecyclerView) return;
        initRecyclerView = true;

        binding.srl.setEnableLoadMore(false);
        // Pulling down re-runs the query with true, the same flag used after a login change.
        binding.srl.setOnRefreshListener(layout -> viewModel.initQuery(true));


        viewModel.initRecyclerView(binding.list);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if(scroll!=null){
                    scroll.onScroll(newState);
                }


            }

        });
        // The cart count drives the badge through setViewSpot for as long as the fragment lives.
        GlobalInit.getAppVM().shopCarNum.observe(this, this::setViewSpot);

    }

    private void initForWeb(String url) {
        binding.layoutMain.setVisibility(View.GONE);
        binding.layoutCart.setVisibility(View.GONE);
        binding.layoutMenu.setVisibility(View.GONE);

        binding.layoutMenuWeb.setVisibility(View.VISIBLE);
        binding.layoutMainWeb.setVisibility(View.VISIBLE);
        binding.layoutWeb.setVisibility(View.VISIBLE);
        binding.imageMenuRefresh.setVisibility(View.VISIBLE);

        // The web core is built once and later calls only switch visibility, so a different URL
        // does not reload an existing core. The host activity is cast, so it must be a
        // SuperBaseActivity.
        if (webViewCore == null) {
            webViewCore = new WebViewCore((SuperBaseActivity) getActivity(), this, this, binding.linearWeb, CommonUtil.getUrlByPath(url));
            webViewCore.onCreate(bundle);
            // 刷新
            binding.imageMenuRefresh.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (webViewCore != null) {
                        webViewCore.refresh();
                    }
                }
            });
        }
    }


    @Deprecated
    public void refreshNewData() {
        binding.getVm().fetchSubFragmentDatas(true);
    }


    public void finishRefreshData() {
        binding.srl.finishRefresh();
    }

    public void scrollToSelectedIndustry(int index) {
        // The second call with offset 0 places the item at the top edge, where scrollToPosition
        // alone would only bring it into view.
        binding.list.scrollToPosition(index);
        LinearLayoutManager mLayoutManager =
                (LinearLayoutManager) binding.list.getLayoutManager();

        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    void hidePlaceholder() {
        binding.imagePlaceholder.setVisibility(View.GONE);
    }


    void showWebErrorView() {
        // Each call replaces the retry listener. Retry reloads the existing web core and shows
        // again the web area and refresh icon that showWebError hid.
        binding.noNetwork.setVisibility(View.VISIBLE);

        binding.noNetwork.findViewById(R.id.btn_retry).setOnClickListener(v1 -> {
            binding.noNetwork.setVisibility(View.GONE);
            if (webViewCore != null) {
                webViewCore.refresh();
                binding.layoutWeb.setVisibility(View.VISIBLE);
                binding.imageMenuRefresh.setVisibility(View.VISIBLE);
            }
        });
    }

    void showNoNetWorkView() {
        binding.noNetwork.setVisibility(View.VISIBLE);

        // Unlike the web retry, this one re-fetches the native data through the view model.
        binding.noNetwork.findViewById(R.id.btn_retry).setOnClickListener(v1 -> {
            binding.noNetwork.setVisibility(View.GONE);
            binding.getVm().fetchSubFragmentDatas(true);
        });
    }


    void setViewSpot(int spot) {
        // Clamped to 0..99 so the badge shows at most two digits: 150 shows 99, and -3 becomes 0
        // and hides the badge.
        if (spot < 0) spot = 0;
        if (spot > 99) spot = 99;
        binding.textSpot.setText(DataUtil.castString(spot));
        if (spot == 0) {
            binding.textSpot.setVisibility(View.GONE);
        } else {
            binding.textSpot.setVisibility(View.VISIBLE);
        }
    }

    private void setStatus(int statusHeight) {
        // The spacer view takes the measured status bar height so the content starts below it.
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        layoutParams.height = statusHeight;
        binding.statusBar.setLayoutParams(layoutParams);
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    @Override
    public MenuSettingInterface getMenuSet() {
        return new MenuSettingInterface() {
            @Override
            public void set(String menuText, String menuImage, VoidCallback click) {
                // Text takes priority over the image, so with both given only the text menu is
                // shown. With neither, nothing changes, and only clear hides an earlier menu.
                if (CommonUtil.isNotEmptyStr(menuText)) {
                    binding.textMenu.setVisibility(View.VISIBLE);
                    binding.textMenu.setText(menuText);
                    binding.textMenu.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View view) {
                            if (click != null) {
                                click.done();
                            }
                        }
                    });

                } else if (CommonUtil.isNotEmptyStr(menuImage)) {
                    binding.imageMenu.setVisibility(View.VISIBLE);
                    // Loaded with the application context, so the request is not bound to this
                    // fragment's lifecycle.
                    Glide.with(App.getApp())
                            .load(CommonUtil.getImageUrl(menuImage))
                            .fitCenter()
                            .into(binding.imageMenu);
                    binding.imageMenu.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View view) {
                            if (click != null) {
                                click.done();
                            }
                        }
                    });
                }
            }

            @Override
            public void clear() {
                binding.textMenu.setVisibility(View.GONE);
                binding.imageMenu.setVisibility(View.GONE);
                binding.textMenu.setOnClickListener(null);
                binding.imageMenu.setOnClickListener(null);
                binding.textMenu.setText("");
                binding.imageMenu.setImageDrawable(null);
            }
        };
    }

    @Override
    public void showWebError() {
        // The view changes are posted to the UI thread and skipped when the fragment has no
        // activity; any exception there is only logged.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                try {
                    binding.layoutWeb.setVisibility(View.GONE);
                    binding.imageMenuRefresh.setVisibility(View.INVISIBLE);
                    showWebErrorView();
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        }
    }

    @Override
    public boolean loginBack() {
        // After a login from the web page the display mode is chosen again, and true is returned
        // to the web core.
        initView();
        return true;
    }

    @Override
    public WebViewPlayer getWebViewPlayer() {
        // No player is supplied to the web core.
        return null;
    }

    @Override
    public boolean isOpenAnalytics() {
        // 商城 不需要专门开启 x5 统计
        return false;
    }
}
