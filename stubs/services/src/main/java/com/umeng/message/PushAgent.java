// Stand-in for the Umeng push SDK's com.umeng.message.PushAgent. No push channel is reachable here: register
// reports a device token made and kept on this device, enable/disable keep a local switch, and alias
// binding (a server-side record) reports failure.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {
    static final String NO_SERVER = "push server not reachable from this device";
    private static PushAgent instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final TagManager tagManager = new TagManager();
    private UPushMessageHandler messageHandler;
    private UPushMessageHandler notificationClickHandler;
    private boolean notificationOnForeground = true;
    private int displayNotificationNumber;
    /**
     * These notification settings are only stored here and shape no notification, whereas the SDK
     * applies them when it shows a push.
     */
    private int playSound, playLights, playVibrate;
    private boolean pushCheck;
    private int[] noDisturb;
    private int muteDurationSeconds;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        prefs = this.context.getSharedPreferences("upush_local", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        String token = prefs.getString("device_token", null);
        if (token == null) {
            // A token is made once per install and kept in the "upush_local" preferences, so later
            // calls return the same one at once; the SDK gets its token from the push server and
            // calls back later.
            token = "local-" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        if (callback != null) callback.onSuccess(token);
    }

    public void enable(IUmengCallback callback) {
        prefs.edit().putBoolean("enabled", true).apply();
        if (callback != null) callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        prefs.edit().putBoolean("enabled", false).apply();
        if (callback != null) callback.onSuccess();
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", true);
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        if (callback != null) callback.onMessage(false, NO_SERVER);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        if (callback != null) callback.onMessage(false, NO_SERVER);
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void setMessageHandler(UPushMessageHandler handler) { messageHandler = handler; }

    public UPushMessageHandler getMessageHandler() { return messageHandler; }

    public void setNotificationClickHandler(UPushMessageHandler handler) { notificationClickHandler = handler; }

    public UPushMessageHandler getNotificationClickHandler() { return notificationClickHandler; }

    public void setNotificationOnForeground(boolean show) { notificationOnForeground = show; }

    public void setDisplayNotificationNumber(int number) { displayNotificationNumber = number; }

    public void setNotificationPlaySound(int mode) { playSound = mode; }

    public void setNotificationPlayLights(int mode) { playLights = mode; }

    public void setNotificationPlayVibrate(int mode) { playVibrate = mode; }

    public void setPushCheck(boolean check) { pushCheck = check; }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
        noDisturb = new int[]{startHour, startMinute, endHour, endMinute};
    }

    public void setMuteDurationSeconds(int seconds) { muteDurationSeconds = seconds; }

    public void setEnableForeground(Context context, boolean enable) { notificationOnForeground = enable; }
}
