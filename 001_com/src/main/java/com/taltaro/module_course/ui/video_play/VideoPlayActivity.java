/*
 * Runs course video playback: it loads the section list (query) and the user's progress
 * (queryProgress), and builds the page only after both have arrived, through the callback that
 * initQuery hands to each request. switchVideo is the central path: it reports the outgoing video,
 * sets currentVideo, calls play to pick a delivery line and start the player, rebuilds the
 * RecyclerView models and bottom bar, and fetches the section detail, which is cached per section
 * id. The player's listeners are attached inside play's callback, so each new video replaces the
 * handlers of the previous one. Other flows share currentVideo, currentVideoDetail, videoShowRep
 * and progressHandler: picture-in-picture with broadcast controls, audio-only playback through a
 * bound MediaPlayerService, notes with photo upload, handout web pages kept in step with the
 * playback time, screenshots for questions and feedback, and share-card and rating prompts shown
 * from finish().
 */
package com.taltaro.module_course.ui.video_play;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Rational;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.bean.ErrorCode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jiushig.imgpreview.ImageBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.constant.HtmlUrl;
import com.taltaro.lib_common.dialog.ScorePopupUtils;
import com.taltaro.lib_common.entity.CommentConfig;
import com.taltaro.lib_common.entity.CourseDomain;
import com.taltaro.lib_common.entity.LastWatchVideoBean;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.entity.VidLineEntity;
import com.taltaro.lib_common.entity.VideoHlsRep;
import com.taltaro.lib_common.entity.VideoHlsReq;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.entity.note.CourseNoteParamBean;
import com.taltaro.lib_common.entity.note.NoteDetailBean;
import com.taltaro.lib_common.entity.share_card.UserShareCardRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.player.IGetMediaPlayerService;
import com.taltaro.lib_common.player.JiangYiAgent;
import com.taltaro.lib_common.player.OnPipListener;
import com.taltaro.lib_common.player.VideoProgressHandler;
import com.taltaro.lib_common.player.VideoSubTitleAgent;
import com.taltaro.lib_common.service1.MediaPlayerService;
import com.taltaro.lib_common.share_card.ShareCardPopup;
import com.taltaro.lib_common.share_card.ShareCardUtil;
import com.taltaro.lib_common.study_dayi.ScreenshotAgent;
import com.taltaro.lib_common.teacher_dayi.entity.CourseAttachBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.IntentMap;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.FirstCollectionOrAddNoteDialog;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_common.view.SharePopupWindow;
import com.taltaro.lib_common.view.VideoAddNotePopup;
import com.taltaro.lib_common.view.VideoChooseNotePopup;
import com.taltaro.lib_common.webview.WebViewCore;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.http.upload.RxUploadUtil;
import com.taltaro.lib_core.http.upload.UploadObserver;
import com.taltaro.lib_core.http.upload.UploadParam;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityVideoPlayBinding;
import com.taltaro.module_course.databinding.ItemShopDetailBottomButtonBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.VideoDetailRep;
import com.taltaro.module_course.http.course.VideoShowRep;
import com.taltaro.module_course.http.request.course.CourseProgressRep;
import com.taltaro.module_course.http.request.course.SectionCollectReq;
import com.taltaro.module_course.service.DownloadService;
import com.taltaro.module_course.ui.shicao.BuyShicaoData;
import com.taltaro.module_course.ui.shicao.BuyShicaoSingleDialog;
import com.taltaro.module_course.ui.shicao.BuyShicaoSingleVipDialog;
import com.taltaro.module_course.ui.shicao.BuyShicaoVipDialog;
import com.taltaro.module_course.ui.video_offline.VideoOfflineActivity;
import com.taltaro.video_player.listener.IOnTvThrowStateListener;
import com.taltaro.video_player.listener.OnNetChangeViewListener;
import com.taltaro.video_player.listener.VideoChangeListener;
import com.taltaro.video_player.listener.ViewStateListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import timber.log.Timber;

public class VideoPlayActivity extends BaseVMActivity<ActivityVideoPlayBinding, BaseViewModel<VideoPlayActivity>>
        implements TakePhoto.TakeResultListener, InvokeListener, PageTrack, IGetMediaPlayerService, JiangYiAgent.JYInterface {
    /**
     * Entry sources read from the "from" extra, which defaults to FROM_SHOP. FROM_SHOP_TRIAL
     * switches every request to the trial endpoints, which are keyed by productId and subjectId
     * instead of courseId. Both shop values hide the question button and make the buy button
     * simply close the page.
     */
    public static final int FROM_COURSE = 1;
    public static final int FROM_SHOP = 2;
    public static final int FROM_SHOP_TRIAL = 3;
    /**
     * Set by liveActivity() just before another screen is opened. onStop then pauses playback even
     * when background play is on, and onStart resumes a paused player and clears the flag again.
     */
    private boolean isLiveActivity = false;
    private LinearLayoutManager layoutManager;
    /**
     * Inline player height from setVideoPlayerViewSize; it is reused to restore the layout when
     * picture-in-picture ends, falling back to 210dp while it is still 0.
     */
    private int videoHeight = 0;
    /**
     * Row models for the RecyclerView, keyed by type (1 title, 2 video list, 3 exam, 4 recommend,
     * 5 handout). refresh() keeps the single type 2 entry and rebuilds all the others around it.
     */
    private List<VideoPlayActivityModel> dataList = new ArrayList<>();
    private VideoPlayActivityAdapter adapter;
    public int courseId;
    public int subjectId;
    public int teacherId;
    public int from;
    public String productId;
    public String year;
    /**
     * Section id from the intent; query() makes no request while it is 0, so the page then never
     * loads.
     */
    private int itemId;
    private CourseNoteManagerViewModel courseNoteManagerViewModel;
    private VideoAddNotePopup videoAddNotePopup;
    private BasePopupView notePopup;
    private InvokeParam invokeParam;
    private CourseProgressRep courseProgressRep;
    public VideoShowRep videoShowRep;
    public VideoShowRep.Video currentVideo;
    private VideoDetailRep currentVideoDetail;
    /**
     * Section detail responses keyed by course section id, so switching back to a section
     * refreshes the UI from memory instead of calling queryDetail's endpoint again.
     */
    private Map<Integer, VideoDetailRep> videoDetailMap = new HashMap<>();
    /**
     * Collected sections: section id as a string maps to a timestamp. An entry whose string value
     * is non-empty means "collected", which drives both the star icon and the collect/uncollect
     * toggle.
     */
    private HashMap<String, Object> collectMap = new HashMap<>();
    /**
     * Returned to the caller through Routerfit.setResult when the page finishes; its collectMap
     * records each collect toggle made here.
     */
    private VideoPlayActivityResultData resultData = new VideoPlayActivityResultData();
    /**
     * Created in initQuery's callback only after both the show and progress responses exist, so it
     * is null until then and many methods return early on null. onNewIntent drops it so old
     * progress is not applied to the new course.
     */
    private VideoProgressHandler progressHandler = null;
    private IWXAPI api;
    private HashMap<String, String> extraMap;
    private VideoSubTitleAgent videoSubTitleAgent = new VideoSubTitleAgent();
    private Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<CourseDomain> domains = new ArrayList<>();
    /**
     * Static, so it outlives this activity: resolved HLS addresses keyed "lineIndex_videoId", each
     * with the time it was stored, reused for 30 minutes by requestDomain.
     */
    public static Map<String, VidLineEntity> vidLineMap = new HashMap<>();
    /**
     * Also static, so the selected line carries over to the next instance; initLineDomains
     * re-matches it against the new domain list and falls back to the default entry when it is
     * absent.
     */
    public static CourseDomain currentLineDomain;
    /**
     * When positive, switchVideo stores the last played section under
     * "key_last_video_play_<middleId>".
     */
    private int middleId;
    /**
     * Set in onStop when the activity was in picture-in-picture but no longer is; on leaving PiP
     * this makes the page finish instead of returning to the full layout.
     */
    private boolean isClosePip = false;//是否由于小窗模式被关闭的
    /**
     * True from pipChangeEnter until PiP exits; saved in the instance state so a recreated
     * activity rebuilds the PiP layout.
     */
    private boolean isEnterPip = false;
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;
    /**
     * Request codes for the PiP PendingIntents. PendingIntents that differ only in extras count as
     * equal, so separate request codes keep the three control intents from replacing one another.
     */
    private static final int REQUEST_TYPE_PLAY = 1;
    private static final int REQUEST_TYPE_PAUSE = 2;
    private static final int REQUEST_TYPE_LAST = 3;
    private static final int REQUEST_TYPE_NEXT = 4;
    /**
     * Extra and action names shared by getPipRemoteAction, which builds the broadcasts, and the
     * receiver created in pipChangeEnter, which reads them.
     */
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    /**
     * Values carried in EXTRA_CONTROL_TYPE and dispatched by the PiP receiver's switch; any other
     * value is ignored.
     */
    private static final int CONTROL_TYPE_PLAY = 1;
    private static final int CONTROL_TYPE_PAUSE = 2;
    private static final int CONTROL_TYPE_LAST = 3;
    private static final int CONTROL_TYPE_NEXT = 4;
    /**
     * Request codes passed to screenshotAgent.take and matched in onActivityResult: DAYI opens the
     * question screen, FEEDBACK opens the feedback screen.
     */
    public static final int SCREENSHOT_CODE_DAYI = 10001;//答疑截图
    public static final int SCREENSHOT_CODE_FEEDBACK = 10002;//反馈截图
    private ServiceConnection serviceConnection;
    private MediaPlayerService service;
    private boolean isShowShareCard = false;
    private UserShareCardRep shareCardRep;
    /**
     * Created in pipChangeEnter on API 26+, registered when PiP starts, then unregistered and
     * nulled when PiP ends.
     */
    private BroadcastReceiver mReceiver;//画中画广播
    private ScreenshotAgent screenshotAgent = new ScreenshotAgent();
    private JiangYiAgent jiangYiAgent = new JiangYiAgent();
    /**
     * Together with the next field this bounds the handout interval, in seconds, that the playback
     * time is known to lie in; videoProgressToWeb skips the web scroll while the time stays in
     * [jYlastProgress, jYNextProgress). play() resets both to 0 so the first callback recomputes
     * them.
     */
    private int jYlastProgress = 0;//当前讲义点的开始时间
    private int jYNextProgress = 0;//下一个讲义点的开始时间

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    /**
     * Black status bar with light icons and fitsSystemWindows; reapplied after full screen or PiP,
     * both of which switch to a transparent bar.
     */
    private void setDefaultBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorBlack)
                .statusBarDarkFont(false)
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        CommonUtil.controlScreenshot(this, false);//防止视频播放页手动截屏
        setDefaultBar();
        initData(intent);
        getTakePhoto().onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
        bindService(false);
    }

    private void initData(Intent intent) {
        //先获取传递的参数
        courseId = intent.getIntExtra("id", 0);
        middleId = intent.getIntExtra("middleId", 0);
        productId = intent.getStringExtra("productId");
        subjectId = intent.getIntExtra("subjectId", 0);
        itemId = intent.getIntExtra("itemId", 0);
        teacherId = intent.getIntExtra("teacherId", 0);
        year = intent.getStringExtra("year");
        from = intent.getIntExtra("from", FROM_SHOP);
        // Progress arrives as a key into IntentMap rather than as a parcel; when the lookup yields
        // null, initQuery also requests progress from the server.
        String progressKey = intent.getStringExtra("progress");
        courseProgressRep = null;
        courseProgressRep = (CourseProgressRep) IntentMap.get(progressKey);
        extraMap = (HashMap<String, String>) intent.getSerializableExtra("extraMap");
        // extraMap is never null after this method, and later code calls extraMap.get("classId")
        // and "className" without checking.
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2006;
    }

    @Override
    public void handleView() {
        // The 16:9 size must be set before the player view is initialised.
        setVideoPlayerViewSize();
        binding.playerView.init(this);
        videoSubTitleAgent.bind(this, binding.playerView);
        jiangYiAgent.bind(this);
        jiangYiAgent.setJyKeFuCallback(this::jyLaunchKeFu);
        binding.playerView.setAlwaysShowBack(true);
        binding.playerView.setOnViewStateListener(new ViewStateListener() {
            // Full screen moves the handout into jiangYiAgent's own web view, so resetting
            // jyCurrentPointItemId to -1 makes the next switchPoint load it even for the same
            // section.
            @Override
            public void fullScreen() {
                SensorsSdk.trackClick("全屏",getTrackClickExtra());
                ImmersionBar.with(VideoPlayActivity.this).reset().transparentStatusBar().init();
                jyCurrentPointItemId = -1;
            }

            @Override
            public void exitFullScreen() {
                setDefaultBar();
                if (adapter != null && adapter.getVideoHolder() != null) {
                    adapter.getVideoHolder().scrollToPosition();
                }

                // The 500 ms delay lets the inline layout settle before the handout is scrolled to
                // the current time; the guard avoids touching views after the page is finishing or
                // destroyed.
                handler.postDelayed(() -> {
                    if (isFinishing() || isDestroyed())
                        return;
                    videoProgressToWebForce();
                }, 500);
                jyCurrentPointItemId = -1;
            }
        });
        // Turning audio on starts MediaPlayerService explicitly, so it outlives the binding, and
        // binds with play=true. Turning it off first reads which video the service was on, tears
        // the service down, hands the progress handler back to the player view, and then
        // force-switches to that video. For example, if the audio moved on from video 12 to 13,
        // turning audio off plays 13 as video.
        binding.playerView.setOnAudioListener(isAudioOn -> {
            if (currentVideo == null) {
                return;
            }
            Timber.d("切换到音频播放 %s", isAudioOn);
            if (isAudioOn) {
                startService(new Intent(this, MediaPlayerService.class));
                bindService(true);
            } else {
                int videoId = 0;
                if (service != null && service.current != null) {
                    videoId = service.current.videoId;
                }
                binding.playerView.stopAudio();
                if (serviceConnection != null) {
                    unbindService(serviceConnection);
                    serviceConnection = null;
                }
                stopService(new Intent(this, MediaPlayerService.class));
                if (progressHandler != null) {
                    progressHandler.setPlayerView(binding.playerView);
                }

                // No restart when the service never reported a video or the list is not loaded
                // yet.
                if (videoId <= 0)
                    return;
                if (videoShowRep == null)
                    return;
                int finalVideoId = videoId;
                int index = ListUtil.findFirstIndex(videoShowRep.getVideos(), i -> {
                    return i != null && i.getVideoId() == finalVideoId;
                });
                if (index != -1) {
                    switchVideo(videoShowRep.getVideos().get(index), null, true, false);
                }
            }
        });
        binding.playerView.setOnPipListener(new OnPipListener() {
            @Override
            public void click() {
                try {
                    // Picture-in-picture needs API 26 and the system feature. The window takes the
                    // player's current aspect ratio, and its buttons show pause or play according
                    // to whether the player is playing now.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                        if (mPictureInPictureParamsBuilder == null) {
                            mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                        }
                        Rational aspectRatio = new Rational(binding.playerView.getWidth(), binding.playerView.getHeight());
                        mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio);
                        mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(binding.playerView.isPlaying()));

                        enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
                    } else {
                        T.show("当前系统版本暂不支持");
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
        // Confirming allows screenshots again, because the page blocks them in initParam, before
        // capturing; the result returns through onActivityResult with SCREENSHOT_CODE_DAYI.
        binding.playerView.setAnswerListener(() -> {
            SensorsSdk.trackClick("问老师",
                    DataUtil.getStrValue(() -> currentVideo.getName()),
                    getPageTrackData(), getTrackClickExtra());
            new MyAlertDialog(this)
                    .setMessage("确定离开课程播放进入答疑？")
                    .setPositiveButton("进入答疑", (dialog, which) -> {
                        CommonUtil.controlScreenshot(VideoPlayActivity.this, true);
                        screenshotAgent.take(this, SCREENSHOT_CODE_DAYI);
                    })
                    .setCancelButton()
                    .show();
        });
        // While the mobile-data confirmation is shown, the handout's play buttons are hidden so it
        // cannot start playback. The full-screen handout lives in jiangYiAgent and the inline one
        // in the adapter's PointHolder, so the target depends on isFull().
        binding.playerView.getAliView().setOnNetChangeViewListener(new OnNetChangeViewListener() {
            @Override
            public void change(boolean show) {
                VideoPlayActivity.this.showNetChangeView = show;
                Timber.d("是否显示了移动网络继续播放页 %s", show);
                if (binding.playerView.isFull()) {
                    try {
                        if (jiangYiAgent.getWebViewCore() != null) {
                            jiangYiAgent.getWebViewCore().jyShowPlayBtn(!show);
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                } else {
                    try {
                        if (adapter != null) {
                            VideoPlayActivityAdapter.PointHolder pointHolder = adapter.getPointHolder();
                            if (pointHolder != null) {
                                pointHolder.webViewCore.jyShowPlayBtn(!show);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        });
        // The stored flag defaults to 1, so the screenshot and error-feedback buttons are wired
        // unless the value was set to something else.
        int videoScreenshot = (int) KVUtils.get("key_open_video_screenshot", 1);
        if (videoScreenshot == 1) {
            binding.playerView.setOnScreenshotListener(() -> {
                CommonUtil.controlScreenshot(VideoPlayActivity.this, true);
                screenshotAgent.take(this, SCREENSHOT_CODE_FEEDBACK);
            });
            binding.playerView.setOnErrorFeedbackListener(() -> {
                CommonUtil.controlScreenshot(VideoPlayActivity.this, true);
                screenshotAgent.take(this, SCREENSHOT_CODE_FEEDBACK);
            });
        }
        binding.recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter = new VideoPlayActivityAdapter(dataList, this));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    //讲义条目(type 5)滚到顶部后显示讲义栏
                    int jyIndex = ListUtil.findFirstIndex(dataList, i -> i.type == 5);
                    int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (jyIndex >= 0 && lastVisibleItemPosition >= jyIndex) {
                        if (binding.layoutPoint.getVisibility() != View.VISIBLE) {
                            handler.post(() -> {
                                try {
                                    binding.layoutPoint.setVisibility(View.VISIBLE);
                                } catch (Exception ignored) {
                                }
                            });
                        }
                    } else {
                        if (binding.layoutPoint.getVisibility() != View.GONE) {
                            handler.post(() -> {
                                try {
                                    binding.layoutPoint.setVisibility(View.GONE);
                                } catch (Exception ignored) {
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Timber.d("onScrollStateChanged %s", newState);
                // scrollTo reads this and only scrolls the handout while the list is idle.
                currentScrollState = newState;
                try{
                    //7.0及以下，停止滑动时重置讲义网页高度
                    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N){
                        if(currentScrollState == RecyclerView.SCROLL_STATE_IDLE){
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager) {
                                int firstIndex = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                                if(adapter != null){
                                    if(firstIndex == 0){
                                        adapter.getPointHolder().refreshWebViewMinHeight();
                                    }else{
                                        adapter.getPointHolder().refreshWebViewRealHeight();
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception ignored){

                }

            }
        });
        // Starts the show and progress requests without a loading dialog; a new intent repeats
        // this with a loading dialog.
        initQuery(false);
        scrollAnim = new RecyclerVIewScrollAnim(binding.smallActivity.getRoot());
        // A second listener drives the floating activity badge animation from the scroll state.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Timber.d("dy %s", dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollAnim.onScroll(newState);
            }
        });

        binding.layoutDownload.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("下载", "下载",
                        getPageTrackData(), getTrackClickExtra());
                // liveActivity marks that another screen is opening so onStop pauses the video.
                liveActivity(() -> {
                    KeFuPage.launch(44, 30, -1,
                            videoShowRep.getProfessionId(), videoShowRep.getSubjectId(),
                            new MapBuilder().put("course_id", DataUtil.castString(courseId)).get(), false);
                });
            }
        });


        // Fetched up front so finish() can show the card at once, without waiting for a request.
        queryShareCard();
        if (courseNoteManagerViewModel == null) {
            courseNoteManagerViewModel = new CourseNoteManagerViewModel();
        }
        // A successful add hides the keyboard and closes the note popup; the first success ever
        // also shows the guide dialog of type 2, and that dialog clears the flag.
        courseNoteManagerViewModel.getAddNoteState().observe(this, aBoolean -> {
            if (aBoolean) {
                KeyboardUtils.hideSoftInput(VideoPlayActivity.this);
                videoAddNotePopup.dismiss();
            }
            if (aBoolean && (boolean) KVUtils.get("key_first_add_note", true)) {
                showFirstCollectionDialog(2);
            }
        });

        courseNoteManagerViewModel.getEditNoteState().observe(this, aBoolean -> {
            if (aBoolean) {
                KeyboardUtils.hideSoftInput(VideoPlayActivity.this);
                videoAddNotePopup.dismiss();
            }
        });

        // The last-note lookup for this section drives the choice dialog: with no earlier note the
        // editor opens straight away for a new note.
        courseNoteManagerViewModel.getNoteDetail().observe(this, noteDetailBean -> {
            showNoteChooseDialog(noteDetailBean);
        });
    }

    /**
     * 设置播放器的VideoPlayerView尺寸
     */
    public void setVideoPlayerViewSize() {

        ViewGroup.LayoutParams layoutParams = binding.playerView.getLayoutParams();
        // Height is the screen width × 9 / 16 in integer math, so a width of 1080 px gives 9720 /
        // 16 = 607 px.
        layoutParams.height = ScreenUtil.getScreenWidth(this) * 9 / 16;
        videoHeight = layoutParams.height;
        binding.playerView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            initData(intent);
            // The old handler carries the previous course's progress list, so it is dropped before
            // the new course is queried with a loading dialog.
            progressHandler = null;

            initQuery(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.showXunFuPopup(binding.smallActivity.getRoot());

    }

    public boolean showNetChangeView = false;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Returning while in full screen restores landscape and closes any open player menu.
            if (binding.playerView.isFull()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.playerView.closeMenu(); //隐藏menu窗口
            }
        } catch (Exception ignored) {

        }

        // Playback resumes only when the page itself opened the other screen through liveActivity
        // and the player is paused.
        if (isLiveActivity) { //当前有活动 正在打开中，就允许播放

            if (binding.playerView.isPaused()) {
                binding.playerView.start();
            }
        }
        isLiveActivity = false;

    }

    @Override
    protected void onStop() {
        super.onStop();
        boolean isInPipMode = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInPipMode = isInPictureInPictureMode();
        }
        // Watch tracking and an immediate progress upload happen before any early return, so they
        // run on every stop.
        if (currentVideo != null) {
            trackWatchVideo(currentVideo.getVideoId());
            if (progressHandler != null) {
                progressHandler.uploadProgressImmediately();
            }
        }
        // Having entered PiP but no longer being in it during onStop means the PiP window was
        // closed. The flag makes onPictureInPictureModeChanged finish the page, and the player is
        // left alone here.
        if (!isInPipMode && isEnterPip) {
            Timber.d("关闭了画中画");
            isClosePip = true;
            return;
        }
        // Pauses when another screen was opened through liveActivity, or when background play is
        // off.
        if ((isLiveActivity || !binding.playerView.isBackgroundPlay()) && binding.playerView.isPlaying()) {
            //有新页面打开或未开启后台播放时暂停视频
            binding.playerView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // When handleBackPressed returns false, the back press does not reach the activity and the
        // page stays open.
        if (!binding.playerView.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Skips the share-card and rating checks that finish() makes, while still setting the result
     * for the caller.
     */
    public void finishImmediately() {
        Routerfit.setResult(RESULT_OK, resultData);
        super.finish();
    }

    @Override
    public void finish() {
        // The share card takes priority: it pauses playback and keeps the page open.
        // handleShareCard shows it only once, so a later back press gets past it.
        if (handleShareCard()) {
            if (binding.playerView.isPlaying()) {
                binding.playerView.pause();
            }
            return;
        }
        //检测是否要打分
        String alertData = CacheDiskUtils.getInstance().getString("KEY_CACHE_USER_SCORE_ALERTDATA");
        // The rating config cached by queryShareCard is removed as soon as it is read, so the
        // prompt appears at most once. It is shown only when if_alert is "1" and the user has not
        // rated yet, and then the page stays open.
        if (!CommonUtil.isEmptyStr(alertData)) {
            CommentConfig commentConfig = GsonUtil.get().fromJson(alertData, CommentConfig.class);
            CacheDiskUtils.getInstance().remove("KEY_CACHE_USER_SCORE_ALERTDATA");
            if (commentConfig != null && "1".equals(DataUtil.castString(commentConfig.getIf_alert()))
                    && !(boolean) KVUtils.get("KEY_CACHE_USER_SCORE", false)) {
                if (binding.playerView.isPlaying()) {
                    binding.playerView.pause();
                }
                ScorePopupUtils.showScoreDialog(getSupportFragmentManager(), commentConfig.getTitle(), commentConfig.getDesc());
                return;
            }
        }


        Routerfit.setResult(RESULT_OK, resultData);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        try {
            // The handout web view is paused and destroyed before the player and the agents are
            // released.
            if (adapter != null && adapter.getPointHolder() != null
                    && adapter.getPointHolder().webViewCore != null) {
                adapter.getPointHolder().webViewCore.onPause();
                adapter.getPointHolder().webViewCore.onDestroy();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        //视频关闭埋点
        if (currentVideo != null && currentVideoDetail != null) {
            trackStudy();
        }
        binding.playerView.onDestroy();
        videoSubTitleAgent.unbind();
        jiangYiAgent.unbind();
        super.onDestroy();
        // After the activity itself is destroyed, the progress handler is unregistered, the
        // service is unbound, and MediaPlayerService is stopped even when no binding exists.
        if (progressHandler != null) {
            progressHandler.unRegister();
        }
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        stopService(new Intent(this, MediaPlayerService.class));
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            getTakePhoto().onSaveInstanceState(savedInstanceState);
            // Stores the PiP flag so a recreated activity can rebuild the PiP layout in
            // onRestoreInstanceState.
            savedInstanceState.putBoolean("isEnterPip", isEnterPip);
            super.onSaveInstanceState(savedInstanceState);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isEnterPip = savedInstanceState.getBoolean("isEnterPip");
        // Restores the PiP flag and rebuilds the PiP layout when the activity was recreated while
        // in picture-in-picture.
        if (isEnterPip) {
            pipChangeEnter();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Every result goes to both TakePhoto and the screenshot agent. The screenshot callback
        // leaves full screen, blocks screenshots again, and then opens the question screen with
        // the section described as JSON, or passes the image path to the feedback screen,
        // depending on the request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        screenshotAgent.result(this, requestCode, resultCode, data, screenshotPath -> {
            try {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                binding.playerView.exitFull();
                liveActivity(() -> {
                    CommonUtil.controlScreenshot(this, false);
                    if (requestCode == SCREENSHOT_CODE_DAYI) {
                        IdNameEntity professionIdBySubjectId = ProfessionUtils.getProfessionIdBySubjectId(videoShowRep.getSubjectId());
                        IdNameEntity subjectById = ProfessionUtils.getSubjectById(videoShowRep.getSubjectId());
                        String professionName = professionIdBySubjectId != null ? professionIdBySubjectId.getName() : "";
                        String subjectName = subjectById != null ? subjectById.getName() : "";
                        CourseAttachBean courseAttachBean = new CourseAttachBean(currentVideo.getCourseSectionId() + "",
                                teacherId + "",
                                courseId + "",
                                year, videoShowRep.getCourseName(), currentVideo.getName(), professionName, subjectName);
                        Routerfit.register(RouterApi.class).launchDaYiAskActivity(DataUtil.getIntValue(() -> videoShowRep.getSubjectId()), 1, screenshotPath, new Gson().toJson(courseAttachBean), "");
                    } else if (requestCode == SCREENSHOT_CODE_FEEDBACK) {
                        GlobalInit.getAppVM().screenshotImagePath.postValue(screenshotPath);
                        Routerfit.register(RouterApi.class).skipFeedBackActivity(0);
                    }
                });
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePhoto's permission result; invokeParam was kept by invoke() when the check answered
        // WAIT.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public MediaPlayerService getMediaPlayerService() {
        return service;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Entering PiP closes subtitles, moves the player to the window's content root and
        // registers the control receiver. Leaving it moves the player back into layoutVideo at the
        // inline height, reopens subtitles only if the loaded subtitle belongs to the current
        // video, unregisters the receiver, and finishes the page if the PiP window was closed.
        if (isInPictureInPictureMode) {
            Timber.d("进入画中画");
            binding.playerView.closeSubtitle();
            pipChangeEnter();

            try {
                registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
            } catch (Exception ignored) {

            }
        } else {
            Timber.d("退出画中画");
            isEnterPip = false;
            setDefaultBar();
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.removeView(binding.playerView);

            // Stops when the player still has a parent after the removal, since adding a view that
            // already has a parent throws.
            if (binding.playerView.getParent() != null)
                return;
            ViewGroup.LayoutParams layoutParams = binding.layoutVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = videoHeight > 0 ? videoHeight : ScreenUtils.dip2px(210);
            binding.layoutVideo.addView(binding.playerView, layoutParams);
            if (videoSubTitleAgent != null
                    && currentVideo != null
                    && videoSubTitleAgent.getCurrentVideoId() == currentVideo.getVideoId()) {
                binding.playerView.openSubtitle();
            }

            try {
                if (mReceiver != null) {
                    unregisterReceiver(mReceiver);
                    mReceiver = null;
                }
            } catch (Exception ignored) {
            }
            if (isClosePip && !isFinishing() && !isDestroyed()) {
                finishImmediately();
            }

        }
    }

    /**
     * Moves the player out of layoutVideo into the window's content view at MATCH_PARENT and
     * clears the content padding so the video fills the PiP window. The LayoutParams object comes
     * from layoutVideo, and the exit path sets it back to the inline height.
     */
    private void pipChangeEnter() {
        isEnterPip = true;
        ImmersionBar.with(VideoPlayActivity.this).reset().transparentStatusBar().init();

        ViewGroup mContentView = getWindow().getDecorView().findViewById(android.R.id.content);
        mContentView.setPadding(0, 0, 0, 0);
        binding.layoutVideo.removeView(binding.playerView);
        ViewGroup.LayoutParams layoutParams = binding.layoutVideo.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mContentView.addView(binding.playerView, layoutParams);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Handles the PiP buttons: play and pause also swap the centre icon; rewind and
            // forward seek by 30 000 ms from the current position. At 95 000 ms, rewind seeks to
            // 65 000 and forward to 125 000, and after a seek the buttons are rebuilt as
            // "playing".
            mReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }

                    int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                    switch (controlType) {
                        case CONTROL_TYPE_PLAY:
                            try {
                                Timber.d("画中画 播放");
                                binding.playerView.start();
                                if (mPictureInPictureParamsBuilder != null) {
                                    mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(true));
                                    setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                            break;
                        case CONTROL_TYPE_PAUSE:
                            try {
                                Timber.d("画中画 暂停");
                                binding.playerView.pause();
                                if (mPictureInPictureParamsBuilder != null) {
                                    mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(false));
                                    setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                            break;
                        case CONTROL_TYPE_LAST:
                            try {
                                Timber.d("画中画 快退");
                                binding.playerView.seekTo(binding.playerView.getPlayProgress() - 30 * 1000);
                                if (mPictureInPictureParamsBuilder != null) {
                                    mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(true));
                                    setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                            break;
                        case CONTROL_TYPE_NEXT:
                            try {
                                Timber.d("画中画 快进");
                                binding.playerView.seekTo(binding.playerView.getPlayProgress() + 30 * 1000);
                                if (mPictureInPictureParamsBuilder != null) {
                                    mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(true));
                                    setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    /**
     * Binds only when MediaPlayerService is already running, so the call from initParam just
     * reconnects to an existing service. With play=true the connected service receives the
     * playlist and cover, the player switches to audio for the current video, and the service
     * takes over the progress handler; this needs videoShowRep and currentVideo to be set.
     */
    public void bindService(boolean play) {
        boolean isRunning = CommonUtil.isServiceRunning(MediaPlayerService.class.getName(), this);
        Timber.d("检测服务是否正在运行 %s", isRunning);
        if (!isRunning) {
            return;
        }
        bindService(new Intent(this, MediaPlayerService.class), serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                if (iBinder instanceof MediaPlayerService.MyBinder) {
                    service = ((MediaPlayerService.MyBinder) iBinder).getService();
                    Timber.d("service 绑定成功");
                    if (play) {
                        service.initData(buildAudioData(),videoShowRep.getCoverUrl());
                        binding.playerView.startAudio();
                        binding.playerView.playAudio(currentVideo.getVideoId());
                        service.bindProgressHandle(progressHandler);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                Timber.d("service 绑定 连接断开");
            }
        }, BIND_AUTO_CREATE);
    }

    public void initQuery(boolean showLoading) {
        // staleRep lets the shared callback ignore runs in which videoShowRep was not replaced by
        // a fresh response. Both query and queryProgress call queryAll, so when both requests are
        // made the first to return stops at the null check and the second builds the page. When
        // progress came with the intent, only query is made.
        VideoShowRep staleRep = videoShowRep;
        //请求接口
        VoidCallback queryAll = () -> {
            if (courseProgressRep == null || videoShowRep == null || videoShowRep == staleRep) {
                return;
            }

            if (videoShowRep.getDefaultPlay() == null) {
                return;
            }
            if (courseProgressRep.getVideos() == null) {
                courseProgressRep.setVideos(new ArrayList<>());
            }
            progressHandler = new VideoProgressHandler(this, courseId, courseProgressRep.getVideos(), true);
            progressHandler.setPlayerView(binding.playerView);
            binding.playerView.setShowAudio(videoShowRep.getIsVoicePlay() == 1);
            boolean isShowPip = videoShowRep.getIsPicturePlay() == 1;
            //如果是安卓11以上 特殊处理下
            if (videoShowRep.getIsPicturePlayAndroid11() == 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                isShowPip = false;
            }
            binding.playerView.setShowPip(isShowPip);//显示画中画
            binding.playerView.setShowAnswer(true);
            initVideoData();
            initLineDomains();
            // Starts the section whose id matches the default play entry, with its detail already
            // known; switchVideo ignores a null video.
            switchVideo(ListUtil.find(videoShowRep.getVideos(), it -> {
                return it.getCourseSectionId() == videoShowRep.getDefaultPlay().getCourseSectionId();
            }), videoShowRep.getDefaultPlay(), showLoading, false);

        };
        //先请求视频接口，没有进度数据时再请求进度接口，两者都返回后才开始播放
        query(queryAll);
        if(courseProgressRep == null){
            queryProgress(queryAll);
        }
    }

    public void query(VoidCallback success) {
        // Needs itemId; trial mode uses productId, subjectId and teacherId, while course mode also
        // needs a non-zero courseId. Responses without a default play entry are dropped, so the
        // success callback never runs for them.
        if (itemId == 0) {
            return;
        }
        Observable<HttpResult<VideoShowRep>> observable;
        if (from == FROM_SHOP_TRIAL) {
            observable = App.getRetrofit(ApiInterface.class).getVideoShowFroTrial(productId, subjectId, teacherId, itemId, "appv2", "android", 2);
        } else {
            if (courseId == 0) {
                return;
            }
            observable = App.getRetrofit(ApiInterface.class).getVideoShow(courseId, itemId, teacherId, year, "appv2", "android", 2);
        }

        observable.compose(RxUtils.httpResponseTransformer()).subscribe(new CommonObserver<VideoShowRep>() {
            @Override
            public void onNext(VideoShowRep response) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (response == null) {
                    return;
                }
                if (response.getDefaultPlay() == null) {
                    return;
                }
                videoShowRep = response;
                success.done();
            }
        });
    }

    public void queryDetail(int courseSectionId) {
        //先查缓存
        VideoDetailRep videoDetailRep = videoDetailMap.get(courseSectionId);
        if (videoDetailRep != null) {
            currentVideoDetail = videoDetailRep;
            updateLastWatchVideo();
            refresh();
            refreshBottom();
            if (binding.recyclerView.getAdapter() != null) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
            return;
        }
        Observable<HttpResult<VideoDetailRep>> observable;
        if (from == FROM_SHOP_TRIAL) {
            observable = App.getRetrofit(ApiInterface.class).getVideoDetailForTrial(productId, subjectId, teacherId, courseSectionId, "appv2", "android", 2);
        } else {
            observable = App.getRetrofit(ApiInterface.class).getVideoDetail(courseId, courseSectionId, teacherId, year, "appv2", "android", 2);
        }
        observable.compose(RxUtils.httpResponseTransformer()).as(RxUtils.autoDisposeConverter(this)).subscribe(new CommonObserver<VideoDetailRep>() {
            @Override
            public void onNext(VideoDetailRep response) {
                if (response == null) {
                    return;
                }
                currentVideoDetail = response;
                videoDetailMap.put(courseSectionId, response);
                updateLastWatchVideo();
                refresh();
                refreshBottom();
                if (binding.recyclerView.getAdapter() != null) {
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
                binding.playerView.showJiangYi(currentVideoDetail.getPoints() != null && !currentVideoDetail.getPoints().isEmpty() ? 1 : 0);
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                // Failures only dismiss the loading dialog; currentVideoDetail stays null, so the
                // detail rows and the star button stay hidden.
                dismissLoading();
            }
        });
    }

    public void queryProgress(VoidCallback success) {
        // Fetches the whole course's progress and collect data; the callback runs only for a
        // non-null response.
        App.getRetrofit(ApiInterface.class).getCourseProgressAll(courseId).compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseProgressRep>() {
                    @Override
                    public void onNext(CourseProgressRep response) {
                        if (response == null) {
                            return;
                        }
                        courseProgressRep = response;
                        success.done();
                    }
                });
    }


    public void submitSectionCollect(int courseSectionId, boolean isCollect) {
        //提交数据
        if (courseSectionId == 0) {
            return;
        }
        SectionCollectReq req = new SectionCollectReq();
        req.setSections(new ArrayList<>());
        SectionCollectReq.Section section = new SectionCollectReq.Section();
        req.getSections().add(section);
        section.setCourseId(DataUtil.castString(courseId));
        if (from == FROM_SHOP_TRIAL) {
            if (currentVideo != null) {
                section.setCourseId(DataUtil.castString(currentVideo.getCourseId()));
            }
        }
        section.setCourseSectionId(DataUtil.castString(courseSectionId));
        section.setOpType(isCollect ? "1" : "2");
        App.getRetrofit(ApiInterface.class).submitSectionCollect(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this)).subscribe(new CommonObserver<Object>() {
            @Override
            public void onNext(Object response) {
                if (courseSectionId == currentVideo.getCourseSectionId()) {
                    String tick = DataUtil.castString(courseSectionId);
                    if (isCollect) {
                        collectMap.put(tick, TimeUtil.getTimestamp());
                    } else {
                        collectMap.remove(tick);
                    }
                    refreshBottom();
                    resultData.collectMap.put(tick, isCollect);
                    if ((boolean) KVUtils.get("key_first_collection", true)) {
                        showFirstCollectionDialog(1);
                    }
                }
            }
        });
    }

    private void showFirstCollectionDialog(int type) {
        // The flag for the type is cleared right after the dialog is shown, so each guide appears
        // at most once per device.
        FirstCollectionOrAddNoteDialog firstCollectionOrAddNoteDialog = new FirstCollectionOrAddNoteDialog(this, type);
        firstCollectionOrAddNoteDialog.addFirstCollectionOrAddNoteDialogCallback(new FirstCollectionOrAddNoteDialog.FirstCollectionOrAddNoteDialogCallback() {
            @Override
            public void toMineNoteAndCollection() {
                SensorsSdk.trackClick("笔记/收藏", PageData.PAGE_4001);
                Routerfit.register(RouterApi.class).launchNoteAndCollectionActivity(type);
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).
                asCustom(firstCollectionOrAddNoteDialog).show();
        //type 1：收藏，2：添加笔记
        if (type == 1) {
            KVUtils.put("key_first_collection", false);
        } else {
            KVUtils.put("key_first_add_note", false);
        }
    }

    public void initVideoData() {
        // Resets the rows to the single video-list model and reseeds collectMap from the progress
        // response; initQuery's guard makes sure courseProgressRep exists here. The holder's
        // cached list is cleared so it takes the new videos.
        dataList.clear();
        //初始化收藏
        collectMap.clear();
        if (videoShowRep.getVideos() == null) {
            return;
        }
        if (courseProgressRep.getCollect() != null) {
            collectMap.putAll(courseProgressRep.getCollect());
        }
        if (adapter != null) {
            VideoPlayActivityAdapter.VideoHolder videoHolder = adapter.getVideoHolder();
            if (videoHolder != null) {
                videoHolder.list.clear();
            }
        }
        //视频列表
        VideoPlayActivityModel activityModel = new VideoPlayActivityModel(2);
        activityModel.videos = videoShowRep.getVideos();
        activityModel.isPurchased = videoShowRep.getIsPurchased();
        dataList.add(activityModel);
    }

    private void initLineDomains() {
        //数据防错
        if (videoShowRep == null) {
            return;
        }
        if (videoShowRep.getDomains() == null) {
            return;
        }
        if (videoShowRep.getDomains() instanceof List) {
            if (((List) videoShowRep.getDomains()).isEmpty()) {
                return;
            }
        }
        domains.clear();
        CourseDomain defaultDomain = new CourseDomain();
        defaultDomain.setT(-1);
        defaultDomain.setD("");
        domains.add(defaultDomain);
        if (DataUtil.isNotExist(videoShowRep.getDomains())) {
            CourseDomain aliDomain = new CourseDomain();
            aliDomain.setT(1);
            aliDomain.setD("cdn.video-line.example");
            domains.add(aliDomain);
        }


        if (videoShowRep.getDomains() instanceof List) {
            try {
                String json = GsonUtil.get().toJson(videoShowRep.getDomains());
                List list = (List) GsonUtil.get().fromJson(json, new TypeToken<List<CourseDomain>>() {
                }.getType());
                domains.addAll(list);
            } catch (Exception e) {
                Timber.e(e);
            }

        }
        if (currentLineDomain == null) {
            currentLineDomain = defaultDomain;
        }
        int index = ListUtil.findFirstIndex(domains, it -> {
            return currentLineDomain.equals(it);
        });
        if (index < 0) {
            index = 0;
        }
        currentLineDomain = domains.get(index);
        //使用当前选中domains
        binding.playerView.setLineDomains(ListUtil.map(domains, it -> it), index);
    }

    /**
     * Re-selecting the current section is ignored unless force is set. The outgoing video is
     * reported and its progress uploaded before currentVideo changes, and the progress timer is
     * pointed at the new video.
     */
    public void switchVideo(VideoShowRep.Video video, VideoDetailRep videoDetail, boolean force, boolean isAudioSwitch) {
        if (video == null) {
            return;
        }
        if (currentVideo != null && !force) {
            if (currentVideo.getCourseSectionId() == video.getCourseSectionId()) {
                return;
            }
        }
        if (currentVideo != null && currentVideoDetail != null) {
            trackStudy();
        }
        //切换视频之前，关闭前一个视频的记录
        if (currentVideo != null) {
            trackWatchVideo(currentVideo.getVideoId());
            if (progressHandler != null) {
                //切换视频触发服务端进度上传
                progressHandler.uploadProgressImmediately();
            }
        }
        if(progressHandler != null){
            progressHandler.setTimerCallback(()->{
                trackWatchVideo(video.getVideoId());
            });
        }
        currentVideo = video;
        // A detail handed in (the default play entry) is used and cached at once; otherwise it
        // stays null until queryDetail returns.
        currentVideoDetail = null;
        if (videoDetail != null) {
            currentVideoDetail = videoDetail;
            videoDetailMap.put(video.getCourseSectionId(), videoDetail);
            updateLastWatchVideo();
        }
        //重置year的值
        if (CommonUtil.isNotEmptyStr(currentVideo.getYear())) {
            year = currentVideo.getYear();
            Timber.d("重置 year值 %s", year);

        }
        //重置classId的值
        if (DataUtil.castInt(currentVideo.getClassesId()) > 0) {
            if (extraMap != null) {
                extraMap.put("classId", currentVideo.getClassesId());
                Timber.d("重置 classId值 %s", currentVideo.getClassesId());
            }
        }
        play(currentVideo, null, isAudioSwitch);
        refresh();
        refreshBottom();
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        // The detail is requested only after playback has started, so the video does not wait for
        // it.
        if (videoDetail == null) {
            queryDetail(video.getCourseSectionId());
        }
        if (middleId > 0) {
            // Stores a JSON summary of the section as the last video played for this middleId.
            KVUtils.put(String.format("%s_%s", "key_last_video_play", middleId),
                    GsonUtil.get().toJson(new MapBuilder().put("courseId", DataUtil.castString(courseId))
                            .put("sectionId", DataUtil.castString(currentVideo.getCourseSectionId()))
                            .put("name", DataUtil.castString(currentVideo.getName()))
                            .put("teacherId", DataUtil.castString(teacherId))
                            .put("year", year)
                            .put("classId", extraMap.get("classId"))
                            .put("className", extraMap.get("className"))
                            .put("teacherName", DataUtil.getStrValue(() -> videoShowRep.getTeacherName()))
                            .get()));
        }
    }

    private void updateLastWatchVideo() {
        // Published only when the course belongs to the profession the user has selected, whose
        // stored default is 0.
        if (videoShowRep == null) {
            return;
        }
        int lastProfessionId = (int) KVUtils.get("key_user_select_profession_id", 0);
        if (videoShowRep.getProfessionId() != lastProfessionId) {
            return;
        }
        LastWatchVideoBean lastWatchVideoBean = new LastWatchVideoBean();
        if (currentVideo != null) {
            lastWatchVideoBean.setVideoId(String.valueOf(currentVideo.getVideoId()));
            lastWatchVideoBean.setSectionId(String.valueOf(currentVideo.getCourseSectionId()));
        }
        lastWatchVideoBean.setCourseId(DataUtil.castInt(videoShowRep.getId()));
        lastWatchVideoBean.setCourseName(videoShowRep.getCourseName());
        if (currentVideoDetail != null) {
            lastWatchVideoBean.setSectionName(currentVideoDetail.getSectionName());
        }
        lastWatchVideoBean.setTeacherId(teacherId);
        lastWatchVideoBean.setYear(DataUtil.castInt(year));
        GlobalInit.getAppVM().lastWatchVideo.postValue(lastWatchVideoBean);
    }

    public void switchVideo(VideoShowRep.Video video, VideoDetailRep videoDetail) {
        switchVideo(video, videoDetail, false, false);
    }

    /**
     * Rebuilds the rows around the kept video list: title at index 0, then the list, then exam
     * (examId > 0), recommendations (non-empty) and handout (whenever the detail exists). A detail
     * with an exam and no recommendations gives [title, list, exam, handout].
     */
    public void refresh() {
        if (currentVideo == null) {
            return;
        }
        //type 1：标题，2：视频列表，3：测试，4：推荐，5：讲义
        ListUtil.find(dataList, it -> {
            return it.type == 2;
        }, it -> {
            it.currentItemId = currentVideo.getCourseSectionId();
        });
        //刷新课本部分
        ListUtil.remove(dataList, it -> {
            return it.type != 2;
        });
        //添加视频名称
        VideoPlayActivityModel titleModel = new VideoPlayActivityModel(1);
        titleModel.title = DataUtil.castString(currentVideoDetail == null ? "" : currentVideoDetail.getTitle());
        dataList.add(0, titleModel);
        //添加测试视图
        if (currentVideoDetail != null && currentVideoDetail.getExamId() > 0) {
            VideoPlayActivityModel examModel = new VideoPlayActivityModel(3);
            examModel.detail = currentVideoDetail;
            dataList.add(examModel);
        }
        if (currentVideoDetail != null && currentVideoDetail.getRecommend() != null
                && !currentVideoDetail.getRecommend().isEmpty()) {
            VideoPlayActivityModel recommendModel = new VideoPlayActivityModel(4);
            recommendModel.detail = currentVideoDetail;
            dataList.add(recommendModel);
        }
        if (currentVideoDetail != null) {
            VideoPlayActivityModel cardModel = new VideoPlayActivityModel(5);
            cardModel.detail = currentVideoDetail;
            dataList.add(cardModel);
        }
    }

    public void refreshBottom() {
        // Called after every data change; it resets visibility, clears the right-hand buttons, and
        // reassigns every click listener, so the handlers always read the current video.
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutBottomStar.setVisibility(View.GONE);
        binding.layoutBottomQuestion.setVisibility(View.GONE);
        binding.layoutBottomRight.removeAllViews();
        binding.layoutBottomKefu.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("客服", getTrackClickExtra());
                liveActivity(() -> {
                    KeFuPage.launch(43, 31, -1, -1, videoShowRep.getSubjectId(),
                            new MapBuilder().put("course_id", DataUtil.castString(courseId)).get(), false);
                });

            }
        });
        binding.layoutBottomStar.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick(binding.textBottomStar,"收藏",getTrackClickExtra());
                // An empty value in collectMap means "not collected", so the click collects;
                // otherwise it removes the collection.
                String tick = DataUtil.castString(currentVideo.getCourseSectionId());
                Object value = collectMap.get(tick);
                boolean isNeedCollection = DataUtil.castString(value).isEmpty();//如果是空的，就收藏
                submitSectionCollect(currentVideo.getCourseSectionId(), isNeedCollection);
            }
        });

        binding.layoutBottomQuestion.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("提问",
                        DataUtil.getStrValue(() -> currentVideo.getName()),
                        getPageTrackData(), getTrackClickExtra());
                // Practice-industry courses that have not been bought open the purchase dialog;
                // any other course takes a screenshot and goes on to the question screen.
                if (TextUtils.equals(videoShowRep.getIndustryIsPractice(), "1")
                        && videoShowRep.getIsPurchased() == 0) {
                    liveActivity(() -> {
                        showBuyShicaoDialog();
                    });
                } else {
                    CommonUtil.controlScreenshot(VideoPlayActivity.this, true);
                    screenshotAgent.take(VideoPlayActivity.this, SCREENSHOT_CODE_DAYI);
                }
            }
        });

        binding.layoutBottomNote.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                //点笔记的时候，先去请求笔记接口，如果原来有笔记就列出给用户选择是编辑笔记还是新增笔记
                if (courseNoteManagerViewModel == null) {
                    courseNoteManagerViewModel = new CourseNoteManagerViewModel();
                }

                courseNoteManagerViewModel.fetchLastNote(courseId + "", currentVideo.getCourseSectionId() + "");
            }
        });

        // The star and question buttons need the section detail; the question button is hidden
        // when the page was entered from the shop.
        if (currentVideoDetail != null) {
            binding.layoutBottomStar.setVisibility(View.VISIBLE);
            String tick = DataUtil.castString(currentVideo.getCourseSectionId());
            Object value = collectMap.get(tick);
            //收藏按钮状态
            binding.imgStar.setImageResource(DataUtil.castString(value).isEmpty() ? R.drawable.ic_video_collection_false : R.drawable.ic_video_collection_true);
            //从商城进入时，不显示提问按钮
            binding.layoutBottomQuestion.setVisibility((from == FROM_SHOP || from == FROM_SHOP_TRIAL) ? View.GONE : View.VISIBLE);
        }

        // An unpaid, non-free course shows the buy button. Otherwise a share button appears only
        // when sharing is enabled, the video is free and the course is purchased.
        if (videoShowRep.getIsPurchased() == 0 && videoShowRep.getIsFree() != 1) {
            buildBuyBtn();
        } else {
            if (currentVideoDetail != null) {
                //显示分享按钮
                if (currentVideoDetail.getHasShare() == 1 && currentVideo.getIsFree() == 1
                        && videoShowRep.getIsPurchased() > 0) {
                    buildShareBtn();
                }
            }
        }
    }

    private void showNoteChooseDialog(NoteDetailBean noteDetailBean) {
        // With an existing note the user chooses between a new note and editing the last one; with
        // none, an empty editor opens.
        if (noteDetailBean != null) {
            VideoChooseNotePopup videoChooseNotePopup = new VideoChooseNotePopup(this);
            videoChooseNotePopup.addVideoNotePopupCallback(new VideoChooseNotePopup.VideoChooseNotePopupCallback() {
                @Override
                public void addNote() {
                    showNoteAddOrEditDialog(null);
                }

                @Override
                public void openLastNote() {
                    showNoteAddOrEditDialog(noteDetailBean);
                }
            });

            new XPopup.Builder(this).isDestroyOnDismiss(true).
                    asCustom(videoChooseNotePopup).show();
        } else {
            showNoteAddOrEditDialog(null);
        }
    }

    private void showNoteAddOrEditDialog(NoteDetailBean noteDetailBean) {
        // The popup is kept in a field because the note observers dismiss it and uploadImage
        // inserts into it.
        videoAddNotePopup = new VideoAddNotePopup(this, noteDetailBean);
        videoAddNotePopup.addVideoNotePopupCallback(new VideoAddNotePopup.VideoNotePopupCallback() {
            @Override
            public void openBigWindow(String content, String imageUrls, String editorContent) {
                Routerfit.register(RouterApi.class).launchAddNotedActivity(null, editorContent, 0, null, new CourseNoteParamBean(courseId + "", videoShowRep.getSubjectId() + "",
                        currentVideo.getCourseSectionId() + "", imageUrls), null, true, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Object data) {
                        // A successful return with data replaces the popup's rich text; a
                        // successful return without data closes the popup.
                        if (resultCode == RESULT_OK) {
                            if (data != null) {
                                //更新富文本的内容
                                videoAddNotePopup.updateData(data.toString());
                            } else {
                                //关闭窗口
                                videoAddNotePopup.dismiss();
                            }
                        }
                    }
                });
            }

            @Override
            public void takePhoto() {
                insertPhoto(1);
            }

            @Override
            public void openGallery() {
                insertPhoto(2);
            }

            /**
             * 查看大图
             * @param urls
             */
            @Override
            public void openPhotoPreview(String[] urls) {
                new ImageBuilder(VideoPlayActivity.this).setUrls(urls).start();
            }

            /**
             * 保存笔记的Call
             * @param content
             * @param imageUrls
             */
            @Override
            public void saveNote(String content, String imageUrls) {
                if (courseNoteManagerViewModel == null) {
                    courseNoteManagerViewModel = new CourseNoteManagerViewModel();
                }

                // Saving passes a null id so a new note is created; editNote calls the same method
                // with the existing id.
                courseNoteManagerViewModel.addCourseNote(courseId + "",
                        currentVideo.getCourseSectionId() + "",
                        videoShowRep.getSubjectId() + "",
                        null,
                        content,
                        imageUrls,
                        teacherId + "",
                        year);
            }

            /**
             *  笔记编辑的call
             * @param content
             * @param imageUrls
             * @param id
             */
            @Override
            public void editNote(String content, String imageUrls, String id) {
                if (courseNoteManagerViewModel == null) {
                    courseNoteManagerViewModel = new CourseNoteManagerViewModel();
                }

                courseNoteManagerViewModel.addCourseNote(courseId + "",
                        currentVideo.getCourseSectionId() + "",
                        videoShowRep.getSubjectId() + "",
                        id,
                        content,
                        imageUrls,
                        teacherId + "",
                        year);
            }
        });
        notePopup = new XPopup.Builder(this).enableDrag(false).
                asCustom(videoAddNotePopup).show();
    }

    private void insertPhoto(int code) {
        // The capture target is a millisecond-named file under external storage "/temp/", whose
        // folder is created when missing; the gallery pick ignores it.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        switch (code) {
            case 1://拍照
                getTakePhoto().onPickFromCapture(imageUri);
                break;
            case 2://图库
                getTakePhoto().onPickFromGallery();
                break;
            default:
                break;
        }
    }

    public void play(VideoShowRep.Video video, String m3u8Uri, boolean isAudioSwitch) {
        // In audio mode nothing loads into the video player. The audio is pointed at the new
        // video, unless the switch came from the audio service itself.
        if (binding.playerView.isAudioPlay) {
            if (!isAudioSwitch) {
                binding.playerView.playAudio(video.getVideoId());
            }
            return;
        }
        // An explicit m3u8Uri skips line selection, which is how the recursive calls below play a
        // resolved address. Lines with t <= 0 keep the original HLS, t == 1 replaces its host, and
        // t == 2 fetches a signed address asynchronously and calls play again, with the original
        // HLS if that fails.
        String domain = video.getHls();
        if (CommonUtil.isEmpty(m3u8Uri)) {
            m3u8Uri = domain;
            //走线路
            if (currentLineDomain != null) {
                if (currentLineDomain.getT() <= 0) {
                    Timber.d("使用默认线路播放");
                } else {
                    if (!CommonUtil.isEmptyStr(domain)) {
                        if (currentLineDomain.getT() == 1) {
                            domain = CommonUtil.replaceDomain(domain, currentLineDomain.getD());
                            m3u8Uri = domain;
                        } else if (currentLineDomain.getT() == 2) {
                            requestDomain(video.getVideoId(), video.getCourseSectionId(), t -> {
                                if (CommonUtil.isEmptyStr(t)) {
                                    Timber.w("切换线路失败，使用默认播放");
                                    play(video, video.getHls(), isAudioSwitch);
                                } else {
                                    play(video, t, isAudioSwitch);
                                }
                            });
                            return;
                        } else {
                            Timber.e("异常情况，使用默认播放");
                        }
                    }
                }

            }
        }
        //如果有播放动画，关闭
        jiangYiAgent.closeJiangYiView();
        // The callback value is treated as "is local file" and is passed on to listenerPlayError.
        // All player listeners are attached here so that each one captures the video now playing.
        DownloadService.playVideo(binding.playerView, video.getName(), m3u8Uri, "", video.getVideoId(), value -> {
            if (progressHandler != null) {
                binding.playerView.setOnPlayedListener(isPlaying -> {
                    // When the listener reports "not playing", the player seeks to the saved
                    // progress unless it lies in the last 60 s. For a 600 s video, saved 500 seeks
                    // to 500 000 ms, while saved 550 (not below 540) starts from the beginning.
                    if (!isPlaying) {
                        //从上次的进度继续播放
                        if (progressHandler != null) {
                            int duration = video.getDuration();
                            int progress = progressHandler.getProgress(video.getVideoId());
                            if (progress < duration - 60) {
                                binding.playerView.seekTo(progress * 1000);
                            }
                        }
                        // Clears the handout section marker so the next handout open reloads the
                        // page.
                        jyCurrentPointItemId = -1;
                    }
                    if (progressHandler != null) {
                        // Trial sections report under the video's own course id.
                        if (from == FROM_SHOP_TRIAL) {
                            progressHandler.play(video.getVideoId(), DataUtil.castInt(video.getCourseId()));
                        } else {
                            progressHandler.play(video.getVideoId());
                        }
                    }
                    //如果有字幕，就播放对应的字幕
                    try {
                        if (CommonUtil.isNotEmptyStr(video.getSubtitle())) {
                            videoSubTitleAgent.setVideoSubtitle(video.getSubtitle(), "video", video.getVideoId());
                        } else {
                            videoSubTitleAgent.closeSubtitle();
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    //通知显示视频讲义页面
                    binding.playerView.showJiangYi(currentVideoDetail == null || currentVideoDetail.getPoints() == null
                            || currentVideoDetail.getPoints().isEmpty() ? 0 : 1);
                    // The handout button opens jiangYiAgent's full-screen web view and loads the
                    // current section's full-screen handout page.
                    binding.playerView.setOnJiangYiClickListener((v) -> {
                        SensorsSdk.trackClick("讲义", "讲义", getPageTrackData(), getTrackClickExtra());
                        jiangYiAgent.btnClick(v, () -> {
                        }, core -> {
                            try {
                                if (currentVideo != null) {
                                    jyCurrentPointItemId = -1;
                                    switchPoint(core, currentVideo.getCourseSectionId(), "/public/wxpub/page/jy_app_full.html");
                                }
                            } catch (Exception ignored) {

                            }
                        });
                    });

                });
            }
            //投屏按钮
            binding.playerView.setOnTvThrowStateListener(new VideoPlayActivity$22(this, video));
            //投屏状态监听
            binding.playerView.setOnTvThrowStateListener(new IOnTvThrowStateListener() {
                @Override
                public void tvThrowState(boolean isStart) {
                }

                @Override
                public void tvIsPause() {
                    if (progressHandler != null) {
                        progressHandler.setVideoIsPlay(false);
                    }
                }

                @Override
                public void tvIsPlay() {
                    if (progressHandler != null) {
                        progressHandler.setVideoIsPlay(true);
                    }
                }

                @Override
                public void currentPosition(int pos) {
                    if (progressHandler != null) {
                        progressHandler.throwPlayTime(pos);
                    }
                }

                @Override
                public void totalDuration(int duration) {
                }
            });
            //提示要自动播放下一个
            binding.playerView.setOnAutoGoOnPlayListener(() -> {
                if (videoShowRep.getVideos() == null) {
                    return false;
                }
                int index = videoShowRep.getVideos().indexOf(video);
                if (!ListUtil.isCheckOver(videoShowRep.getVideos(), index + 1)) {
                    switchVideo(videoShowRep.getVideos().get(index + 1), null);
                    return true;
                } else {
                    return false;
                }
            });
            //音频切换视频
            binding.playerView.setOnAudioSwitchListener(videoId -> {
                if (currentVideo == null || currentVideo.getVideoId() == videoId) {
                    return;
                }
                int index = ListUtil.findFirstIndex(videoShowRep.getVideos(), i -> {
                    return i.getVideoId() == videoId;
                });
                if (ListUtil.isCheckOver(videoShowRep.getVideos(), index)) {
                    return;
                }
                switchVideo(videoShowRep.getVideos().get(index), null, false, true);
            });

            listenerPlayError(video, value);
            // Choosing a line in the player menu stores it statically and replays this video
            // through the new line.
            binding.playerView.setOnLineClickListener((item, position) -> {
                if (item instanceof CourseDomain) {
                    currentLineDomain = ((CourseDomain) item);
                    binding.playerView.updateLineDomains(currentLineDomain);
                    //切换线路
                    play(video, null, isAudioSwitch);
                }
            });

            jYlastProgress = 0;
            jYNextProgress = 0;
            // Positions arrive in milliseconds and are passed to the handout sync as whole
            // seconds.
            binding.playerView.setOnProgressChangeListener(new VideoChangeListener() {
                @Override
                public void currentPosition(int time) {
                    videoProgressToWeb(time / 1000, false);
                }

                @Override
                public void totalDuration(int max) {

                }
            });
        });


        trackWatchVideo();
        // is_try is 1 for both shop entry modes.
        SensorsSdk.track("view_video", new MapBuilder().
                put("video_id", video.getVideoId()).
                put("course_id", DataUtil.getIntValue(() -> courseId)).
                put("class_id", DataUtil.getIntValue(() -> DataUtil.castInt(extraMap.get("classId")))).
                put("teacher_id", Math.max(teacherId, 0)).
                put("attach", new MapBuilder().
                        put("page_id", DataUtil.getIntValue(() -> getPageTrackData().pageCode)).
                        put("year", DataUtil.castInt(year)).
                        put("catalog", DataUtil.getStrValue(() -> currentVideoDetail == null ? "" : currentVideoDetail.getTitle())).
                        put("is_try", (from == FROM_SHOP || from == FROM_SHOP_TRIAL) ? 1 : 0).get()).
                get());

    }

    //请求线路
    public void requestDomain(int videoId, int courseSectionId, Consumer<String> done) {
        int index = ListUtil.findFirstIndex(domains, it -> {
            return currentLineDomain.equals(it);
        });
        String key = String.format("%s_%s", index, videoId);
        //检测本地是否有缓存（多做一个线路判断，防止手动切路后，播放的还是原来的线路）
        VidLineEntity vidLineEntity = vidLineMap.get(key);
        //本地缓存30分钟内有效
        if (vidLineEntity != null && TimeUtil.getTimestamp() - vidLineEntity.time < 30 * 60 && !CommonUtil.isEmptyStr(vidLineEntity.hls)) {
            if (done != null) {
                done.accept(vidLineEntity.hls);
            }
            return;
        }
        String timeStamp = String.valueOf(TimeUtil.getTimestamp());
        String sign = CommonUtil.md5(timeStamp + videoShowRep.getId() + videoId);
        VideoHlsReq req = new VideoHlsReq();
        req.setCourseId(DataUtil.castString(courseId));
        if (from == FROM_SHOP_TRIAL) {
            if (currentVideo != null) {
                req.setCourseId(currentVideo.getCourseId());
                sign = CommonUtil.md5(timeStamp + currentVideo.getCourseId() + videoId);
            }
        }
        if (currentVideo != null) {
            req.setCourseSectionId(DataUtil.castString(currentVideo.getCourseSectionId()));
        }
        req.setVideoId(String.valueOf(videoId));
        //用户选择好的线路id
        req.setLineId(index + 1);

        showLoading();
        App.getRetrofit(HttpCommonApi.class).getVideoHls(timeStamp, sign, req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<VideoHlsRep>() {
                    @Override
                    public void onNext(VideoHlsRep response) {
                        dismissLoading();
                        try {
                            // The token is Base64-decoded twice to get the HLS address. Any
                            // failure, like a request error, calls done with "" so play falls back
                            // to the original address.
                            byte[] binary = response.getToken().getBytes("UTF-8");
                            String json = new String(Base64.decode(binary, Base64.DEFAULT));

                            String hls = new String(Base64.decode(json.getBytes("UTF-8"), Base64.DEFAULT));
                            vidLineMap.put(key, new VidLineEntity(hls));
                            if (done != null) {
                                done.accept(hls);
                            }

                        } catch (Exception e) {
                            Timber.w("解密hls失败，使用默认播放");
                            if (done != null) {
                                done.accept("");
                            }

                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                        Timber.w("获取hls失败，使用默认播放");
                        if (done != null) {
                            done.accept("");
                        }

                    }
                });
    }

    /**
     * 播放视频出现异常，执行后续操作
     *
     * @param video 视频id和课本id
     * @param isLocal 是否播放的本地视频
     */
    private void listenerPlayError(VideoShowRep.Video video, boolean isLocal) {
        // Earlier listeners are removed so that only the current video's handler reacts. A local
        // file error offers deletion from the offline DB; "play online" also deletes it and
        // replays with line selection.
        binding.playerView.removeAllOnErrorListener();
        binding.playerView.addOnErrorListener((errorCode, error) -> {
            if (progressHandler != null) {
                progressHandler.stop();
            }
            DialogInterface.OnClickListener delOnClick = (dialogInterface, i) -> {
                VideoOfflineActivity.delVideoFromDB(video.getVideoId());
            };
            if (isLocal) {
                if (binding.playerView.isFull()) {
                    binding.playerView.exitFull();
                }
                //删除视频
                new MyAlertDialog(this).
                        setMessage("亲，本地视频播放出错，请删除后重新下载。")
                        .setPositiveButton("删除视频", delOnClick)
                        .setCancelButton("在线播放", (dialogInterface, i) -> {
                            delOnClick.onClick(dialogInterface, i);
                            play(video, null, false);
                        }).show();
            } else {
                handlePlayError(errorCode, video);
            }
        });
    }

    private void handlePlayError(int errorCode, VideoShowRep.Video video) {
        // Checks run in this order: no network, then HTTP 403, whose reload re-runs initQuery for
        // fresh addresses, then the line-switch offer, which appears only when there are at least
        // two lines.
        if (video == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            binding.playerView.setErrorMsg("网络异常，建议更换或者检查您的网络环境。", false, true, false);
            return;
        }
        if (errorCode == ErrorCode.ERROR_NETWORK_HTTP_403.getValue()) {
            binding.playerView.setErrorMsg("视频播放失败，请重试", true, false, true);
            binding.playerView.setOnReLoadClickListener(new VoidCallback() {
                @Override
                public void done() {
                    initQuery(true);
                }
            });
            return;
        }

        Timber.w("在线视频播放失败 %s", video.getVideoId());

        //线路大于等于2才提示切换线路
        if (domains != null && domains.size() >= 2) {

            // Identity comparison with index 0 tells whether the default line is the one failing;
            // on another line the advice depends on whether the device is on Wi-Fi.
            if (domains.get(0) == currentLineDomain) {
                //当前已经是默认线路了
                binding.playerView.setErrorMsg("视频播放异常，建议切换线路后重试。", true, false, false);
            } else {
                //当前线路有问题 提示用户切换到备用线路重试一次
                if (NetworkUtils.isWifiConnected()) {
                    //显示重启路由器
                    binding.playerView.setErrorMsg("当前网络不佳，请尝试\n方法1：建议您重启路由器重试\n方法2：切换到数据流量或其它WiFi后重试", true, true, false);
                } else {
                    //使用流量或者其他wifi重试
                    binding.playerView.setErrorMsg("当前网络不佳，建议使用WIFI观看。", true, true, false);
                }
            }

            binding.playerView.setOnLineScreenClickListener(new VoidCallback() {
                @Override
                public void done() {
                    switchNextLine(video, true);
                }
            });

        }
    }

    private void switchNextLine(VideoShowRep.Video video, boolean isPlay) {
        // Moves to the next line cyclically: with 3 lines, index 2 wraps to 0, and a selection
        // missing from the list (index -1) goes to 0.
        if (domains == null || domains.size() < 1) {
            return;
        }
        int index = domains.indexOf(currentLineDomain);
        currentLineDomain = this.domains.get((index + 1) % domains.size());
        binding.playerView.updateLineDomains(currentLineDomain);
        if (isPlay) {
            this.play(video, null, false);
        }
    }

    @Override
    public BaseViewModel<VideoPlayActivity> bindViewModel(ActivityVideoPlayBinding viewBinding) {
        // The page has no view model; requests are made directly from the activity.
        return null;
    }

    @Override
    public boolean getIsShowRemindPopup() {
        return false;
    }

    public RecyclerVIewScrollAnim scrollAnim;
    /**
     * Section id whose handout the web view currently shows; -1 forces the next switchPoint to
     * load again.
     */
    public int jyCurrentPointItemId = -1;

    /**
     * An unloaded web view gets the full URL with the section's ids as query parameters
     * (product-based in trial mode); a loaded one receives the same values through jyVideoSwitch.
     * Repeating the current id does nothing.
     */
    public void switchPoint(WebViewCore webViewCore, int itemId, String path) {
        if (webViewCore == null) {
            return;
        }
        if (jyCurrentPointItemId == itemId) {
            return;
        }
        jyCurrentPointItemId = itemId;
        //网页还未加载时直接打开地址，否则通知网页切换
        if (CommonUtil.isEmptyStr(webViewCore.getUrl())) {
            String url = "";
            if (from == FROM_SHOP_TRIAL) {
                url = String.format("%s?productId=%s&subjectId=%s&professionId=%s&sectionId=%s&teacherId=%s",
                        CommonUtil.getUrlByPath(path),
                        productId, subjectId, DataUtil.getIntValue(() -> videoShowRep.getProfessionId()), itemId, teacherId);
            } else {
                url = String.format("%s?courseId=%s&sectionId=%s&teacherId=%s&year=%s&subjectId=%s&professionId=%s",
                        CommonUtil.getUrlByPath(path),
                        courseId, itemId, teacherId, year, DataUtil.getIntValue(() -> videoShowRep.getSubjectId()), DataUtil.getIntValue(() -> videoShowRep.getProfessionId()));
            }
            webViewCore.go(url);
        } else {
            if (from == FROM_SHOP_TRIAL) {
                webViewCore.jyVideoSwitch(new MapBuilder<>().
                        put("productId", productId).
                        put("subjectId", subjectId).
                        put("professionId", DataUtil.getIntValue(() -> videoShowRep.getProfessionId())).
                        put("sectionId", itemId).
                        put("teacherId", teacherId));
            } else {
                webViewCore.jyVideoSwitch(new MapBuilder<>().
                        put("courseId", courseId).
                        put("sectionId", itemId).
                        put("teacherId", teacherId).
                        put("year", year).
                        put("subjectId", DataUtil.getIntValue(() -> videoShowRep.getSubjectId())).
                        put("professionId", DataUtil.getIntValue(() -> videoShowRep.getProfessionId())));
            }
        }
    }

    /**
     * 在activity回调前打开了一个新的activity
     * 需要确定有活动在继续中
     */
    public void liveActivity(VoidCallback call) {
        try {
            isLiveActivity = true;
            if (call != null) {
                call.done();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Share button offering WeChat chat and moments, both through shareWeiXin.
     */
    private void buildShareBtn() {
        //显示分享按钮
        ItemShopDetailBottomButtonBinding buttonBinding = createBottom("分享视频", R.drawable.shape_bottom_btn_orange_1, 100, 14);
        binding.layoutBottomRight.addView(buttonBinding.getRoot());
        buttonBinding.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {

                SharePopupWindow sharePopupWindow = new SharePopupWindow(VideoPlayActivity.this);
                sharePopupWindow.show();
                sharePopupWindow.getWeixin().setOnClickListener(view1 -> {
                    shareWeiXin(SendMessageToWX.Req.WXSceneSession, sharePopupWindow);
                });
                sharePopupWindow.getWeixinPyq().setOnClickListener(view1 -> {
                    shareWeiXin(SendMessageToWX.Req.WXSceneTimeline, sharePopupWindow);
                });
            }
        });
    }

    /**
     * From the shop the buy button just closes the page; practice courses open the practice
     * purchase dialog, and others open the product detail.
     */
    private void buildBuyBtn() {
        //显示购买按钮
        ItemShopDetailBottomButtonBinding buttonBinding = createBottom("立即购买", R.drawable.shape_bottom_btn_red, 100, 14);
        binding.layoutBottomRight.addView(buttonBinding.getRoot());

        buttonBinding.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("立即购买",
                        DataUtil.getValue(() -> videoShowRep.getProductId()),
                        getTrackClickExtra());
                //从商城进来点击立即购买，直接关闭页面
                if (from == FROM_SHOP || from == FROM_SHOP_TRIAL) {
                    finish();
                    return;
                }

                //把试草功能单独处理
                if (TextUtils.equals(videoShowRep.getIndustryIsPractice(), "1")) {
                    showBuyShicaoDialog();
                } else {
                    liveActivity(() -> {
                        Routerfit.register(RouterApi.class).launchShopDetail1Activity(videoShowRep.getProductId());
                    });

                }

            }
        });
    }

    /**
     * Inflates a bottom button sized in dp from width and size without attaching it; callers add
     * it to layoutBottomRight.
     */
    private ItemShopDetailBottomButtonBinding createBottom(String text, int res, int width, int size) {
        ItemShopDetailBottomButtonBinding buttonBinding = DataBindingUtil.inflate(LayoutInflater.from(VideoPlayActivity.this), R.layout.item_shop_detail_bottom_button, binding.layoutBottomRight, false);
        buttonBinding.text.setBackgroundResource(res);
        buttonBinding.text.setText(DataUtil.castString(text));
        buttonBinding.text.setWidth(ScreenUtils.dip2px(width));
        buttonBinding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return buttonBinding;
    }

    /**
     * Shares a web page link built from the API host and the course, section, year and teacher
     * ids. The title falls back to the course name, the description is the section name, and the
     * thumbnail is the profession icon. The send goes through liveActivity so playback pauses when
     * the other app opens.
     */
    private void shareWeiXin(int scene, SharePopupWindow weixinShare) {
        if (currentVideoDetail == null) {
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        webpageObject.webpageUrl = String.format("%s/public/wxpub/page/zl_course/play.html?course_id=%s&course_section_id=%s&year=%s&teacher_id=%s&type=share"
                , CommonConstant.HOST_API, courseId, currentVideo.getCourseSectionId(), year, teacherId);
        String title = DataUtil.castString(currentVideoDetail.getTitle());
        msg.title = title.isEmpty() ? DataUtil.castString(videoShowRep.getCourseName()) : title;
        msg.description = DataUtil.castString(currentVideoDetail.getSectionName());

        //小图标
        msg.thumbData = CommonUtil.Bitmap2Bytes(CommonUtil.drawableToBitmap(getResources().getDrawable(ProfessionUtils.getResIconByProfessionId(videoShowRep.getProfessionId()))), 30);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "video_wx";
        req.message = msg;
        req.scene = scene;

        liveActivity(() -> {
            api.sendReq(req);
        });

        weixinShare.dismiss();
    }

    /**
     * Needs progressHandler for the current playback time. The video is paused while the popup is
     * open and resumed when it closes if still paused; a successful comment closes the popup and
     * updates the video's comment count.
     */
    public void showCommentPopup() {
        if(progressHandler == null){
            return;
        }
        VideoPlayCommentPopup.Data data = new VideoPlayCommentPopup.Data();
        data.courseId = courseId;
        if (from == FROM_SHOP_TRIAL) {
            if (currentVideo != null) {
                data.courseId = DataUtil.castInt(currentVideo.getCourseId());
            }
        }
        data.videoId = currentVideo.getVideoId();
        data.videoTime = progressHandler.getProgress(data.videoId);
        data.teacherId = DataUtil.castString(teacherId);
        data.sectionId = DataUtil.castString(currentVideo.getCourseSectionId());
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", data);
        VideoPlayCommentPopup popup = new VideoPlayCommentPopup();
        popup.setArguments(arguments);
        popup.show(getSupportFragmentManager(), "");
        binding.playerView.pause();
        popup.setDestroyCallback(() -> {
            if (binding.playerView.isPaused()) {
                binding.playerView.start();
            }
        });
        popup.setCommentSuccessCallback(data1 -> {
            popup.dismiss();
            progressHandler.setVideoCommentCount(data.videoId);
        });
    }

    /**
     * One MediaItem per video, in list order, for the audio service; an empty list when nothing is
     * loaded.
     */
    private ArrayList<MediaPlayerService.MediaItem> buildAudioData() {
        ArrayList<MediaPlayerService.MediaItem> dataList = new ArrayList<>();
        if (videoShowRep == null) {
            return dataList;
        }
        if (videoShowRep.getVideos() == null) {
            return dataList;
        }
        for (VideoShowRep.Video video : videoShowRep.getVideos()) {
            MediaPlayerService.MediaItem mediaItem = new MediaPlayerService.MediaItem();
            mediaItem.videoId = video.getVideoId();
            mediaItem.title = video.getName();
            dataList.add(mediaItem);
        }
        return dataList;
    }

    @Override
    public void takeSuccess(TResult result) {
        if (notePopup != null && notePopup.isShow()) {
            File file = new File(result.getImage().getCompressPath());
            uploadImage(file);
        } else {
            GlobalInit.getAppVM().takePhotoResult.postValue(result);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public void uploadImage(File file) {
        // Uploads the compressed image and inserts the returned URL into the note popup; a failure
        // only shows a toast.
        showLoading("上传中");
        RxUploadUtil.uploadFile("/wxpub/solution/upload_img",
                new UploadParam("images", file),
                new UploadParam("from", "app"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver<HttpResult<UploadImageResultEntity>>() {
                    @Override
                    public void _onError(Throwable e) {
                        dismissLoading();
                        T.show("图片加载失败，请重新操作");
                    }

                    @Override
                    public void _onNext(HttpResult<UploadImageResultEntity> result) {
                        dismissLoading();
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        videoAddNotePopup.insertPhoto(result.getData().getUrl());
                    }


                    @Override
                    public void _onProgress(Integer progress) {
                        super._onProgress(progress);
                    }
                });
    }


    /**
     * 获取 TakePhoto实例
     *
     * @return TakePhoto实例
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));

        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private TakePhoto takePhoto;


    /**
     * 压缩配置
     */
    private void compressConfig(TakePhoto takePhoto) {
        // Caps compressed images at 1024 × 300 bytes without keeping the raw file.
        LubanOptions option = new LubanOptions.Builder().setMaxSize(1024 * 300).create();
        CompressConfig.ofLuban(option).
                enableReserveRaw(false);
        takePhoto.onEnableCompress(CompressConfig.ofLuban(option), false);
    }

    /**
     * 从相机获取
     */
    public void takePhotoFromCamera() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCapture(imageUri);
    }


    /**
     * 从图库获取
     */
    public void takePhotoFromGallery() {
        takePhoto.onPickFromGallery();
    }

    /**
     * Three buttons: rewind, play or pause by the current state, and forward. Before API 26 the
     * list is empty.
     */
    private ArrayList<RemoteAction> getPipRemoteAction(boolean isPlaying) {
        ArrayList<RemoteAction> remoteActions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent lastIntent = new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_LAST);
            PendingIntent lastPendingIntent = PendingIntent.getBroadcast(this, REQUEST_TYPE_NEXT, lastIntent, 0);
            final RemoteAction lastAction = new RemoteAction(Icon.createWithResource(this, R.mipmap.icon_pip_kuaitui), "", "", lastPendingIntent);
            remoteActions.add(lastAction);
            Intent playIntent = isPlaying ? new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_PAUSE)
                    : new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_PLAY);
            PendingIntent playPendingIntent = PendingIntent.getBroadcast(this, isPlaying ? REQUEST_TYPE_PAUSE : REQUEST_TYPE_PLAY, playIntent, 0);
            final RemoteAction playAction = new RemoteAction(Icon.createWithResource(this, isPlaying ? R.mipmap.icon_pip_zanting : R.mipmap.icon_pip_play), "", "", playPendingIntent);
            remoteActions.add(playAction);
            Intent nextIntent = new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_NEXT);
            PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, REQUEST_TYPE_LAST, nextIntent, 0);
            final RemoteAction nextAction = new RemoteAction(Icon.createWithResource(this, R.mipmap.icon_pip_kuaijin), "", "", nextPendingIntent);
            remoteActions.add(nextAction);
        }
        return remoteActions;
    }

    public void queryShareCard() {
        // Only for course entry, and not once the card has been marked as shown today. With a
        // rating available the response also caches the rating config used by finish(). Only
        // status 1 keeps the card; error 1006 marks today as done.
        if (from != FROM_COURSE) {
            return;
        }
        if (ShareCardUtil.todayShowCardedForVideo) {
            return;
        }
        if (ScorePopupUtils.isScoreGet()) {
            App.getRetrofit(HttpCommonApi.class).getUserStudyCardInfo(1, 1).compose(RxUtils.httpResponseTransformer()).as(RxUtils.autoDisposeConverter(this)).subscribe(new CommonObserver<UserShareCardRep>() {
                @Override
                public void onNext(UserShareCardRep userShareCardRep) {
                    if (userShareCardRep == null) {
                        return;
                    }
                    if (userShareCardRep.getCommentConfig() != null) {
                        CacheDiskUtils.getInstance().put("KEY_CACHE_USER_SCORE_ALERTDATA", GsonUtil.get().toJson(userShareCardRep.getCommentConfig()));
                    }
                    int status = DataUtil.castInt(userShareCardRep.getStatus());
                    if (status != 1) {
                        Timber.d("不展示弹窗 status:%s", status);
                        return;
                    }
                    shareCardRep = userShareCardRep;
                }

                @Override
                protected void onError(ApiException e) {
                    if (e.code == 1006) {
                        ShareCardUtil.todayShowCardedForVideo = true;
                    }
                }
            });
        } else {
            App.getRetrofit(HttpCommonApi.class).getUserStudyCardInfo(1).compose(RxUtils.httpResponseTransformer()).as(RxUtils.autoDisposeConverter(this)).subscribe(new CommonObserver<UserShareCardRep>() {
                @Override
                public void onNext(UserShareCardRep userShareCardRep) {
                    if (userShareCardRep == null) {
                        return;
                    }

                    int status = DataUtil.castInt(userShareCardRep.getStatus());
                    if (status != 1) {
                        Timber.d("不展示弹窗 status:%s", status);
                        return;
                    }
                    shareCardRep = userShareCardRep;
                }

                @Override
                protected void onError(ApiException e) {
                    if (e.code == 1006) {
                        ShareCardUtil.todayShowCardedForVideo = true;
                    }
                }
            });
        }

    }

    public boolean handleShareCard() {
        // Shows at most one card, checked in order: course card, then total course time, then
        // today's time. Play time is in seconds and card durations are in hours; for the course
        // card, "5" plus 7 200 s becomes "7".
        if (progressHandler == null) {
            return false;
        }
        if (shareCardRep == null) {
            return false;
        }
        if (isShowShareCard) {
            return false;
        }
        long time = progressHandler.getAllPlayTimeTotal();
        //如果有多个，只展示一个
        if (shareCardRep.getCourse() != null) {
            int originTime = DataUtil.castInt(shareCardRep.getCourse().getCourseDuration());
            shareCardRep.getCourse().setCourseDuration(DataUtil.castString(originTime + time / 3600));
            isShowShareCard = true;
            ShareCardPopup.Data data = new ShareCardPopup.Data();
            data.isWeb = shareCardRep.getIsWeb();
            data.bean = shareCardRep.getCourse();
            ShareCardUtil.showPopup(VideoPlayActivity.this, data);
            return true;
        }
        if (shareCardRep.getStudyInfo() == null) {
            return false;
        }
        // For example, a duration of "10" is 36 000 s; 1 800 s played plus a course total of 35
        // 000 is 36 800, so the card shows "10" (36 800 / 3 600).
        if (shareCardRep.getMayCourse() != null) {
            int originTime = DataUtil.castInt(shareCardRep.getMayCourse().getCourseDuration()) * 3600;
            long 本课程累计时长 = time + DataUtil.castInt(shareCardRep.getStudyInfo().getCourseTotal());
            if (本课程累计时长 > originTime) {
                shareCardRep.getMayCourse().setCourseDuration(DataUtil.castString(本课程累计时长 / 3600));
                isShowShareCard = true;
                ShareCardPopup.Data data = new ShareCardPopup.Data();
                data.isWeb = shareCardRep.getIsWeb();
                data.bean = shareCardRep.getMayCourse();
                ShareCardUtil.showPopup(VideoPlayActivity.this, data);
                return true;
            }
        }
        if (shareCardRep.getMayDayCourse() != null) {
            int originTime = DataUtil.castInt(shareCardRep.getMayDayCourse().getCourseDuration()) * 3600;
            long 本日累计时长 = time + DataUtil.castInt(shareCardRep.getStudyInfo().getDayCourseTotal());
            if (本日累计时长 > originTime) {
                shareCardRep.getMayDayCourse().setCourseDuration(DataUtil.castString(本日累计时长 / 3600));
                isShowShareCard = true;
                ShareCardPopup.Data data = new ShareCardPopup.Data();
                data.isWeb = shareCardRep.getIsWeb();
                data.bean = shareCardRep.getMayDayCourse();
                ShareCardUtil.showPopup(VideoPlayActivity.this, data);
                return true;
            }
        }
        return false;

    }

    /**
     * 视频播放-观看完成事件
     *
     * @param videoId
     */
    public void trackWatchVideo(int videoId) {
        if (progressHandler == null) {
            return;
        }
        //没有学习记录的，就不报事件了
        if (progressHandler.getCurrentPlayTimeTotal() <= 0) {
            return;
        }
        int videoTime = progressHandler.getProgress(videoId);
        if (videoTime == 0) {
            return;
        }
        try {
            String traceId = String.valueOf(videoId);
            SensorsSdk.trackLong(VideoPlayActivity.this, traceId, "watch_video", new MapBuilder().
                    put("video_id", videoId).
                    put("course_id", DataUtil.getIntValue(() -> courseId)).
                    put("class_id", DataUtil.getIntValue(() -> DataUtil.castInt(extraMap.get("classId")))).
                    put("teacher_id", Math.max(teacherId, 0)).
                    put("attach", new MapBuilder().
                            put("progress", new MapBuilder().
                                    put("s", DataUtil.getIntValue(() -> videoTime)).
                                    put("t", DataUtil.getIntValue(() -> progressHandler.getCurrentPlayTimeTotal())).
                                    get()).
                            put("page_id", DataUtil.getIntValue(() -> getPageTrackData().pageCode)).
                            put("begin_time", DataUtil.getIntValue(() -> progressHandler.getStartTime())).
                            put("catalog", DataUtil.getStrValue(() -> currentVideoDetail.getTitle())).
                            put("is_try", (from == FROM_SHOP || from == FROM_SHOP_TRIAL) ? 1 : 0).get()).
                    get());
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    private void trackStudy() {
    }

    /**
     * Common click properties; each lookup is wrapped so a missing value does not throw.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyName, String keyContent) {
        return new MapBuilder<String, Object>().
                put("subject", "视频播放").
                put("product_major", DataUtil.getStrValue(() -> videoShowRep.getProfessionName())).
                put("product_subject", DataUtil.getStrValue(() -> videoShowRep.getSubjectName())).
                put("teacher", DataUtil.getStrValue(() -> videoShowRep.getTeacherName())).
                put("year", DataUtil.getStrValue(() -> year)).
                put("class", DataUtil.getStrValue(() -> extraMap.get("className"))).
                put("video_name", DataUtil.getStrValue(() -> currentVideoDetail.getSectionName())).
                put("key_name", keyName).put("key_content", keyContent);
    }

    public MapBuilder<String, Object> getDefaultKeyClick(String keyName) {
        return getDefaultKeyClick(keyName, keyName);
    }

    /**
     * 埋点点击事件的公共属性
     */
    public HashMap<String, Object> getTrackClickExtra() {
        return new MapBuilder<String, Object>()
                .put("video_id", DataUtil.getIntValue(() -> currentVideo.getVideoId()))
                .put("course_id", courseId)
                .getHashMap();
    }

    public int currentScrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * 滚动到网页的指定位置
     *
     * @param t
     */
    public void scrollTo(int t) {
        if(currentScrollState != RecyclerView.SCROLL_STATE_IDLE){
            return;
        }
        Timber.d("滚动网页到 %s", t);

        if(layoutManager == null){
            return;
        }
        int index = ListUtil.findFirstIndex(dataList,it->{
            return it.type == 5;
        });
        if(index == -1){
            return;
        }
        layoutManager.scrollToPositionWithOffset(index,-ScreenUtils.dip2px(t));
    }


    /**
     * 视频进度换算到讲义上
     */
    public void videoProgressToWebForce() {
        //暂停时不处理
        if(!binding.playerView.isPlaying()){
            return;
        }
        videoProgressToWeb(((int) (binding.playerView.getPlayProgress() / 1000)), true);
    }

    /**
     * Finds the handout point interval containing t. With points [30, 90, 150] and t = 100 the
     * bounds become [90, 150), and later times from 100 to 149 are skipped. With t = 10 the bounds
     * are [0, 30) and nothing scrolls, because t is before the first point. Past the last point
     * the upper bound is Integer.MAX_VALUE.
     */
    public void videoProgressToWeb(int t, boolean scroll) {
        try {
            if (currentVideoDetail == null) {
                return;
            }
            ArrayList<VideoDetailRep.PointBean> points = currentVideoDetail.getPoints();
            if (points == null || points.isEmpty()) {
                return;
            }
            WebViewCore webViewCore = null;
            // Full screen uses jiangYiAgent's web view only while it is showing; otherwise the
            // inline holder's web view is used, and only after its page has finished loading.
            if (binding.playerView.isFull()) {
                if (jiangYiAgent.isShowing()) {
                    webViewCore = jiangYiAgent.getWebViewCore();
                }
            } else {
                if (adapter != null && adapter.getPointHolder() != null) {
                    webViewCore = adapter.getPointHolder().webViewCore;
                }
            }
            if (webViewCore == null || !webViewCore.isPageFinish()) {
                return;
            }


            //自由滚动，直接滚动到传递的值
            if (scroll) {
                webViewCore.jyScroll(t);
                return;
            }
            //讲义中的滚动，对时间进行过滤
            if (jYNextProgress != 0) {
                if (t >= jYlastProgress && t < jYNextProgress) {
                    return;
                }
            }

            //判断要跳到哪一个讲义点
            int lastPoint = 0;
            int nextPoint = Integer.MAX_VALUE;
            int firstPoint = 0;
            int count = 0;
            for (VideoDetailRep.PointBean point : points) {
                int itemSecond = point.getSecond();
                if (count == 0) {
                    firstPoint = itemSecond;
                }
                if (t < itemSecond) {
                    nextPoint = itemSecond;
                    break;
                }
                lastPoint = itemSecond;

                count++;
            }
            jYlastProgress = lastPoint;
            jYNextProgress = nextPoint;
            //视频时间比第一个点的时间还小，不滚动
            if (t < firstPoint) {
                return;
            }
            Timber.d("滚动定位至：%s", t);
            webViewCore.jyScroll(t);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Last time in seconds the handout asked the player to seek to; -1 until then.
     */
    int jySeekProgress = -1;

    /**
     * 点击了讲义中的播放按钮，跳转视频进度
     *
     * @param time
     */
    @Override
    public void jySeekTo(int time) {
        jySeekProgress = time;
        if (currentVideoDetail != null) {
            binding.playerView.seekTo(time * 1000);
            SensorsSdk.trackClick("播放",
                    DataUtil.getStrValue(() -> String.format("%s_%s", currentVideoDetail.getVideoId(), time)),
                    getPageTrackData(), getTrackClickExtra());
        }
    }

    @Override
    public void jyWebFirstHeight(WebViewCore webViewCore) {
        Timber.d("jyWebFirstHeight");
        videoProgressToWebForce();
        webViewCore.jyShowPlayBtn(!showNetChangeView);
    }

    private void trackWatchVideo() {
    }

    @Override
    public void jyExpand(int type, int itemId) {
        if (type == 1 || type == 2) {
            String keyName;
            if (type == 1) {
                keyName = "查看解析";
            } else {
                keyName = "收起解析";
            }
            SensorsSdk.trackClick(keyName,
                    String.format("%s_%s", keyName, itemId),
                    getPageTrackData(), getTrackClickExtra());
        }
    }

    @Override
    public void jyTeacher() {
        if (currentVideoDetail == null) {
            return;
        }
        if (currentVideoDetail.getPoints() == null || currentVideoDetail.getPoints().isEmpty()) {
            SensorsSdk.trackClick("立即联系老师",
                    "立即联系老师",
                    getPageTrackData(), getTrackClickExtra());
        } else {
            SensorsSdk.trackClick("联系老师获取完整讲义",
                    "联系老师获取完整讲义",
                    getPageTrackData(), getTrackClickExtra());
        }
    }

    /**
     * The customer service entry depends on whether the section has handout points; liveActivity
     * is set even when there is no detail and nothing opens.
     */
    public void jyLaunchKeFu() {
        liveActivity(() -> {
            if (currentVideoDetail == null) {
                return;
            }
            if (currentVideoDetail.getPoints() == null || currentVideoDetail.getPoints().isEmpty()) {
                //联系老师
                KeFuPage.launch(42, 32, -1, videoShowRep.getProfessionId(), videoShowRep.getSubjectId(),
                        new MapBuilder().put("course_id", DataUtil.castString(courseId)).get(), false);
            } else {
                //联系老师获取完整讲义
                KeFuPage.launch(90, 33, -1, videoShowRep.getProfessionId(), videoShowRep.getSubjectId(),
                        new MapBuilder().put("course_id", DataUtil.castString(courseId)).get(), false);
            }
        });
    }

    /**
     * Needs at least one product id. Free courses go to the product detail. Otherwise the dialog
     * depends on which ids exist: only productId gives the single dialog, only lessProductId the
     * VIP dialog, and both the combined dialog. An empty buy point defaults to "72", and an empty
     * home page uses the default VIP page.
     */
    public void showBuyShicaoDialog() {
        if (videoShowRep == null) {
            return;
        }
        String productId = videoShowRep.getProductId();
        String lessProductId = videoShowRep.getLessProductId();
        String searchKwd = videoShowRep.getLessProductName();
        String memproBuyedPoint = videoShowRep.getMemproBuyedPoint();
        String homePageUrl = videoShowRep.getHomePageUrl();

        if (TextUtils.isEmpty(productId) && TextUtils.isEmpty(lessProductId)) {
            // 都没有id，无法进行任何操作
            return;
        }

        if (videoShowRep.getIsFree() == 1) {
            //免费去产品详情页
            liveActivity(() -> Routerfit.register(RouterApi.class).launchShopDetail1Activity(productId));
        } else if (!TextUtils.isEmpty(productId) && TextUtils.isEmpty(lessProductId)) {
            //1. 只有productId，视频和vip都只能购买大会员
            String memproBuyedPointNew = !TextUtils.isEmpty(memproBuyedPoint) ? memproBuyedPoint : "72";
            String url = TextUtils.isEmpty(homePageUrl) ? HtmlUrl.SHICAO_VIP_HOME_PAGE_URL : CommonUtil.getUrlByPath(homePageUrl);
            new XPopup.Builder(this).
                    asCustom(new BuyShicaoSingleDialog(this
                            , new BuyShicaoData(videoShowRep.getCourseName(), productId, lessProductId, searchKwd, memproBuyedPointNew, url, videoShowRep.getLessProductColorConf())))
                    .show();
        } else if (TextUtils.isEmpty(productId) && !TextUtils.isEmpty(lessProductId)) {
            //2. 只有vip productId，视频和vip都只能购买vip
            String memproBuyedPointNew = !TextUtils.isEmpty(memproBuyedPoint) ? memproBuyedPoint : "72";
            String url = TextUtils.isEmpty(homePageUrl) ? HtmlUrl.SHICAO_VIP_HOME_PAGE_URL : CommonUtil.getUrlByPath(homePageUrl);
            new XPopup.Builder(this).
                    asCustom(new BuyShicaoVipDialog(this
                            , new BuyShicaoData(videoShowRep.getCourseName(), productId, lessProductId, searchKwd, memproBuyedPointNew, url, videoShowRep.getLessProductColorConf())))
                    .show();
        } else {
            //3. 都有产品id, 视频只能购买产品id, vip到vip详情页
            String memproBuyedPointNew = !TextUtils.isEmpty(memproBuyedPoint) ? memproBuyedPoint : "72";
            String url = TextUtils.isEmpty(homePageUrl) ? HtmlUrl.SHICAO_VIP_HOME_PAGE_URL : CommonUtil.getUrlByPath(homePageUrl);
            new XPopup.Builder(this).
                    asCustom(new BuyShicaoSingleVipDialog(this
                            , new BuyShicaoData(videoShowRep.getCourseName(), productId, lessProductId, searchKwd, memproBuyedPointNew, url, videoShowRep.getLessProductColorConf())))
                    .show();
        }


    }

}
