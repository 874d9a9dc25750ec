package com.taltaro.lib_common.study_dayi.message.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.study_dayi.message.MessageLayout;
import com.taltaro.lib_common.study_dayi.message.MessageModel;

/** A chat row; the list hands it its model and position. */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public View rootView;
    protected MessageLayout.OnItemClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    /**
     * The listener may be null, and rows check it before every call.
     */
    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * This is called on every bind, including rebinds of recycled holders, so it must set every
     * view state again instead of keeping the last one.
     */
    public abstract void layoutViews(MessageModel msgModel, int position);
}
