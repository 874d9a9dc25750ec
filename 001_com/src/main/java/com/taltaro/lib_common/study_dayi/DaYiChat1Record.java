/*
 * Runs hold-to-talk voice recording for DaYiChat1Activity. A touch listener on btnVoice starts
 * AudioPlayer recording on press, follows vertical drags to toggle a cancel state, and stops the
 * recording on release or cancel. completeRecord then sends the audio, or shows the cancelled,
 * too-short or failed overlay. The touch handler and the completion callback share mAudioCancel
 * and mStartRecordY. Overlay updates go through runOnUiThread, and delayed hides go through the
 * activity's handler.
 */
package com.taltaro.lib_common.study_dayi;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.databinding.ActivityDaYiChat1Binding;
import com.taltaro.lib_common.view.NoPermissionDialog;

import java.util.List;

import timber.log.Timber;

public class DaYiChat1Record {

    private DaYiChat1Activity activity;
    private ActivityDaYiChat1Binding binding;

    /**
     * True while the finger is more than 100 px above the press point; completeRecord reads it to
     * drop the recording instead of sending.
     */
    private boolean mAudioCancel;

    private float mStartRecordY;
    private AnimationDrawable mVolumeAnim;

    /**
     * All three permissions must be granted before recording starts on press.
     */
    private String[] permission = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO",
    };

    public DaYiChat1Record(DaYiChat1Activity activity, ActivityDaYiChat1Binding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void setTouchListener() {
        binding.btnVoice.setOnTouchListener(new View.OnTouchListener() {

            // Set on each press, so when permission was missing, the move, up and cancel events of
            // that gesture do nothing.
            boolean hasPermission = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Timber.i("mSendAudioButton onTouch action:%s", event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (!hasPermission) {
                            return false;
                        }

                        // For example, pressing at y = 400 and moving to 290 gives -110, which is
                        // below -100, so the gesture is cancelled. Moving back to 320 gives -80,
                        // which restores the overlay through startRecord. startRecord only redraws
                        // the overlay, and the AudioPlayer recording keeps running throughout.
                        if (event.getY() - mStartRecordY < -100) {
                            mAudioCancel = true;
                            cancelRecord();
                        } else {
                            if (mAudioCancel) {
                                startRecord();
                            }
                            mAudioCancel = false;
                        }
                        binding.btnVoice.setText("松开 结束");
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (!XXPermissions.isGrantedPermission(activity, permission)) {
                            Timber.i("audio record checkPermission failed");
                            hasPermission = false;
                            requestPermission();
                            return false;
                        }
                        hasPermission = true;

                        // Starts as true, so the first move inside the threshold takes the restore
                        // branch and clears it; a release with no move recomputes it on ACTION_UP
                        // anyway.
                        mAudioCancel = true;
                        mStartRecordY = event.getY();

                        startRecord();
                        binding.btnVoice.setText("松开 结束");

                        // AudioPlayer reports the result through this callback, and completeRecord
                        // decides what happens to the recording.
                        AudioPlayer.getInstance().startRecord(success -> completeRecord(success));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!hasPermission) {
                            return false;
                        }

                        // The final cancel decision uses the release position with the same 100 px
                        // threshold.
                        mAudioCancel = event.getY() - mStartRecordY < -100;

                        stopRecord();
                        AudioPlayer.getInstance().stopRecord();
                        binding.btnVoice.setText("按住 说话");
                        break;
                    default:
                        break;
                }
                // Events are never consumed here, so the button's own touch handling still runs.
                return false;
            }
        });
    }

    /**
     * Asks for all three permissions. Success only logs, so the user must press again to record,
     * and a permanent denial shows a dialog pointing to settings.
     */
    public void requestPermission() {
        XXPermissions.with(activity)
                // 申请多个权限
                .permission(permission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Timber.d("权限申请成功");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            NoPermissionDialog.show(activity, "录音需要存储和录音权限，请前往设置", permission, null);
                        }
                    }
                });
    }

    public void startRecord() {
        // Posted to the UI thread so it can be called from the touch handler or from AudioPlayer
        // callbacks alike.
        activity.runOnUiThread(() -> {
            // Any playing audio is stopped before the recording overlay and its volume animation
            // appear.
            AudioPlayer.getInstance().stopPlay();
            binding.voiceRecordingView.setVisibility(View.VISIBLE);
            binding.recordingIcon.setImageResource(R.drawable.recording_volume);
            // The recording_volume drawable is cast to AnimationDrawable; the cancel, too-short
            // and stop paths later stop this same animation.
            mVolumeAnim = (AnimationDrawable) binding.recordingIcon.getDrawable();
            mVolumeAnim.start();
            binding.recordingTips.setTextColor(-1);
            binding.recordingTips.setText("手指上滑，取消发送");
        });
    }

    public void cancelRecord() {
        activity.runOnUiThread(() -> {
            binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
            binding.recordingTips.setText("松开手指，取消发送");
        });
    }

    public void stopRecord() {
        // The overlay is hidden 500 ms after release rather than immediately.
        activity.handler.postDelayed(() -> {
            mVolumeAnim.stop();
            binding.voiceRecordingView.setVisibility(View.GONE);
        }, 500);
    }

    public void tooShortRecord() {
        activity.runOnUiThread(() -> {
            mVolumeAnim.stop();

            binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
            binding.recordingTips.setTextColor(-1);
            binding.recordingTips.setText("说话时间太短");

            // The too-short message stays visible for 1000 ms before the overlay hides.
            activity.handler.postDelayed(() -> binding.voiceRecordingView.setVisibility(View.GONE), 1000);
        });
    }

    public void failRecord() {
        activity.runOnUiThread(() -> {
            mVolumeAnim.stop();

            binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
            binding.recordingTips.setTextColor(-1);
            binding.recordingTips.setText("录音失败");

            activity.handler.postDelayed(() -> binding.voiceRecordingView.setVisibility(View.GONE), 1000);
        });
    }

    /**
     * Checks run in order: a failed or zero-length result fails first, then a cancelled gesture
     * only shows the cancel overlay, then anything under 1000 ms is too short. Otherwise the audio
     * is sent. For example, a 2500 ms successful, uncancelled take becomes an audio message from
     * the path and duration.
     */
    private void completeRecord(boolean success) {
        int duration = AudioPlayer.getInstance().getDuration();
        String path = AudioPlayer.getInstance().getPath();
        Timber.i("recordComplete duration:%s", duration);
        if (!(success && duration != 0)) {
            failRecord();
            return;
        }

        if (mAudioCancel) {
            cancelRecord();
            return;
        }

        if (duration < 1000) {
            tooShortRecord();
            return;
        }

        stopRecord();
        activity.runOnUiThread(() -> {
            // success is already known to be true here, given the first check.
            if (success) {
                Timber.d("完成录音");
                MessageInfo info = MessageInfoUtil.buildAudioMessage(path, duration);
                activity.sendMessage(info, false);
            }
        });
    }
}
