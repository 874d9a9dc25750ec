// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushClient: only the command name used.
package com.xiaomi.mipush.sdk;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
}
