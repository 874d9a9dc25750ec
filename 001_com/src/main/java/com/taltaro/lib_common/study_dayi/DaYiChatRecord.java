/*
 * Drives hold-to-talk voice recording on the chat screen's voice button. Pressing checks storage
 * and audio permissions, starts AudioPlayer recording and shows the recording overlay; sliding up
 * past a threshold switches the overlay to cancel mode; releasing stops recording. AudioPlayer
 * reports the result to completeRecord, the callback given to its startRecord, which then shows a
 * failure, cancel or too-short state, or builds an audio message and sends it through the
 * activity. mStartRecordY and mAudioCancel are shared between the touch handler and
 * completeRecord.
 */
package com.taltaro.lib_common.study_dayi;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.databinding.ActivityDaYiChatBinding;
import com.taltaro.lib_common.view.NoPermissionDialog;

import java.util.List;

import timber.log.Timber;

public class DaYiChatRecord {

    private final DaYiChatActivity activity;

    private final ActivityDaYiChatBinding binding;
    /**
     * Frame animation taken from the icon set in startRecord. The stop, too-short and fail paths
     * call stop on it, so startRecord has to run before them.
     */
    private AnimationDrawable mVolumeAnim;
    /**
     * All three permissions must be granted before a press starts recording. The same list is
     * requested and shown in the settings dialog.
     */
    private String[] permission = {
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE,
            Permission.RECORD_AUDIO,
    };

    /**
     * Y of the press in the button's coordinates, compared with later positions to detect an
     * upward slide.
     */
    private float mStartRecordY;
    /**
     * True when the current recording should be dropped. It is decided by the final release
     * position and read by completeRecord.
     */
    private boolean mAudioCancel;


    public DaYiChatRecord(DaYiChatActivity activity, ActivityDaYiChatBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * 设置按钮的触摸事件
     */
    public void setTouchListener() {
        binding.btnVoice.setOnTouchListener(new View.OnTouchListener() {
            // Kept across the events of one gesture, so moves and the release after a denied press
            // are ignored.
            boolean hasPermission = true;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Timber.i("mSendAudioButton onTouch action:%s", event.getAction());
                switch (event.getAction()) {
                    // A press without permission only starts the request and records nothing; the
                    // user has to press again after granting.
                    case MotionEvent.ACTION_DOWN:
                        if (!XXPermissions.isGrantedPermission(activity, permission)) {
                            Timber.i("audio record checkPermission failed");
                            hasPermission = false;
                            requestPermission();

                            return false;
                        }
                        hasPermission = true;
                        // Starting in the cancel state makes the first move within range call
                        // startRecord again and clear the flag.
                        mAudioCancel = true;
                        mStartRecordY = event.getY();
                        startRecord();
                        binding.btnVoice.setText("松开 结束");
                        AudioPlayer.getInstance().startRecord((isSuccess) -> completeRecord(isSuccess));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!hasPermission) {
                            return false;
                        }
                        // Example: pressed at y 500, a move to y 380 gives -120, below -100, so
                        // the cancel state shows. Sliding back to y 450 gives -50, so the
                        // recording state shows again.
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
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!hasPermission) {
                            return false;
                        }
                        // Only the release position decides cancellation. Releasing at y 390 after
                        // pressing at 500 gives -110, so the recording is dropped whatever path
                        // the finger took before.
                        mAudioCancel = event.getY() - mStartRecordY < -100;
                        stopRecord();
                        AudioPlayer.getInstance().stopRecord();
                        binding.btnVoice.setText("按住 说话");
                        break;
                }
                // Returning false leaves the button's own touch handling in place.
                return false;
            }
        });

    }

    /**
     * 请求权限
     */
    public void requestPermission() {
        // Granting only logs, so recording begins on the next press. A denial marked as permanent
        // opens a dialog that names the needed permissions.
        XXPermissions.with(activity).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    Timber.d("权限申请成功");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {

                    NoPermissionDialog.show(activity, "录音需要存储和录音权限，请前往设置", permission, null);
                }
            }
        });
    }

    /**
     * 开始录音
     */
    public void startRecord() {
        // runOnUiThread lets this and the other state methods be called from AudioPlayer's
        // callback as well as from touch events. Playback is stopped first so that it does not
        // overlap the recording.
        activity.runOnUiThread(() -> {
            AudioPlayer.getInstance().stopPlay();
            binding.voiceRecordingView.setVisibility(View.VISIBLE);
            binding.recordingIcon.setImageResource(R.drawable.recording_volume);
            mVolumeAnim = (AnimationDrawable) binding.recordingIcon.getDrawable();
            mVolumeAnim.start();
            binding.recordingTips.setTextColor(Color.WHITE);
            binding.recordingTips.setText("手指上滑，取消发送");
        });
    }

    /**
     * 取消录音
     */
    public void cancelRecord() {
        activity.runOnUiThread(() -> {
            // Only the icon and text change here; the overlay is hidden by the stopRecord posted
            // on release.
            binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
            binding.recordingTips.setText("松开手指，取消发送");
        });
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // Hiding is posted with a 500 ms delay on the activity's handler. It runs both on release
        // and after a successful recording.
        activity.handler.postDelayed(() -> {
            mVolumeAnim.stop();
            binding.voiceRecordingView.setVisibility(View.GONE);
        }, 500);
    }

    /**
     * 录音时间太短
     */
    public void tooShortRecord() {
        activity.runOnUiThread(() -> {
            mVolumeAnim.stop();
            binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
            binding.recordingTips.setTextColor(Color.WHITE);
            binding.recordingTips.setText("说话时间太短");
            // The too-short notice stays on screen for 1000 ms before the overlay hides.
            activity.handler.postDelayed(() -> {
                binding.voiceRecordingView.setVisibility(View.GONE);
            }, 1000);
        });
    }

    /**
     * 录音错误
     */
    public void failRecord() {
        activity.runOnUiThread(() -> {
            mVolumeAnim.stop();
            binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
            binding.recordingTips.setTextColor(Color.WHITE);
            binding.recordingTips.setText("录音失败");
            // The failure notice also stays for 1000 ms before the overlay hides.
            activity.handler.postDelayed(() -> {
                binding.voiceRecordingView.setVisibility(View.GONE);
            }, 1000);
        });
    }

    /**
     * 完成录音
     *
     * @param isSuccess 是否成功
     */
    private void completeRecord(boolean isSuccess) {
        // Checks run in order: failure or zero duration, then cancellation, then a duration under
        // 1000, and only then is the message sent. So a recording that was cancelled and also
        // failed shows the failure rather than the cancel state.
        final int duration = AudioPlayer.getInstance().getDuration();
        final String path = AudioPlayer.getInstance().getPath();
        Timber.i("recordComplete duration:%s", duration);
        if (!isSuccess || duration == 0) {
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
            if (isSuccess) {
                Timber.d("完成录音");
                // The message is built from the recorded file path and its duration, then handed
                // to the activity's sendMessage with false.
                MessageInfo info = MessageInfoUtil.buildAudioMessage(path, duration);
                activity.sendMessage(info, false);

            }
        });
    }
}
