// Stand-in for the Umeng push SDK's in-app message manager (com.umeng.message.inapp.InAppMessageManager):
// keeps the screen the splash goes on to. No in-app messages are fetched here.
package com.umeng.message.inapp;

import android.content.Context;

public class InAppMessageManager {
    private static InAppMessageManager instance;
    private String mainActivityPath;
    private boolean debugMode;

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) instance = new InAppMessageManager();
        return instance;
    }

    public void setInAppMsgDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void setMainActivityPath(String path) {
        mainActivityPath = path;
    }

    public String getMainActivityPath() {
        return mainActivityPath;
    }
}
