package com.taltaro.lib_common.study_dayi.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.taltaro.lib_common.study_dayi.message.MessageModel;

/**
 * A row with a bubble: its content layout (getVariableLayout) is put into msgContentFrame, the
 * view tagged "msg_content_fl" of the row, then initVariableViews finds its views.
 */
public abstract class MessageEmptyHolder extends MessageBaseHolder {
    public static final String CONTENT_FRAME_TAG = "msg_content_fl";
    public FrameLayout msgContentFrame;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewWithTag(CONTENT_FRAME_TAG);
        // getVariableLayout and initVariableViews run inside this super constructor, before the
        // subclass's field initializers. A field assigned in initVariableViews must have no
        // initializer, or it is overwritten. When there is no tagged frame or the layout is 0,
        // nothing is inflated and initVariableViews is never called.
        if (msgContentFrame != null && getVariableLayout() != 0) {
            // Inflating with the frame as parent but not attached gives the content the frame's
            // layout params. addView then attaches it exactly once.
            View content = LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, false);
            msgContentFrame.addView(content);
            initVariableViews();
        }
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    @Override
    public void layoutViews(MessageModel msgModel, int position) {
        rootView.setVisibility(View.VISIBLE);
    }
}
