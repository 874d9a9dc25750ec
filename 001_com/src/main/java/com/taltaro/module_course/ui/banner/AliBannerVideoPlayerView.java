/*
 * A RelativeLayout that shows a banner video over a SurfaceView: a cover image, a play/pause
 * button, a bottom bar with seek bar and times, plus loading, error and mobile-data overlays.
 * Playback goes through the static AliBannerVideoPlayerCore, which holds the AliPlayer shared by
 * every instance of this view; each view takes that player, registers its own callbacks and
 * mirrors the player's state in its own fields. initVideo only stores the source and loads the
 * cover. start builds a VidSts or UrlSource from that source, resets and prepares the player, then
 * starts it through the core. Player callbacks update the seek bar, times and overlays, and a
 * delayed runnable hides the controls five seconds after they are shown.
 */
package com.taltaro.module_course.ui.banner;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.bumptech.glide.Glide;
import com.cicada.player.utils.Logger;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ViewBannerVideoPlayerBinding;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;
import com.taltaro.video_player.constants.PlayParameter;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.utils.NetWatchdog;
import com.taltaro.video_player.utils.TimeFormater;

import timber.log.Timber;

/**
 * DESCRIPTION: 阿里视频播放器
 **/
public class AliBannerVideoPlayerView extends RelativeLayout {
    /**
     * 判断seek是精准还是非精准的临界值
     */
    private static final int ACCURATE = 5 * 60 * 1000;

    /**
     * The same instance the core holds; prepareLocalSource relies on callers having checked it for
     * null, while most other methods check it themselves.
     */
    private AliPlayer mAliyunVodPlayer;
    /**
     * Run on every prepared callback when not null; onDestroy clears it.
     */
    private Runnable prepareRunnable;
    /**
     * Holds a deferred realInitVideo that start queues when isInitPlayer is still false;
     * initAliVcPlayer runs it once the player is attached.
     */
    private Runnable initPlayerRunnable;//播放器初始化后的runnable
    /**
     * Seeded from the core at construction so a view created while the shared player is already
     * running shows the right button; afterwards only sourceVideoPlayerStateChanged changes it.
     */
    private int mPlayerState;
    /**
     * Last playback position in milliseconds from the CurrentPosition info event; reTry seeks back
     * to it, while reset and completion set it to 0.
     */
    private long mCurrentPosition;
    private long mVideoBufferedPosition;
    /**
     * While true, position events still update mCurrentPosition but do not move the seek bar, so
     * the thumb does not jump back during a drag or a pending seek.
     */
    private boolean inSeek;

    private boolean isAlwaysShowSeekBar;//是否需要每次都显示底部进度条

    /**
     * After either set*Source call at most one of these two is non-null, because clearAllSource
     * empties both first; reTry picks the local one when present.
     */
    private VidSts mAliyunVidSts;//在线视频
    private UrlSource mAliyunLocalSource;//本地视频和直播
    private SurfaceView mSurfaceView;
    private ViewBannerVideoPlayerBinding binding;
    /**
     * Mirror of the core's mute flag, read at construction and toggled together with the core.
     */
    private boolean isBanVoice ;
    /**
     * Set on completion and cleared by reset; while true, releasing the seek bar does not seek.
     */
    private boolean isCompleted;
    /**
     * True from the prepared callback until the next reset.
     */
    private boolean isPrepare = false;//是否准备好了
    /**
     * Set by initAliVcPlayer before it runs any queued initPlayerRunnable.
     */
    private boolean isInitPlayer=false;//是否初始化阿里播放器了
    /**
     * Stored by initVideo and read by start; onDestroy sets it to null.
     */
    private VideoPlayerSource source;

    /**
     * Each constructor copies the core's state and mute flag before init, so the first icons drawn
     * match the shared player.
     */
    public AliBannerVideoPlayerView(Context context) {
        super(context);
        mPlayerState= AliBannerVideoPlayerCore.getPlayerState();
        isBanVoice=AliBannerVideoPlayerCore.isBanedVoice();
        init();
    }

    public AliBannerVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayerState= AliBannerVideoPlayerCore.getPlayerState();
        isBanVoice=AliBannerVideoPlayerCore.isBanedVoice();
        init();
    }

    public AliBannerVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerState= AliBannerVideoPlayerCore.getPlayerState();
        isBanVoice=AliBannerVideoPlayerCore.isBanedVoice();
        init();
    }

    private void init() {
        // Inflates the layout attached to this view; every binding field used below comes from it.
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_banner_video_player,this,true);
        // Applies the mute icon and the non-fullscreen bottom-bar margin.
        updateView(false);
        binding.tvRetry.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The error panel is hidden first so a new failure during retry shows it again
                // through sourceVideoPlayerError.
                binding.llError.setVisibility(GONE);
                reTry();
            }
        });
        binding.ivBanVoice.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The local flag and the core's mute setting are flipped together, then the icon
                // follows the new local value.
                if(isBanVoice){//取消静音
                    isBanVoice=false;
                    AliBannerVideoPlayerCore.banVoice(false);
                }else {//静音
                    isBanVoice=true;
                    AliBannerVideoPlayerCore.banVoice(true);
                }
                binding.ivBanVoice.setImageResource(isBanVoice ? R.mipmap.icon_voice_off : R.mipmap.icon_voice_on);
            }
        });
        binding.pbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags change the time text here; position events set the bar and text
                // themselves in sourceVideoPlayerInfo.
                if(fromUser){
                    binding.tvProgress.setText(TimeFormater.formatMs(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the pending hide so the bottom bar stays visible for the whole drag.
                inSeek=true;
                binding.llBottom.removeCallbacks(controlViewRunner);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                inSeek=false;
                // After completion a released drag is ignored; otherwise seekTo also resumes
                // playback and the five-second hide timer restarts.
                if(!isCompleted){
                    seekTo(seekBar.getProgress());
                    setHideControlViewDelay();
                }
            }
        });
        binding.ivPlayState.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Uses the state mirrored in this view, not a direct query of the player.
                if (isPlaying()) {
                    pause();
                } else {
                    Context context = getContext();
                    // Click tracking happens only when this view sits in ShopDetailActivity; the
                    // product name falls back to an empty name when the detail data is null.
                    if (context instanceof ShopDetailActivity) {
                        ShopDetailActivity shopDetailActivity = (ShopDetailActivity) (context);
                        SensorsSdk.trackClick("商品视频播放", DataUtil.getStrValue(() -> {
                            if (shopDetailActivity.getShopDetailRep() != null) {
                                return shopDetailActivity.getShopDetailRep().getProductName();
                            }
                            return "";
                        }), PageData.PAGE_3002, shopDetailActivity.getTrackClickExtra());
                    }
                    //初始化了还没开始播放，点击播放就是start
                    if(isInitPlayerState()){
                        // For example, after completion the state is completion, so start
                        // re-prepares the source from the beginning; from paused, play resumes
                        // instead. In the error state start only shows the error panel.
                        start();
                    }else {
                        //有缓存进度，点击播放就是播放
                        play();
                    }
                }
            }
        });
        // A tap anywhere on the view toggles the bottom bar and play button.
        setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                setShowOrHideControlView();
            }
        });
        // Initial icon and visibility come from the core, since the shared player may already be
        // playing when this view is built.
        binding.ivPlayState.setImageResource(AliBannerVideoPlayerCore.isPlaying()?R.mipmap.video_pause_1:R.mipmap.video_play_1);
        binding.ivPlayState.setVisibility(AliBannerVideoPlayerCore.isPlaying()?View.GONE:View.VISIBLE);
        setHideControlViewDelay();
        initSurfaceView();
        initAliVcPlayer();
    }

    private void initSurfaceView() {
        // The surface is inserted at index 0 of a cleared container, so it is the only surface and
        // sits below any later children.
        mSurfaceView = new SurfaceView(getContext().getApplicationContext());
        binding.videoContainer.removeAllViews();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.videoContainer.addView(mSurfaceView, 0, lp);
        // The player is bound to the surface only once the holder reports it was created.
        mSurfaceView.getHolder().addCallback(surfaceHolderCallback);
    }

    private void initAliVcPlayer() {
        // When the core already has a player, the prepared callback is called at once, so this
        // view picks up the duration of a video that is already loaded. Every view registers the
        // prepared listener.
        AliPlayer tmp=AliBannerVideoPlayerCore.getAliyunPlayer();
        if(tmp==null){
            // Creates the shared player in the core before this view reads it back.
            AliBannerVideoPlayerCore.init();
            mAliyunVodPlayer=AliBannerVideoPlayerCore.getAliyunPlayer();
            AliBannerVideoPlayerCore.addOnPreparedListener(this::sourceVideoPlayerPrepared);
        }else {
            mAliyunVodPlayer=tmp;
            AliBannerVideoPlayerCore.addOnPreparedListener(this::sourceVideoPlayerPrepared);
            sourceVideoPlayerPrepared();
        }
        isInitPlayer=true;
        // Runs a start that was requested before the player was attached.
        if(initPlayerRunnable!=null){
            initPlayerRunnable.run();
        }
        // All listeners are registered on the core, which forwards events from the shared player
        // to this view's handlers.
        AliBannerVideoPlayerCore.addOnErrorListener(this::sourceVideoPlayerError);
        AliBannerVideoPlayerCore.addOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                sourceVideoPlayerLoadingBegin();
            }

            @Override
            public void onLoadingProgress(int p, float v) {
                sourceVideoPlayerLoadingProgress(p);
            }

            @Override
            public void onLoadingEnd() {
                sourceVideoPlayerLoadingEnd();
            }
        });
        AliBannerVideoPlayerCore.addOnStateChangedListener(this::sourceVideoPlayerStateChanged);
        AliBannerVideoPlayerCore.addOnCompletionListener(this::sourceVideoPlayerCompletion);
        AliBannerVideoPlayerCore.addOnRenderingStartListener(this::sourceVideoPlayerOnVideoRenderingStart);
        AliBannerVideoPlayerCore.addOnSeekCompleteListener(this::sourceVideoPlayerSeekComplete);
        AliBannerVideoPlayerCore.addOnInfoListener(this::sourceVideoPlayerInfo);
        // Turns off the player SDK's console log output.
        if (mAliyunVodPlayer != null) {
            Logger.getInstance(getContext()).enableConsoleLog(false);
        }
        // No looping and autoplay on, so a finished prepare leads straight to playback; the view
        // also keeps the screen on while it is shown.
        setCirclePlay(false);
        setAutoPlay(true);
        setKeepScreenOn(true);
        // The config is read, given a referrer, and written back so the setting reaches the
        // player.
        PlayerConfig playerConfig = getPlayerConfig();
        playerConfig.mReferrer = "http://www.videosite.example/android" ;//设置referer
        setPlayerConfig(playerConfig);
        // Sets the maximum buffer from the saved banner speed setting; see syncBufferCache for the
        // numbers.
        syncBufferCache(SettingUtils.getBannerVideoSpeed());
    }

    //真正去播放了
    private void realInitVideo(VideoPlayerSource source){
        // An empty url selects the vid and token source; for example a source with only vId, id,
        // sceret and token set becomes a VidSts, while any non-empty url becomes a UrlSource. Both
        // setters reset and prepare before the core start call.
        if (TextUtils.isEmpty(source.url)) {
            VidSts vidSts = new VidSts();
            vidSts.setVid(source.vId);
            vidSts.setAccessKeySecret(source.sceret);
            vidSts.setSecurityToken(source.token);
            vidSts.setAccessKeyId(source.id);
            vidSts.setTitle(source.title);
            setVidSource(vidSts);
        } else {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(source.url);
            urlSource.setTitle(source.title);
            setUrlSource(urlSource);
        }
        AliBannerVideoPlayerCore.start();
    }

    public void initVideo(VideoPlayerSource source){
        // Playback does not begin here; start later reads the stored source.
        this.source=source;
        setCover(source);
    }

    private void setCover(VideoPlayerSource source) {
        try {
            // The cover URL is built by CommonUtil from the cover address and compress type, with
            // the default cover as placeholder and on error.
            Glide.with(this)
                    .load(CommonUtil.getImageUrl(source.coverUrl, source.coverCompressType, "/cq100w80"))
                    .placeholder(R.drawable.bg_default_cover)
                    .error(R.drawable.bg_default_cover)
                    .into(binding.ivCover);
        } catch (Exception e) {
            // Any exception while setting up the load is logged instead of thrown.
            Timber.e(e);
        }
    }

    /**
     * 设置本地视频资源，初始化播放
     *
     * @param source 视频资源
     */
    private void setUrlSource(UrlSource source) {
        if (mAliyunVodPlayer == null) {
            return;
        }
        // Clears the previous source, resets per-video fields and stops the player before the new
        // data source is set.
        clearAllSource();
        reset();
        mAliyunLocalSource = source;
        // These global parameters record the source type and URL; isLocalSource reads them back.
        PlayParameter.PLAY_PARAM_TYPE = "localSource";
        PlayParameter.PLAY_PARAM_URL = mAliyunLocalSource.getUri();
        // The mobile-data hint appears for five seconds only for a network source while on 4G.
        if (!isLocalSource() && NetWatchdog.is4GConnected(getContext())) {
            binding.tvLiuliangDesc.setVisibility(VISIBLE);
            binding.tvLiuliangDesc.postDelayed(() -> binding.tvLiuliangDesc.setVisibility(GONE), 5000);
        }
        prepareLocalSource(source);
    }

    /**
     * 设置在线视频资源，初始化播放
     *
     * @param vidSts 视频资源
     */
    public void setVidSource(VidSts vidSts) {
        // A vid source always counts as a network source, so only the 4G check decides the hint.
        if (mAliyunVodPlayer == null) {
            return;
        }
        clearAllSource();
        reset();
        mAliyunVidSts = vidSts;
        PlayParameter.PLAY_PARAM_TYPE = "vidsts";
        if (NetWatchdog.is4GConnected(getContext())) {
            binding.tvLiuliangDesc.setVisibility(VISIBLE);
            binding.tvLiuliangDesc.postDelayed(() -> binding.tvLiuliangDesc.setVisibility(GONE), 5000);
        }
        prepareVidsts(mAliyunVidSts);
    }

    private final SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            if (mAliyunVodPlayer != null) {
                // setDisplay attaches the new surface, and redraw repaints the current frame on
                // it.
                mAliyunVodPlayer.setDisplay(holder);
                mAliyunVodPlayer.redraw();
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            if (mAliyunVodPlayer != null) {
                mAliyunVodPlayer.redraw();
            }
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

        }
    };

    /**
     * 开始播放
     */
    public void start() {
        // In the error state nothing is reloaded; the error panel is shown and recovery is left to
        // the retry button.
        if(getPlayerState() == IPlayer.error){
            showErrorInfoViewImmediately();
            return;
        }
        showOrHideCover(false);
        // Loads now when the player is attached, otherwise queues the load for initAliVcPlayer.
        if (isInitPlayer) {
            realInitVideo(source);
        } else {
            initPlayerRunnable = () -> {
                realInitVideo(source);
                initPlayerRunnable = null;
            };
        }
    }

    /**
     * 播放
     */
    public void play() {
        if(getPlayerState() == IPlayer.error){
            showErrorInfoViewImmediately();
            return;
        }
        // Resumes the current source through the core without preparing it again.
        AliBannerVideoPlayerCore.start();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        AliBannerVideoPlayerCore.pause();
    }

    /**
     * 停止播放
     */
    private void stop() {
        AliBannerVideoPlayerCore.stop();
    }

    /**
     * 重置
     */
    private void reset() {
        // Clears the per-video flags and positions so values from the last video do not carry
        // over, then stops the shared player.
        isCompleted = false;
        inSeek = false;
        mCurrentPosition = 0;
        mVideoBufferedPosition = 0;
        isPrepare = false;
        stop();
    }

    /**
     * 判断是否正在播放
     *
     * @return 是否播放
     */
    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    /**
     * 判断是否没开始播放
     *
     * @return 是否播放
     */
    public boolean isInitPlayerState() {
        // Idle, completion and error count as not started, so the play button takes the start path
        // for them.
        return getPlayerState()== IPlayer.idle
                ||getPlayerState()== IPlayer.completion
                ||getPlayerState()== IPlayer.error;
    }
    public boolean isOnPlay(){
        // Delegates to the core's own flag rather than the state mirrored here.
        return AliBannerVideoPlayerCore.isOnPlay();
    }

    /**
     * 使用本地地址起播
     *
     * @param urlSource 播放源
     */
    private void prepareLocalSource(UrlSource urlSource) {
        // No null check here; the only caller, setUrlSource, returns early when the player is
        // null.
        mAliyunVodPlayer.setDataSource(urlSource);
        mAliyunVodPlayer.prepare();
    }

    /**
     * 使用vid的方式起播
     *
     * @param vidSts 视频播放源
     */
    private void prepareVidsts(VidSts vidSts) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setDataSource(vidSts);
            mAliyunVodPlayer.prepare();
        }
    }

    private void clearAllSource() {
        // Clearing both keeps reTry from reusing a source from an earlier video.
        mAliyunVidSts = null;
        mAliyunLocalSource = null;
    }

    /**
     * 跳转
     *
     * @param time 毫秒
     */
    public void seekTo(int time) {
        if (mAliyunVodPlayer == null) {
            return;
        }
        // Set before seeking so position events stop moving the bar until the seek-complete
        // callback clears it.
        inSeek = true;
        realySeekToFunction(time);
    }

    /**
     * seek跳转到指定的时间(毫秒)后继续播放，根据时长判断是否精准
     * <br>
     * 1、时长不大于ACCURATE、使用精准定位<br>
     * 2、时长大于ACCURATE、使用非精准定位<br>
     * <br>
     *
     * @param time 跳转时间(毫秒)
     */
    private void realySeekToFunction(int time) {
        isAutoAccurate(time);
        // start follows the seek, so a seek made while paused also resumes playback.
        mAliyunVodPlayer.start();
    }

    /**
     * seek跳转到指定的时间(毫秒)，根据时长判断是否精准
     * <br>
     * 1、时长不大于ACCURATE、使用精准定位<br>
     * 2、时长大于ACCURATE、使用非精准定位<br>
     * <br>
     *
     * @param time 跳转时间(毫秒)
     */
    private void isAutoAccurate(long time) {
        // ACCURATE is 300000 ms. A 4-minute video (240000 ms) seeks accurately, a 10-minute one
        // (600000 ms) inaccurately; before prepare the duration is 0, which also selects accurate.
        if (getDuration() <= ACCURATE) {
            mAliyunVodPlayer.seekTo(time, IPlayer.SeekMode.Accurate);
        } else {
            mAliyunVodPlayer.seekTo(time, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * 获取视频时长,毫秒为单位
     *
     * @return 时长
     */
    public int getDuration() {
        // The player's long duration in milliseconds is cast to int; 0 when there is no player.
        return mAliyunVodPlayer != null ? (int) mAliyunVodPlayer.getDuration() : 0;
    }

    /**
     * 获取当前状态
     *
     * @return 状态
     */
    public int getPlayerState() {
        return mPlayerState;
    }

    /**
     * 生命周期onDestroy
     */
    public void onDestroy() {
        // Drops the pending runnables and the source, then releases the player in the core, which
        // every instance of this view shares.
        this.prepareRunnable = null;
        this.initPlayerRunnable=null;
        this.controlViewRunner=null;
        mSurfaceView = null;
        AliBannerVideoPlayerCore.release();
        source=null;
    }

    /**
     * 设置是否循环播放
     *
     * @param circlePlay 是否循环
     */
    public void setCirclePlay(boolean circlePlay) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setLoop(circlePlay);
        }
    }

    /**
     * 设置是否自动播放
     *
     * @param autoPlay 是否自动
     */
    public void setAutoPlay(boolean autoPlay) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setAutoPlay(autoPlay);
        }
    }

    /**
     * 获取PlayerConfig
     *
     * @return 返回PlayerConfig
     */
    @Nullable
    public PlayerConfig getPlayerConfig() {
        if (mAliyunVodPlayer != null) {
            return mAliyunVodPlayer.getConfig();
        }
        return null;
    }

    /**
     * 设置PlayerConfig
     *
     * @param playerConfig 设置配置
     */
    public void setPlayerConfig(PlayerConfig playerConfig) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setConfig(playerConfig);
        }
    }
    /**
     * 根据倍数同步最大缓冲时长
     */
    public void syncBufferCache(float times) {
        PlayerConfig config = getPlayerConfig();
        // Maximum buffer is times × 50 seconds in milliseconds: 1.0 gives 50000 ms and 1.5 gives
        // 75000 ms.
        config.mMaxBufferDuration = (int) (times * 50 * 1000);
        setPlayerConfig(config);
    }

    private boolean isLocalSource() {
        // A vid source is never local. A stored URL with a scheme such as http is not local, while
        // a plain path like /sdcard/a.mp4 has no scheme and counts as local; any other type also
        // returns true.
        if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            return false;
        }
        String scheme = null;
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            Uri uri = Uri.parse(PlayParameter.PLAY_PARAM_URL);
            scheme = uri.getScheme();
        }
        return scheme == null;
    }

    public void reTry() {
        if (mAliyunVodPlayer != null) {
            // The source chosen is whichever source this view last stored. Afterwards the view
            // seeks back to the last reported position.
            if (mAliyunLocalSource != null) {
                mAliyunVodPlayer.setDataSource(mAliyunLocalSource);
                mAliyunVodPlayer.prepare();
            } else {
                mAliyunVodPlayer.setDataSource(mAliyunVidSts);
                mAliyunVodPlayer.prepare();
            }
            // Seeks to the last reported position right after prepare; after completion that
            // position is 0.
            isAutoAccurate(mCurrentPosition);
        }
    }

    protected void sourceVideoPlayerLoadingBegin() {
        // Shows the loading overlay until the loading-end callback hides it.
        binding.llLoadingProgress.setVisibility(VISIBLE);
    }

    protected void sourceVideoPlayerLoadingProgress(int p) {
        // The percentage from the player is shown directly; for example 45 gives 已加载45%.
        binding.tvLoadingProgress.setText("已加载"+p+"%");
    }

    protected void sourceVideoPlayerLoadingEnd() {
        binding.llLoadingProgress.setVisibility(GONE);
    }

    protected void sourceVideoPlayerPrepared() {
        if (mAliyunVodPlayer == null) {
            return;
        }
        // Marks the source as prepared and runs any queued prepare work before reading the
        // duration.
        isPrepare=true;
        if(prepareRunnable!=null){
            prepareRunnable.run();
        }
        Timber.d("视频播放总时长：%s", AliBannerVideoPlayerCore.getDuration());
        // The bar's max is the duration in milliseconds, the same unit as the CurrentPosition
        // events that set its progress.
        binding.pbProgress.setMax((int) AliBannerVideoPlayerCore.getDuration());
        binding.tvDuration.setText(TimeFormater.formatMs(AliBannerVideoPlayerCore.getDuration()));
    }

    public void sourceVideoPlayerError(@NonNull ErrorInfo error) {
        Timber.e("视频播放错误：%s", error.getMsg());
        // Shows the error panel with the player's error code; the retry button hides it again.
        binding.llError.setVisibility(VISIBLE);
        binding.tvErrorCode.setText(String.format("错误码：%s",error.getCode().getValue()));

    }

    public void sourceVideoPlayerStateChanged(int newState) {
        // The mirror is updated first so isPlaying and the control runner see the new state.
        mPlayerState = newState;
        if (newState == IPlayer.started) {
            binding.ivPlayState.setImageResource(R.mipmap.video_pause_1);
            binding.rlCover.setVisibility(GONE);
            // While playing, the pause icon replaces play, the cover goes away and a visible
            // button is scheduled to hide.
            if(binding.ivPlayState.getVisibility()==View.VISIBLE){
                setHideControlViewDelay();
            }
        } else if(newState != IPlayer.error){
            // Any other state except error shows the play button; in error the error panel alone
            // is shown.
            binding.ivPlayState.setVisibility(View.VISIBLE);
            binding.ivPlayState.setImageResource(R.mipmap.video_play_1);
        }
    }

    public void sourceVideoPlayerCompletion() {
        // Resets the position, shows the play button and the cover; isCompleted blocks drag seeks
        // until the next reset.
        mCurrentPosition=0;
        inSeek=false;
        isCompleted=true;
        binding.ivPlayState.setVisibility(View.VISIBLE);
        binding.rlCover.setVisibility(VISIBLE);

    }

    public void sourceVideoPlayerSeekComplete() {
        inSeek=false;
    }

    public void sourceVideoPlayerInfo(@NonNull InfoBean infoBean) {
        Timber.d("进度：%s", infoBean.getCode());
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // The buffered position is stored; nothing in this class reads it back.
            mVideoBufferedPosition = infoBean.getExtraValue();
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            // The position is always stored for reTry, but the bar and text move only while
            // playing and not seeking.
            mCurrentPosition = infoBean.getExtraValue();
            if (!inSeek) {
                if (mPlayerState == IPlayer.started) {
                    binding.pbProgress.setProgress((int) mCurrentPosition);
                    binding.tvProgress.setText(TimeFormater.formatMs(mCurrentPosition));
                }
            }
        }
    }

    public void sourceVideoPlayerOnVideoRenderingStart() {

    }
    public void addOnPlayCompleteListener(IPlayer.OnCompletionListener listener){
        // These listeners go to the core, so they receive events from the shared player.
        AliBannerVideoPlayerCore.addOnCompletionListener(listener);
    }
    public void addOnStateChangedListener(IPlayer.OnStateChangedListener listener){
        AliBannerVideoPlayerCore.addOnStateChangedListener(listener);
    }

    /**
     * 播放控制
     */
    private Runnable controlViewRunner = new Runnable() {
        @Override
        public void run() {
            // Hides the play button only while playing, so a paused video keeps its button
            // visible.
            if (getPlayerState() == IPlayer.started) {
                binding.ivPlayState.setVisibility(View.GONE);
            }
            // With isAlwaysShowSeekBar set, the bottom bar stays visible after the delay.
            if(!isAlwaysShowSeekBar){
                binding.llBottom.setVisibility(GONE);
            }
        }
    };

    public void setHideControlViewDelay() {
        // Removing the pending runnable first restarts the five-second window instead of stacking
        // another hide.
        binding.llBottom.removeCallbacks(controlViewRunner);
        binding.llBottom.postDelayed(controlViewRunner, 5000);
    }

    public void setShowOrHideControlView() {
        // Hiding keeps the play button visible unless playing; showing reveals both and restarts
        // the hide timer.
        if (binding.llBottom.getVisibility() == View.VISIBLE) {
            binding.llBottom.setVisibility(View.GONE);
            if (getPlayerState() == IPlayer.started) {
                binding.ivPlayState.setVisibility(View.GONE);
            }
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.ivPlayState.setVisibility(View.VISIBLE);
            setHideControlViewDelay();
        }
    }

    /**
     * 设置封面显示隐藏
     * @param show
     */
    public void showOrHideCover(boolean show) {
        // Shows or hides the cover overlay on its own, without touching playback.
        binding.rlCover.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * 标题下方播放的时候是否需要每次都显示底部进度条
     */
    public void setSeekBarAlwaysShow(boolean isAlwaysShow) {
        // Read by controlViewRunner each time it runs.
        this.isAlwaysShowSeekBar=isAlwaysShow;
    }

    /**
     * 切换屏幕更新ui
     */
    public void updateView(boolean isFullscreen){
        // The mute icon is refreshed from the core; the bottom bar's end margin is 64dp in
        // fullscreen and 16dp otherwise, skipped when the bar has no layout params.
        binding.ivBanVoice.setImageResource(AliBannerVideoPlayerCore.isBanedVoice()?R.mipmap.icon_voice_off:R.mipmap.icon_voice_on);
        ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams) binding.llBottom.getLayoutParams();

        if(params!=null){
            if(isFullscreen){
                params.setMarginEnd(ScreenUtils.dip2px(64));
            }else {
                params.setMarginEnd(ScreenUtils.dip2px(16));
            }
            binding.llBottom.setLayoutParams(params);
        }
    }
    public void showErrorInfoViewImmediately() {
        // Shows the error panel and hides the play button and cover so nothing covers it.
        binding.llError.setVisibility(View.VISIBLE);
        binding.ivPlayState.setVisibility(View.GONE);
        binding.rlCover.setVisibility(GONE);
    }


}
