/*
 * Hosts a web page for one class inside binding.linearWeb through WebViewCore. The page URL is
 * built from a fixed path plus the banId read from the intent. handleView creates the core and
 * calls its onCreate; resume, pause and destroy are then forwarded to it. Of the WebCoreInterface
 * callbacks, setTitle puts the page title in the action bar. The others do nothing, return null,
 * or return false.
 */
package com.taltaro.module_class.study;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.webview.MenuSettingInterface;
import com.taltaro.lib_common.webview.WebCoreInterface;
import com.taltaro.lib_common.webview.WebViewCore;
import com.taltaro.lib_common.webview.WebViewPlayer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityStudyBinding;

/**
 * A class's own study page (the H5 study detail of the class, by ban id).
 */
public class StudyActivity extends BaseVMActivity<ActivityStudyBinding, BaseViewModel<StudyActivity>> implements WebCoreInterface {

    /**
     * Taken from the intent and inserted into the URL query as is.
     */
    private String banId;
    private WebViewCore webViewCore;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_study;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
        banId = intent.getStringExtra("banId");
    }

    @Override
    public BaseViewModel<StudyActivity> bindViewModel(ActivityStudyBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("班级学习");
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        // Example: banId "123" gives
        // "/public/wxpub/page/zl_classes/my_study_detail.html?ban_id=123", which
        // CommonUtil.getUrlByPath turns into the URL to load.
        webViewCore = new WebViewCore((SuperBaseActivity) this, null, this, binding.linearWeb,
                CommonUtil.getUrlByPath(String.format("%s?ban_id=%s", "/public/wxpub/page/zl_classes/my_study_detail.html", banId)));
        webViewCore.onCreate(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while webViewCore has not yet been created.
        if (webViewCore != null) webViewCore.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webViewCore != null) webViewCore.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The core is destroyed first and then closed.
        if (webViewCore != null) {
            webViewCore.onDestroy();
            webViewCore.close();
        }
    }

    @Override
    public void setTitle(String title) {
        // A title from the page replaces the fixed "班级学习" set in handleView.
        binding.actionBar.title.setText(title);
    }

    @Override
    public MenuSettingInterface getMenuSet() {
        // Menu requests from the page are accepted but have no effect.
        return new MenuSettingInterface() {
            @Override
            public void set(String text, String url, VoidCallback click) {
            }

            @Override
            public void clear() {
            }
        };
    }

    @Override
    public void showWebError() {
    }

    @Override
    public WebViewPlayer getWebViewPlayer() {
        // No player is provided, and loginBack reports false.
        return null;
    }

    @Override
    public boolean loginBack() {
        return false;
    }
}
