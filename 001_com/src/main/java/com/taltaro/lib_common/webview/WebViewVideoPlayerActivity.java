/*
 * Plays a single video full page: the URL, title and orientation flag arrive as intent extras, the
 * player is sized to 16:9 of the screen width, and playback starts as soon as the view is set up.
 * It works through the base activity's binding with no view model. The status bar follows the
 * player: transparent in full screen, restored by setStatusBarColor on exit, and hidden while the
 * app is in bottom split screen.
 */
package com.taltaro.lib_common.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityWebviewPlayerBinding;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.TVThrowStateListener;
import com.taltaro.video_player.listener.ViewStateListener;

@SuppressWarnings("unused")
public class WebViewVideoPlayerActivity extends BaseVMActivity<ActivityWebviewPlayerBinding, BaseViewModel<WebViewVideoPlayerActivity>> {


    private String url;
    private String title;
    private int isVertical;

    @Override
    public BaseViewModel<WebViewVideoPlayerActivity> bindViewModel(ActivityWebviewPlayerBinding binding) {
        // No view model is built; this activity works only through its binding.
        return null;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_webview_player;
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before the base class tears down the activity.
        binding.videoPlayer.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initParam(Intent addInfo, Bundle savedInstanceState) {
        url = addInfo.getStringExtra("url");
        title = addInfo.getStringExtra("title");
        // isVertical defaults to 0, and 0 makes the player enter full screen right after playback
        // starts.
        isVertical = addInfo.getIntExtra("isVertical", 0);
    }

    @Override
    public void handleView() {
        setVideoPlayerViewSize();
        binding.videoPlayer.init(this);
        // Audio-only and picture-in-picture options are turned off for this page.
        binding.videoPlayer.setShowAudio(false);
        binding.videoPlayer.setShowPip(false);

        binding.videoPlayer.setOnViewStateListener(new ViewStateListener() {
            @Override
            public void fullScreen() {
                ImmersionBar.with(WebViewVideoPlayerActivity.this)
                        .reset()
                        .transparentStatusBar()
                        .init();
            }

            @Override
            public void exitFullScreen() {
                setStatusBarColor();
            }
        });
        // The TV-cast listener reports false from isShow and does nothing on click.
        binding.videoPlayer.setOnTvThrowStateListener(new TVThrowStateListener() {
            @Override
            public void click() {
            }

            @Override
            public boolean isShow() {
                return false;
            }
        });
        play();
        if (0 == isVertical)
            binding.videoPlayer.enterFull(true);

        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    public void play() {
        VideoPlayerSource videoPlayerSource = new VideoPlayerSource();
        videoPlayerSource.title = DataUtil.castString(title);
        videoPlayerSource.url = url;
        // An empty url returns before playing, so neither the permission handler nor the played
        // listener is set.
        if (CommonUtil.isEmptyStr(videoPlayerSource.url))
            return;
        binding.videoPlayer.play(videoPlayerSource, (context, permissions, retry) ->
                NoPermissionDialog.show(context, "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。", permissions, retry));
        // Subtitles are closed whenever the player reports that playback has started.
        binding.videoPlayer.setOnPlayedListener(played -> binding.videoPlayer.closeSubtitle());
    }


    public void setVideoPlayerViewSize() {
        ViewGroup.LayoutParams layoutParams = binding.videoPlayer.getLayoutParams();
        int width = ScreenUtil.getScreenWidth(this);
        // E.g. a 1080 px wide screen gives 1080 × 9 / 16 = 607 px, with the fraction dropped by
        // integer division.
        layoutParams.height = width * 9 / 16;
        binding.videoPlayer.setLayoutParams(layoutParams);
    }


    @Override
    public  void onBackPressed() {
        // The activity closes only when handleBackPressed returns true; when it returns false, the
        // press is consumed here.
        if (!binding.videoPlayer.handleBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void setStatusBarColor() {

        // A null flag counts as false; when it is true the status bar is hidden and the black bar
        // style is not applied.
        Boolean b = GlobalInit.getAppVM().isBottomSplitScreen.get();
        if (null != b && b) {
            hideStatusBar();
            return;
        }

        ImmersionBar.with(this)
                .statusBarColorInt(App.getSafeColor(R.color.black))
                .statusBarDarkFont(false)
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }


}
