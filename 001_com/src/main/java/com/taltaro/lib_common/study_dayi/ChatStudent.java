/*
 * Holds the student side of the question-answering chat as a lazily created singleton.
 * checkDaYiStatus asks the server whether a session exists. If one does, it records a flag in
 * KVUtils, stores the response through init, and logs in to IM with the response's Tencent
 * credentials, registering the message listener once login succeeds. Teacher and user info are
 * then read from the stored response. clear drops the instance, so the next get starts empty.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.study_dayi.message.DaYiMsg1Listener;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;

import timber.log.Timber;

/**
 * 学生端的聊天逻辑
 */
public class ChatStudent {

    private static ChatStudent chatStudent;

    public static ChatStudent get() {
        if (chatStudent == null) {
            chatStudent = new ChatStudent();
        }
        return chatStudent;
    }

    /**
     * Dropping the instance also discards the stored response, so getTeacherInfo and getUserInfo
     * return null until init runs again.
     */
    public static void clear(){
        chatStudent = null;
    }

    private DaYiCreateSolutionRep rep;

    /**
     * The response is stored before the Tencent check, so the getters work even when no IM login
     * happens. The callback runs only after a successful login, and never for a null rep or
     * missing Tencent data.
     */
    public void init(DaYiCreateSolutionRep rep, VoidCallback callback) {
        if (rep == null) return;
        this.rep = rep;
        if (rep.getTencent() == null) {
            return;
        }
        ChatImCore.get().loginIm(DataUtil.castInt(rep.getTencent().getSdkAppID()), rep.getTencent().getIdentifier(), rep.getTencent().getUserSig(), () -> {
            //登录成功
            Timber.d("成功登录IM答疑系统");
            //加入事件监听
            DaYiMsg1Listener.addListenerMessage();
            if (callback != null) {
                callback.done();
            }
        });
    }

    public DaYiCreateSolutionRep.Teacher getTeacherInfo() {
        if (rep != null) {
            return rep.getTeacherInfo();
        }
        return null;
    }

    public DaYiCreateSolutionRep.User getUserInfo() {
        if (rep != null) {
            return rep.getUserInfo();
        }
        return null;
    }

    public DaYiCreateSolutionRep getRep() {
        return rep;
    }

    public static void checkDaYiStatus() {
        checkDaYiStatus(null);
    }

    /**
     * wait may be null; the no-argument overload passes null.
     */
    public static void checkDaYiStatus(Consumer<DaYiCreateSolutionRep> wait) {
        App.getRetrofit(HttpCommonApi.class)
                .checkSolutionService()
                .compose(RxUtils.httpResponseTransformer(DaYiCreateSolutionRep.class))
                .subscribe(new CommonObserver<DaYiCreateSolutionRep>() {
                    @Override
                    public void onNext(DaYiCreateSolutionRep rep) {
                        if (rep == null) return;
                        // Only a value of 1 counts as an open session. Any other value removes the
                        // flag and closes the floating window.
                        if (rep.getIsHaveSolution() == 1) {
                            KVUtils.put("key_da_yi_student_in_progress", 1);
                            ChatStudent.get().init(rep, () -> {
                                // The waiting consumer is called only when status is 0, and only
                                // after IM login has finished.
                                if (rep.getStatus() == 0) {
                                    if (wait != null) {
                                        wait.accept(rep);
                                    }
                                } else {
                                    rep.getStatus();
                                }
                            });
                        } else {
                            KVUtils.remove("key_da_yi_student_in_progress");
                            DaYiFloat1Window.get().close();
                        }
                    }
                });
    }

}
