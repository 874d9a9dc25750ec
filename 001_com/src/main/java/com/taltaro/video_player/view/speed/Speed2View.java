/*
 * Shows a five-choice playback speed panel and stores the chosen speed in the SharedPreferences
 * file "aliyun-video", so the choice survives recreating the view. init and show read the stored
 * speed and check the matching radio button. A button click passes the speed to the
 * SpeedView.OnSpeedClickListener and saves it. setSpeed checks the new button, hides the panel and
 * briefly shows a tip. The animEnd flag is shared by both animations; a touch on this layout hides
 * the panel only once it is fully shown.
 */
package com.taltaro.video_player.view.speed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltaro.video_player.R;
import com.taltaro.video_player.utils.SharePrefrenceUtil;
import com.taltaro.video_player.widget.AliyunScreenMode;

/**
 * 倍速选择界面，选中的倍速保存在SharedPreferences中
 */
public class Speed2View extends RelativeLayout {
    private static final String TAG = "Speed2View";
    /**
     * False while the show or hide animation runs. onTouchEvent hides only when this is true, so a
     * touch during an animation falls through to default handling instead of starting another
     * hide.
     */
    private boolean animEnd = true;
    private View mMainSpeedView;
    private SpeedView.OnSpeedClickListener mOnSpeedClickListener = null;
    private RadioButton mNormalBtn, mOneQrtTimeBtn, mOneHalfTimeBtn, mTwoTimeBtn, mZeroEightTimeBtn;
    private Animation showAnim;
    private Animation hideAnim;
    private TextView mSpeedTip;
    /**
     * Speed whose button is checked. It is loaded from preferences in init and show and replaced
     * in setSpeed, and it is compared by identity.
     */
    private SpeedView.SpeedValue currentSpeedValue;
    
    private SharedPreferences sharedPreferences;
    public Speed2View(Context context) {
        super(context);
        init();
    }

    public Speed2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Speed2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The same preferences object is read in init and show and written by the click handler.
        sharedPreferences = getContext().getSharedPreferences("aliyun-video", Context.MODE_PRIVATE);
        currentSpeedValue = SharePrefrenceUtil.getPlaySpeed(sharedPreferences);

        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_speed_2, this, true);
        mMainSpeedView = findViewById(R.id.speed_view);
        // The panel starts invisible; the show animation's start callback makes it visible.
        mMainSpeedView.setVisibility(View.INVISIBLE);
        mSpeedTip = findViewById(R.id.speed_tip);
        mSpeedTip.setVisibility(View.INVISIBLE);
        mOneQrtTimeBtn = findViewById(R.id.one_quartern);
        mNormalBtn = findViewById(R.id.normal);
        mOneHalfTimeBtn = findViewById(R.id.one_half);
        mTwoTimeBtn = findViewById(R.id.two);

        mZeroEightTimeBtn = findViewById(R.id.zero);//0.8 倍速

        // All five buttons share one listener, which maps the clicked view back to a speed value.
        mOneQrtTimeBtn.setOnClickListener(mClickListener);
        mNormalBtn.setOnClickListener(mClickListener);
        mOneHalfTimeBtn.setOnClickListener(mClickListener);
        mTwoTimeBtn.setOnClickListener(mClickListener);
        mZeroEightTimeBtn.setOnClickListener(mClickListener);
        showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_speed_show);
        hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_speed_hide);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animEnd = false;
                // Made visible at the start rather than the end, so the panel can be seen while it
                // animates in.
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
                // Hidden only after the hide animation finishes so the animation is seen. onHide
                // then fires after every hide() whose animation completes, whether it came from
                // setSpeed or from a touch.
                mMainSpeedView.setVisibility(View.INVISIBLE);
                animEnd = true;
                if (mOnSpeedClickListener != null) {
                    mOnSpeedClickListener.onHide();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Syncs the radio buttons with the stored speed before the panel is first shown.
        updateSpeedCheck();
    }

    public void show() {
        mMainSpeedView.startAnimation(showAnim);
        // Re-read on each show so the checked button matches the value last saved by the click
        // handler.
        currentSpeedValue = SharePrefrenceUtil.getPlaySpeed(sharedPreferences);
        updateSpeedCheck();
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
        // Small mode hides the panel at once without the animation, so onHide is not called on
        // this path.
        if (screenMode == AliyunScreenMode.Small) {
            if (mMainSpeedView.getVisibility() == View.VISIBLE) {
                mMainSpeedView.setVisibility(View.INVISIBLE);
            }
        } else if (screenMode == AliyunScreenMode.Full) {

        }
    }

    /**
     * A null speed is ignored entirely, without even hiding. Any other value hides the panel. The
     * tip appears only when hasSetVidSts is true and the speed actually changed. Example: current
     * Normal, then setSpeed(Twice, true) checks the two-times button, hides the panel and shows
     * the tip for 1000 ms; calling setSpeed(Twice, true) again only hides.
     */
    public void setSpeed(SpeedView.SpeedValue speedValue, boolean hasSetVidSts) {
        if (speedValue == null) {
            return;
        }
        boolean speedChanged = false;
        if (currentSpeedValue != speedValue) {
            currentSpeedValue = speedValue;
            updateSpeedCheck();
            speedChanged = true;
        }

        hide();

        if (!hasSetVidSts || !speedChanged) {
            return;
        }
        // Stays empty if no branch matches, and the tip is still formatted with it.
        String speedValueStr = "";
        if (currentSpeedValue == SpeedView.SpeedValue.OneQuartern) {
            speedValueStr = getResources().getString(R.string.alivc_speed_optf_times);
        } else if (currentSpeedValue == SpeedView.SpeedValue.Normal) {
            speedValueStr = getResources().getString(R.string.alivc_speed_one_times);
        } else if (currentSpeedValue == SpeedView.SpeedValue.OneHalf) {
            speedValueStr = getResources().getString(R.string.alivc_speed_opt_times);
        } else if (currentSpeedValue == SpeedView.SpeedValue.Twice) {
            speedValueStr = getResources().getString(R.string.alivc_speed_twice_times);
        } else if (currentSpeedValue == SpeedView.SpeedValue.ZeroEight) {
            speedValueStr = "0.8X";
        }
        String speedTipStr = getContext().getString(R.string.alivc_speed_tips, speedValueStr);
        mSpeedTip.setText(speedTipStr);
        mSpeedTip.setVisibility(View.VISIBLE);
        // The tip hides itself 1000 ms after it is posted.
        mSpeedTip.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSpeedTip.setVisibility(View.INVISIBLE);
            }
        }, 1000);
    }

    private void updateSpeedCheck() {
        // Exactly one button ends up checked when currentSpeedValue is one of the five values; if
        // it is null, none are checked.
        mZeroEightTimeBtn.setChecked(currentSpeedValue == SpeedView.SpeedValue.ZeroEight);
        mOneQrtTimeBtn.setChecked(currentSpeedValue == SpeedView.SpeedValue.OneQuartern);
        mNormalBtn.setChecked(currentSpeedValue == SpeedView.SpeedValue.Normal);
        mOneHalfTimeBtn.setChecked(currentSpeedValue == SpeedView.SpeedValue.OneHalf);
        mTwoTimeBtn.setChecked(currentSpeedValue == SpeedView.SpeedValue.Twice);
    }

    public void setOnSpeedClickListener(SpeedView.OnSpeedClickListener onSpeedClickListener) {
        this.mOnSpeedClickListener = onSpeedClickListener;
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener a click does nothing, and the speed is not saved either.
            if (mOnSpeedClickListener == null) {
                return;
            }
            // Normal is the fallback for a view that matches none of the buttons below.
            SpeedView.SpeedValue speedValue = SpeedView.SpeedValue.Normal;
            if (v == mNormalBtn) {
                speedValue = SpeedView.SpeedValue.Normal;
            } else if (v == mOneQrtTimeBtn) {
                speedValue = SpeedView.SpeedValue.OneQuartern;
            } else if (v == mOneHalfTimeBtn) {
                speedValue = SpeedView.SpeedValue.OneHalf;
            } else if (v == mTwoTimeBtn) {
                speedValue = SpeedView.SpeedValue.Twice;
            }else if (v == mZeroEightTimeBtn) {
                speedValue = SpeedView.SpeedValue.ZeroEight;
            }
            // The listener is notified before the value is saved. This handler neither re-checks
            // buttons nor hides the panel; setSpeed does both.
            mOnSpeedClickListener.onSpeedClick(speedValue);
            SharePrefrenceUtil.setPlaySpeed(sharedPreferences, speedValue);

        }
    };
}
