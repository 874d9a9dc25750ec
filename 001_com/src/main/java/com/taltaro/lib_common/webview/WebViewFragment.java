/*
 * Hosts a WebViewCore inside a fragment and forwards lifecycle events, saved state, activity
 * results and permission results to it. initParam reads the url from the "url" extra, and onCreate
 * keeps the saved bundle. handleView combines the two, but builds the core only when the host
 * activity is a SuperBaseActivity. The WebCoreInterface hooks for title, menu, error display,
 * player and login are empty here, or return null or false.
 */
package com.taltaro.lib_common.webview;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.FragmentWebViewBinding;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;

public class WebViewFragment extends BaseVMFragment<FragmentWebViewBinding, BaseViewModel<WebViewFragment>> implements WebCoreInterface {

    /**
     * This stays null when handleView skips creation, which is why the state, pause, resume and
     * destroy forwards check it first.
     */
    public WebViewCore webViewCore;
    private String url;
    private Bundle bundle;
    private boolean isCreated;

    @Override
    protected String analyticsName() {
        return WebViewFragment.class.getName();
    }

    @Override
    public void initParam(Bundle extras) {
        url = extras.getString("url");
    }

    @Override
    protected BaseViewModel<WebViewFragment> bindViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that handleView can pass the restored state to webViewCore.onCreate; on a fresh
        // start it is null.
        bundle = savedInstanceState;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_web_view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webViewCore != null) {
            webViewCore.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewCore.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webViewCore.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webViewCore != null) {
            webViewCore.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webViewCore != null) {
            webViewCore.onResume();
            // isCreated is still false on the first onResume, so onShow fires only on later
            // resumes, such as coming back from another screen. The flag is set after the check so
            // that the first resume is skipped.
            if (isCreated) {
                webViewCore.onShow();
            }
        }
        isCreated = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webViewCore != null) {
            // The core is torn down through three calls in this order. No view-state checks are
            // made, since the fragment is already being destroyed.
            webViewCore.onDestroy();
            webViewCore.onKeyBack();
            webViewCore.close();
        }
    }

    @Override
    public void handleView() {
        if (!(getActivity() instanceof SuperBaseActivity)) {
            return;
        }
        // The core is built into binding.layoutMain with the url captured in initParam, so
        // initParam must have run before handleView.
        webViewCore = new WebViewCore((SuperBaseActivity) getActivity(), this, this, binding.layoutMain, url);
        webViewCore.onCreate(bundle);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public MenuSettingInterface getMenuSet() {
        return null;
    }

    @Override
    public void showWebError() {

    }

    @Override
    public WebViewPlayer getWebViewPlayer() {
        return null;
    }

    @Override
    public boolean loginBack() {
        return false;
    }
}
