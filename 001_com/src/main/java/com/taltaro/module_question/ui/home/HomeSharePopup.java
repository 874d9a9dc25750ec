/*
 * Shows a bottom popup for sharing a video link to WeChat friends, WeChat Moments, QQ or Weibo.
 * The caller must supply Data through setData first; each channel button does nothing while data
 * is null. Otherwise a tap logs a click tagged with the channel and video id, hands the share off,
 * then dismisses. WeChat shares go through the API registered in the constructor, QQ waits for
 * storage permission, and Weibo calls CommonUtil directly. Every dismiss, cancel included, then
 * runs the optional dismiss listener.
 */
package com.taltaro.module_question.ui.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.XpopupHomeShareBinding;

import timber.log.Timber;

public class HomeSharePopup extends BottomPopupView {
    /**
     * Relative path that getShareLink builds links from; the share handlers turn data.link into a
     * full URL through CommonUtil.getUrlByPath.
     */
    public static final String SHARE_URL = "/public/wxpub/page/video.html";
    private XpopupHomeShareBinding binding;
    private Activity activity;
    private PageData pageData;
    private Data data;
    private IWXAPI api;
    private VoidCallback dismissListener;

    public HomeSharePopup(Activity context, PageData pageData) {
        super(context);
        this.activity = context;
        this.pageData = pageData;
        // The WeChat API is created with the application context and registered here, before
        // shareToWx can run.
        api = WXAPIFactory.createWXAPI(App.getApp(), CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_home_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // If binding fails, no click listeners are wired and every button stays inert.
        if (binding == null) {
            return;
        }
        binding.textCancel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        binding.layoutWx.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (data == null) {
                    return;
                }
                SensorsSdk.trackClick(String.format("视频分享_%s", "微信好友"), DataUtil.castString(data.videoId), pageData);
                shareToWx(SendMessageToWX.Req.WXSceneSession);
                dismiss();
            }
        });

        binding.layoutPyq.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (data == null) {
                    return;
                }
                SensorsSdk.trackClick(String.format("视频分享_%s", "朋友圈"), DataUtil.castString(data.videoId), pageData);
                shareToWx(SendMessageToWX.Req.WXSceneTimeline);
                dismiss();
            }
        });

        binding.layoutQq.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (data == null) {
                    return;
                }
                SensorsSdk.trackClick(String.format("视频分享_%s", "QQ"), DataUtil.castString(data.videoId), pageData);
                // The permission request is asynchronous, and dismiss below runs right away rather
                // than after the result. The QQ share happens later in the callback and only if
                // every storage permission was granted.
                XXPermissions.with(activity).permission(Permission.Group.STORAGE).request((permissions, allGranted) -> {
                    if (allGranted) {
                        CommonUtil.shareToQQ(activity, "url", CommonUtil.getUrlByPath(data.link), null, getLogoData(), data.title, data.desc);
                    }
                });

                dismiss();
            }
        });

        binding.layoutWb.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (data == null) {
                    return;
                }
                SensorsSdk.trackClick(String.format("视频分享_%s", "微博"), DataUtil.castString(data.videoId), pageData);
                CommonUtil.shareToWeiBo(activity, "url", CommonUtil.getUrlByPath(data.link), null, getLogoData(), data.title, data.desc);
                dismiss();
            }
        });

    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Checks that WeChat is installed before anything else, so the "not installed" toast can
     * appear even without data. Any exception while building or sending the request is logged and
     * shown as a share failure.
     */
    private void shareToWx(int scene) {
        try {
            if (!api.isWXAppInstalled()) {
                T.show("微信未安装");
                return;
            }

            if (data == null) {
                return;
            }

            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = CommonUtil.getUrlByPath(data.link);
            WXMediaMessage msg = new WXMediaMessage(webPage);
            // Can be null when getLogoData failed, in which case the message goes without a
            // thumbnail.
            msg.thumbData = getLogoData();
            msg.title = DataUtil.castString(data.title);
            msg.description = DataUtil.castString(data.desc);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        } catch (Exception e) {
            Timber.e(e, "微信分享失败");
            T.show("分享失败");
        }
    }

    /**
     * Converts the bundled logo to bytes for share thumbnails; any exception is logged and null is
     * returned instead.
     */
    private byte[] getLogoData() {
        byte[] logoData = null;
        try {
            Bitmap bmp = CommonUtil.drawableToBitmap(App.getSafeDrawable(R.mipmap.share_app_logo_zl));
            logoData = CommonUtil.Bitmap2Bytes(bmp, 30);
        } catch (Exception e) {
            Timber.e(e);
        }
        return logoData;
    }

    public void setOnDismissListener(VoidCallback listener) {
        this.dismissListener = listener;
    }

    /**
     * The listener runs after the popup's own dismiss on every call, whether from cancel or after
     * a share.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.done();
        }
    }

    public static class Data {
        public String title;
        public String desc;
        public String link;
        public String videoId;


        /**
         * Also stores id in videoId, which the click tracking reads, but does not set link; the
         * caller must assign the result. Example: id "88", industry 3, profession 12 gives
         * "/public/wxpub/page/video.html?home_video_id=88&industry_id=3&profession_id=12".
         */
        public String getShareLink(String id, int industryId, int professionId) {
            this.videoId = id;
            return String.format("%s?home_video_id=%s&industry_id=%s&profession_id=%s", SHARE_URL, id, industryId, professionId);
        }

        /**
         * For example, joinNum 250 gives "250人正在学".
         */
        public String getShareDesc(int joinNum) {
            return String.format("%s人正在学", joinNum);
        }
    }

}
