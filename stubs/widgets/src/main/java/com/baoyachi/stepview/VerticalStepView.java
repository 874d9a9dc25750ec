// Stand-in for StepView's vertical step indicator (com.baoyachi.stepview): a column of steps, each an icon and a label,
// drawn as complete, in progress (attention icon) or not yet reached; a label is HTML, as the library reads it.
// Only the setters the app calls.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VerticalStepView extends LinearLayout {
    private final List<String> texts = new ArrayList<>();
    private boolean reverse;
    private int position = -1;
    private int completedTextColor = 0xFF333333;
    private int unCompletedTextColor = 0xFF999999;
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        this.reverse = reverse;
        return rebuild();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        this.texts.clear();
        if (texts != null) this.texts.addAll(texts);
        return rebuild();
    }

    /**
     * Ignored in this stub, as are the two line-colour setters below: it draws no connecting line
     * between step icons, unlike StepView, whose indicator draws one and uses these values for it.
     */
    public VerticalStepView setLinePaddingProportion(float proportion) {
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        return this;
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        return this;
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return rebuild();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return rebuild();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return rebuild();
    }

    /** Steps before position are complete, the step at position is in progress. */
    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        this.position = position;
        return rebuild();
    }

    private VerticalStepView rebuild() {
        removeAllViews();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) order.add(i);
        if (reverse) Collections.reverse(order);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        for (int i : order) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(i < position ? completeIcon : i == position ? attentionIcon : defaultIcon);
            row.addView(icon, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(Html.fromHtml(texts.get(i)));
            text.setTextColor(i <= position ? completedTextColor : unCompletedTextColor);
            text.setPadding(size / 2, size / 4, 0, size / 4);
            row.addView(text);
            addView(row);
        }
        return this;
    }
}
