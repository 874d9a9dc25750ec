package com.taltaro.testing;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.stubserver.StubServer;

/**
 * The app as on a device whose stored host settings point at the backend stand-in on this machine: the host keys
 * are stored before GlobalInit starts, so what reads them at start (the API and Sensors hosts) names no outside
 * host. Tests that start a stand-in of their own point the hosts at it as the app's host switch does.
 */
public class LocalHostsApp extends GlobalInit {
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        return server;
    }

    @Override
    public void onCreate() {
        KVUtils.init(this);
        for (String key : new String[]{"key_host_api", "key_host_image", "key_host_shengce", "key_host_user_data_collect"}) {
            KVUtils.put(key, server().baseUrl());
        }
        super.onCreate();
    }
}
