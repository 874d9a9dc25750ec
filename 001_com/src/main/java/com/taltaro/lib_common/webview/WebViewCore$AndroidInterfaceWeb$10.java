/*
 * Reports the outcome of a camera permission request back to the web page. On a grant it stores 1
 * when every requested permission was granted, otherwise 0, in the shared result map under the key
 * held by tempOpen, then sends the map to the JavaScript callback named by callbackKey. On a
 * denial it runs noPermission instead and opens the settings dialog only when the denial is
 * permanent.
 */
package com.taltaro.lib_common.webview;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.NoPermissionDialog;

import java.util.List;
import java.util.Map;

/**
 * 相机权限申请结果回调
 */
class WebViewCore$AndroidInterfaceWeb$10 implements OnPermissionCallback {
    final WebViewCore.AndroidInterfaceWeb androidInterfaceWeb;
    final Map result;
    final String tempOpen;
    final String callbackKey;
    final VoidCallback noPermission;
    final String desc;

    WebViewCore$AndroidInterfaceWeb$10(WebViewCore.AndroidInterfaceWeb androidInterfaceWeb,
                                       Map result, String tempOpen, String callbackKey,
                                       VoidCallback noPermission, String desc) {
        this.androidInterfaceWeb = androidInterfaceWeb;
        this.result = result;
        this.tempOpen = tempOpen;
        this.callbackKey = callbackKey;
        this.noPermission = noPermission;
        this.desc = desc;
    }

    public void onGranted(List<String> permissions, boolean all) {
        this.result.put(this.tempOpen, all ? 1 : 0);
        this.androidInterfaceWeb.callJsByKeySuccess(this.callbackKey, this.result);
    }

    public void onDenied(List<String> permissions, boolean never) {
        noPermission.done();
        if (never) {
            // CommonUtil.isEmptyStr decides whether the page supplied its own prompt in desc; if
            // it did not, the built-in camera message is shown.
            String msg = CommonUtil.isEmptyStr(this.desc) ? "需要您的相机权限，请前往设置。" : this.desc;
            NoPermissionDialog.show(this.androidInterfaceWeb.webViewCore.activity, msg, new String[]{Permission.CAMERA}, null);
        }
    }
}
