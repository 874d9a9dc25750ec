package com.taltaro.video_player.view.speed;

/**
 * Values and listener of the player's speed panel (the panel shown is Speed2View): play speed,
 * picture scale and whether the next video follows on completion.
 */
public class SpeedView {

    public enum SpeedValue {
        /**
         * value is the rate passed to the player, where 1.0 is normal. AliyunVodPlayerView scales
         * its buffers by this value when it is above 1.
         */
        ZeroEight(0.8f), Normal(1.0f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2.0f);

        public final float value;

        SpeedValue(float value) {
            this.value = value;
        }
    }

    public enum ScaleValue {
        Fit, Crop
    }

    public enum LoopValue {
        Loop, UnLoop
    }

    public interface OnSpeedClickListener {
        void onSpeedClick(SpeedValue value);

        void onHide();
    }
}
