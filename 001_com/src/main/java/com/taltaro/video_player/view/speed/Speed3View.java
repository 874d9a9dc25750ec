/*
 * Lets the user pick one of several playback lines supplied through setLineData. show() rebuilds
 * one text row per item and animates the panel in. Tapping a row other than the current one hides
 * the panel, passes the item and its position to the LineActionListener, and shows a switching tip
 * for one second. currentLine marks the highlighted row and is set only by setLineData and
 * updateLineDomains, not by a tap. setLineData must run before show for any rows to appear.
 */
package com.taltaro.video_player.view.speed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltaro.video_player.R;
import com.taltaro.video_player.listener.LineActionListener;
import com.taltaro.video_player.widget.AliyunScreenMode;

import java.util.List;

/**
 * 线路选择界面，支持多条线路
 */
public class Speed3View extends RelativeLayout {
    private static final String TAG = "Speed3View";
    /**
     * False during either animation; touches hide the panel only when it is true.
     */
    private boolean animEnd = true;
    private View mMainSpeedView;
    private LineActionListener mOnLineActionListener = null;
    private Animation showAnim;
    private Animation hideAnim;
    private TextView mSpeedTip;
    /**
     * Items are opaque here: only their position, identity in the click callback and equals are
     * used.
     */
    private List<Object> lineDataList;
    private TextView lineTitle;
    private LinearLayout lineGroup;
    private ScrollView lineScroll;
    /**
     * Index into lineDataList of the highlighted row; defaults to the first row.
     */
    private int currentLine = 0;

    

    public Speed3View(Context context) {
        super(context);
        init();
    }

    public Speed3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Speed3View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_speed_3, this, true);
        mMainSpeedView = findViewById(R.id.speed_view);
        mMainSpeedView.setVisibility(View.INVISIBLE);
        lineTitle = findViewById(R.id.line_title);
        lineScroll = findViewById(R.id.line_scroll_ali_1);
        lineGroup = findViewById(R.id.line_group);

        mSpeedTip = findViewById(R.id.speed_tip);
        mSpeedTip.setVisibility(View.INVISIBLE);

        showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_speed_show);
        hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_speed_hide);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animEnd = false;
                mMainSpeedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animEnd = true;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animEnd = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mMainSpeedView.setVisibility(View.INVISIBLE);
                animEnd = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        mMainSpeedView.startAnimation(showAnim);
        // Rows are rebuilt on every show, so data or a current line set since the last show is
        // reflected.
        refreshLineView();

    }

    private void hide() {
        mMainSpeedView.startAnimation(hideAnim);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch while the panel is fully shown hides it and consumes the event.
        if (mMainSpeedView.getVisibility() == View.VISIBLE && animEnd) {
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setScreenMode(AliyunScreenMode screenMode) {
        // Small mode hides the panel immediately, without the animation.
        if (screenMode == AliyunScreenMode.Small) {
            if (mMainSpeedView.getVisibility() == View.VISIBLE) {
                mMainSpeedView.setVisibility(View.INVISIBLE);
            }
        } else if (screenMode == AliyunScreenMode.Full) {

        }
    }




    private void refreshLineView() {
        // With null or empty data both the scroll and the row group are hidden, but the panel
        // itself still animates in.
        if (lineDataList == null || lineDataList.isEmpty()) {
            lineScroll.setVisibility(GONE);
            lineGroup.setVisibility(GONE);
            return;
        }
        lineScroll.setVisibility(VISIBLE);
        lineGroup.setVisibility(VISIBLE);
        // Clears the old rows so repeated show calls do not stack duplicates.
        lineGroup.removeAllViews();
        //线路
        int index = 0;
        for (Object line : lineDataList) {
            View level2View = LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_speed_line3, lineGroup, false);
            TextView tv = level2View.findViewById(R.id.text);
            // The label uses the 1-based position, e.g. index 2 gives number 3.
            final String lineStr = String.format("线路%s", index + 1);

          
            String showStr = lineStr;
            // The first row always shows the fixed default label instead of a numbered one.
            if(index ==0 ){
                showStr = "默认线路";
            }
            tv.setText(showStr);
            // Only the row at currentLine is drawn in the theme color; the others are drawn white.
            tv.setTextColor(getResources().getColor(index == currentLine ? R.color.alivc_player_theme_blue : R.color.alivc_common_white));
            lineGroup.addView(level2View);
            // Copied to final locals so the click handler sees this row's values.
            final int position = index;
            final String finalShowStr = showStr;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the highlighted row does nothing, not even hiding the panel.
                    if (currentLine == position) {
                        return;
                    }
                    // The panel hides even without a listener; the tip appears only when a
                    // listener exists.
                    hide();
                    if (mOnLineActionListener != null) {
                        // currentLine is not changed here, so the highlight moves only after a
                        // later setLineData or updateLineDomains call.
                        mOnLineActionListener.click(line, position);

                        mSpeedTip.setText(String.format("正在切换至%s", finalShowStr));
                        mSpeedTip.setVisibility(View.VISIBLE);
                        mSpeedTip.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSpeedTip.setVisibility(View.INVISIBLE);
                            }
                        }, 1000);
                    }
                }
            });
            index++;

        }

    }


    /**
     * Only stores the list reference and the index; rows are redrawn on the next show.
     */
    public void setLineData(List<Object> playInfoList, int currentLine) {
        this.lineDataList = playInfoList;
        this.currentLine = currentLine;
    }

    public String getLineStr(){
        // Index 0 gives the generic label; any other index gives a 1-based number, e.g.
        // currentLine 1 gives 2.
        return currentLine == 0 ? "线路" : String.format("线路%s", currentLine + 1);
    }

    public void updateLineDomains(Object line) {
        // Matches items with equals. If several items match, the last one wins; with no match,
        // currentLine is left unchanged. lineDataList must already be set.
        int i = 0;
        for (Object vodDomainInfo : lineDataList) {
            if (vodDomainInfo.equals(line)) {
                currentLine = i;
            }
            i++;
        }
    }

    public void setOnLineClickListener(LineActionListener onLineClickListener ){
        this.mOnLineActionListener = onLineClickListener;
    }
}
