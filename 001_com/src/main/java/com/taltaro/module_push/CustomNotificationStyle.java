/*
 * Routes each incoming push message through a fixed chain of handlers. Messages that no handler
 * claims become a notification record, which may also post an in-app popup entity to the shared
 * app view model, and which is then saved to the local Room database. handlePush is the single
 * entry point. The first handler that claims a message returns early, which skips every later
 * handler, the popup and the database insert. The order is: MsgContent, then update types 5 and 6,
 * study type 7, and question type 8.
 */
package com.taltaro.module_push;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.NotificationEntity;
import com.taltaro.lib_common.entity.NotificationExtraEntity;
import com.taltaro.lib_common.entity.PushCourseEntity;
import com.taltaro.lib_common.entity.PushDoQuestionEntity;
import com.taltaro.lib_common.entity.PushLiveEntity;
import com.taltaro.lib_common.entity.PushTextEntity;
import com.taltaro.lib_common.entity.PushUrlEntity;
import com.taltaro.lib_common.study_popup.StudyPushPopup;
import com.taltaro.lib_common.study_popup.StudyPushPopupUtil;
import com.taltaro.lib_common.subscribe_remind.RemindPopup;
import com.taltaro.lib_common.subscribe_remind.RemindPopupUtil;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.SensorsSdk;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class CustomNotificationStyle extends UmengMessageHandler {
    /**
     * Origin markers passed as the from argument; the SDK callback below always passes
     * FROM_INSIDE, and other callers of handlePush can pass FROM_OUTSIDE.
     */
    public static final int FROM_INSIDE = 1;
    public static final int FROM_OUTSIDE = 2;

    /**
     * Does not call the superclass method, so only handlePush runs for notification messages
     * received through this handler.
     */
    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        handlePush(msg, FROM_INSIDE);
    }

    public static void handlePush(UMessage msg, int from) {
        // Every exception from the handler chain, JSON building or the database insert is caught
        // and logged here, so a malformed push never propagates back into the SDK callback.
        try {
            Timber.tag("推送").d("收到推送");
            Map<String, String> extra = msg.extra;
            String title = msg.title;
            String content = msg.text;
            // Stays null when the message has no extras, so such a record is stored with no
            // extra-data JSON.
            String ext_data_str = null;
            if (extra != null) {
                String msgContent = extra.get("MsgContent");

                // A non-empty MsgContent claims the message outright; it is passed to handleImMsg
                // and nothing is stored.
                if (CommonUtil.isNotEmptyStr(msgContent)) {
                    CustomNotificationStyle.handleImMsg(msgContent);
                    return;
                }

                // Each handler returns true only for the types it recognizes. For example, extra
                // type "5" is claimed here, so it never reaches the study or question handlers or
                // the insert below.
                boolean is_update_push_handled = CustomNotificationStyle.handleUpdatePush(extra, from);
                if (is_update_push_handled) {
                    return;
                }

                boolean isStudyPushHandled = CustomNotificationStyle.handleStudyPush(extra, from);
                if (isStudyPushHandled) {
                    return;
                }

                boolean is_do_question_push_handled = CustomNotificationStyle.handleDoQuestionPush(title, content, extra, from);
                if (is_do_question_push_handled) {
                    return;
                }

                String extraTitle = extra.get("title");
                String url = extra.get("url");
                String expire_time = extra.get("expire_time");
                String img_url = extra.get("img_url");
                String error_reply_raw = extra.get("error_reply_raw");
                String popup = extra.get("popup");
                String live_id = extra.get("live_id");
                String product_id = extra.get("product_id");
                String course_id = extra.get("power_course_id");
                String vip_course_id = extra.get("vip_course_id");
                String trains_course_id = extra.get("power_id");
                String suggestion_title = extra.get("suggestion_title");
                // Collects every extra except popup and content into NotificationExtraEntity;
                // serialized with the app Gson, it becomes the stored ext data string.
                NotificationExtraEntity notificationExtraEntity = new NotificationExtraEntity(extraTitle, url, expire_time, img_url, error_reply_raw, live_id, product_id);
                notificationExtraEntity.setCourse_id(course_id);
                notificationExtraEntity.setVip_course_id(vip_course_id);
                notificationExtraEntity.setTrains_course_id(trains_course_id);
                notificationExtraEntity.setSuggestion_title(suggestion_title);

                Gson gson = App.getGson();
                ext_data_str = gson.toJson(notificationExtraEntity);

                // Content from the extras replaces msg.text. The regex matches a literal backslash
                // followed by n, so the six characters "a\nb" with a backslash become "a", a
                // newline, then "b".
                content = extra.get("content");
                if (!CommonUtil.isEmptyStr(content)) {
                    content = content.replaceAll("\\\\n", "\n");
                }

                // Falls back to the SDK title and text whenever the extras leave them empty, so
                // the popup and stored record always use the best available pair.
                title = TextUtils.isEmpty(extraTitle) ? msg.title : extraTitle;
                content = TextUtils.isEmpty(content) ? msg.text : content;

                // Only popup "1" posts to the view model, and exactly one branch wins in this
                // order: live id, any course id, url, feedback title, error reply, plain content.
                // A message with both live_id and url posts only pushLive.
                if (TextUtils.equals("1", popup)) {
                    if (!TextUtils.isEmpty(live_id)) {
                        GlobalInit.getAppVM().pushLive.postValue(new PushLiveEntity(title, content, live_id));
                    } else if (!TextUtils.isEmpty(product_id) || !TextUtils.isEmpty(course_id) || !TextUtils.isEmpty(trains_course_id) || !TextUtils.isEmpty(vip_course_id)) {
                        PushCourseEntity pushCourseEntity = new PushCourseEntity(title, content);
                        pushCourseEntity.setProduct_id(product_id);
                        pushCourseEntity.setCourse_id(course_id);
                        pushCourseEntity.setTrains_course_id(trains_course_id);
                        pushCourseEntity.setVip_course_id(vip_course_id);
                        GlobalInit.getAppVM().pushProduct.postValue(pushCourseEntity);
                    } else if (!TextUtils.isEmpty(url)) {
                        Timber.i("推送：%s", "接收到通知发送到MainActivity");
                        GlobalInit.getAppVM().pushUrl.postValue(new PushUrlEntity(title, content, url));
                    } else if (!TextUtils.isEmpty(suggestion_title)) {
                        // Replaces an empty extras title with an empty string so the feedback
                        // entity never receives null.
                        extraTitle = TextUtils.isEmpty(extraTitle) ? "" : extraTitle;
                        suggestion_title = TextUtils.isEmpty(suggestion_title) ? "同学您好！你的反馈有回复消息，请查看。" : suggestion_title;
                        GlobalInit.getAppVM().pushFeedback.postValue(new PushTextEntity(extraTitle, suggestion_title));
                    } else if (!TextUtils.isEmpty(error_reply_raw)) {
                        // Error-reply popups post nothing and also return before storage.
                        return;
                    } else if (!TextUtils.isEmpty(content)) {
                        GlobalInit.getAppVM().pushText.postValue(new PushTextEntity(title, content));
                    }
                }

                // Even without a popup, any message carrying error_reply_raw is left out of the
                // notification table.
                if (CommonUtil.isNotEmptyStr(error_reply_raw)) {
                    return;
                }
            }

            // Current time in whole seconds, narrowed to int before TimeUtil formats it as the
            // record's timestamp string.
            int time = (int) ((System.currentTimeMillis()) / 1000);
            String timeStr = TimeUtil.getTimeStr(time);
            // Combines the resolved title and content with the SDK message id, display type, url
            // and activity. ext_data_str is null here if extras were absent.
            NotificationEntity notificationEntity = new NotificationEntity(msg.msg_id, msg.display_type, timeStr, title, content, msg.url, msg.activity, ext_data_str);
            AppDao.roomDB.notificationDao().insertNotification(notificationEntity);
        } catch (Exception e) {
            Timber.e(e, "处理推送消息失败");
        }
    }

    /**
     * Claims only type 8: builds a PushDoQuestionEntity and posts it to pushQuestion. Extras title
     * and content win over the passed-in ones unless empty. Returns false for any other type or
     * when parsing throws, letting handlePush continue.
     */
    static boolean handleDoQuestionPush(final String _title, final String _content, final Map<String, String> extra, int from) {
        try {
            int type = DataUtil.castInt(extra.get("type"));
            if (type == 8) {
                ArrayList<Integer> questionIds = new ArrayList<>();
                String _question_id = extra.get("question_id");
                // An id such as "123_4" keeps only the part before the first underscore, giving
                // 123; an id without an underscore is cast whole. Either way the list holds one
                // id.
                if (CommonUtil.isNotEmptyStr(_question_id) && _question_id.contains("_")) {
                    String[] id_list = _question_id.split("_");
                    int question_id = DataUtil.castInt(id_list[0]);
                    questionIds.add(question_id);
                } else {
                    int question_id = DataUtil.castInt(_question_id);
                    questionIds.add(question_id);
                }
                String title = DataUtil.castString(extra.get("title"));
                String content = DataUtil.castString(extra.get("content"));
                PushDoQuestionEntity pushDoQuestionEntity = new PushDoQuestionEntity(CommonUtil.isEmptyStr(title) ? _title : title, CommonUtil.isEmptyStr(content) ? _content : content, DataUtil.castInt(extra.get("subject_id")), DataUtil.castInt(extra.get("exam_id")), DataUtil.castInt(extra.get("exam_type")), DataUtil.castString(extra.get("root_object_id")), questionIds);
                GlobalInit.getAppVM().pushQuestion.postValue(pushDoQuestionEntity);
                return true;
            }
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }

        return false;
    }

    /**
     * Claims types 5 and 6 even when no positive id is present. In that case it returns true with
     * no popup data set, so the message is neither shown nor stored.
     */
    public static boolean handleUpdatePush(Map<String, String> extra, int from) {
        try {
            int type = DataUtil.castInt(extra.get("type"));
            if (type == 5 || type == 6) {
                if (type == 5) {
                    int live_id = DataUtil.castInt(extra.get("live_id"));
                    String title = DataUtil.castString(extra.get("title"));
                    String content = DataUtil.castString(extra.get("content"));
                    // A live reminder is only prepared for a positive live id; RemindPopupUtil
                    // keeps the data and the click is tracked with the id as a string.
                    if (live_id > 0) {
                        RemindPopup.Data data = new RemindPopup.Data();
                        data.desc = content;
                        data.title = title;
                        data.liveId = live_id;
                        RemindPopupUtil.setData(data);

                        SensorsSdk.trackClick("直播预约提醒push", DataUtil.castString(live_id));
                    }

                } else if (type == 6) {
                    int course_id = DataUtil.castInt(extra.get("course_id"));
                    int power_id = DataUtil.castInt(extra.get("power_id"));
                    String title = DataUtil.castString(extra.get("title"));
                    String content = DataUtil.castString(extra.get("content"));
                    // Power id takes precedence over course id. The tracked is_power flag is 1 for
                    // the power branch and 0 for the course branch, so analytics can tell them
                    // apart.
                    if (power_id > 0) {
                        RemindPopup.Data data = new RemindPopup.Data();
                        data.desc = content;
                        data.title = title;
                        data.powerId = power_id;
                        RemindPopupUtil.setData(data);

                        SensorsSdk.trackClick("课程更新提醒push", DataUtil.castString(power_id), new MapBuilder().put("is_power", 1).get());
                    } else if (course_id > 0) {
                        RemindPopup.Data data = new RemindPopup.Data();
                        data.desc = content;
                        data.title = title;
                        data.courseId = course_id;
                        RemindPopupUtil.setData(data);

                        SensorsSdk.trackClick("课程更新提醒push", DataUtil.castString(course_id), new MapBuilder().put("is_power", 0).get());
                    }
                }
                return true;
            }
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
        return false;
    }

    /**
     * Claims type 7 whether or not a popup is requested. The type cast sits outside the try, so an
     * exception there reaches handlePush's catch instead of returning false.
     */
    public static boolean handleStudyPush(Map<String, String> extra, int from) {
        int type = DataUtil.castInt(extra.get("type"));
        if (type == 7) {
            try {
                int show = DataUtil.castInt(extra.get("popup"));

                // Popup data is only filled when popup is 1; otherwise the message is claimed
                // silently.
                if (show == 1) {
                    StudyPushPopup.Data data = new StudyPushPopup.Data();
                    data.date = DataUtil.castString(extra.get("date"));
                    data.title = DataUtil.castString(extra.get("title"));
                    data.banId = DataUtil.castString(extra.get("ban_id"));
                    data.year = DataUtil.castString(extra.get("year"));
                    data.month = DataUtil.castString(extra.get("month"));
                    data.week = DataUtil.castString(extra.get("week"));
                    data.url = DataUtil.castString(extra.get("url"));
                    String teacherData = extra.get("teacher_data");
                    // teacher_data must be a JSON object with headimgurl and nickname. If parsing
                    // fails, the error is logged and the popup is still set without teacher
                    // fields.
                    try {
                        JsonParser jsonParser = GsonUtil.getJsonParser();
                        JsonObject jsonObject = jsonParser.parse(teacherData).getAsJsonObject();
                        data.teacherAvatar = jsonObject.get("headimgurl").getAsString();
                        data.teacherName = jsonObject.get("nickname").getAsString();
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                    StudyPushPopupUtil.setData(data);
                }

                return true;
            } catch (Exception e) {
                Timber.e(e);
                return false;
            }
        }
        return false;
    }


    public static void handleImMsg(String msgContent) {
    }

}
