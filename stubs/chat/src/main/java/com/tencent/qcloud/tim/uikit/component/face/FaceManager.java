// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): puts message text into a TextView. No face images are
// packaged with this stand-in, so emoji codes such as "[微笑]" stay as text.
package com.tencent.qcloud.tim.uikit.component.face;

import android.widget.TextView;

public class FaceManager {
    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        if (textView == null) return;
        textView.setText(content == null ? "" : content);
    }
}
