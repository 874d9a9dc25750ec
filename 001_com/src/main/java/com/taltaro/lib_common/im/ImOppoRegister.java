/*
 * Registers the app with the OPPO (Heytap) push library and forwards the registration id it
 * returns to the instant-messaging push setup. register works only in the app's main process. It
 * sets up the library with a debug flag taken from the app's debuggable bit. Then, if the device
 * supports this push service, it adds a parse listener for notification clicks and starts
 * registration. When the onRegister callback arrives later, it passes the id to reportTokenIm,
 * which uses the application context saved at the start of register.
 */
package com.taltaro.lib_common.im;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.agoo.BaseNotifyClickActivity;

import org.android.agoo.control.NotifManager;
import org.android.agoo.oppo.OppoMsgParseImpl;

import timber.log.Timber;

/* OPPO PUSH 注册辅助类 */
public class ImOppoRegister {
    public static final String TAG = "OppoPush";
    private static final String OPPO_TOKEN = "OPPO_TOKEN";
    /**
     * This holds the application context, not the caller's context, so the callbacks that arrive
     * after register returns do not keep an activity alive.
     */
    private static Context mContext;

    public static void register(Context context, String appKey, String appSecrect) {
        // Throwable is caught, not just Exception, so errors thrown inside the push libraries
        // while registering are only logged and never reach the caller.
        try {
            mContext = context.getApplicationContext();
            //判断是否是在主进程中.
            if (!UtilityImpl.isMainProcess(mContext)) {
                ALog.i(TAG, "not in main process, return");
                return;
            }

            HeytapPushManager.init(mContext, (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            //判断是否支持oppo pushSDK
            if (HeytapPushManager.isSupportPush(mContext)) {
                //注册回调
                BaseNotifyClickActivity.addNotifyListener(new OppoMsgParseImpl());
                ALog.i(TAG, "register oppo begin ");
                // Apart from onRegister, every callback below only logs.
                HeytapPushManager.register(mContext, appKey, appSecrect, new ICallBackResultService() {
                    @Override
                    public void onRegister(int responseCode, String registerID) {
                        ALog.i(TAG, "onRegister regid=" + registerID);
                        // The registration id becomes the push token reported to both NotifManager
                        // and ThirdPushTokenMgr.
                        reportTokenIm(mContext, registerID);
                    }

                    @Override
                    public void onUnRegister(int responseCode) {
                        ALog.e(TAG, "onUnRegister code=" + responseCode);
                    }

                    @Override
                    public void onSetPushTime(int responseCode, String s) {
                        ALog.i(TAG, "onSetPushTime");
                    }

                    @Override
                    public void onGetPushStatus(int responseCode, int status) {
                        ALog.i(TAG, "onGetPushStatus");
                    }

                    @Override
                    public void onGetNotificationStatus(int responseCode, int status) {
                        ALog.i(TAG, "onGetNotificationStatus");
                    }

                    @Override
                    public void onError(int responseCode, String msg) {
                        ALog.e(TAG, "onGetNotificationStatus");
                    }
                });
            } else {
                ALog.i(TAG, "not support oppo push");
            }

        } catch (Throwable t) {
            ALog.e(TAG, "register error", t);
        }


    }

    private static void reportToken(Context context, String token) {
        // An empty token or a null context reports nothing.
        if (TextUtils.isEmpty(token) || context == null) {
            return;
        }
        NotifManager notifManager = new NotifManager();
        notifManager.init(context.getApplicationContext());
        notifManager.reportThirdPushToken(token, OPPO_TOKEN, true);
    }

    private static void reportTokenIm(Context context, String token) {
        if (TextUtils.isEmpty(token) || context == null) {
            return;
        }
        NotifManager notifManager = new NotifManager();
        notifManager.init(context.getApplicationContext());
        // The last argument is false here, whereas reportToken passes true. Otherwise both send
        // the token to NotifManager under the OPPO_TOKEN type.
        notifManager.reportThirdPushToken(token, OPPO_TOKEN, false);
        Timber.w("OppoPush 开始上报");
        // The token is stored first and then pushed on, the same order the Huawei path uses.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }
}
