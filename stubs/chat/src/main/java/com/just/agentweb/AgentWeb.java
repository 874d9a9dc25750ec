// Stand-in for AgentWeb (com.just.agentweb): puts a real android.webkit.WebView into a parent layout, with an
// optional page-load indicator, JavaScript on, and the app's clients; then serves the calls the app makes on it
// (JavaScript objects and calls, lifecycle, back navigation, cache).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Builds and drives one WebView: with() starts a chain in which setAgentWebParent, then the
 * indicator choice, then the CommonBuilder settings lead to createAgentWeb. createAgentWeb turns
 * on JavaScript and DOM storage, sets the given clients or plain defaults, stacks the WebView and
 * an optional ProgressBar in a FrameLayout, and adds that to the parent. The bar only moves when
 * the chrome client extends this package's WebChromeClient. The AgentWeb it returns and all its
 * inner helpers act on that one WebView.
 */
public class AgentWeb {
    private final WebView webView;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();
    private final WebCreator webCreator = new WebCreator();
    private final AgentWebSettings agentWebSettings = new AgentWebSettings();

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.jsInterfaceHolder = new JsInterfaceHolder(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator;
        int indicatorColor;
        int indicatorHeightDp;
        WebView webView;
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /** A thin progress line of this colour and height (dp) over the top of the page while it loads. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicator = true;
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return new CommonBuilder(builder);
        }

        public CommonBuilder closeIndicator() {
            builder.indicator = false;
            return new CommonBuilder(builder);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setWebView(WebView webView) {
            builder.webView = webView;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            builder.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            builder.webChromeClient = client;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            WebView webView = builder.webView != null ? builder.webView : new WebView(builder.activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
            android.webkit.WebChromeClient chrome = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
            webView.setWebChromeClient(chrome);

            FrameLayout frame = new FrameLayout(builder.activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (builder.indicator) {
                ProgressBar bar = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
                int height = (int) (builder.indicatorHeightDp * builder.activity.getResources().getDisplayMetrics().density + 0.5f);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, Math.max(height, 1)));
                if (chrome instanceof WebChromeClient) ((WebChromeClient) chrome).indicator = bar;
            }
            builder.parent.addView(frame, builder.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Here ready() only returns this, because createAgentWeb has already set up and attached
         * the WebView; in AgentWeb, ready() is where that set-up runs.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back in the page history; false when not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public void clearWebCache() {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
    }

    /** Calls into the page's JavaScript. */
    public class JsAccessEntrace {
        public void callJs(String js) {
            callJs(js, null);
        }

        public void callJs(String js, ValueCallback<String> callback) {
            webView.evaluateJavascript(js, callback);
        }

        /** Calls the page function {@code method} with the given strings as arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) js.append(',');
                    js.append(quote(params[i]));
                }
            }
            callJs(js.append(')').toString());
        }

        private String quote(String s) {
            if (s == null) return "null";
            StringBuilder out = new StringBuilder("'");
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '\'':
                    case '\\':
                        out.append('\\').append(c);
                        break;
                    case '\n':
                        out.append("\\n");
                        break;
                    case '\r':
                        out.append("\\r");
                        break;
                    case '\u2028':
                        out.append("\\u2028");
                        break;
                    case '\u2029':
                        out.append("\\u2029");
                        break;
                    default:
                        out.append(c);
                }
            }
            return out.append('\'').toString();
        }
    }

    /** Passes the host's lifecycle to the WebView. */
    public class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }
}
