// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): general settings; the app keeps the defaults.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
