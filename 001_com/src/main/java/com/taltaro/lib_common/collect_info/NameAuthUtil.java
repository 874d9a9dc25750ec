/*
 * Decides whether opening a course must first show the real-name prompt, using a server response
 * held in a static field. request() fills that field from the disk cache or from checkNameAuth();
 * skip() reads it and then either shows UserCollectInfoPopup through showPopup() or runs the
 * callback, never both. A stored flag makes both public methods stop early once a response has had
 * isCheck 0.
 */
package com.taltaro.lib_common.collect_info;

import android.content.Context;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.NameAuthRep;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;

import timber.log.Timber;

public class NameAuthUtil {
    public static final String CACHE_NAME_AUTH_DATA = "cache_name_auth_data";
    /**
     * Null until request() loads a cached or fresh response, and null again after clear(); while
     * it is null, skip() just runs the callback.
     */
    private static NameAuthRep nameAuthRep;

    /**
     * Call request() first. A courseId of 0 or less skips the course lookup and simply runs the
     * callback.
     */
    public static void skip(Context context, int courseId, VoidCallback callback) {
        if (context == null || nameAuthRep == null) {
            if (callback != null) callback.done();
            return;
        }
        // An isCheck of 0 lets the caller through, and request() also turns that value into the
        // permanent completion flag read below.
        if (nameAuthRep.getIsCheck() == 0) {
            if (callback != null) callback.done();
            return;
        }
        // 已完成
        boolean completed = (boolean) KVUtils.get("key_complete_name_auth", false);
        if (completed) {
            if (callback != null) callback.done();
            return;
        }
        // A matching course whose popup is held back, for example because it was shown within
        // popDay days, does not stop the loop, so later entries with the same id are tried before
        // the callback runs.
        if (courseId > 0 && nameAuthRep.getCourseList() != null) {
            for (NameAuthRep.Course course : nameAuthRep.getCourseList()) {
                if (course == null) continue;
                if (course.getCourseId() != courseId) continue;
                if (showPopup(context, course)) return; // 弹窗弹出，则不回调
            }
        }
        if (callback != null) callback.done();
    }

    /**
     * Returns true only when a dialog was shown: isCheck 1 gives TYPE_1, isCheck 2 gives
     * TYPE_2_FORCE or a throttled TYPE_2, and any other value gives false.
     */
    private static boolean showPopup(Context context, NameAuthRep.Course course) {
        if (nameAuthRep == null) return false;
        if (course == null) return false;
        if (nameAuthRep.getIsCheck() == 1) {
            UserCollectInfoPopup.showPopup(context, course.getCourseId(), UserCollectInfoPopup.TYPE_1, 0);
            return true;
        }
        if (nameAuthRep.getIsCheck() == 2) {
            // An endTime of 0 or less shows the forced dialog on every call, with no throttle and
            // no timestamp stored.
            if (course.getEndTime() <= 0) {
                UserCollectInfoPopup.showPopup(context, course.getCourseId(), UserCollectInfoPopup.TYPE_2_FORCE, 0);
                return true;
            }
            // 每 popDay 个自然日最多弹窗一次
            int popDay = nameAuthRep.getPopDay();
            String storeKey = "key_name_auth_popup_show_" + course.getCourseId();
            int lastTimestamp = (int) KVUtils.get(storeKey, 0);
            int currentTimestamp = TimeUtil.getTimestamp();
            if (TimeUtil.compareNaturalDay(currentTimestamp, lastTimestamp) >= popDay) {
                // 弹框
                int diff = course.getEndTime() - 1;
                int day = diff / 86400 + 1;
                UserCollectInfoPopup.showPopup(context, course.getCourseId(), UserCollectInfoPopup.TYPE_2, Math.max(day, 1));
                // Stored only after a display, so the popDay window counts from the last time the
                // dialog appeared.
                KVUtils.put(storeKey, currentTimestamp);
                return true;
            }
        }
        return false;
    }

    /**
     * A cached response with timeInterval above 0 ends the method with no network call. One with 0
     * or less is used at once but still refreshed. Cache read errors are swallowed and fall
     * through to the request.
     */
    public static void request() {
        // 已完成
        boolean completed = (boolean) KVUtils.get("key_complete_name_auth", false);
        if (completed) return;
        try {
            NameAuthRep nameAuthRep = (NameAuthRep) CacheDiskUtils.getInstance().getSerializable(CACHE_NAME_AUTH_DATA);
            if (nameAuthRep != null) {
                NameAuthUtil.nameAuthRep = nameAuthRep;
                Timber.d("考季 实名认证数据 从缓存获取");
                if (nameAuthRep.getTimeInterval() > 0) {
                    return;
                }
            }
        } catch (Exception e) {
        }
        // 接口请求
        App.getRetrofit(HttpCommonApi.class).checkNameAuth()
                .compose(RxUtils.httpResponseTransformer(NameAuthRep.class))
                .subscribe(new CommonObserver<NameAuthRep>() {
                    @Override
                    public void onNext(NameAuthRep nameAuthRep) {
                        if (nameAuthRep != null) {
                            if (nameAuthRep.getIsCheck() == 0) {
                                KVUtils.put("key_complete_name_auth", true);
                            }
                            if (nameAuthRep.getTimeInterval() > 0) {
                                CacheDiskUtils.getInstance().put(CACHE_NAME_AUTH_DATA, nameAuthRep, nameAuthRep.getTimeInterval());
                            } else {
                                CacheDiskUtils.getInstance().put(CACHE_NAME_AUTH_DATA, nameAuthRep);
                            }
                            NameAuthUtil.nameAuthRep = nameAuthRep;
                            Timber.d("考季 实名认证数据已更新");
                        }
                    }
                });
    }

    /**
     * The disk cache and the stored flags stay, so the next request() can restore the same data
     * from disk.
     */
    public static void clear() {
        nameAuthRep = null;
    }
}
