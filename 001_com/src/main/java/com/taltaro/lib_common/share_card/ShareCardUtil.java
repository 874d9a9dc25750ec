/*
 * Fetches a share card and hands it to whichever screen has registered a listener; until one does,
 * the card waits in a static slot. shareCardExecute checks the login state and a per-type "shown
 * today" flag, then requests the card info. When the status is 1, it builds a ShareCardPopup.Data
 * from the exam or course bean. A registered listener receives the card at once; otherwise
 * setListener delivers it later. showPopup displays the dialog and marks the card on the server as
 * soon as it is shown. All state is static and shared across screens.
 */
package com.taltaro.lib_common.share_card;

import android.os.Bundle;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.dialog.ScorePopupUtils;
import com.taltaro.lib_common.entity.share_card.MarkUserShareCardReq;
import com.taltaro.lib_common.entity.share_card.UserShareCardRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.RxUtils;

import timber.log.Timber;

public class ShareCardUtil {

    /**
     * Passed to the card request and used to choose which shown-today flag to set on error 1006.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_QUESTION = 2;

    /**
     * Set when a video-type request fails with code 1006; while true, shareCardExecute skips video
     * requests, and nothing in this class resets it.
     */
    public static boolean todayShowCardedForVideo;

    public static boolean todayShowCardedForQuestion;

    /**
     * Card waiting for a listener; it is set to null once delivered, so each card is handed over
     * at most once.
     */
    private static ShareCardPopup.Data data;

    private static Consumer<ShareCardPopup.Data> listener;

    /**
     * Registering also flushes any pending card into the new callback right away, so a card
     * fetched while no screen was listening is not lost.
     */
    public static void setListener(Consumer<ShareCardPopup.Data> cb) {
        listener = cb;

        if (data != null) {
            cb.accept(data);
            data = null;
        }
    }

    /**
     * From now on, fetched cards wait in data until the next setListener.
     */
    public static void clearListener() {
        listener = null;
    }

    /**
     * Returns without showing anything when data is null, the activity is going away, or the user
     * is logged out. The dialog is not cancelable, so back presses and outside taps leave it open.
     * Exceptions while showing are logged and swallowed.
     */
    public static void showPopup(SuperBaseActivity activity, ShareCardPopup.Data data) {
        if (data == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (!SettingUtils.getLoginState()) return; // 未登录时请勿展示专属海报

        try {
            ShareCardPopup popup = new ShareCardPopup();
            Bundle b = new Bundle();
            b.putSerializable("data", data);
            popup.setArguments(b);
            popup.setCancelable(false);
            popup.show(activity.getSupportFragmentManager(), "");

            // Marking happens right after show, not on share, so the card counts as shown even if
            // the user closes it at once.
            if (data.bean != null) {
                // 弹出时即标记
                markShareCard(DataUtil.castInt(data.bean.getId()));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The result is only logged and errors are ignored, so a failed mark does not affect the
     * dialog.
     */
    private static void markShareCard(int shareId) {
        MarkUserShareCardReq req = new MarkUserShareCardReq();
        req.setShareId(shareId);
        App.getRetrofit(HttpCommonApi.class).markUserShareCard(req)
                .compose(RxUtils.httpResponseTransformer()).subscribe(new CommonObserver<Object>() {
            @Override
            public void onNext(Object o) {
                Timber.d("标记卡片分享成功");
            }

            @Override
            protected void onError(ApiException e) {
                // 不处理
            }
        });
    }


    /**
     * The two branches differ only on ScorePopupUtils.isScoreGet(). When it is true, the request
     * passes an extra argument 2 and caches the comment config as JSON under
     * KEY_CACHE_USER_SCORE_ALERTDATA. Both branches treat status 1 as show, prefer the exam bean,
     * and set the shown-today flag on error 1006.
     */
    public static void shareCardExecute(final int shareType) {
        // Logged-out users, and types already flagged for today, return before any request is
        // made.
        if (SettingUtils.getLoginState()) {
            if (shareType == TYPE_QUESTION && todayShowCardedForQuestion) {
                return;
            } else if (shareType == TYPE_VIDEO && todayShowCardedForVideo) {
                return;
            }
        } else return; // 未登录时请勿获取专属海报数据

        if (ScorePopupUtils.isScoreGet()) {
            App.getRetrofit(HttpCommonApi.class).getUserStudyCardInfo(shareType, 2)
                    .compose(RxUtils.httpResponseTransformer()).subscribe(new CommonObserver<UserShareCardRep>() {
                        @Override
                        public void onNext(UserShareCardRep userShareCardRep) {
                            if (userShareCardRep == null) return;

                            // The config is cached before the status check, so it is stored even
                            // when no card is shown.
                            if (userShareCardRep.getCommentConfig() != null) CacheDiskUtils.getInstance().put("KEY_CACHE_USER_SCORE_ALERTDATA", GsonUtil.get().toJson(userShareCardRep.getCommentConfig()));

                            int status = DataUtil.castInt(userShareCardRep.getStatus());
                            // Any status other than 1 means no card this time, and the current
                            // data is left untouched.
                            if (status != 1) {
                                Timber.d("不展示弹窗 status:%s", status);
                                return;
                            }

                            int isWeb = DataUtil.castInt(userShareCardRep.getIsWeb());
                            // data is replaced before delivery, so an older undelivered card is
                            // dropped in favour of this one.
                            data = new ShareCardPopup.Data();
                            data.isWeb = isWeb;
                            // When both beans are present only the exam bean is used. When neither
                            // is, data keeps a card with a null bean and no listener is called.
                            if (userShareCardRep.getExam() != null) {
                                data.bean = userShareCardRep.getExam();
                                if (listener != null) {
                                    listener.accept(data);
                                    data = null;
                                }
                            } else if (userShareCardRep.getCourse() != null) {
                                data.bean = userShareCardRep.getCourse();
                                if (listener != null) {
                                    listener.accept(data);
                                    data = null;
                                }
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // Only this request's type is flagged; other error codes leave both
                            // flags unchanged, so the next call retries.
                            if (e.code == 1006) {
                                if (shareType == TYPE_QUESTION) {
                                    todayShowCardedForQuestion = true;
                                } else if (shareType == TYPE_VIDEO) {
                                    todayShowCardedForVideo = true;
                                }
                            }
                        }
                    });
        } else {
            // Same handling as the branch above, but without the extra argument and without
            // caching the comment config.
            App.getRetrofit(HttpCommonApi.class).getUserStudyCardInfo(shareType)
                    .compose(RxUtils.httpResponseTransformer()).subscribe(new CommonObserver<UserShareCardRep>() {
                        @Override
                        public void onNext(UserShareCardRep userShareCardRep) {
                            if (userShareCardRep == null) return;

                            int status = DataUtil.castInt(userShareCardRep.getStatus());
                            if (status != 1) {
                                Timber.d("不展示弹窗 status:%s", status);
                                return;
                            }

                            int isWeb = DataUtil.castInt(userShareCardRep.getIsWeb());
                            data = new ShareCardPopup.Data();
                            data.isWeb = isWeb;
                            if (userShareCardRep.getExam() != null) {
                                data.bean = userShareCardRep.getExam();
                                if (listener != null) {
                                    listener.accept(data);
                                    data = null;
                                }
                            } else if (userShareCardRep.getCourse() != null) {
                                data.bean = userShareCardRep.getCourse();
                                if (listener != null) {
                                    listener.accept(data);
                                    data = null;
                                }
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            if (e.code == 1006) {
                                if (shareType == TYPE_QUESTION) {
                                    todayShowCardedForQuestion = true;
                                } else if (shareType == TYPE_VIDEO) {
                                    todayShowCardedForVideo = true;
                                }
                            }
                        }
                    });
        }

    }


}
