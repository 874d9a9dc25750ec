package com.taltaro.lib_common.im;

import android.app.Application;
import android.os.Build;

import timber.log.Timber;

/**
 * Registration with the vivo push service, on vivo phones only. The vivo push client is not part
 * of this build; its token arrives through VivoPushReceiver when a client delivers one.
 */
public class ImVivoRegister {

    public static void register(Application application) {
        // Other makers return at once, and on vivo phones it only logs; nothing is registered.
        if (!"vivo".equalsIgnoreCase(Build.MANUFACTURER)) return;
        Timber.i("vivo push client not available, waiting for a token in VivoPushReceiver");
    }
}
