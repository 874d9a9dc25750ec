// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat title bar, with a left, middle and right part.
package com.tencent.qcloud.tim.uikit.base;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }

    LinearLayout getRightGroup();

    ImageView getLeftIcon();

    void setLeftIcon(int resId);

    ImageView getRightIcon();

    TextView getLeftTitle();

    TextView getMiddleTitle();

    void setTitle(String title, POSITION position);
}
