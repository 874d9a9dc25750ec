// Stand-in for the ACCS gateway SDK's com.taobao.accs.ACCSClient. The long-lived gateway connection is not
// reachable here; init only keeps the config under its tag.
package com.taobao.accs;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ACCSClient {
    private static final Map<String, AccsClientConfig> configs = new ConcurrentHashMap<>();

    public static void init(Context context, AccsClientConfig config) {
        configs.put(config.getTag(), config);
        Log.i("ACCSClient", "config '" + config.getTag() + "' kept; no gateway connection on this device");
    }

    public static AccsClientConfig getConfig(String tag) {
        return configs.get(tag);
    }
}
