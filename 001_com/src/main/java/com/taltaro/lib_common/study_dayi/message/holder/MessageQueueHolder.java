/*
 * Fills a queue-status row from a MessageModel, showing the formatted waiting time, the user's
 * current place, the queue total, and an optional retry section.
 */
package com.taltaro.lib_common.study_dayi.message.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.study_dayi.message.MessageModel;
import com.taltaro.lib_common.utils.TimeUtil;

/**
 * 排队
 */
public class MessageQueueHolder extends MessageBaseHolder {
    private TextView time, total, current;
    private LinearLayout layoutAgain;

    public MessageQueueHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        time = itemView.findViewById(R.id.text_time);
        total = itemView.findViewById(R.id.text_total);
        current = itemView.findViewById(R.id.text_current);
        layoutAgain = itemView.findViewById(R.id.layout_again);
    }

    @Override
    public void layoutViews(MessageModel msgModel, int position) {
        // A null model returns before any view is set, so the row keeps whatever text it last
        // showed.
        if (msgModel == null) return;

        time.setText(TimeUtil.formatSecondHaveHour(msgModel.queueTime));
        // The total is put into a fixed pattern, so a queueTotal of 12 shows as "位/共12位".
        total.setText(String.format("位/共%s位", msgModel.queueTotal));
        current.setText(String.valueOf(msgModel.queueCurrent));

        // GONE, not INVISIBLE, so the hidden section takes no space.
        layoutAgain.setVisibility(msgModel.queueAgain ? View.VISIBLE : View.GONE);
    }
}
