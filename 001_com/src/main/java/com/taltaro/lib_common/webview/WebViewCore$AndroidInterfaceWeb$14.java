/*
 * Handles the return from a launched screen tied to the trade number in tradeNo. Only on RESULT_OK
 * does it open the course detail web page, with tradeNo and msg_status set to 1 in the query, and
 * then finish the host activity. Any other result code does nothing.
 */
package com.taltaro.lib_common.webview;

import android.app.Activity;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;

class WebViewCore$AndroidInterfaceWeb$14 implements ActivityCallback {
    final WebViewCore.AndroidInterfaceWeb androidInterfaceWeb;
    final String tradeNo;

    WebViewCore$AndroidInterfaceWeb$14(WebViewCore.AndroidInterfaceWeb androidInterfaceWeb, String str) {
        this.androidInterfaceWeb = androidInterfaceWeb;
        this.tradeNo = str;
    }

    @Override
    public void onActivityResult(int resultCode, Object result) {
        if (resultCode == Activity.RESULT_OK) {
            Routerfit.register(RouterApi.class)
                    .launchWebView(CommonUtil.getUrlByPath(String.format("/public/wxpub/page/exam_quarter/course_detail.html?trade_no=%s&msg_status=%s",
                            tradeNo, "1")));

            // The null check guards only the finish call; the detail page has already been
            // launched whether or not the activity is present.
            if (androidInterfaceWeb.webViewCore.activity != null) {
                androidInterfaceWeb.webViewCore.activity.finish();
            }
        }
    }
}
