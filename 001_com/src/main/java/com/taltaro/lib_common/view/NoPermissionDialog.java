/*
 * Shows a non-cancelable alert explaining why a permission is needed. The message ends with a
 * tappable contact number. One button opens the app's permission settings for the given
 * permissions, and the cancel button runs an optional callback.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;

import com.hjq.permissions.XXPermissions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;

public class NoPermissionDialog {

    public static final String UPLOAD_IMAGE = "上传图片需要存储权限以访问相册，请点击“去设置”，再点击“权限”，将存储权限改为允许。";
    public static final String VIDEO_PLAY = "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。";

    public static void show(Context context, String message, String[] permissions, Runnable callback) {
        // An empty or missing message shows no dialog at all, and the callback is not run either.
        if (CommonUtil.isEmpty(message)) return;
        // The appended line must contain the same number that is passed below as link text, or no
        // link is created.
        message += "\n若有疑问，请直接添加技术支持QQ：1234567890";
        new MyAlertDialog(context)
            .setTitle("提示")
            .setMessage(
                CommonUtil.getSpannableForLinkText(message, new String[]{"1234567890"}, (index, text) -> {
                    // Index 0 is the only entry in the link-text array, so tapping the number
                    // opens the support screen through the router.
                    if (index == 0) {
                        Routerfit.register(RouterApi.class).launchKeFuActivity(-1, 2);
                    }
                }), Gravity.START
            )
            .setCancelable(false)
            .setMessageTextMovementMethod(LinkMovementMethod.getInstance())
            .setPositiveButton("去设置", (dialog, which) -> XXPermissions.startPermissionActivity(context, permissions))
            .setCancelButton("取消", (dialog, which) -> { if (callback != null) callback.run(); })
            .show();
    }
}
