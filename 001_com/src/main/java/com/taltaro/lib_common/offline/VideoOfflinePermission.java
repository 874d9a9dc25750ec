package com.taltaro.lib_common.offline;

/**
 * Whether a request has reached the server in this run. Offline playback of paid videos that
 * fails for want of network is only blocked once the app has had network.
 */
public class VideoOfflinePermission {
    /**
     * Never reset to false within a run; volatile makes the write visible to other threads.
     */
    private static volatile boolean haveNetwork = false;

    /** Called on any successful response: the network is known to be allowed. */
    public static void setHaveNetwork() {
        haveNetwork = true;
    }

    public static boolean isHaveNetwork() {
        return haveNetwork;
    }
}
