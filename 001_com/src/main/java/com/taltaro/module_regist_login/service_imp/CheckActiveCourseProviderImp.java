/*
 * Decides whether the user already has an activated course and routes them to the main screen or
 * to the gift-course flow. A locally stored flag skips the server check. Otherwise a success
 * stores that flag, and both a success and any error other than code 1006 open the main screen at
 * the remembered bottom tab. Code 1006 marks the user as new and opens the gift-course page. When
 * a callback is given, it is told the outcome in every branch.
 */
package com.taltaro.module_regist_login.service_imp;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.ICheckActiveCourseProvider;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_regist_login.api.LoginRegisterApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class CheckActiveCourseProviderImp implements ICheckActiveCourseProvider {
    @Override
    public void execute() {
        // Runs the same check with no one to notify; each callback call below is guarded against
        // null.
        execute(null);
    }

    @Override
    public void execute(CheckActiveCourseCallback callback) {
        // A flag saved by an earlier success skips the request; this branch opens the main screen
        // with 0 as the first argument rather than the saved tab position.
        if ((boolean) KVUtils.get("key_user_is_active_course", false)) {
            Routerfit.register(RouterApi.class).skipMainActivity(0, 0, true);
            if (callback != null) {
                callback.active();
            }
            return;
        }
        Timber.d("检测课程赠送情况");
        App.getRetrofit(LoginRegisterApi.class).checkActiveCourse()
                .compose(RxUtils.httpResponseTransformer(false))
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Saving the flag first means later calls take the local branch and make
                        // no request.
                        KVUtils.put("key_user_is_active_course", true);
                        int position = (int) KVUtils.get("main_bottom_tab_position", 0);
                        //跳转至MainActivity的某个位置
                        Routerfit.register(RouterApi.class).skipMainActivity(position, 0, true);

                        if (callback != null) {
                            callback.active();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.i("检查有没有激活过课程：" + e.code + ":" + e.message);
                        // Only 1006 counts as no active course: the callback is told first, then
                        // the user is flagged as new and sent to the gift-course page.
                        if (e.code == 1006) {
                            if (callback != null) {
                                callback.unActive();
                            }
                            KVUtils.put("key_is_new_user", true);
                            // The gift-course argument depends on the build's platform constant: 4
                            // for app_cjb and app_cj, 6 for app_zj, and -1 for anything else.
                            switch (CommonConstant.PLATFORM_TYPE) {
                                case "app_cjb":
                                case "app_cj":
                                    Routerfit.register(RouterApi.class)
                                            .launchGiftCourse1Activity(4);
                                    break;
                                case "app_zj":
                                    Routerfit.register(RouterApi.class)
                                            .launchGiftCourse1Activity(6);
                                    break;
                                default:
                                    Routerfit.register(RouterApi.class)
                                            .launchGiftCourse1Activity(-1);
                                    break;
                            }

                        } else {
                            // Any other error takes the same route as a success but does not save
                            // the flag, so the next call asks the server again.
                            Timber.e("正常情况不应该走这里：" + e.code + ">>>" + e.message);
                            int position = (int) KVUtils.get("main_bottom_tab_position", 0);
                            //跳转至MainActivity的某个位置
                            Routerfit.register(RouterApi.class).skipMainActivity(position, 0, true);
                            if (callback != null) {
                                callback.active();
                            }
                        }
                    }
                });
    }
}
