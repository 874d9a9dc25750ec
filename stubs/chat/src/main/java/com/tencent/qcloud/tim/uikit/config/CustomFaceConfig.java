// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): custom face (sticker) groups; the app adds none.
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
