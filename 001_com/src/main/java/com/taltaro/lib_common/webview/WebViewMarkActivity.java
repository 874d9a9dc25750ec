/*
 * Shows a web page in AgentWeb with a screenshot button. The URL, two JavaScript snippets and
 * several order details arrive as intent extras in onCreate. After each page load, the title bar
 * takes the page title and the first snippet runs if one was given. A tap on the screenshot area
 * captures the visible part of the WebView, saves it to a file and runs the second snippet. The
 * saved path, the snippet's result and the stored extras then go to the screenshot route, and an
 * OK result from that screen is passed back before this activity closes. Resume, pause and destroy
 * are forwarded to AgentWeb's web lifecycle.
 */
package com.taltaro.lib_common.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.LollipopFixedWebView;
import com.taltaro.lib_core.base.App;

import timber.log.Timber;

public class WebViewMarkActivity extends SuperBaseActivity {
    public LollipopFixedWebView webView;
    private LinearLayout layoutMain;
    private TextView textView;
    private String url;
    private String tradeNo;
    public AgentWeb agentWeb;
    /**
     * JavaScript run after every finished page load; it comes from the "method" extra and is
     * skipped when empty.
     */
    String pageFinishedJs = "";
    /**
     * JavaScript run on each screenshot tap; its result becomes the code handed to the screenshot
     * screen.
     */
    String screenshotJs = "";
    private int courseId;
    private int type;
    private String messageTip;
    private int examStatus;

    @Override
    protected void onResume() {
        super.onResume();
        // agentWeb is only assigned near the end of onCreate, hence the null guard before
        // forwarding each lifecycle event to it.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_mark);
        // 状态栏的代码
        setStatusBarColor();
        // 获取控件
        Intent intent = getIntent();
        if (intent != null) {
           url = intent.getStringExtra("url");
           pageFinishedJs = intent.getStringExtra("method");
           screenshotJs = intent.getStringExtra("methodName");
           tradeNo = intent.getStringExtra("tradeNo");
           courseId = intent.getIntExtra("courseId", 0);
           // type and examStatus default to 1, and any value of 0 or below is raised to 1, so a
           // missing, zero or negative extra behaves like 1; e.g. type -3 becomes 1.
           type = intent.getIntExtra("type", 1);
           if ( type <= 0)
               type = 1;
            examStatus = intent.getIntExtra("examStatus", 1);
            if ( examStatus <= 0)
                examStatus = 1;
           messageTip = intent.getStringExtra("messageTip");
        }
        textView = findViewById(R.id.title);
        layoutMain = findViewById(R.id.layout_main);
        //返回
        findViewById(R.id.back).setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        ImageView imageView = findViewById(R.id.image_menu);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.kefu);
        imageView.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                KeFuPage.launch(288, 35, -1, -1);
            }
        });
        webView = new LollipopFixedWebView(this);
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(layoutMain, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(App.getSafeColor(R.color.color1Orange), 2);
        // These settings are applied before the view is handed to AgentWeb: passwords and form
        // data are not saved, and the page gets no file-system access.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setAllowFileAccess(false);
        agentWeb = builder
                .setWebView(webView)
                .setWebViewClient(new CustomWebViewClient())
                .setWebChromeClient(new CustomWebChromeViewClient())
                .createAgentWeb()
                .ready()
                .get();
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        // Zoom is enabled with both pinch and on-screen controls, set after AgentWeb has built the
        // view so they override what it configured.
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setDisplayZoomControls(true);
        webView.loadUrl(url);
        TextView textTip = findViewById(R.id.text_tip);
        // The tip from the extra replaces the layout's text only when it is non-empty; otherwise
        // the layout's default text stays.
        if (CommonUtil.isNotEmptyStr(messageTip))
            textTip.setText(messageTip);
        findViewById(R.id.layout_screenshot).setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The capture and save finish before the script call, so saveImage already holds
                // the file path when the script's callback fires.
                Bitmap bmp = captureWebView(webView);
                String saveImage = FileUtil.saveImage(WebViewMarkActivity.this, bmp);
                Timber.d("saveImage %s", saveImage);
                agentWeb.getJsAccessEntrace().callJs(screenshotJs, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // evaluateJavascript reports the JS result as JSON: a string comes back in
                        // quotes and is passed on unquoted, and an undefined or null result, the
                        // literal text "null", becomes an empty code rather than the word "null".
                        JsonElement result = JsonParser.parseString(s);
                        String code = result.isJsonNull() ? "" : result.isJsonPrimitive() ? result.getAsString() : s;
                        // Only a RESULT_OK from the screenshot screen is passed back through
                        // Routerfit and closes this activity; any other result leaves the page
                        // open.
                        Routerfit.register(RouterApi.class).launchStudyApplyScreenshotActivity(saveImage, code, tradeNo, courseId, type, messageTip, examStatus, new ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Object data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    Routerfit.setResult(Activity.RESULT_OK, null);
                                    finish();
                                }
                            }
                        });
                    }
                });
            }
        });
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

    /**
     * Logs load progress and page console messages, then defers to AgentWeb's default handling for
     * both.
     */
    private final class CustomWebChromeViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Timber.d("progress  %s", newProgress);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Timber.d("console %s", consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    }

    private final class CustomWebViewClient extends WebViewClient {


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
            runOnUiThread(() -> {
                try {
                    textView.setText(view.getTitle());
                } catch (Exception e) {

                }
            });
            // The script's return value is ignored.
            if (CommonUtil.isNotEmptyStr(pageFinishedJs))
                agentWeb.getJsAccessEntrace().callJs(pageFinishedJs, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
        }

    }

    /**
     * Returns the part of the page now visible in layoutMain. A scratch bitmap sized to the
     * maximum scroll range is drawn into with the canvas clipped to the visible rectangle, and
     * that rectangle is then cropped out. For example, with scrollY 1200 and a 1080×1600
     * layoutMain, the rectangle runs from y 1200 to 2800 and the result is 1080×1600. RGB_565
     * keeps no alpha channel.
     */
    private Bitmap captureWebView(LollipopFixedWebView webView) {
        // scaleX and scaleY hold the current scroll offsets in pixels, which place the crop
        // rectangle.
        float scaleX = webView.getScrollX();
        Timber.d("webView getScrollX %s", scaleX);
        float scaleY = webView.getScrollY();
        Timber.d("webView getScrollX %s", scaleY);
        Bitmap snapshot = Bitmap.createBitmap(
                webView.getMaxScrollX(),
                webView.getMaxScrollY(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(snapshot);
        Rect rect = new Rect();
        rect.top = (int) scaleY;
        rect.bottom = rect.top + layoutMain.getHeight();
        rect.left = (int) scaleX;
        rect.right = rect.left + layoutMain.getWidth();
        canvas.clipRect(rect);
        webView.draw(canvas);
        Bitmap bitmap = Bitmap.createBitmap(snapshot, rect.left, rect.top, layoutMain.getWidth(), layoutMain.getHeight());
        // The full-size scratch bitmap is recycled once the crop has been taken from it.
        snapshot.recycle();
        return bitmap;
    }

}
