/*
 * Plays one video from a URL inside a bottom-anchored dialog opened through the static show()
 * method. show() reuses one static instance and attaches it, then stores the URL in the arguments;
 * playback starts in onViewCreated once the layout exists. The player reports full-screen changes
 * back to the dialog. Entering full screen sets isVideoFull and dismisses the dialog, so onPause
 * and onDestroy leave the player running. Leaving full screen then pauses and destroys the player
 * from that callback instead.
 */
package com.taltaro.module_question.ui.question;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.DialogDoQuestionVideoResolveBinding;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.ViewStateListener;
import com.taltaro.video_player.widget.AliyunScreenMode;
import com.taltaro.video_player.widget.VideoPlayerView;

import timber.log.Timber;

public class DoQuestionResolveVideoDialog extends MyDialogFragment {
    private DialogDoQuestionVideoResolveBinding binding;

    /**
     * Single shared instance that show() reuses. It stays referenced after dismissal, so a later
     * show() re-adds the same fragment with new arguments.
     */
    private static DoQuestionResolveVideoDialog dialog;

    /**
     * True from the player's fullScreen() callback until exitFullScreen(). While it is set,
     * onPause and onDestroy skip the player, because the dialog was dismissed only to hand the
     * player over to full screen.
     */
    private boolean isVideoFull;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Anchors the window to the bottom edge at full width, with a fixed height of 271dp
        // converted to pixels and the popWindow_anim_style animation.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.dip2px(271.0F);

        layoutParams.windowAnimations = R.style.popWindow_anim_style;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding is kept in a field because the lifecycle methods, the full-screen callbacks
        // and videoPlay() all reach the player and its container through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_do_question_video_resolve, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // In full screen the player outlives the dismissed dialog, so pausing is skipped and
        // playback goes on.
        if (!isVideoFull) {
            videoPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Same guard as onPause: the player is released here only when it is not in full screen;
        // otherwise exitFullScreen() releases it.
        if (!isVideoFull) {
            binding.viewVideo.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The container is sized before the player is initialized on it.
        setVideoPlayerViewSize();

        FragmentActivity activity = requireActivity();
        // The player receives the host activity, which the callbacks below also use for status bar
        // styling, plus the container it draws into.
        binding.viewVideo.init(activity, binding.layoutVideo);

        binding.viewVideo.setOnViewStateListener(new ViewStateListener() {
            @Override
            public void fullScreen() {
                isVideoFull = true;
                // Makes the status bar transparent for full screen, then dismisses while
                // isVideoFull is already true, so the lifecycle guards skip pause and destroy.
                ImmersionBar.with(activity)
                        .reset()
                        .transparentStatusBar()
                        .init();

                dismiss();
            }

            @Override
            public void exitFullScreen() {
                isVideoFull = false;
                // The status bar is restored only when the host is a DoQuestionActivity; other
                // hosts get no restore call.
                if (activity instanceof DoQuestionActivity) {
                    ((DoQuestionActivity) activity).setStatusBarColor();
                }

                // The dialog is already gone by now, so the player is paused and destroyed here,
                // with null checks on the binding and the player.
                if (binding != null) {
                    VideoPlayerView vp = binding.viewVideo;
                    if (vp != null) {
                        vp.pause();
                        vp.onDestroy();
                    }
                }
            }
        });

        // With setCancelable(false) from show(), this button and entering full screen are the only
        // dismiss paths in this class.
        binding.ivClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        // 播放视频
        videoPlay();
    }

    public void setVideoPlayerViewSize() {
        ViewGroup.LayoutParams layoutParams = binding.layoutVideo.getLayoutParams();
        // The container keeps a 16:9 ratio to the screen width using integer division: a screen
        // 1080 px wide gives 1080 * 9 / 16 = 607 px.
        int w = ScreenUtil.getScreenWidth(requireContext());
        int h = w * 9 / 16;
        layoutParams.height = h;
        binding.layoutVideo.setLayoutParams(layoutParams);
    }

    private void videoPlay() {
        // Also called from show() right after the fragment is added. Without arguments or a view
        // nothing plays, and playback then waits for onViewCreated.
        if (isDetached() || getView() == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // The URL comes from the "video_url" argument written by show(). An empty or missing value
        // stops here with a message, and the player is never started.
        String videoUrl = arguments.getString("video_url");

        if (CommonUtil.isEmptyStr(videoUrl)) {
            T.show("无效的视频链接");
            return;
        }

        // The title is left empty; only the URL identifies the source.
        VideoPlayerSource vidSts = new VideoPlayerSource();
        vidSts.url = videoUrl;
        vidSts.title = "";

        Timber.d("视频播放地址 %s", vidSts.url);

        // The lambda handles a missing storage permission by showing NoPermissionDialog with the
        // permissions and the player's continuation callback.
        binding.viewVideo.play(vidSts, (context, permissions, onPermission) -> {
            NoPermissionDialog.show(context, "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。", permissions, onPermission);
        });
    }

    public void videoPause() {
        // In full screen the player is switched back to the small mode instead of being paused.
        if (binding.viewVideo.getScreenMode() == AliyunScreenMode.Full) {
            binding.viewVideo.changeScreenMode(AliyunScreenMode.Small, false);
        } else {
            binding.viewVideo.pause();
        }
    }

    public static void show(AppCompatActivity activity, String videoUrl) {
        if (CommonUtil.isEmptyStr(videoUrl)) {
            T.show("无效的视频链接");
            return;
        }

        // A dialog that is already showing is left as is, and the new URL is ignored.
        if (dialog != null && dialog.isVisible()) {
            return;
        }

        if (dialog == null) {
            dialog = new DoQuestionResolveVideoDialog();
        }
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "DoQuestionResolveVideoDialog");

        // Arguments are set after show(), whose transaction commits asynchronously, so
        // onViewCreated reads this URL when it calls videoPlay().
        Bundle bundle = new Bundle();
        bundle.putString("video_url", videoUrl);
        dialog.setArguments(bundle);
        // 播放视频
        dialog.videoPlay();
    }
}
