/*
 * A TextView that draws one answer option in one of several looks chosen by a status code, and
 * follows skin changes. setStatus sets the text, text color and background for that code.
 * Background resource ids pass through a SkinCompatBackgroundHelper, and applySkin asks the helper
 * to reload them when the skin changes.
 */
package com.taltaro.module_question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.taltaro.lib_core.base.App;
import com.taltaro.module_question.R;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class OptionView extends TextView  implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper mBackgroundTintHelper;


    public OptionView(Context context) {
        this(context, null);
    }

    public OptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The helper exists only after super returns, so both overrides below check the field for
        // null before using it.
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    /**
     * Codes 1 and 4 give the same result: the answer text in the normal text color with no
     * background. Code 5 shows the answer in green with no background. Codes 2 and 3 clear the
     * text and show the right or wrong image as the background, and leave the text color as it
     * was. Any other code changes nothing.
     */
    public void setStatus(int status, String answer) {
        switch (status) {
            // 正常
            case 1:
                setText(answer);
                setTextColor(App.getSafeColor(R.color.text));
                setBackground(null);
                break;

            // 答对 √空心，绿色
            case 2:
                setText("");
                setBackground(App.getSafeDrawable(R.mipmap.question_right));
                break;

            // 答错 X空心，红色
            case 3:
                setText("");
                setBackground(App.getSafeDrawable(R.mipmap.question_wrong));
                break;

            // 正常
            case 4:
                setText(answer);
                setTextColor(App.getSafeColor(R.color.text));
                setBackground(null);
                break;

            // 选中
            case 5:
                setText(answer);
                setTextColor(App.getSafeColor(R.color.color1Green));
                setBackground(null);
                break;
        }
    }

    @Override
    public void setBackgroundResource(int drawableResId) {
        // Passing the id to the helper lets applySkin look it up again in the current skin.
        super.setBackgroundResource(drawableResId);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(drawableResId);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }
}
