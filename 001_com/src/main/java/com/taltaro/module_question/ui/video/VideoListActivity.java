/*
 * Plays one home video in a 16:9 player at the top and shows a paged list of recommended videos
 * below it, with like, share and an optional floating entry. `initParam` reads the ids from the
 * intent, and `handleView` sets up the player and the progress tracker before it calls `query(1)`.
 * Each response sets `currentVideo` and calls `switchVideo`, which fetches the saved position
 * through `queryProgress` before `playVideo` starts the player. When playback starts, the player
 * seeks to that position and starts `VideoProgressSuper`, whose upload callback sends progress
 * through `uploadProgress`. Like, share and progress all read the shared `currentVideo`, and the
 * lifecycle callbacks pause or resume the player and flush progress.
 */
package com.taltaro.module_question.ui.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.player.bean.ErrorCode;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.AttachBean;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.player.VideoProgressSuper;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListBuilder;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityVideoListBinding;
import com.taltaro.module_question.entity.VideoListRep;
import com.taltaro.module_question.ui.home.HomeSharePopup;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.OnPlayedListener;
import com.taltaro.video_player.listener.TVThrowStateListener;
import com.taltaro.video_player.listener.ViewStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class VideoListActivity extends BaseVMActivity<ActivityVideoListBinding, BaseViewModel<VideoListActivity>> implements PageTrack {
    /**
     * Last page loaded successfully. It is set only in `onNext`, so load-more asks for
     * `currentPage + 1` and a failed request leaves it unchanged.
     */
    private int currentPage = 0;
    private VideoProgressSuper videoProgress;
    /**
     * Video shown in the player. The like and share handlers, the progress upload callback and
     * `handelData` all read it.
     */
    private VideoListRep.Video currentVideo;
    private boolean isLiveActivity = false;//是否从直播中打开
    /**
     * Defaults to 0 when the extra is missing, and `query` then sends null in its place.
     */
    private int homeVideoId;
    public int industryId;
    public int professionId;
    private HomeSharePopup sharePopup;//分享弹窗
    private boolean isSharePopupPause = false;//分享弹窗出现，导致视频暂停
    /**
     * Backing list handed to the adapter and changed in place. After the first page, index 0 is a
     * type-1 spacer model and the recommended videos are type-2 models.
     */
    private List<VideoListModel> dataList = new ArrayList<>();
    /**
     * Parsed from the current video's attach JSON. It decides whether the floating entry is shown
     * and where it jumps.
     */
    private AttachBean attachBean;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the page comes back while the player is full screen, landscape is requested again
        // and the menu is closed. Any exception here is ignored.
        try {
            if (binding.playerView.isFull()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.playerView.closeMenu();
            }
        } catch (Exception ignored) {
        }
        // Resumes a paused player only once after `liveActivity` has set the flag. The reset below
        // means a later ordinary start does not resume it.
        if (isLiveActivity) {
            if (binding.playerView.isPaused()) {
                binding.playerView.start();
            }
        }
        isLiveActivity = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Progress is flushed before the player may be paused, so the last position is sent even
        // if playback keeps going in the background.
        if (currentVideo != null && videoProgress != null) {
            videoProgress.uploadProgressImmediately();
        }
        //非直播打开且开启后台播放时，不暂停
        if (!isLiveActivity && binding.playerView.isBackgroundPlay()) {
            return;
        }
        if (binding.playerView.isPlaying()) {
            binding.playerView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // A false result from the player means it handled the press itself, so the activity stays
        // open.
        if (!binding.playerView.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed first, and then the progress tracker is unregistered so it stops
        // observing.
        binding.playerView.onDestroy();
        if (videoProgress != null) {
            videoProgress.unRegister();
        }
        super.onDestroy();
    }
    @Override
    public void initParam(Intent datum, Bundle savedInstanceState) {
        homeVideoId = datum.getIntExtra("homeVideoId", 0);
        industryId = datum.getIntExtra("industryId", 0);
        professionId = datum.getIntExtra("professionId", 0);
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
        // The 16:9 height is applied before `init`.
        setVideoPlayerViewSize();
        binding.playerView.init(this);
        binding.playerView.setAlwaysShowBack(false);
        binding.playerView.setShowPip(false);//首页视频没有画中画
        binding.playerView.setShowAnswer(false);//隐藏答疑按钮
        binding.playerView.setShowAudio(false);//不展示音频模式
        binding.playerView.setLineDomains(null, -1);//不展示线路
        // `isShow` returning false keeps the TV-cast control hidden, and its click does nothing.
        binding.playerView.setOnTvThrowStateListener(new TVThrowStateListener() {
            @Override
            public void click() {
            }

            @Override
            public boolean isShow() {
                return false;
            }
        });
        // In full screen the status bar is made transparent and the floating entry is hidden.
        // Leaving full screen restores the colour and re-checks the entry.
        binding.playerView.setOnViewStateListener(new ViewStateListener() {
            @Override
            public void fullScreen() {
                ImmersionBar.with(VideoListActivity.this).reset().transparentStatusBar().init();
                hideFloatingWindow();
            }

            @Override
            public void exitFullScreen() {
                setStatusBarColor();
                showFloatingWindow();
            }
        });
        //进度保存
        videoProgress = new VideoProgressSuper();
        videoProgress.setPlayerView(binding.playerView);
        //进度上报
        videoProgress.setUploadProgress(progressList -> {
            if (currentVideo == null) return;
            // Matches on `videoId`, the player's id, and not on `id`, the list id. If no entry
            // matches, `progress` is null and `uploadProgress` returns without a request.
            VideoProgressSuper.Progress progress = ListUtil.find(progressList, item -> currentVideo != null && item.videoId == DataUtil.castInt(currentVideo.getVideoId()));
            uploadProgress(progress);
        });
        //首次请求数据
        query(1);
        binding.recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the last successful one, so a failed page is requested
                // again on the next load-more.
                query(currentPage + 1);
            }
        });
        //点赞
        binding.layoutLike.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (currentVideo == null) return;
                // The tracked label reflects the state before the toggle.
                SensorsSdk.trackClick(currentVideo.getIsLike() == 1 ? "已点赞" : "点赞", DataUtil.castString(currentVideo.getId()), PageData.PAGE_8003);
                // The like count is stored in `viewsNumber`. Unliking subtracts one but never goes
                // below 0, so "5" becomes "4" and "0" stays "0". Liking adds one, so "5" becomes
                // "6".
                currentVideo.setViewsNumber(String.valueOf(currentVideo.getIsLike() == 1 ? Math.max(0, DataUtil.castInt(currentVideo.getViewsNumber()) - 1) : DataUtil.castInt(currentVideo.getViewsNumber()) + 1));
                // Toggles `isLike` between 1 (liked) and 2 (not liked). The UI changes first, and
                // `like` then sends the new value.
                currentVideo.setIsLike(currentVideo.getIsLike() == 1 ? 2 : 1);
                refreshLikeLayout(currentVideo);
                // The same video can also appear in the recommended list. Its row is found by `id`
                // and refreshed with the model as payload.
                int index = ListUtil.findFirstIndex(dataList, item -> item.video != null && DataUtil.castInt(item.video.getId()) == DataUtil.castInt(currentVideo.getId()));
                if (index >= 0) {
                    refreshRecyclerItem(index, dataList.get(index));
                }
                like(currentVideo);
            }
        });
        //分享
        binding.layoutShare.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (currentVideo == null) return;
                SensorsSdk.trackClick("分享", DataUtil.castString(currentVideo.getId()), PageData.PAGE_8003);
                HomeSharePopup.Data data = new HomeSharePopup.Data();
                data.title = DataUtil.castString(currentVideo.getVideoName());
                data.desc = data.getShareDesc(currentVideo.getCustomShareNum());
                // The share link includes this page's industry and profession ids.
                data.link = data.getShareLink(currentVideo.getId(), industryId, professionId);
                showSharePopup(data);
            }
        });
    }
    private void hideFloatingWindow(){
        binding.accessActivity.setVisibility(View.GONE);
    }
    private void showFloatingWindow(){
        // The entry is shown only when the attach JSON parsed to a non-null bean whose status is
        // 1. Otherwise it is hidden.
        if(attachBean == null || attachBean.getStatus() != 1){
            binding.accessActivity.setVisibility(View.GONE);
            return;
        }
        binding.accessActivity.setVisibility(View.VISIBLE);
        // The listener is set again on each call and reads `attachBean` when the user taps.
        binding.accessActivity.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                AttachBean.JumpBean jump = attachBean.getJump();
                JumpUtil.jump(new JumpUtil.Params()
                        .setProductId(jump.getProductId())
                        .setVipCourseId(DataUtil.castInt(jump.getVipCourseId()))
                        .setVipProfessionId(DataUtil.castInt(jump.getVipProfessionId()))
                        .setLiveId(DataUtil.castInt(jump.getLiveId()))
                        .setPowerId(DataUtil.castInt(jump.getPowerId()))
                        .setPowerCourseId(DataUtil.castInt(jump.getPowerCourseId()))
                        .setProfessionId(DataUtil.castInt(jump.getProfessionId()))
                        .setSubjectId(DataUtil.castInt(jump.getSubjectId()))
                        .setJumpExtend(jump.getJumpExtend())
                        .setUrl(jump.getUrl()));
            }
        });
        Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(attachBean.getUrl()))
                .into(binding.accessActivity);
    }
    //请求数据
    public void query(int page) {
        // Ids of 0 or less are sent as null so the request leaves them out. `page` is always sent.
        App.getRetrofit(QuestionApi.class).videoDetailRecommend(
                homeVideoId > 0 ? homeVideoId : null,
                industryId > 0 ? industryId : null,
                professionId > 0 ? professionId : null,
                page
        )
                .compose(RxUtils.httpResponseTransformer(VideoListRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<VideoListRep>() {
                    @Override
                    public void onNext(VideoListRep rep) {
                        // Updated only on success, which moves the load-more cursor forward.
                        currentPage = page;
                        if (rep.getVideoDetail() != null) {
                            binding.layoutShare.setVisibility(View.VISIBLE);
                            binding.layoutLike.setVisibility(View.VISIBLE);
                            // A video detail in the response replaces the current video, shows the
                            // like and share buttons, and starts switching the player to it.
                            currentVideo = rep.getVideoDetail();
                            switchVideo(rep.getVideoDetail());
                            try {
                                // A parse failure is ignored. In that case `showFloatingWindow` is
                                // not called, and the previous `attachBean` and entry visibility
                                // stay as they were.
                                attachBean = GsonUtil.get().fromJson(currentVideo.getAttach(), AttachBean.class);
                                showFloatingWindow();
                            }catch (Exception ignored){

                            }
                        }
                        ArrayList<VideoListRep.Video> list = rep.getRecommend();
                        handelData(list);
                        // The adapter is created once, on the first response, and keeps `dataList`
                        // as its data. Later pages only change that list.
                        if (binding.recyclerView.getAdapter() == null) {
                            binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(VideoListActivity.this));
                            binding.recyclerView.setAdapter(new VideoListAdapter(dataList, VideoListActivity.this));
                        }
                        // Passes 100 when the page is null or empty and 101 otherwise.
                        binding.recyclerView.notifyDataChange(list == null || list.isEmpty() ? 100 : 101);
                    }
                });
    }
    private void handelData(ArrayList<VideoListRep.Video> list){
        // A null page leaves `dataList` unchanged.
        if(list == null) return;
        // Page 1 replaces the whole list and puts the spacer model at index 0. Later pages are
        // appended.
        if(currentPage == 1){
            dataList.clear();
            VideoListModel topMargin = new VideoListModel(1);
            dataList.add(topMargin);
        }
        for(VideoListRep.Video video : list){
            VideoListModel videoDate = new VideoListModel(2);
            videoDate.video = video;
            // Marks the item with the same `id` as the current video as playing.
            videoDate.isPlaying = currentVideo != null && DataUtil.castInt(currentVideo.getId()) == DataUtil.castInt(video.getId());
            dataList.add(videoDate);
        }
    }

    /**
     * 获取学生的观看进度
     */
    public void queryProgress(int videoId, VoidCallback done) {
        // When the id is 0 or less, no request is made and done is called at once.
        if (videoId <= 0) {
            if (done != null) done.done();
            return;
        }
        // The response is read loosely. It should be a list whose first element is a map with
        // "vid" (video id) and "s" (seconds). Any other shape sets no progress.
        App.getRetrofit(QuestionApi.class).queryHomeVideoProgress("app", videoId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object list) {
                        if (list instanceof List) {
                            Object first = ListUtil.first((List) list);
                            if (first instanceof Map) {
                                Map map = (Map) first;
                                if (videoProgress != null) {
                                    VideoProgressSuper.Progress progress = new VideoProgressSuper.Progress();
                                    progress.videoId = DataUtil.castInt(map.get("vid"));
                                    progress.progressSecond = DataUtil.castInt(map.get("s"));
                                    videoProgress.setProgress(progress);
                                }
                            }
                        }
                        // `done` runs on success whatever the shape of the response, and also on
                        // error, so `switchVideo` always goes on to `playVideo`.
                        if (done != null) done.done();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.w("获取进度失败");
                        if (done != null) done.done();
                    }
                });
    }

    /**
     * 上传学生观看进度
     */
    public void uploadProgress(VideoProgressSuper.Progress progress) {
        if (progress == null) return;
        // Request body shape: {"from":"app","videos":[{"video_id", "progress_second",
        // "play_second"}]}, holding a single entry.
        HashMap<String, Object> map = new MapBuilder<String, Object>()
                .put("from", "app")
                .put("videos", new ListBuilder()
                        .add(new MapBuilder<String, Object>()
                                .put("video_id", progress.videoId)
                                .put("progress_second", progress.progressSecond)
                                .put("play_second", progress.playSecond).getHashMap()
                        ).get()
                ).getHashMap();
        // Unlike the other requests, this one is not passed through `autoDisposeConverter`, so its
        // subscription is not bound to the activity's lifecycle.
        App.getRetrofit(QuestionApi.class).uploadHomeVideoProgress(map)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.d("进度上报成功");
                    }
                });
    }

    /**
     * 点赞
     */
    public void like(VideoListRep.Video video) {
        if (video == null) return;
        // `is_thumbs` carries the value after the toggle: 1 to like, 2 to unlike. Errors are
        // ignored, so the toggled UI stays.
        App.getRetrofit(QuestionApi.class).homeVideoThumb(
                new MapBuilder<String, Object>()
                        .put("home_video_id", DataUtil.castInt(video.getId()))
                        .put("is_thumbs", DataUtil.castInt(video.getIsLike()))
                        .getHashMap()
        )
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.d("点赞成功");
                    }

                    @Override
                    protected void onError(ApiException e) {
                    }
                });
    }

    /**
     * 更新列表数据
     *
     * @param position 位置
     * @param payload  变化的数据
     */
    public void refreshRecyclerItem(int position, Object payload) {
        // Does nothing until the first `query` response has created the adapter.
        if (binding.recyclerView.getAdapter() == null) return;
        binding.recyclerView.getAdapter().notifyItemChanged(position, payload);
    }

    /**
     * 直播中打开页面
     */
    public void liveActivity(VoidCallback callback) {
        // The flag is set before the callback runs synchronously. `onStart` reads it and then
        // clears it.
        isLiveActivity = true;
        if (callback != null) callback.done();
    }

    /**
     * 切换新视频
     *
     * @param video 新视频数据
     */
    public void switchVideo(VideoListRep.Video video) {
        if (video == null) return;
        binding.actionBar.title.setText(DataUtil.castString(video.getVideoName()));
        refreshLikeLayout(video);
        // Exactly the list items whose `id` matches the new video get `isPlaying` true, and all
        // others are cleared.
        for (VideoListModel model : dataList) {
            if (model.video == null) continue;
            model.isPlaying = DataUtil.castInt(video.getId()) == DataUtil.castInt(model.video.getId());
        }
        binding.recyclerView.notifyDataChange();
        //先获取进度再播放视频
        queryProgress(DataUtil.castInt(video.getVideoId()), () -> playVideo(video));
    }

    /**
     * 同步喜欢状态到指定视频model
     */
    public void syncLikeStatusToVideo(VideoListRep.Video model) {
        if (model == null) return;
        if (currentVideo == null) return;
        // Models for any video other than the one playing are ignored. Like state and count are
        // copied into `currentVideo` and shown in the like layout.
        if (DataUtil.castInt(model.getId()) != DataUtil.castInt(currentVideo.getId())) return;
        currentVideo.setIsLike(model.getIsLike());
        currentVideo.setViewsNumber(model.getViewsNumber());
        refreshLikeLayout(currentVideo);
    }

    /**
     * 更新喜欢布局
     */
    private void refreshLikeLayout(VideoListRep.Video data) {
        if (data == null) return;
        binding.textLikeNum.setText(CommonUtil.getOverTenThousandText2(DataUtil.castInt(data.getViewsNumber())));
        binding.textLikeNum.setTextColor(App.getSafeColor(data.getIsLike() == 1 ? R.color.nTextColorRed : R.color.nTextColorGrey3));
        binding.imgLike.setImageResource(data.getIsLike() == 1 ? R.mipmap.home_video_liked : R.mipmap.home_video_like);
    }

    /**
     * 播放视频
     */
    private void playVideo(VideoListRep.Video video) {
        if (video == null) return;
        // An empty play URL stops here, so nothing plays and no progress is flushed.
        if (CommonUtil.isEmptyStr(video.getAliurl())) return;
        // Flushes the previous video's progress before `currentVideo` is replaced.
        if (currentVideo != null && videoProgress != null) {
            videoProgress.uploadProgressImmediately();
        }
        currentVideo = video;
        SensorsSdk.trackClick("播放视频", DataUtil.castString(video.getId()), getPageTrackData());
        VideoPlayerSource source = new VideoPlayerSource();
        source.title = DataUtil.castString(video.getVideoName());
        source.url = video.getAliurl();
        binding.playerView.play(source, (context, isImmediately, onGranted) -> NoPermissionDialog.show(context, "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。", isImmediately, onGranted));
        // The listener is replaced on every play and keeps a reference to this `video`.
        binding.playerView.setOnPlayedListener(new OnPlayedListener() {
            @Override
            public void played(boolean isError) {
                binding.playerView.closeSubtitle();
                if (!isError && videoProgress != null) {
                    int totalTime = DataUtil.castInt(video.getDuration());
                    int currentTime = videoProgress.getProgress(DataUtil.castInt(video.getVideoId()));
                    // Seeks only when the saved position is more than 10 before the duration. With
                    // duration 300 and saved 295, it does not seek because 295 < 290 is false.
                    // With saved 120, it calls `seekTo(120000)`, since `seekTo` takes
                    // milliseconds.
                    if (currentTime < totalTime - 10) binding.playerView.seekTo(currentTime * 1000);
                }
                //上报进度
                if (videoProgress != null) {
                    // Progress tracking for this `videoId` starts even when `isError` is true.
                    videoProgress.play(DataUtil.castInt(video.getVideoId()));
                }
            }
        });
        listenerPlayError(video);
    }

    /**
     * 监听播放错误，先移除之前的监听
     */
    private void listenerPlayError(VideoListRep.Video video) {
        binding.playerView.removeAllOnErrorListener();
        // Each listener keeps a reference to the video it was registered for, so the reload below
        // replays that same video.
        binding.playerView.addOnErrorListener((errorCode, errorMsg) -> {
            //暂停本地进度
            if (videoProgress != null) videoProgress.stop();
            handlePlayError(errorCode, video);
        });
    }

    private void handlePlayError(int errorCode, VideoListRep.Video video) {
        if (video == null) return;
        // Errors are checked in order: no connection first, then HTTP 403 with a reload button,
        // then a message that depends on Wi-Fi or mobile data.
        if (!NetworkUtils.isConnected()) {//无网络
            binding.playerView.setErrorMsg("网络异常，建议更换或者检查您的网络环境。", false, true, false);
            return;
        }
        //403错误，提示重试并重新播放
        if (errorCode == ErrorCode.ERROR_NETWORK_HTTP_403.getValue()) {
            binding.playerView.setErrorMsg("视频播放失败，请重试", false, false, true);
            // Reload goes through `playVideo` again, which registers the played and error
            // listeners anew.
            binding.playerView.setOnReLoadClickListener(new VoidCallback() {
                @Override
                public void done() {
                    playVideo(video);
                }
            });
            return;
        }
        if (NetworkUtils.isWifiConnected()) {//连接的是WiFi
            binding.playerView.setErrorMsg("当前网络不佳，请尝试\n方法1：建议您重启路由器重试\n方法2：切换到数据流量或其它WiFi后重试", false, true, false);
        } else {
            binding.playerView.setErrorMsg("当前网络不佳，建议使用WIFI观看。", false, true, false);
        }
    }

    public void setVideoPlayerViewSize() {
        ViewGroup.LayoutParams params = binding.playerView.getLayoutParams();
        int w = ScreenUtil.getScreenWidth(this);
        // Fixes a 16:9 ratio using integer division. A screen width of 1080 gives 1080 * 9 / 16 =
        // 607.
        int h = w * 9 / 16;
        params.height = h;
        binding.playerView.setLayoutParams(params);
    }

    public void showSharePopup(HomeSharePopup.Data data) {
        if (data == null) return;
        // Pauses only a video that is playing and records that the popup paused it, so dismissing
        // the popup resumes only that pause.
        if (binding.playerView.isPlaying()) {
            binding.playerView.pause();
            isSharePopupPause = true;
        }
        // The popup is built once and reused. Later calls only replace its data.
        if (sharePopup == null) {
            sharePopup = (HomeSharePopup) new XPopup.Builder(this)
                    .asCustom(new HomeSharePopup(this, getPageTrackData()));
            sharePopup.setOnDismissListener(new VoidCallback() {
                @Override
                public void done() {
                    if (!binding.playerView.isPlaying() && isSharePopupPause) {
                        binding.playerView.start();
                        isSharePopupPause = false;
                    }
                }
            });
        }
        sharePopup.setData(data);
        // Showing is skipped when the popup is already visible, though its data has already been
        // updated.
        if (!sharePopup.isShow()) sharePopup.show();
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_8003;
    }

    @Override
    public BaseViewModel<VideoListActivity> bindViewModel(ActivityVideoListBinding binding) {
        // No view model is created, and the activity calls the APIs itself.
        return null;
    }
}
