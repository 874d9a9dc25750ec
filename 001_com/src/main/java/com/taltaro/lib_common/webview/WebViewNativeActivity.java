/*
 * Shows the URL from the "url" extra in a plain WebView with JavaScript and DOM storage on and
 * caching off. Every link the page follows loads in the same view, and each finished page puts its
 * title in the title bar.
 */
package com.taltaro.lib_common.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;

public class WebViewNativeActivity extends SuperBaseActivity {
    private WebView webView;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_native);
        // 状态栏的代码
        setStatusBarColor();
        textView = findViewById(R.id.title);
        webView = findViewById(R.id.web_view);
        //返回
        findViewById(R.id.back).setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        // Any exception during setup is swallowed so the page still loads, though the settings
        // after the failing call keep their defaults.
        try {
        WebSettings settings = webView.getSettings();
            // LOAD_NO_CACHE fetches resources from the network on each load instead of reusing
            // cached copies.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            //是否在 App 中缩放 默认 false
            settings.setBuiltInZoomControls(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            //设置此属性，可任意比例缩放。大视图模式
            settings.setUseWideViewPort(false);
            //和 setUseWideViewPort(true)一起解决网页自适应问题
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptEnabled(true);
            //启用 DOM 存储
            settings.setDomStorageEnabled(true);
            //不支持多窗口，新窗口链接在当前页打开
            settings.setSupportMultipleWindows(false);
            webView.setWebViewClient(new CustomWebViewClient());
            //禁止滚动条
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            //滚动条在 WebView 外侧覆盖显示
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        } catch (Exception ignore) {

        }
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);

    }

    /**
     * 顶部空白状态栏 和 沉浸式状态栏
     */
    protected void setStatusBarColor() {
        ImmersionBar.with(this)
                .statusBarColorInt(App.getSafeColor(R.color.statusColor))
                .statusBarDarkFont(!CommonUtil.isNightTheme())
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public boolean getIsShowPopup() {
        return false;
    }

    @Override
    protected boolean isPushAgent() {
        return false;
    }

    private final class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigation in this view and returns true so the system does not hand the
            // URL to another app; it uses the activity's webView field, which is the same view
            // passed in.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The title is set for each finished load, so it follows navigations; errors from
            // setting it are ignored.
            runOnUiThread(() -> {
                try {
                    textView.setText(view.getTitle());
                } catch (Exception e) {

                }
            });

        }

    }
}
