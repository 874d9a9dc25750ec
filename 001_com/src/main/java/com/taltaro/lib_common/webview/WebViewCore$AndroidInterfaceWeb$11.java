/*
 * Saves an image named by the page to the device gallery once storage permission is granted, then
 * reports the outcome both to the native handleResult consumer and to the JavaScript callback
 * keyed by callbackKey. The imageUrl in the JSON argument is either an inline base64 payload,
 * which is decoded and saved before onGranted returns, or an address fetched asynchronously by
 * FileUtil.getImageBitmap. For a fetched image, the success and error lambdas each finish the
 * callback. A denial reports 0 at once and, when it is permanent, shows the settings dialog for
 * the storage group.
 */
package com.taltaro.lib_common.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.base.App;

import java.util.List;
import java.util.Map;

/**
 * 保存图片
 */
/*
 * {
 *      "imageUrl": 图片url地址
 * }
 * */
class WebViewCore$AndroidInterfaceWeb$11 implements OnPermissionCallback {
    final WebViewCore.AndroidInterfaceWeb androidInterfaceWeb;
    final JsonElement jsonElement;
    final Consumer handleResult;
    final Map result;
    final String tempOpen;
    final String callbackKey;
    final String desc;

    public void onGranted(List<String> permissions, boolean all) {
        // The argument must be a JSON object with a string "imageUrl". A non-object or a missing
        // key throws here, before any callback is sent.
        String imageUrl = this.jsonElement.getAsJsonObject().get("imageUrl").getAsString();
        boolean saveSuccess = false;
        // Any value starting with "base64" takes the inline path. CommonUtil.handleImgBase64Str
        // prepares the string before it is decoded with Base64.DEFAULT.
        if (imageUrl.startsWith("base64")) {
            byte[] bytes = Base64.decode(CommonUtil.handleImgBase64Str(imageUrl), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            saveSuccess = FileUtil.saveImageToGallery(App.getApp(), bitmap);
            this.handleResult.accept(saveSuccess);
            this.result.put(this.tempOpen, saveSuccess ? 1 : 0);
            this.androidInterfaceWeb.callJsByKeySuccess(this.callbackKey, this.result);
        }
        else {
            // CommonUtil.getImageUrl resolves the address first. The page is answered from inside
            // the lambdas, so the callback arrives after onGranted has returned.
            FileUtil.getImageBitmap(CommonUtil.getImageUrl(imageUrl), bitmap -> {
                boolean saveSuccess1 = FileUtil.saveImageToGallery(App.getApp(), bitmap);
                this.handleResult.accept(saveSuccess1);
                this.result.put("is_open", saveSuccess1 ? 1 : 0);
                this.androidInterfaceWeb.callJsByKeySuccess(this.callbackKey, this.result);
            }, throwable -> {
                this.result.put("is_open", 0);
                this.androidInterfaceWeb.callJsByKeySuccess(this.callbackKey, result);
            });
        }
    }

    public void onDenied(List<String> permissions, boolean never) {
        this.result.put(this.tempOpen, 0);
        this.androidInterfaceWeb.callJsByKeySuccess(this.callbackKey, this.result);
        if (never) {
            String msg = CommonUtil.isEmptyStr(this.desc) ? "需要您的存储权限，请前往设置。" : this.desc;
            NoPermissionDialog.show(this.androidInterfaceWeb.webViewCore.activity, msg, Permission.Group.STORAGE, null);
        }
    }

    WebViewCore$AndroidInterfaceWeb$11(WebViewCore.AndroidInterfaceWeb androidInterfaceWeb,
                                       JsonElement jsonElement,
                                       Consumer handleResult,
                                       Map result, String tempOpen, String callbackKey, String desc) {
        this.androidInterfaceWeb = androidInterfaceWeb;
        this.jsonElement = jsonElement;
        this.handleResult = handleResult;
        this.result = result;
        this.tempOpen = tempOpen;
        this.callbackKey = callbackKey;
        this.desc = desc;
    }
}
