/*
 * Binds a row that displays nothing: layoutViews ignores both the model and the position, leaving
 * the row unchanged.
 */
package com.taltaro.lib_common.study_dayi.message.holder;

import android.view.View;

import com.taltaro.lib_common.study_dayi.message.MessageModel;

/**
 * 非标准消息
 */
public class MessageNotDisplayHolder extends MessageBaseHolder {

    public MessageNotDisplayHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageModel msgModel, int position) {

    }
}
