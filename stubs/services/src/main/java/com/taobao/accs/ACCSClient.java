// Stand-in for the ACCS gateway SDK's com.taobao.accs.ACCSClient. The long-lived gateway connection is not
// reachable here; init only logs the config's tag.
package com.taobao.accs;

import android.content.Context;
import android.util.Log;

public class ACCSClient {
    public static void init(Context context, AccsClientConfig config) {
        Log.i("ACCSClient", "config '" + config.getTag() + "': no gateway connection on this device");
    }
}
