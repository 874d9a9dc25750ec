package com.taltaro.testing;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.stubserver.StubServer;

import java.lang.reflect.Method;

/**
 * The app as on a device whose stored host settings point at the backend stand-in on this machine: the host keys
 * are stored before GlobalInit starts, so what reads them at start (the API and Sensors hosts) names no outside
 * host; the IM stand-in's message reports (imsdk.callback.url) go to the same stand-in. Tests that start a stand-in
 * of their own point the hosts (and the reports) at it as the app's host switch does.
 */
public class LocalHostsApp extends GlobalInit {
    private static StubServer server;

    /**
     * Started once, on first call, on a free port; synchronized so that only one server is ever
     * started.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        return server;
    }

    @Override
    public void onCreate() {
        // KVUtils must be ready before the hosts are stored, and the hosts must be stored before
        // super.onCreate reads them.
        KVUtils.init(this);
        storeHosts(server().baseUrl());
        super.onCreate();
    }

    private static void storeHosts(String base) {
        // The API, image and Sensors hosts all get the same base address.
        for (String key : new String[]{"key_host_api", "key_host_image", "key_host_shengce"}) {
            KVUtils.put(key, base);
        }
        // The collect host is told apart by its address (the token refresh skips it): the same server by its name.
        KVUtils.put("key_host_user_data_collect", base.replace("127.0.0.1", "localhost"));
        // The IM stand-in reports one-to-one messages to the same server, as the IM cloud does to the app's server.
        System.setProperty("imsdk.callback.url", base + "/im/callback");
    }

    /** Points the app's hosts at a stand-in as the app's host switch does (stores them, then HostUtil.resetDomain). */
    public static void pointHostsAt(StubServer stub) throws Exception {
        storeHosts(stub.baseUrl());
        // resetDomain is private, so it is reached through reflection.
        Method reset = Class.forName("com.taltaro.lib_common.utils.HostUtil").getDeclaredMethod("resetDomain", boolean.class);
        reset.setAccessible(true);
        reset.invoke(null, false);
    }

    /** Signs the seeded user in as sign-in leaves the app: its tokens, the login flag, phone and WeChat bound. */
    public static String signIn(StubServer stub, String userId) {
        // tokens[0] is stored as the auth token, tokens[1] as the refresh token.
        String[] tokens = stub.store.signIn(userId);
        String token = tokens[0];
        KVUtils.put("key_auth_token", token);
        KVUtils.put("key_refresh_token", tokens[1]);
        KVUtils.put("key_login_state", true);
        KVUtils.put("key_bind_phone_state", true);
        KVUtils.put("key_bind_weixin_state", true);
        return token;
    }
}
