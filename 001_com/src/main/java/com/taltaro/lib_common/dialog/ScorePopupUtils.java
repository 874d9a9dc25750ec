/*
 * Decides when to show the rating popup, using persisted flags: a shown flag, the time of the last
 * config request, and a wait interval. getScoreAlert applies the local gates, then asks the
 * server. A response records the request time, may change the interval, and for type 3 shows the
 * popup. isScoreGet runs the same gates offline, and showScoreDialog sets the shown flag.
 */
package com.taltaro.lib_common.dialog;

import androidx.fragment.app.FragmentManager;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.CommentConfig;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;

public class ScorePopupUtils {
    public static void getScoreAlert(int type, FragmentManager manager) {
        //支付成功
        if (type == 3) {
            //检查是否允许支付后弹出，并清除该标记
            Boolean check = KVUtils.get("KEY_CACHE_USER_SCORE_WITHPAY", false);
            // Type 3 goes ahead only if the pay flag was set elsewhere. The flag is cleared at
            // once, so it is consumed even if a later gate stops the popup.
            if (!check) {
                return;
            } else {
                KVUtils.put("KEY_CACHE_USER_SCORE_WITHPAY", false);
            }
        }

        //已经弹出过评分弹窗，则不再提示
        boolean get = KVUtils.get("KEY_CACHE_USER_SCORE", false);
        if (get) {
            return;
        }

        //请求间隔是否满足
        int cacheTime = KVUtils.get("KEY_CACHE_USER_SCORE_CACHETIME", 7 * 24 * 60 * 60);
        int requestTime = KVUtils.get("KEY_CACHE_USER_SCORE_REQUESTTIME", 0);
        // A request time of 0 means no request has been made yet, so there is no wait. For
        // example, with a last request at 1000000, now at 1500000 and an interval of 604800, the
        // gap of 500000 is still too short, so the method returns.
        if (requestTime > 0 && (TimeUtil.getTimestamp() - requestTime < cacheTime)) {
            return;
        }

        App.getRetrofit(HttpCommonApi.class)
                .checkOrderAlert()
                .compose(RxUtils.httpResponseTransformer(HttpCommonApi.class))
                .subscribe(new CommonObserver<CommentConfig>() {
                    @Override
                    public void onNext(CommentConfig commentConfig) {
                        // The time is stored before the null check, so even an empty response
                        // starts a new wait interval.
                        KVUtils.put("KEY_CACHE_USER_SCORE_REQUESTTIME", TimeUtil.getTimestamp());
                        if (commentConfig == null) {
                            return;
                        }

                        // Only if_alert "1" updates the interval or shows the popup. Other types
                        // with "1" just refresh the interval.
                        if ("1".equals(DataUtil.castString(commentConfig.getIf_alert()))) {
                            if (CommonUtil.isNotEmptyStr(commentConfig.getCacheTime())) {
                                int cache = DataUtil.castInt(commentConfig.getCacheTime());
                                // Server values above 3600 are kept, for example "86400" gives
                                // 86400. Values of 3600 or less, such as "1800", store 0, so later
                                // interval checks stop blocking.
                                if (cache > 60 * 60) {
                                    KVUtils.put("KEY_CACHE_USER_SCORE_CACHETIME", cache);
                                } else {
                                    KVUtils.put("KEY_CACHE_USER_SCORE_CACHETIME", 0);
                                }
                            }

                            //支付后弹窗
                            if (type == 3) {
                                showScoreDialog(manager, commentConfig.getTitle(), commentConfig.getDesc());
                            }
                        }

                    }
                });
    }

    public static boolean isScoreGet() {
        // True only when the popup was never shown and no wait interval is running. The pay flag
        // is not consulted here.
        boolean get = !KVUtils.get("KEY_CACHE_USER_SCORE", false);
        int cacheTime = KVUtils.get("KEY_CACHE_USER_SCORE_CACHETIME", 7 * 24 * 60 * 60);
        int requestTime = KVUtils.get("KEY_CACHE_USER_SCORE_REQUESTTIME", 0);
        if (requestTime > 0 && (TimeUtil.getTimestamp() - requestTime < cacheTime)) {
            get = false;
        }
        return get;
    }

    public static void showScoreDialog(FragmentManager manager, String title, String desc) {
        // With no live FragmentManager nothing is shown, and the shown flag stays unset.
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        // The shown flag is set before showing, so once it is set, getScoreAlert returns early and
        // isScoreGet returns false.
        KVUtils.put("KEY_CACHE_USER_SCORE", true);
        ScorePopup fragment = new ScorePopup();
        fragment.title = title;
        fragment.desc = desc;
        // Not cancelable, so back press or outside taps do not close it. Only its buttons dismiss
        // it.
        fragment.setCancelable(false);
        fragment.show(manager, "");
    }
}
