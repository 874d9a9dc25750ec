/*
 * Subtitle settings panel with an on/off switch and a three-step seek bar for font size. Its
 * choices are saved through PlayerSharedPreference and reported to an optional
 * OnSubtitleChangeListener. The inner panel mMainSpeedView starts invisible: show fills the
 * controls from the saved values and slides it in, and a touch on the outer area plays the hide
 * animation. The three size labels only move the seek bar, so every size change, by tap or drag,
 * goes through onProgressChanged and changeByProgress.
 */
package com.taltaro.lib_common_player;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import timber.log.Timber;

public class SubtitleControlView extends RelativeLayout {

    private static final String TAG = "SubtitleControlView";

    private SharedPreferences sharedPreferences;
    private Animation showAnim, hideAnim;
    /**
     * False while a show or hide animation runs, so a touch during it cannot start another hide.
     */
    private boolean animEnd = true;
    private View mMainSpeedView;
    private TextView fontSizeDefault;
    private SeekBar seekBar;
    private TextView fontSizeSmall;
    private TextView fontSizeBig;
    private SwitchButton switchButton;
    private OnSubtitleChangeListener subtitleChangeListener;

    public SubtitleControlView(Context context) {
        super(context);
        init();
    }

    public SubtitleControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubtitleControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Uses the same preferences file as every other caller passing PlayerSharedPreference.KEY,
        // so saved choices carry over between instances.
        sharedPreferences = getContext().getSharedPreferences(PlayerSharedPreference.KEY, Context.MODE_PRIVATE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_subtitle_control, this, true);
        mMainSpeedView = findViewById(R.id.speed_view);
        mMainSpeedView.setVisibility(INVISIBLE);
        seekBar = findViewById(R.id.seek_font_size);
        fontSizeSmall = findViewById(R.id.text_subtitle_font_size_small);
        fontSizeDefault = findViewById(R.id.text_subtitle_font_size_default);
        fontSizeBig = findViewById(R.id.text_subtitle_font_size_big);
        switchButton = findViewById(R.id.switch_button);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // Returns early when the saved status already matches, so the setChecked call made
                // by show does not save again or notify the listener.
                if (PlayerSharedPreference.getSubtitleStatus(sharedPreferences) == isChecked) {
                    return;
                }
                Timber.d("switchButton  %s", isChecked);
                PlayerSharedPreference.setSubtitleStatus(sharedPreferences, isChecked);
                if (subtitleChangeListener != null) {
                    subtitleChangeListener.status(isChecked);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                changeByProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Progress 0, 1 and 2 stand for the small, default and big sizes; setProgress fires
        // onProgressChanged only when the value actually changes.
        fontSizeSmall.setOnClickListener(view -> seekBar.setProgress(0));
        fontSizeDefault.setOnClickListener(view -> seekBar.setProgress(1));
        fontSizeBig.setOnClickListener(view -> seekBar.setProgress(2));

        showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_control_show);
        hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_control_hide);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animEnd = false;
                // Made visible when the animation starts, because the panel stays invisible until
                // then.
                mMainSpeedView.setVisibility(VISIBLE);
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
                // Hidden only when the hide animation ends, so the panel stays on screen while it
                // animates out.
                mMainSpeedView.setVisibility(INVISIBLE);
                animEnd = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void changeByProgress(int progress) {
        // For example, progress 2 gives 26; if 26 is already saved, the labels are only recoloured
        // and no listener is called.
        int fontSize = getFontSizeByProgress(progress);
        updateFontSizeView(getFontSizeByProgress(progress));

        if (fontSize == PlayerSharedPreference.getSubtitleFontSize(sharedPreferences)) {
            return;
        }
        PlayerSharedPreference.setSubtitleFontSize(sharedPreferences, fontSize);
        if (subtitleChangeListener != null) {
            subtitleChangeListener.fontSize(fontSize);
        }
    }

    public void show() {
        show(true);
    }

    /**
     * With isAnim false the panel appears at once and animEnd is left unchanged.
     */
    public void show(boolean isAnim) {
        if (isAnim) {
            mMainSpeedView.startAnimation(showAnim);
        } else {
            mMainSpeedView.setVisibility(VISIBLE);
        }
        boolean status = PlayerSharedPreference.getSubtitleStatus(sharedPreferences);
        int fontSize = PlayerSharedPreference.getSubtitleFontSize(sharedPreferences);
        // The labels are recoloured here directly because updateFontSizeSeekBar usually sets the
        // progress the bar already has, which fires no change callback.
        updateFontSizeView(fontSize);
        // If the saved size is none of 14, 20 or 26, progress 1 is set; if that moves the bar,
        // changeByProgress saves 20 and notifies the listener.
        updateFontSizeSeekBar(fontSize);
        updateStatusSwitch(status);
    }

    private void hide() {
        mMainSpeedView.startAnimation(hideAnim);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hide starts only once any animation has finished; otherwise the event goes to the
        // default RelativeLayout handling.
        if (mMainSpeedView.getVisibility() == VISIBLE && animEnd) {
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hides at once with no animation and leaves animEnd unchanged.
     */
    public void hideForce() {
        if (mMainSpeedView.getVisibility() == VISIBLE) {
            mMainSpeedView.setVisibility(INVISIBLE);
        }
    }

    private void updateFontSizeView(int fontSize) {
        // Exactly one label turns blue when fontSize is 14, 20 or 26; any other value leaves all
        // three white.
        fontSizeSmall.setTextColor(getResources().getColor(fontSize == PlayerSharedPreference.SUBTITLE_FONT_SIZE_SMALL ? R.color.player_blue : R.color.player_white));
        fontSizeDefault.setTextColor(getResources().getColor(fontSize == PlayerSharedPreference.SUBTITLE_FONT_SIZE_DEFAULT ? R.color.player_blue : R.color.player_white));
        fontSizeBig.setTextColor(getResources().getColor(fontSize == PlayerSharedPreference.SUBTITLE_FONT_SIZE_BIG ? R.color.player_blue : R.color.player_white));
    }

    private void updateFontSizeSeekBar(int fontSize) {
        // Starts at 1 so that an unrecognised saved size puts the bar on the default step.
        int progress = 1;
        if (fontSize == PlayerSharedPreference.SUBTITLE_FONT_SIZE_SMALL) {
            progress = 0;
        } else if (fontSize == PlayerSharedPreference.SUBTITLE_FONT_SIZE_DEFAULT) {
            progress = 1;
        } else if (fontSize == PlayerSharedPreference.SUBTITLE_FONT_SIZE_BIG) {
            progress = 2;
        }
        seekBar.setProgress(progress);
    }

    private void updateStatusSwitch(boolean status) {
        switchButton.setChecked(status);
    }

    public void setOnSubtitleChangeListener(OnSubtitleChangeListener listener) {
        this.subtitleChangeListener = listener;
    }

    public interface OnSubtitleChangeListener {
        void status(boolean status);

        void fontSize(int fontSize);
    }

    /**
     * The inverse of updateFontSizeSeekBar: 0 gives 14, 2 gives 26, and 1 or any other progress
     * gives 20.
     */
    private int getFontSizeByProgress(int progress) {
        switch (progress) {
            case 0:
                return PlayerSharedPreference.SUBTITLE_FONT_SIZE_SMALL;
            case 2:
                return PlayerSharedPreference.SUBTITLE_FONT_SIZE_BIG;
            default:
                return PlayerSharedPreference.SUBTITLE_FONT_SIZE_DEFAULT;
        }
    }
}
