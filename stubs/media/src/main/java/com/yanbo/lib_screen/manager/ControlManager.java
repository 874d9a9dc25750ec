// Stand-in for the DLNA casting library's com.yanbo.lib_screen.manager.ControlManager: sends
// commands to the chosen TV. With no UPnP stack there is no TV to reach, so every command fails
// with that reason; the cast state is kept.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.RemoteItem;

public class ControlManager {
    public enum CastState { PLAYING, STOPED }

    private static final ControlManager INSTANCE = new ControlManager();
    private CastState state = CastState.STOPED;

    public static ControlManager getInstance() {
        return INSTANCE;
    }

    public void onlyPlayurl(RemoteItem item, ControlCallback callback) {
        if (callback != null) callback.onError(-1, "没有可连接的电视");
    }

    public void setState(CastState state) {
        this.state = state;
    }

    public CastState getState() {
        return state;
    }
}
