/*
 * Shows an error panel built from an inflated layout, with a message line, an error-code line, a
 * back icon and up to three text buttons. Every constructor runs init, which inflates the layout
 * and wires the back icon. Each updateTips call then picks which of two shared buttons appear,
 * what they say and which listener each one calls. The third button is managed only by
 * setOnFeedbackClickListener. Click handlers read the listener fields when clicked, so listeners
 * may be set before or after updateTips.
 */
package com.taltaro.video_player.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltaro.video_player.R;
import com.taltaro.video_player.theme.ITheme;
import com.taltaro.video_player.widget.AliyunVodPlayerView;

/**
 * 错误提示View
 */
public class ErrorView extends RelativeLayout implements ITheme {
    private static final String TAG = "ErrorView";
    /**
     * btn1 and btn2 are reused by updateTips for different actions on each call; btn3 is shown or
     * hidden only by the feedback setter.
     */
    private TextView btn1, btn2, btn3;
    private TextView mMsgView;
    private TextView mCodeView;
    /**
     * Each listener stays null until its setter is called; a click while it is null does nothing.
     */
    private OnRetryClickListener mOnRetryClickListener = null;
    private OnLineClickListener mOnLineClickListener = null;
    private OnReLoadClickListener mOnReLoadClickListener = null;
    private OnBackClickListener onBackClickListener = null;
    private ImageView back;

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getContext().getResources();
        // Inflating with a null root drops the layout root's own layout params, so the explicit
        // MATCH_PARENT params below make the panel fill this view.
        View view = mInflater.inflate(R.layout.alivc_dialog_error, null);
        addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        btn1 = (TextView) view.findViewById(R.id.btn_1);
        btn2 = (TextView) view.findViewById(R.id.btn_2);
        btn3 = (TextView) view.findViewById(R.id.btn_3);
        mMsgView = (TextView) view.findViewById(R.id.msg);
        mCodeView = (TextView) view.findViewById(R.id.code);
        back = (ImageView) view.findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackClickListener != null) {
                    onBackClickListener.click();
                }
            }
        });
    }

    public void updateTips(int code, String codeDesc, String message, boolean showSwitchLine, boolean showRetry, boolean showReload) {
        // Both action buttons are hidden first so that buttons from a previous call do not stay
        // visible; btn3 is left as it is.
        btn1.setVisibility(GONE);
        btn2.setVisibility(GONE);
        // Reload wins: when showReload is true, showRetry and showSwitchLine are ignored and only
        // btn2 is shown.
        if (showReload) {
            btn2.setVisibility(VISIBLE);
            btn2.setText("\u91cd\u65b0\u52a0\u8f7d");
            btn2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnReLoadClickListener != null) {
                        mOnReLoadClickListener.onReLoadClick();
                    }
                }
            });
        } else {
            if (showRetry) {
                btn2.setVisibility(VISIBLE);
                btn2.setText("\u91cd\u65b0\u8fde\u63a5");
                btn2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnRetryClickListener != null) {
                            mOnRetryClickListener.onRetryClick();
                        }
                    }
                });
            }
            if (showSwitchLine) {
                // The line-switch action moves to btn1 only when btn2 is already taken by retry;
                // for example, retry and switch both true gives btn2 retry and btn1 switch, while
                // switch alone gives btn2 switch.
                TextView lineSwitchView = showRetry ? btn1 : btn2;
                lineSwitchView.setVisibility(VISIBLE);
                lineSwitchView.setText("\u5207\u6362\u7ebf\u8def");
                lineSwitchView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnLineClickListener != null) {
                            mOnLineClickListener.onLineClick();
                        }
                    }
                });
            }
        }

        mMsgView.setText(message);
        // Builds the code line as the resource prefix, the code, " - ", then codeDesc; code 4001
        // with codeDesc "x" yields prefix + "4001 - x". The code line's visibility is not changed
        // here, so a line hidden by updateTipsWithoutCode remains hidden.
        mCodeView.setText(getContext().getString(R.string.alivc_error_code) + String.valueOf(code) + " - " + codeDesc);
    }

    /**
     * 更新内容，没有code值
     *
     * @param message 更新信息
     */
    public void updateTipsWithoutCode(String message) {
        mMsgView.setText(message);
        // Only the code line is hidden; the buttons keep whatever state the last updateTips call
        // gave them.
        mCodeView.setVisibility(View.GONE);
    }
    public void showBack(boolean isShow){
        // INVISIBLE rather than GONE keeps the icon's space, so the rest of the layout does not
        // shift when it is hidden.
        back.setVisibility(isShow? View.VISIBLE:View.INVISIBLE);
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }

    public void setOnLineClickListener(OnLineClickListener onLineClickListener) {
        this.mOnLineClickListener = onLineClickListener;
    }

    public void setOnReLoadClickListener(OnReLoadClickListener onReLoadClickListener) {
        this.mOnReLoadClickListener = onReLoadClickListener;
    }
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    /**
     * Passing null hides the feedback button; a non-null listener shows it and is attached
     * directly, with no null check at click time.
     */
    public void setOnFeedbackClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            btn3.setVisibility(VISIBLE);
            btn3.setOnClickListener(onClickListener);
        } else {
            btn3.setVisibility(GONE);
        }
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnLineClickListener {
        void onLineClick();
    }

    public interface OnReLoadClickListener {
        void onReLoadClick();
    }
    public interface OnBackClickListener {
        void click();
    }
    @Override
    public void setTheme(AliyunVodPlayerView.Theme theme) {

    }

}
