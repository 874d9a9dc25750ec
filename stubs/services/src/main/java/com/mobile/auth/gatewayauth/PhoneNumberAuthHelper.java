// Stand-in for the Aliyun one-click carrier login SDK's com.mobile.auth.gatewayauth.PhoneNumberAuthHelper.
// The carrier gateway that identifies the SIM's number is not reachable here, so the environment check and
// every token request fail through the listener (no SIM card, or gateway unavailable), on the main thread;
// callers then fall back to SMS login. No auth page is ever shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static final String CODE_NO_SIM = "600007";
    private static final String CODE_GATEWAY = "600011";
    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(context);
        instance.listener = listener;
        return instance;
    }

    /** No auth page is ever shown, so its key, look and custom views are not kept. */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener l) {
        if (l == null) return;
        String ret = failure();
        main.post(() -> l.onTokenFailed("", ret));
    }

    public void checkEnvAvailable(int type) {
        report();
    }

    public void getLoginToken(Context context, int timeout) {
        report();
    }

    /** No auth page is open. */
    public void quitLoginPage() {
    }

    private void report() {
        TokenResultListener l = listener;
        if (l == null) return;
        String ret = failure();
        main.post(() -> l.onTokenFailed(ret));
    }

    private String failure() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean sim = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        try {
            return new JSONObject()
                    .put("code", sim ? CODE_GATEWAY : CODE_NO_SIM)
                    .put("msg", sim ? "carrier gateway not reachable" : "no SIM card")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
