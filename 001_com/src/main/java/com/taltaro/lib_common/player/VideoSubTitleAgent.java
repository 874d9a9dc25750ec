/*
 * Routes subtitles to whichever player is bound. bind selects one of three player sources, and the
 * getters resolve an ali or tx view from it, either directly or through VideoPlayer2View by its
 * current type. setVideoSubtitle builds a URL, downloads the file through VideoSubTitle.downFile,
 * and remembers the URL in shared preferences so the same URL is served from the cached file next
 * time. The ali view is handed the file path to load. The tx view is driven by a VideoSubTitle fed
 * from its progress listener.
 */
package com.taltaro.lib_common.player;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.liteav.demo.play.SuperPlayerView;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common_player.SubtitleView;
import com.taltaro.lib_core.base.App;
import com.taltaro.video_player.widget.VideoPlayerView;

import timber.log.Timber;

/**
 * desc   :字幕代理，根据播放状态进行字幕显示
 */
public class VideoSubTitleAgent {

    private VideoSubTitle videoSubTitleForTx;

    private VideoPlayerView ali;
    private SuperPlayerView tx;
    private VideoPlayer2View player2View;
    private SuperBaseActivity activity;

    private static SharedPreferences sharedPreferences;
    public static final String KEY = "player_subtitle";
    public static final String TAG_VIDEO = "video";
    public static final String TAG_LIVE = "live";
    /**
     * The download callback compares against this. closeSubtitle sets it to -1, and a later
     * setVideoSubtitle replaces it, so results for an older request are discarded.
     */
    private int currentVideoId;//视频id限定，必须字幕提供了id才可以使用

    public VideoSubTitleAgent() {
    }

    /**
     * Each bind overload keeps only the player it receives and clears the other two, so at most
     * one source is active.
     */
    public void bind(SuperBaseActivity activity, VideoPlayerView ali) {
        this.activity = activity;
        this.ali = ali;
        this.tx = null;
        this.player2View = null;
        init();
    }

    public void bind(SuperBaseActivity activity, SuperPlayerView tx) {
        this.activity = activity;
        this.tx = tx;
        this.ali = null;
        this.player2View = null;
        init();
    }

    public void bind(SuperBaseActivity activity, VideoPlayer2View player2View) {
        this.activity = activity;
        this.player2View = player2View;
        this.ali = null;
        this.tx = null;
        init();
    }

    private void init() {

    }

    /**
     * One lazily created preferences file maps each subtitle file name to the URL last downloaded
     * for it.
     */
    public static SharedPreferences getSP() {
        if (sharedPreferences == null) {
            sharedPreferences = App.getApp().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public void unbind() {
        this.ali = null;
        this.tx = null;
        this.player2View = null;
    }

    //播放器类型 1 为阿里播放器
    private VideoPlayerView getAli() {
        // With player2View bound, its ali view is used only for type 1 and when it is not playing
        // audio. Otherwise ali is null here, because binding player2View cleared it.
        if (player2View != null && player2View.getCurrentPlayerType() == 1 && !player2View.isAudioPlay) {
            return player2View.getAliView();
        }
        return ali;
    }

    //播放器类型 2 为腾讯播放器
    private SuperPlayerView getTx() {
        if (player2View != null && player2View.getCurrentPlayerType() == 2 && !player2View.isAudioPlay) {
            return player2View.getTxView();
        }
        return tx;
    }

    //设置字幕
    public void setVideoSubtitle(String subtitle, String type, int videoId) {
        try {
            this.currentVideoId = videoId;
            openSubtitle();
            // An empty subtitle gives an empty URL, and the method stops after opening subtitles
            // without downloading anything.
            String finialUrl = getFinialUrl(subtitle, videoId, TAG_LIVE.equals(type));
            if (CommonUtil.isEmptyStr(finialUrl)) {
                return;
            }
            Timber.d("字幕地址 %s", finialUrl);
            // One cache file per type and id, for example "video_42". A new URL for the same video
            // overwrites that file.
            String fileName = String.format("%s_%s", type, videoId);
            String url = finialUrl;
            // The cached file is reused only if the stored URL for this name equals the new one.
            VideoSubTitle.downFile(fileName, url, getSP().getString(fileName, "").equals(url), (subtitleFileName, cache) -> {
                VideoPlayerView ali;
                SuperPlayerView tx;
                try {
                    //记录下地址
                    getSP().edit().putString(fileName, url).apply();
                    // The URL is recorded first. Then the result is dropped if another video was
                    // selected or subtitles were closed during the download.
                    if (currentVideoId != videoId) {
                        return;
                    }
                    if ((ali = getAli()) != null) {
                        // The ali view gets the full path, while VideoSubTitle takes only the name
                        // because it resolves names against PATH itself.
                        setVideoSubTitleForAli(ali, VideoSubTitle.PATH + subtitleFileName);
                    } else if ((tx = getTx()) != null) {
                        setVideoSubTitleForTx(tx, subtitleFileName);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    //字幕链接直接是地址或者是权限内容，只有权限内容的这部分需要拼接地址
    public static String getFinialUrl(String subtitle, int videoId, boolean isLive) {
        if (CommonUtil.isEmptyStr(subtitle)) {
            return "";
        }
        String url;
        if (subtitle.startsWith("http")) {
            url = subtitle;
        } else {
            String host;
            if ("com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME)) {
                host = "http://testcdn.example";
            } else {
                host = CommonConstant.HOST_IMAGE;
            }
            url = String.format("%s/project/%s/%s/%s.vtt?v=%s"
                    , host
                    , isLive ? "live_subtitle" : "subtitle"
                    , videoId % 1000
                    , videoId
                    , subtitle);
        }
        return url;
    }

    //打开字幕
    public void openSubtitle() {
        VideoPlayerView ali;
        SuperPlayerView tx;
        if ((ali = getAli()) != null) {
            ali.openSubtitle();
        } else if ((tx = getTx()) != null) {
            tx.openSubtitle();
        }
    }

    //关闭字幕
    public void closeSubtitle() {
        // Invalidates any download still in flight so its callback does not reopen subtitles.
        currentVideoId = -1;
        VideoPlayerView ali;
        SuperPlayerView tx;
        if ((ali = getAli()) != null) {
            ali.closeSubtitle();
        } else if ((tx = getTx()) != null) {
            tx.closeSubtitle();
        }
    }

    //阿里设置字幕
    private void setVideoSubTitleForAli(VideoPlayerView ali, String path) {
        ali.addExtSubtitle(path);
    }

    //腾讯设置字幕
    private void setVideoSubTitleForTx(SuperPlayerView superPlayerView, String fileName) {
        // One VideoSubTitle is created on the first call and reused. Each call re-parses the given
        // file.
        if (videoSubTitleForTx == null) {
            videoSubTitleForTx = new VideoSubTitle();
            videoSubTitleForTx.setCallback(new VideoSubTitle.SubTitleShowCallback() {
                @Override
                public void show(String content) {
                    SubtitleView subtitleView = superPlayerView.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.show(content);
                    }
                }

                @Override
                public void hide() {
                    SubtitleView subtitleView = superPlayerView.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.hide();
                    }
                }
            });
        }
        videoSubTitleForTx.start(fileName);
        // Every progress update from the tx player drives VideoSubTitle's show and hide decisions.
        superPlayerView.setOnSubtitleProgressListener(pts -> videoSubTitleForTx.progressNotify(pts));
    }

    public int getCurrentVideoId() {
        return currentVideoId;
    }
}
