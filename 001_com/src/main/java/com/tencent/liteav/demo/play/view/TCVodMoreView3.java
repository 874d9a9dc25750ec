/*
 * List overlay for choosing between playback lines. setLineData supplies the line objects and the
 * index of the current one, and show() rebuilds one row per line, with the current row in red.
 * Tapping a row that is not current passes the line object and its zero-based index to the
 * OnLineActionListener and hides the list. A tap does not move currentLine itself; it changes only
 * through setLineData or updateLineDomains, and the new highlight appears on the next show().
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.liteav.demo.play.R;
import com.tencent.liteav.demo.play.listener.OnLineActionListener;

import java.util.List;

/**
 * 多线路功能View线路选中列表
 */

public class TCVodMoreView3 extends RelativeLayout {

    private ScrollView lineScroll;
    private LinearLayout lineGroup;

    private Context mContext;
    /**
     * Zero-based index into lineDataList of the line shown as selected.
     */
    private int currentLine = 0;


    private List<Object> lineDataList;
    private OnLineActionListener lineActionListener;

    public TCVodMoreView3(Context context) {
        super(context);
        init(context);
    }

    public TCVodMoreView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCVodMoreView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    //拦截TouchEvent
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes the touch and closes the list when visible.
        if (getVisibility() == VISIBLE) {
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.superplayer_more_popup_view_3, this);
        lineScroll = (ScrollView) findViewById(R.id.line_scroll_tx_1);
        lineGroup = (LinearLayout) findViewById(R.id.line_group);
    }

    public void show() {
        refreshLineView();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void refreshLineView() {
        // A null or empty list hides the scroll area and leaves no rows.
        if (lineDataList == null || lineDataList.isEmpty()) {
            lineScroll.setVisibility(GONE);
            lineGroup.setVisibility(GONE);
        } else {
            lineScroll.setVisibility(VISIBLE);
            lineGroup.setVisibility(VISIBLE);
            // Old rows are cleared so that repeated show() calls do not add duplicate rows.
            lineGroup.removeAllViews();

            int i = 0;
            for (final Object line : lineDataList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.superplayer_view_speed_line3, lineGroup, false);
                final TextView text = (TextView) view.findViewById(R.id.text);
                // index keeps the zero-based position, because i is incremented inside the format
                // call. For three lines the labels are the default label, then "线路2" and "线路3",
                // and row index 0 is compared with currentLine through i - 1.
                final int index = i;
                String name = String.format("线路%s", ++i);
                if (i == 1) name = "默认线路";
                text.setText(name);
                text.setTextColor(getResources().getColor(i -1 == currentLine ? R.color.superplayer_color_tint_red : R.color.superplayer_white) );
                lineGroup.addView(view);
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the current line does nothing and keeps the list open.
                        if (currentLine == index) {
                            return;
                        }

                        if (lineActionListener != null) {
                            lineActionListener.click(line, index);
                        }
                        hide();
                    }
                });
            }
        }
    }

    public void setLineData(List<Object> lines, int currentLine) {
        this.lineDataList = lines;
        this.currentLine = currentLine;
    }

    /**
     * setLineData must be called first, because the loop reads lineDataList. If several entries
     * are equal, the last one wins; if none match, currentLine stays the same.
     */
    public void updateLineDomains(Object line) {
        int i = 0;
        for (Object obj : lineDataList) {
            if (obj.equals(line)) currentLine = i;
            i++;
        }
    }

    public void setOnLineActionListener(OnLineActionListener listener) {
        lineActionListener = listener;
    }

    public String getLineStr(){
        // Matches the row numbering: currentLine 0 gives the plain label, and currentLine 2 gives
        // "线路3".
        return currentLine == 0 ? "线路" : "线路" + (currentLine + 1);
    }

}
