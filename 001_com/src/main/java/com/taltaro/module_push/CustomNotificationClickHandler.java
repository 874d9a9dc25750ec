/*
 * Handles taps on Umeng push notifications. launchApp first looks for an IM payload in the
 * "MsgContent" extra, which may open a chat and then ends handling there. Otherwise it lets
 * CustomNotificationStyle claim question pushes, and failing that it picks one entity from the
 * extras and posts it on a field of the app view model from GlobalInit for the app to act on.
 * After that it falls through to the library's default launch. Link taps open the in-app web view,
 * and custom actions route to the main activity.
 */
package com.taltaro.module_push;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.selnotro.yifei.route.Routerfit;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.PushCourseEntity;
import com.taltaro.lib_common.entity.PushLiveEntity;
import com.taltaro.lib_common.entity.PushTextEntity;
import com.taltaro.lib_common.entity.PushUrlEntity;
import com.taltaro.lib_common.im.ImNotification;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GsonUtil;

import java.util.Map;

import timber.log.Timber;

public class CustomNotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void launchApp(Context context, UMessage msg) {

        String title = msg.title;
        String text = msg.text;
        Map<String, String> mapPush = msg.extra;
        // Without extras, nothing is posted and only the default launch below runs.
        if (null != mapPush) {
            String msgContext = mapPush.get("MsgContent");
            if (CommonUtil.isNotEmptyStr(msgContext)) {
                // The "Data" member of the MsgContent JSON is parsed into an object, and groupId,
                // custom_way and className are read from it.
                JsonObject dataObj = GsonUtil.getObj(GsonUtil.getString(msgContext, "Data"));

                String groupId = GsonUtil.getString(dataObj, "groupId");
                String customWay = GsonUtil.getString(dataObj, "custom_way");
                String className = GsonUtil.getString(dataObj, "className");
                // A chat opens only for "text_alter" pushes that carry a groupId, and only while
                // ImNotification.isOpenChatActivity is false.
                if ("text_alter".equals(customWay)) {
                    if (CommonUtil.isNotEmptyStr(groupId) && !ImNotification.isOpenChatActivity) {
                        Routerfit.register(RouterApi.class).launchChat(groupId, true, null, className);
                    }
                }
                // Every MsgContent push returns here, whether or not a chat was launched, so
                // super.launchApp is skipped for them.
                return;

            } else {

                // A true result means the push was consumed, so both the entity posting and the
                // default launch are skipped.
                if (CustomNotificationStyle.handleDoQuestionPush(title, text, mapPush, 1)) {
                    return;
                }

                String url = mapPush.get("url");
                String pushTitle = mapPush.get("title");
                String liveId = mapPush.get("live_id");
                String powerCourseId = mapPush.get("power_course_id");
                String vipCourseId = mapPush.get("vip_course_id");
                String powerId = mapPush.get("power_id");
                String content = mapPush.get("content");
                String productId = mapPush.get("product_id");
                String errorReplyRaw = mapPush.get("error_reply_raw");
                String suggestionTitle = mapPush.get("suggestion_title");

                if (!CommonUtil.isEmptyStr(content)) {
                    // Turns each literal backslash-n pair into a real newline, so the text "a\nb"
                    // is shown on two lines.
                    content = content.replaceAll("\\\\n", "\n");
                }
                // Order decides the single entity posted: url wins over everything. Only when
                // error_reply_raw is empty are live_id, then any product or course id, then
                // suggestion_title tried. A push with both url and live_id posts only pushUrl, and
                // one with error_reply_raw and no url posts nothing.
                if (!TextUtils.isEmpty(url)) {
                    Timber.i("推送：%s", "点击通知事件发送");
                    GlobalInit.getAppVM().pushUrl
                            .postValue(new PushUrlEntity(TextUtils.isEmpty(pushTitle) ? "" : pushTitle, msg.text, url));

                } else if (TextUtils.isEmpty(errorReplyRaw)) {
                    if (!TextUtils.isEmpty(liveId)) {
                        // A missing title becomes an empty string, and missing content falls back
                        // to the notification text.
                        GlobalInit.getAppVM().pushLive
                                .postValue(new PushLiveEntity(TextUtils.isEmpty(pushTitle) ? "" : pushTitle,
                                        TextUtils.isEmpty(content) ? msg.text : content, liveId));
                    } else if (!TextUtils.isEmpty(productId) || !TextUtils.isEmpty(powerCourseId)
                            || !TextUtils.isEmpty(powerId) || !TextUtils.isEmpty(vipCourseId)) {
                        // Any one of the four ids selects this branch; the ids that are absent are
                        // still set, as null.
                        PushCourseEntity model = new PushCourseEntity(TextUtils.isEmpty(pushTitle) ? "" : pushTitle,
                                TextUtils.isEmpty(content) ? msg.text : content);
                        model.setProduct_id(productId);
                        model.setCourse_id(powerCourseId);
                        model.setTrains_course_id(powerId);
                        model.setVip_course_id(vipCourseId);
                        GlobalInit.getAppVM().pushProduct.postValue(model);
                    } else if (!TextUtils.isEmpty(suggestionTitle)) {
                        GlobalInit.getAppVM().pushFeedback
                                .postValue(new PushTextEntity(
                                        TextUtils.isEmpty(pushTitle) ? "" : pushTitle,
                                        TextUtils.isEmpty(suggestionTitle) ? "同学您好！你的反馈有回复消息，请查看。"
                                                : suggestionTitle));
                    }
                }
            }
        }
        // Reached for pushes with no extras and for non-IM pushes not claimed by the question
        // handler, after any entity was posted.
        super.launchApp(context, msg);
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        super.openActivity(context, uMessage);
    }

    @Override
    public void openUrl(Context context, UMessage uMessage) {
        // The link opens in the in-app web view only; super would open it again in the browser.
        Routerfit.register(RouterApi.class).launchWebView(uMessage.url);
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage uMessage) {
        Timber.i("%s", uMessage);
        // Logs the whole message, then goes to the main activity with fixed arguments, whatever
        // the custom action was.
        Routerfit.register(RouterApi.class).skipMainActivity(0,0,false);
    }
}
