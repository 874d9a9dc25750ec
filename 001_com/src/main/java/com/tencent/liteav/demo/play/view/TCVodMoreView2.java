/*
 * Overlay for picking a playback speed from five radio buttons. show() reads the stored speed
 * token, checks the matching button and then makes the overlay visible. When the checked button
 * changes, onCheckedChanged sends the matching float multiplier to the registered Callback, saves
 * the matching token through SharePrefrenceUtil and hides the overlay. A touch that reaches this
 * view while it is visible only hides it.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.R;
import com.tencent.liteav.demo.play.utils.SharePrefrenceUtil;

public class TCVodMoreView2 extends RelativeLayout implements RadioGroup.OnCheckedChangeListener {

    private LinearLayout    mLayoutSpeed;
    private RadioGroup      mRadioGroup;
    private RadioButton     mRbSpeed1;
    private RadioButton     mRbSpeed2;
    private RadioButton     mRbSpeed125;
    private RadioButton     mRbSpeed15;
    private RadioButton     mRbSpeed08;

    private Context         mContext;
    private Callback        mCallback;
    /**
     * Opened once in init; the same file holds the settings that SharePrefrenceUtil reads and
     * writes.
     */
    private SharedPreferences sharedPreferences;

    public TCVodMoreView2(Context context) {
        super(context);
        init(context);
    }

    public TCVodMoreView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCVodMoreView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    //拦截TouchEvent
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes the touch so it does not pass to views underneath, and closes the overlay.
        if (getVisibility() == VISIBLE) {
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.superplayer_more_popup_view_2, this);
        sharedPreferences = getContext().getSharedPreferences(SharePrefrenceUtil.KEY, Context.MODE_PRIVATE);
        mLayoutSpeed      = (LinearLayout) findViewById(R.id.superplayer_ll_speed);
        mRadioGroup       = (RadioGroup)   findViewById(R.id.superplayer_rg);
        mRbSpeed08        = (RadioButton)  findViewById(R.id.superplayer_rb_speed08);
        mRbSpeed1         = (RadioButton)  findViewById(R.id.superplayer_rb_speed1);
        mRbSpeed125       = (RadioButton)  findViewById(R.id.superplayer_rb_speed125);
        mRbSpeed15        = (RadioButton)  findViewById(R.id.superplayer_rb_speed15);
        mRbSpeed2         = (RadioButton)  findViewById(R.id.superplayer_rb_speed2);

        // Registered after every button is looked up, because the listener uses those fields.
        mRadioGroup.setOnCheckedChangeListener(this);

    }


    /**
     * Calling setChecked on a button in the group fires onCheckedChanged when the checked button
     * changes. No button changes when the stored token is not one of the five.
     */
    private void updateSpeed(){
        String speed = SharePrefrenceUtil.getPlaySpeed(sharedPreferences);
        if (SharePrefrenceUtil.SPEED_08.equals(speed)){
            mRbSpeed08.setChecked(true);
        }else if (SharePrefrenceUtil.SPEED_1.equals(speed)){
            mRbSpeed1.setChecked(true);
        }else if (SharePrefrenceUtil.SPEED_125.equals(speed)){
            mRbSpeed125.setChecked(true);
        }else if (SharePrefrenceUtil.SPEED_15.equals(speed)){
            mRbSpeed15.setChecked(true);
        }else if (SharePrefrenceUtil.SPEED_2.equals(speed)){
            mRbSpeed2.setChecked(true);
        }

    }

    public interface Callback {

        /**
         * Receives the multiplier as a float, for example 1.25f for the 1.25X button.
         */
        void onSpeedChange(float speedValue);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Each branch sends the value to the callback first and then saves the token. Both happen
        // only when a callback is set, so without one the choice is not saved.
        if (checkId == R.id.superplayer_rb_speed1) {
            mRbSpeed1.setChecked(true);
            if (mCallback != null) {
                mCallback.onSpeedChange(1.0f);
                SharePrefrenceUtil.setPlaySpeed(sharedPreferences, SharePrefrenceUtil.SPEED_1);
            }
        } else if (checkId == R.id.superplayer_rb_speed08) {
            mRbSpeed08.setChecked(true);
            if (mCallback != null) {
                mCallback.onSpeedChange(0.8f);
                SharePrefrenceUtil.setPlaySpeed(sharedPreferences, SharePrefrenceUtil.SPEED_08);
            }
        } else if (checkId == R.id.superplayer_rb_speed125) {
            mRbSpeed125.setChecked(true);
            if (mCallback != null) {
                mCallback.onSpeedChange(1.25f);
                SharePrefrenceUtil.setPlaySpeed(sharedPreferences, SharePrefrenceUtil.SPEED_125);
            }
        } else if (checkId == R.id.superplayer_rb_speed15) {
            mRbSpeed15.setChecked(true);
            if (mCallback != null) {
                mCallback.onSpeedChange(1.5f);
                SharePrefrenceUtil.setPlaySpeed(sharedPreferences, SharePrefrenceUtil.SPEED_15);
            }
        } else if (checkId == R.id.superplayer_rb_speed2) {
            mRbSpeed2.setChecked(true);
            if (mCallback != null) {
                mCallback.onSpeedChange(2.0f);
                SharePrefrenceUtil.setPlaySpeed(sharedPreferences, SharePrefrenceUtil.SPEED_2);
            }
        }
        // Runs for any checked id, including ones not matched above, so each selection closes the
        // overlay.
        hide();
    }

    public void show() {
        // The check state is synced before the view is made visible. Because of this order, a
        // hide() reached through the listener during the sync does not leave the overlay hidden.
        updateSpeed();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
