/*
 * Callback that passes one SpeedView.SpeedValue to the implementer through onSpeedClick.
 */
package com.taltaro.video_player.listener;

import com.taltaro.video_player.view.speed.SpeedView;

public interface SpeedClickListener {
    void onSpeedClick(SpeedView.SpeedValue speedValue);
}
