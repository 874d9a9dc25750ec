/*
 * Shows a fixed remote page in a plain WebView with JavaScript enabled. It exposes a JSAndroid
 * bridge to the page as the global object "Android". Through the bridge the page can show a toast,
 * store one string, and read it back. Storage goes through the ConfigerManagner singleton, which
 * keeps the value in the app's default SharedPreferences under the key "js". That value therefore
 * survives restarts and is shared by every bridge instance.
 */
package com.taltaro.lib_common.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;

public class WebViewKeFuActivity extends SuperBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_ke_fu);

        WebView webviewkefu = findViewById(R.id.webView);
        webviewkefu.getSettings().setJavaScriptEnabled(true);
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        webviewkefu.setWebViewClient(new WebViewClient());
        webviewkefu.setWebChromeClient(new WebChromeClient());
        // Only methods annotated with @JavascriptInterface are reachable from page scripts, as
        // Android.methodName. The WebView calls them on a background thread, not the UI thread.
        webviewkefu.addJavascriptInterface(new JSAndroid(this), "Android");
        webviewkefu.loadUrl("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android");
    }

    public class JSAndroid {
        private Context context;
        private ConfigerManagner configerManagner;

        public JSAndroid(Context context) {
            super();
            this.context = context;
        }

        /**
         * JS调用Android无需返回值的方法；
         * 在JS交互的方法前加上注解；
         */
        @JavascriptInterface
        public void openAndroid(String msg) {
            // The msg argument is ignored; every call shows the same fixed toast text.
            Toast.makeText(context, "返回按钮监控", Toast.LENGTH_SHORT).show();
        }

        /**
         * JS调用Android写数据的方法；
         * 在JS交互的方法前加上注解；
         */
        @JavascriptInterface
        public void writeData(String msg) {
            configerManagner = ConfigerManagner.getInstance(context);
            // setString commits synchronously, so the value is written before control returns to
            // the page. The boolean result of the commit is discarded here.
            configerManagner.setString("js", msg);
        }

        /**
         * JS调用Android有需返回值的方法；
         * 在JS交互的方法前加上注解；
         */
        @JavascriptInterface
        public String giveInformation(String msg) {
            // msg is ignored. The page receives whatever writeData stored last, or getString's
            // fallback when nothing has been written yet.
            configerManagner = ConfigerManagner.getInstance(context);
            return configerManagner.getString("js");
        }

    }

    public static class ConfigerManagner {
        /**
         * Created lazily by the first getInstance call and kept for the life of the process.
         */
        private static ConfigerManagner configManger = null;
        private Context context;

        ConfigerManagner(Context context) {
            // The application context is stored so that the static singleton does not hold on to
            // the activity that created it.
            this.context = context.getApplicationContext();

        }

        public static ConfigerManagner getInstance(Context context) {

            // Only the first caller's context is used; later calls ignore their argument and
            // return the same instance.
            if (configManger == null) {
                configManger = new ConfigerManagner(context);
            }
            return configManger;
        }

        protected SharedPreferences getMySharedPreferences() {

            return PreferenceManager
                    .getDefaultSharedPreferences(context);
        }

        public boolean setString(String mark, String value) {
            // 创建一个操作SharedPreferences文件对象
            SharedPreferences sp = getMySharedPreferences();
            // 得到编辑对象
            SharedPreferences.Editor editor = sp.edit();
            // 加入数据
            editor.putString(mark, value);
            // 提交
            return editor.commit();
        }

        public String getString(String key) {
            SharedPreferences sp = getMySharedPreferences();
            // A missing key yields the default passed here instead of null.
            String content = sp.getString(key, "");
            return content;
        }
    }

}
