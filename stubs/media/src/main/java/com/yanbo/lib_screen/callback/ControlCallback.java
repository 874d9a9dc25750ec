// Stand-in for the DLNA casting library's com.yanbo.lib_screen.callback.ControlCallback: result
// of a command sent to a TV.
package com.yanbo.lib_screen.callback;

public interface ControlCallback {
    void onSuccess();

    void onError(int code, String msg);
}
