// Stand-in for the DLNA casting library's com.yanbo.lib_screen.VApplication: library setup with
// the application context.
package com.yanbo.lib_screen;

import android.content.Context;

public class VApplication {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
