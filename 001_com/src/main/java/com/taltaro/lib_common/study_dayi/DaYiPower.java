/*
 * Asks the server whether the signed-in account is a teacher and records the answer in key-value
 * storage. It then posts an account type to the app view model's changeAccount. Teachers also get
 * their Tencent credentials stored. Students and a null body trigger ChatStudent.checkDaYiStatus.
 * A request error logs out of IM and posts nothing.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.teacher_dayi.api.TeacherApi;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherCheckBean;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;

import java.util.Objects;

import timber.log.Timber;

public class DaYiPower {

    public static void checkAccountType() {
        App.getRetrofit(TeacherApi.class)
                .checkTeacher()
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<TeacherCheckBean>() {
                    @Override
                    protected void onError(ApiException e) {
                        Timber.e(e);
                        // On failure, no "kart" value is written and changeAccount is not posted.
                        ChatImCore.get().logoutIm();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TeacherCheckBean bean) {
                        // A null bean runs the status check but writes no "kart" value and posts
                        // nothing.
                        if (bean == null) {
                            ChatStudent.checkDaYiStatus();
                            return;
                        }
                        // Objects.equals tolerates a null getIsTeacher, which then falls to the
                        // student branch.
                        if (Objects.equals(bean.getIsTeacher(), 1)) {
                            TeacherCheckBean.TencentBean tencentBean = bean.getTencent();
                            // Without Tencent data, the teacher branch still writes "kart" and
                            // leaves any earlier credential values in place.
                            if (tencentBean != null) {
                                KVUtils.put("kia", tencentBean.getSdkAppID());
                                KVUtils.put("kius", tencentBean.getUserSig());
                                KVUtils.put("kiui", tencentBean.getIdentifier());
                            }
                            // The teacher branch stores 3 under "kart"; the other branch stores 1.
                            KVUtils.put("kart", 3);
                        } else {
                            KVUtils.put("kart", 1);
                            ChatStudent.checkDaYiStatus();
                        }
                        // The posted value is read from "key_class_type" with a default of 1, not
                        // from the "kart" value written above. postValue lets this callback post
                        // from any thread.
                        int accountType = (int) KVUtils.get("key_class_type", 1);
                        GlobalInit.getAppVM().changeAccount.postValue(accountType);
                    }
                });
    }
}
