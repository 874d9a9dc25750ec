// Stand-in for the DLNA casting library's com.yanbo.lib_screen.manager.ClingManager. There is no
// UPnP stack here: the search service runs nowhere and finds no devices; the item to cast is kept.
package com.yanbo.lib_screen.manager;

import android.util.Log;

import com.yanbo.lib_screen.entity.RemoteItem;

public class ClingManager {
    private static final ClingManager INSTANCE = new ClingManager();
    private RemoteItem remoteItem;
    private boolean running;

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void startClingService() {
        running = true;
        Log.i("ClingManager", "no DLNA network here: searching finds no devices");
    }

    public void stopClingService() {
        running = false;
    }

    public void setRemoteItem(RemoteItem item) {
        remoteItem = item;
    }

    public RemoteItem getRemoteItem() {
        return remoteItem;
    }
}
