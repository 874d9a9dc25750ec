// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): SDK settings (none are used in-process).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
