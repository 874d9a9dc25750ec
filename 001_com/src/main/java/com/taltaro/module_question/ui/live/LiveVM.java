/*
 * Runs a live-course screen for the bound LiveActivity. fetchDetailsData loads the course details,
 * and handlerDetailData works out purchase status and a live state from the server's clock and the
 * course times, then tells the activity which player, tabs and bottom buttons to show. Sharing
 * goes through shareWX, which fetches share text, loads a thumbnail off the main thread and sends
 * a WeChat request; some flows then report the share and either refetch or show a dialog. isAble
 * follows onResume and onPause, so delayed work that finds the screen paused is put off until the
 * next onResume. Booking a live adds a calendar event whose id is kept in key-value storage, and
 * cancelling the booking removes it; emoticon data is read from a local file or downloaded into
 * it.
 */
package com.taltaro.module_question.ui.live;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.calendar.CalendarEvent;
import com.taltaro.lib_common.calendar.CalendarsResolver;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.AttachBean;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.Download;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.lib_common.view.SharePopupWindow;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.entity.LiveEmoticonRep;
import com.taltaro.module_question.entity.LiveShare;
import com.taltaro.module_question.entity.LiveVideoDetailsEntity;
import com.taltaro.module_question.view.PopupLiveRemindNotify;
import com.taltaro.module_question.view.PopupLiveShare;
import com.taltaro.module_question.view.PopupLiveYuYue;
import com.taltaro.module_question.view.ShareTextPopupWindow;
import com.taltaro.video_player.constants.VideoPlayerSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.HttpUrl;

import timber.log.Timber;

public class LiveVM extends BaseViewModel<LiveActivity> {
    /**
     * Values of liveState. handlerDetailData picks one from current_time, begin_time, end_time and
     * play_status, and the choice decides the title, the player, the tabs and the share buttons.
     */
    public static final int LIVE_STATE_BEFORE = 0;
    public static final int LIVE_STATE_IN = 1;
    public static final int LIVE_STATE_AFTER = 2;
    /**
     * 直播未开始 显示空背景
     */
    public static final int LIVE_STATE_UNSTART = 3;
    /**
     * 直播直播可用时间已过，自动断流
     */
    public static final int LIVE_STATE_DROP = 4;

    /**
     * Latest details response, or null until the first one arrives. The bottom-button, calendar,
     * subtitle and emoticon code all check it before use.
     */
    LiveVideoDetailsEntity data;
    int liveState;
    private IWXAPI api;
    String productId;
    /**
     * Nullable copy of is_subscribe. hasSubscribe records whether it was present, so it is only
     * unboxed after that check.
     */
    Boolean isSubscribe;
    boolean hasSubscribe;
    /**
     * Whether the user may watch. It starts from free or purchased, is then overridden by the
     * share rule when sharing is enabled, and a frozen course always ends up false.
     */
    boolean isBuyed;
    String liveId;
    /**
     * Emoticon download call, kept so onDestroy can cancel it. Other requests in this class are
     * not tracked here.
     */
    private Call execute;
    /**
     * 是否支持微信分享
     */
    private boolean isSupportShare = false;
    /**
     * True between onResume and onPause. Delayed share callbacks check it, and when it is false
     * they set isShowYuyueDialog or isFetchData instead, so onResume can replay the work.
     */
    public boolean isAble = false;
    boolean isShowYuyueDialog = false;
    boolean isFetchData = false;

    public boolean isPlayBack=false;
    public ObservableField<String> hotNum = new ObservableField<>("");
    public ObservableField<String> coverUrl = new ObservableField<>();
    /**
     * Private mutable holder exposed read-only as recommendBanner. handlerDetailData posts either
     * the parsed attach data or null.
     */
    private MutableLiveData<AttachBean> _recommendBanner = new MutableLiveData<>();
    public LiveData<AttachBean> recommendBanner = _recommendBanner;
    /**
     * Created lazily by resolveBrowFile, then cleared and refilled on each parse. The same list
     * instance is handed to the consumer each time.
     */
    public CopyOnWriteArrayList<LiveEmoticonRep.Data> liveEmoticonList;
    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // shareWX sends through this api, so onCreate must run before any share is sent.
        api = WXAPIFactory.createWXAPI(activity, CommonConstant.WEIXIN_APP_ID, true);
        // 将该app注册到微信
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        isAble = true;
        // Replays work that delayed share callbacks put off while the screen was paused. Each
        // called method clears its own flag, so the work runs once.
        if (isShowYuyueDialog)
            showYuYueDialog();
        if(this.isFetchData)
            fetchDetailsData(liveId);

    }

    @Override
    public void onPause(LifecycleOwner owner) {
        super.onPause(owner);
        isAble = false;
    }
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Only the emoticon download is cancelled here.
        if(execute!=null){
            execute.cancel();
        }
    }
    /**
     * Stores liveId, which onResume and the share callbacks use to refetch, and clears isFetchData
     * so a pending replay is not repeated.
     */
    public void fetchDetailsData(String liveId){
        this.liveId = liveId;
        this.isFetchData=false;
        App.getRetrofit(QuestionApi.class).fetchLiveVideoDetails(liveId, "app", "android")
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<LiveVideoDetailsEntity>() {
                    @Override
                    public void onNext(LiveVideoDetailsEntity data) {
                        // The response can arrive after the activity has gone. handlerDetailData
                        // writes to its views, so the response is dropped when the activity is
                        // null, finishing or destroyed.
                        if (bindView == null) return;
                        if (bindView.isDestroyed()||bindView.isFinishing())
                            return;
                        if (data == null) return;
                        LiveVM.this.data = data;
                        handlerDetailData(data);
                        // Chatroom limits are copied only when positive or non-zero, so the
                        // activity keeps its own defaults otherwise. For example, a messageLimit
                        // of 0 leaves bindView.messageLimit unchanged.
                        if (data.getAuth_chatroom() != null) {
                            if (data.getAuth_chatroom().getMessageLimit() > 0)
                                bindView.messageLimit = data.getAuth_chatroom().getMessageLimit();
                            if (data.getAuth_chatroom().getPersecondMessageLimit() > 0)
                                bindView.preMessageLimit = data.getAuth_chatroom().getPersecondMessageLimit();
                            if (data.getAuth_chatroom().getIsFullReceiveMessage() != 0)
                                bindView.isFullShow = data.getAuth_chatroom().getIsFullReceiveMessage();
                            if (data.getAdmin_show_time() > 0)
                                bindView.adminMsgShowTime = data.getAdmin_show_time();
                        }
                    }
                });
    }


    /**
     * Applies one details response to the screen in a fixed order: cover and banner, then purchase
     * status, then live state and player, then tabs, then the floating button, and last the share
     * and bottom-button state. Later steps read isBuyed and liveState as set by the earlier ones.
     */
    private void handlerDetailData(LiveVideoDetailsEntity data) {
        productId = DataUtil.castString(data.getProduct_id());
        hotNum.set("  热度 " + data.getSubscribe_count());
        this.data = data;
        // The cover path is combined with the compress type and a fixed size suffix. The result is
        // bound to coverUrl.
        String imageUrl = CommonUtil.getImageUrl(data.getLive_cover_url(), data.getCompress_type(), "/cq100w80");
        coverUrl.set(imageUrl);
        Timber.i("直播的封面图：%s", CommonUtil.getImageUrl(imageUrl));
        try {
            // Any exception while parsing the attach JSON posts null, so observers clear the
            // banner instead of keeping an old one.
            AttachBean attachBean = GsonUtil.get().fromJson(data.getAttach(), AttachBean.class);
            _recommendBanner.postValue(attachBean);
        } catch (Exception e) {
            _recommendBanner.postValue(null);
        }
        // The rules apply in order, and the last matching one wins. Purchased but is_share 1 with
        // share_num 0 gives false. Not purchased but is_share 1 with share_num 2 gives true. Any
        // case with freeze_status 1 gives false.
        if (data.getIs_free() == 0 && data.getIs_purchased() == 0) {
            //没购买
            isBuyed = false;
        } else {
            //购买了或者免费
            isBuyed = true;
        }
        if (data.getIs_share() == 1) {
            //支持分享
            if (data.getShare_num() > 0) {
                //已分享
                isBuyed = true;
            } else {
                isBuyed = false;
            }
        }
        if (data.getFreeze_status() == 1) {
            //标记冻结，设置未购买
            isBuyed = false;
        }
        // Before begin_time, play_status 1 means the stream started early, so the state is IN.
        // Anything else is BEFORE, with a countdown of begin minus current; for example, begin
        // 1000 and current 400 give 600. Between begin and end, the state is IN, UNSTART for
        // play_status 0, or DROP for 2. At end_time or later, the state is AFTER, which is
        // playback.
        if (data.getCurrent_time() < data.getBegin_time()) {
            if (data.getPlay_status() == 1) {
                //直播状态 播放中
                liveState = LIVE_STATE_IN;
                bindView.setTitle("直播中");
                if (isBuyed)
                    playLive(data);
            } else {
                liveState = LIVE_STATE_BEFORE;
                bindView.setTitle("直播间");
                //直播未开始
                bindView.showTimeDown(data.getBegin_time() - data.getCurrent_time());
            }
        } else if (data.getCurrent_time() < data.getEnd_time()) {
            liveState = LIVE_STATE_IN;
            bindView.setTitle("直播中");
            if (data.getPlay_status() == 0) {
                liveState = LIVE_STATE_UNSTART;
                bindView.showLiveUnStart();
            } else if (data.getPlay_status() == 2) {
                //直播中，断流
                liveState = LIVE_STATE_DROP;
                bindView.showLiveDrop();
                bindView.showControl();
            }
            // Users who have bought the course get the live player in UNSTART and DROP states as
            // well as IN.
            if (isBuyed)
                playLive(data);
        } else {
            liveState = LIVE_STATE_AFTER;
            isPlayBack = true;
            bindView.setTitle("直播回放");
            // An empty playback URL shows the no-video view. Otherwise the source is handed to the
            // playback controller and not played straight away.
            if (TextUtils.isEmpty(data.getVideo_url())) {
                bindView.showNoPlaybackVideo();
            } else {
                bindView.setTvThrow();
                bindView.showPlayBackController(playPlayBack(data));
            }
        }
        // Three tabs with chat need all of these: chatroom auth, purchase, a time before end_time,
        // chat_status 1, and a stream that has not dropped (play_status 2 only counts once
        // begin_time is reached). Otherwise, playback with barrage info whose barrageType is below
        // 2 gets two tabs plus a chatroom, and everything else gets two tabs.
        if (data.getAuth_chatroom() != null
                && isBuyed                                //已经购买
                && data.getCurrent_time() < data.getEnd_time() //直播没有结束
                && data.getChat_status() == 1
                && (data.getCurrent_time() < data.getBegin_time() || data.getPlay_status() != 2)
        ) {
            //可以评论的时候,直播结束后有回放信息,观看回放不支持互动
            //有评论，显示商品、介绍、评论
            ArrayList<LiveEmoticonRep> live_emoticon = data.getLive_emoticon();
            boolean showBrow = live_emoticon != null && !live_emoticon.isEmpty();
            bindView.addThreeTabs(data.getProduct_binds(),
                    data.getDescription(),
                    data.getIs_desc_web(),
                    data.getIs_use_glide(),
                    data.getDetail_compress_type(),
                    data.getAuth_chatroom(),showBrow
            );
        }else
        if (liveState == LIVE_STATE_AFTER
                && data.getBarrage_info() != null
                && data.getBarrage_info().barrageType < 2) {
            //直播结束 但是有 弹幕信息，且是伪直播
            ArrayList<LiveEmoticonRep> live_emoticon = data.getLive_emoticon();
            // A sendStatus of 1 retitles the playback as live, and the same flag lets the chatroom
            // tab send messages.
            if (data.getBarrage_info().sendStatus == 1) {
                bindView.setTitle("直播中");
            }
            bindView.addTwoAndChatRoomTabs(data.getBarrage_info(),data.getProduct_binds(),
                    data.getDescription(),
                    data.getIs_desc_web(),
                    data.getIs_use_glide(),
                    data.getDetail_compress_type(),
                    data.getBarrage_info().sendStatus == 1
                            ,live_emoticon!=null&&!live_emoticon.isEmpty()
            );
        }else {
            //无评论，显示商品和介绍
            bindView.addTwoTabs(data.getProduct_binds(),
                    data.getDescription(),
                    data.getIs_desc_web(),
                    data.getIs_use_glide(),
                    data.getDetail_compress_type()
            );
        }
        //悬浮窗按钮
        if (data.getIs_show() == 1) {
            bindView.showXuanfu(data);
        } else {
            bindView.hideXuanfu();
        }

        // This branch covers every state except AFTER, so playback always falls to the else
        // branch, which handles the buy and subscribe buttons.
        if (data.getIs_share() == 1
                &&
                (liveState == LIVE_STATE_IN || liveState == LIVE_STATE_BEFORE||liveState==LIVE_STATE_UNSTART||liveState==LIVE_STATE_DROP)
        ) {
            //支持分享，且不是直播回放
            if (data.getShare_num() > 0) {
                //已经转发过了
                if(liveState != LIVE_STATE_IN&&liveState != LIVE_STATE_DROP){
                    bindView.showRemind();
                }else {
                    bindView.showBtnRightText();
                    bindView.buyedCourse();
                }
            } else {
                bindView.showShareBtn();
                // Not yet shared while live: a popup that cannot be cancelled leads into WeChat
                // sharing. Its handler reloads, so after the share is marked the details are
                // fetched again and isBuyed becomes true.
                if(liveState == LIVE_STATE_IN){
                    PopupLiveShare liveShare = new PopupLiveShare();
                    liveShare.setCancelable(false);
                    liveShare.show(bindView.getSupportFragmentManager(),"");
                    liveShare.setOkListener(()->{
                        Consumer<Boolean> shareResultHandle = getShareResultHandle(true);
                        SharePopupWindow pop = new SharePopupWindow(activity);
                        pop.show();
                        pop.getWeixin().setOnClickListener(v-> shareWX(0,pop,shareResultHandle));
                        pop.getWeixinPyq().setOnClickListener(v->shareWX(1,pop,shareResultHandle));
                    });
                }

            }
            // While live, a buyer's controls are hidden, and the share icon follows has_share.
            // shareLive only acts when isSupportShare is true.
            if (isBuyed &&  liveState ==LIVE_STATE_IN) {
                bindView.hideControl();
                if (data.getHas_share() == 1) {
                    isSupportShare = true;
                    bindView.share.setVisibility(View.VISIBLE);
                } else {
                    isSupportShare = false;
                    bindView.share.setVisibility(View.GONE);
                }
            }
        } else {
            bindView.showBtnRightText();
            if (data.getHas_share() == 1) {
                isSupportShare = true;
                bindView.share.setVisibility(View.VISIBLE);
            } else {
                isSupportShare = false;
                bindView.share.setVisibility(View.GONE);
            }
            // is_subscribe is null for courses that cannot be booked. hasSubscribe then leads the
            // bottom button to the plain bought state.
            hasSubscribe = data.getIs_subscribe() != null;
            isSubscribe = data.getIs_subscribe();
            if (isBuyed) {
                if (liveState == LIVE_STATE_BEFORE) {
                    // The && short-circuit keeps the null Boolean from being unboxed.
                    if (hasSubscribe && isSubscribe) {
                        bindView.subscribeSuccess(false);
                    } else {
                        if (hasSubscribe)
                            bindView.unSubscribeSuccess();
                        else bindView.buyedCourse();
                    }
                } else {
                    bindView.buyedCourse();
                }
            } else if (data.getFreeze_status() == 1) {
                //冻结课程
                bindView.freezeCourse();
            } else {
                bindView.noBuyedCourse();
            }
            if (isBuyed) {
                //已购买进行控制器的隐藏
                if(liveState == LIVE_STATE_IN)
                bindView.hideControl();
            } else {
                // Non-buyers get the purchase prompt. The freeze status is passed along so the
                // prompt can match it.
                bindView.showPleaseBuy(data.getProduct_id(),
                        data.getCourse_name(),
                        data.getFreeze_status()
                );
            }
        }
    }

    /**
     * Starts the live stream in the activity's player. It also starts progress reporting for this
     * liveId and records the time watching began.
     */
    private void playLive(LiveVideoDetailsEntity data) {
        bindView.liveVideo.init(activity, true);
        boolean showPip1 = data.getIs_picture_play() == 1;
        // SDK_INT above 29 means API 30 (Android 11) or later. A flag of 0 turns
        // picture-in-picture off there even when is_picture_play is 1.
        if (data.getIs_picture_play_android11() == 0 && Build.VERSION.SDK_INT > 29) {
            //安卓11及以上不支持
            showPip1 = false;
        }
        bindView.liveVideo.setShowPip(showPip1, true);
        bindView.liveVideo.hideTimeAndSeekBar();
        VideoPlayerSource source = new VideoPlayerSource();
        source.url = data.getVideo_url();
        source.title = data.getVideo_name();
        bindView.liveVideo.play(source, (context1, permissions, cancelBlock) ->
                NoPermissionDialog.show(context1,
                        "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。",
                        permissions,
                        cancelBlock
                ));
        bindView.progressHandler.play(DataUtil.castInt(bindView.liveId));
        bindView.progressHandler.setVideoType(1);//1直播
        bindView.watchLiveVideoStartTime = TimeUtil.getTimestamp();
    }

    /**
     * Prepares, but does not start, the playback player. It binds the subtitle agent to it and
     * returns the source that handlerDetailData passes to showPlayBackController.
     */
    private VideoPlayerSource playPlayBack(LiveVideoDetailsEntity data) {
        bindView.liveVideo.init(activity);
        boolean showPIP = data.getIs_picture_play() == 1;
        if (data.getIs_picture_play_android11() == 0 && Build.VERSION.SDK_INT > 29) {
            //安卓11及以上不支持
            showPIP = false;
        }
        bindView.liveVideo.setShowPip(false, true);
        bindView.videoSubTitleAgent.bind(bindView, bindView.liveVideo);
        VideoPlayerSource source = new VideoPlayerSource();
        source.url = data.getVideo_url();
        source.title = data.getVideo_name();
        return source;
    }

    /**
     * Builds the callback that shareWX calls with the result of api.sendReq. Only a true result
     * reports the share (type "4" for this liveId). After that succeeds, isReload refetches the
     * details after 200 ms; otherwise the booking dialog is shown after 2000 ms. Either step is
     * put off to onResume if the screen is paused by then.
     */
    private Consumer<Boolean> getShareResultHandle(boolean isReload){
       return success->{
            if (success) {
                App.getRetrofit(QuestionApi.class)
                        .markShare("4",bindView.liveId)
                        .compose(RxUtils.httpResponseTransformer())
                        .subscribe(new CommonObserver<Object>() {
                            @Override
                            public void onNext(Object o) {
                                Timber.i("标记分享成功");
                                // With no details loaded there is nothing to refresh, so neither
                                // delayed step is scheduled.
                                if (data==null){
                                    Timber.e("直播数据为null");
                                    return;
                                }
                                if (isReload) {
                                    new Handler().postDelayed(()->{
                                        if (isAble)
                                            fetchDetailsData(liveId);
                                        else isFetchData=true;
                                    },200);
                                }else {
                                    new Handler().postDelayed(()->{
                                        if (isAble)
                                            showYuYueDialog();
                                        else isShowYuyueDialog=true;
                                    },2000);
                                }
                            }
                        });
            }
        };
    }

    /**
     * 预约成功之后显示弹框
     */
    public void showYuYueDialog(){
            // The flag is cleared first so onResume will not show the dialog again.
            isShowYuyueDialog=false;
            PopupLiveYuYue popupLiveYuYue = new PopupLiveYuYue("预约成功！避免错过重要的课程和考试信息，您可以添加提醒。");
            popupLiveYuYue.setCancelable(false);
            // Showing a fragment dialog can throw, for example once the fragment manager's state
            // has been saved. The error is logged, and the listener is still attached.
            try {
                popupLiveYuYue.show(bindView.getSupportFragmentManager(),"");
            }catch (Exception e){
                Timber.e(e);
            }
            popupLiveYuYue.setOkListener(() -> bindView.showRemind());

    }
    /**
     * Overload with no result callback. The share is not reported, and nothing is refetched.
     */
    private void shareWX(int reqType,PopupWindow popupWindow){
        shareWX(reqType,popupWindow,null);
    }
    /**
     * Shows loading, then fetches share info, which is disposed with the activity. Friend shares
     * (0) use the wx fields and add device=app-app to the link; Moments shares (1) use the pyq
     * fields unchanged. The thumbnail is loaded on a new thread, then the request is sent on the
     * main thread, the callback runs and the popup is dismissed. Loading ends in onComplete or
     * onError.
     */
    private void shareWX(int reqType,PopupWindow popupWindow,Consumer<Boolean> isDone) {
        showLoading();
        App.getRetrofit(QuestionApi.class)
                .getLiveShareInfo(bindView.liveId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<LiveShare>() {
                    @Override
                    public void onNext(LiveShare liveShare) {
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "course_wx";
                        WXWebpageObject webpage = new WXWebpageObject();
                        WXMediaMessage message = new WXMediaMessage(webpage);
                        FutureTarget<Drawable> submit;
                        if (reqType == 0) {
                            // HttpUrl.parse returns null for a link it cannot parse, and the share
                            // is then abandoned with loading dismissed. A parsed link with query
                            // a=1 becomes a=1&device=app-app.
                            HttpUrl url1 = HttpUrl.parse(CommonUtil.getUrlByPath(liveShare.getWx().getLink()));
                            if (url1 != null) {
                                webpage.webpageUrl = url1.newBuilder().addQueryParameter("device","app-app").build().url().toString();
                                message.title = liveShare.getWx().getTitle();
                                message.description = liveShare.getWx().getDesc();
                            } else {
                                Timber.e("分享链接解析失败 %s", liveShare.getWx().getLink());
                                dismissLoading();
                                return;
                            }
                            submit = Glide.with(bindView).load(CommonUtil.getImageUrl(liveShare.getWx().getImgurl())).submit();
                        } else {
                            webpage.webpageUrl = CommonUtil.getUrlByPath(liveShare.getPyq().getLink());
                            message.title = liveShare.getPyq().getTitle();
                            message.description = liveShare.getPyq().getDesc();
                            submit = Glide.with(bindView).load(CommonUtil.getImageUrl(liveShare.getPyq().getImgurl())).submit();
                        }
                        // submit.get() blocks until Glide finishes, so this runs on a new thread
                        // and delivers its result on the main thread.
                        Observable.create((ObservableEmitter<byte[]> emitter) -> {
                            byte[] thumbData;
                            Drawable bitmap;
                            try {
                                bitmap = submit.get();
                            } catch (Exception e) {
                                bitmap = null;
                                Timber.e(e);
                            }
                            // A failed or null image gives an empty array, so the share still goes
                            // out without a thumbnail.
                            if (bitmap == null) {
                                thumbData = new byte[0];
                            } else {
                                thumbData = CommonUtil.Bitmap2Bytes(CommonUtil.drawableToBitmap(bitmap), 30);
                            }
                            emitter.onNext(thumbData);
                            emitter.onComplete();
                        }).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.newThread())
                                .subscribe(new Observer<byte[]>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(byte[] bytes) {
                                        // An empty array leaves thumbData unset.
                                        if (bytes.length > 0) {
                                            message.thumbData = bytes;
                                        }
                                        req.message = message;
                                        req.scene = reqType;//0好友 1朋友圈
                                        boolean result = api.sendReq(req);
                                        if (isDone != null) {
                                            isDone.accept(result);
                                        }
                                        // The popup closes whatever sendReq returned. Loading is
                                        // cleared in onComplete, which follows this onNext.
                                        popupWindow.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();
                                        Timber.e(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                        dismissLoading();
                                    }
                                });
                    }
                });
    }

    /**
     * Does nothing unless handlerDetailData set isSupportShare from has_share 1. No result
     * callback is passed, so these shares are never reported.
     */
    public BindingCommand<View> shareLive = new BindingCommand<>(v -> {
        if (!isSupportShare) {
            return;
        }
        bindView.share.setVisibility(View.VISIBLE);
        SharePopupWindow pop = new SharePopupWindow(activity);
        pop.show();
        pop.getWeixin().setOnClickListener(v1 -> shareWX(0,pop));
        pop.getWeixinPyq().setOnClickListener(v1->shareWX(1,pop));
    });
    /**
     * Share-for-free-access button. Reload only applies while live; in other states a reported
     * share leads to the booking dialog instead.
     */
    public BindingCommand<View> shareBtn = new BindingCommand<>(v -> {
        ShareTextPopupWindow pop = new ShareTextPopupWindow(activity);
        pop.show();
        Consumer<Boolean> shareResultHandle = getShareResultHandle(liveState == LIVE_STATE_IN);
        SensorsSdk.trackClick("分享一人免费看直播",
                liveId,
                PageData.PAGE_1026,
                bindView.getTrackClickExtra()
        );
        pop.getWeixin().setOnClickListener(v1-> shareWX(0,pop,shareResultHandle));
        pop.getWeixinPyq().setOnClickListener(v1->shareWX(1,pop,shareResultHandle));
    });
    /**
     * Opens sharing unconditionally, with no tracking and no result callback.
     */
    public BindingCommand<View> shareBtn1 = new BindingCommand<>(v -> {
        SharePopupWindow pop = new SharePopupWindow(activity);
        pop.show();
        pop.getWeixin().setOnClickListener(v1 -> shareWX(0,pop));
        pop.getWeixinPyq().setOnClickListener(v1->shareWX(1,pop));
    });

    /**
     * With notification permission granted, the event is added to the calendar through remind().
     * Otherwise a popup only leads to the settings page, and no event is added.
     */
    public BindingCommand<View> addRemind = new BindingCommand<>(v -> {
        if (CommonUtil.isNotifyPermissionOpen(bindView)) {
            T.show("添加成功，直播开始前5分钟将提醒");
            remind();
        } else {
            PopupLiveRemindNotify popupLiveRemindNotify = new PopupLiveRemindNotify();
            popupLiveRemindNotify.show(bindView.getSupportFragmentManager(), "");
            popupLiveRemindNotify.setOkListener(() -> CommonUtil.openNotifyPermissionSetting(bindView));
        }
    });
    /**
     * Tracking and the customer-service launch, carrying live_id, run inside the callback passed
     * to bindView.liveActivity.
     */
    public BindingCommand<View> connectService = new BindingCommand<>(v -> {
        if (bindView == null) return;
        bindView.liveActivity(() -> {
            SensorsSdk.trackClick("客服", "客服", PageData.PAGE_1026, bindView.getTrackClickExtra());
            KeFuPage.launch(35,41,-1,-1,-1, new MapBuilder<String, String>().put("live_id", liveId).get(),false);
        });
    });
    public ObservableField<String> textBtn = new ObservableField<>("付款激活");
    /**
     * Dispatches on the button's current text. The labels set on textBtn must match these literals
     * exactly, or a tap does nothing; "已开通" deliberately has no action.
     */
    public BindingCommand<View> clickBottomBtn = new BindingCommand<>(v -> {
        if (TextUtils.equals("付款激活",textBtn.get())) {
            if (CommonUtil.isNotEmptyStr(productId)) {
                SensorsSdk.trackClick("付款激活", liveId, PageData.PAGE_1026, bindView.getTrackClickExtra());
                Routerfit.register(RouterApi.class).launchShopDetail1Activity(productId);
            }
        } else if (TextUtils.equals("已开通", textBtn.get())) {

        } else if (TextUtils.equals("预约直播", textBtn.get())) {

            // On success the button shows the subscribed state, a calendar reminder is added and
            // the click is tracked. On error, loading is dismissed after the base handler runs.
            showLoading();
            App.getRetrofit(QuestionApi.class).subscribeLiveCourse(bindView.liveId)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(activity))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            dismissLoading();
                            bindView.subscribeSuccess(true);
                            remind();
                            SensorsSdk.trackClick("预约直播", liveId, PageData.PAGE_1026, bindView.getTrackClickExtra());
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            dismissLoading();
                        }
                    });
        } else if (TextUtils.equals("付费开通", textBtn.get())) {
            if (CommonUtil.isNotEmptyStr(productId)) {
                SensorsSdk.trackClick("付费开通", liveId, PageData.PAGE_1026, bindView.getTrackClickExtra());
                Routerfit.register(RouterApi.class).launchShopDetail1Activity(productId);
            }
        } else if (TextUtils.equals("取消预约", textBtn.get())) {
            // Cancelling the booking also deletes the calendar event that remind() stored for this
            // live.
            showLoading();
            App.getRetrofit(QuestionApi.class).unSubscribeLiveCourse(bindView.liveId)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(activity))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            T.show("已取消预约");
                            dismissLoading();
                            bindView.unSubscribeSuccess();
                            deleteRemind();
                            SensorsSdk.trackClick("取消预约", liveId,
                                    PageData.PAGE_1026, bindView.getTrackClickExtra());
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            dismissLoading();
                        }
                    });
        } else if (TextUtils.equals("去解冻", textBtn.get())) {
            //去解冻
            if (data == null) return;
            // Opens customer service with product_id only while the loaded details still say the
            // course is frozen.
            if (data.getFreeze_status() == 1) {
                SensorsSdk.trackClick("去解冻", liveId, PageData.PAGE_1026, bindView.getTrackClickExtra());
                KeFuPage.launch(44,25,-1,-1,-1,new MapBuilder<String, String>().put("product_id", DataUtil.castString(data.getProduct_id())).get(),false);
            }
        }
    });

    /**
     * Builds the tracking map with a fixed subject. The one-argument overload uses the key as its
     * own content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String key, String value) {
        return new MapBuilder<String, Object>()
                .put("subject", "直播")
                .put("key_name", key)
                .put("key_content", value);
    }

    public MapBuilder<String, Object> getDefaultKeyClick(String key) {
        return getDefaultKeyClick(key, key);
    }

    /**
     * Without calendar write permission, an explanation dialog comes first, and only agreeing
     * continues to realRemind. Any exception is logged, and no event is added.
     */
    private void remind() {
        try {
            if (!XXPermissions.isGrantedPermission(bindView, "android.permission.WRITE_CALENDAR")) {
                //没有授权
                MyAlertDialog dialog = new MyAlertDialog(activity);
                dialog.setTitle("温馨提示")
                        .setMessage("为了您准时观看直播课程，需要在您的日历中添加提醒事件，请您授权并同意。")
                        .setPositiveButton("同意", (dialog1, which) -> {
                            realRemind();
                            dialog1.dismiss();
                        })
                        .setCancelButton("不同意", (dialog1, which) -> dialog1.dismiss())
                        .show();
            } else {
                realRemind();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * Adds a calendar event covering the live. The stored event id is what deleteRemind later
     * removes.
     */
    private void realRemind() {
        if (data == null) return;
        CalendarEvent event = new CalendarEvent();
        event.setTitle("星河学堂预约直播课提醒");
        event.setDescription(DataUtil.castString(data.getVideo_name()));
        // The 1000L makes the multiplication long. In int arithmetic, any value above 2,147,483
        // seconds would overflow, since 2,147,484 × 1000 is past 2^31 − 1.
        event.setBeginTime(data.getBegin_time() * 1000L);
        event.setEndTime(data.getEnd_time() * 1000L);
        event.setRemind(5);
        // The returned id is stored under a key suffixed with live_id, but only when it is
        // positive and details are still loaded.
        CalendarsResolver.getInstance().addDataWithPermission(bindView, event, id -> {
            if (id == null) return;
            if (id <= 0) return;
            if (data == null) return;
            KVUtils.put("key_live_remind_key" + data.getLive_id(), id);
        });
    }

    private void deleteRemind() {
        if (data == null) return;
        // 0 is the default for a live with no stored event, and it stops here.
        Integer id = (Integer) KVUtils.get("key_live_remind_key" + data.getLive_id(), 0);
        if (id <= 0) return;
        try {
            CalendarsResolver.getInstance().delOneData(bindView, id);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns an empty string until details have loaded.
     */
    public String getSubtitle() {
        if(data==null) return "";
        return data.getSubtitle();
    }

    /**
     * 读取本地表情文件，本地没有或版本过旧时重新下载
     */
    public void queryLiveEmoticon(Consumer<CopyOnWriteArrayList<LiveEmoticonRep.Data>> oBrowData){
        if (data == null) return;
        if (data.getLive_emoticon() == null) return;
        if (data.getLive_emoticon().isEmpty())
            return;
        boolean isDownFile = false;
        ArrayList<LiveEmoticonRep> live_emoticon = data.getLive_emoticon();
        LiveEmoticonRep liveEmoticonRep = live_emoticon.get(0);
        if(CommonUtil.isEmptyStr(liveEmoticonRep.fileUrl)) return;
        String versionTime = (String) KVUtils.get("key_live_brow_file", "");
        if (DataUtil.castInt(liveEmoticonRep.versionTime) > DataUtil.castInt(versionTime)) {
            isDownFile = true;
        }
        try {
            if (!isDownFile) {
                File file = new File(bindView.PATH, "emoji_part_default");
                if (file.exists()) {
                    resolveBrowFile(file,oBrowData);
                    isDownFile = false;
                } else {
                    isDownFile = true;
                }
            }
            if (isDownFile) {
                //不存在需要重新下载文件,覆盖原有版本
                File file = new File(bindView.PATH, "emoji_part_default");
                // The file is written into bindView.PATH under the same name the read path uses.
                // The call is kept in execute so onDestroy can cancel it.
                execute = Download.getInstance().execute(CommonUtil.getImageUrl(liveEmoticonRep.fileUrl),
                        bindView.PATH, "emoji_part_default",
                        new Download.CallbackDownload() {
                            @Override
                            public void success(String filePath) {
                                if (bindView == null) return;
                                if (bindView.isFinishing() || bindView.isDestroyed()) return;
                                // The version is saved only after a successful download, so a
                                // failed download is retried on the next query.
                                KVUtils.put("key_live_brow_file",liveEmoticonRep.versionTime);
                                resolveBrowFile(file,oBrowData);
                            }

                            @Override
                            public void fail(String error) {

                            }

                            @Override
                            public void progress(int pro) {

                            }
                        });
            }
        }catch (Exception e){
            Timber.e(e);
        }
    }
    /**
     * Parses the file as a JSON list into liveEmoticonList, which is cleared before the null
     * check. A parse result of null leaves the list empty and skips the consumer. Exceptions are
     * logged, and the consumer is not called.
     */
    private void resolveBrowFile( File file,Consumer<CopyOnWriteArrayList<LiveEmoticonRep.Data>> consumer){
       if(file==null) return;
       try {
           if(!file.exists()) return;
           String json = FileUtil.readTxt(file);
           List<LiveEmoticonRep.Data> datas = GsonUtil.get().fromJson(json, new TypeToken<List<LiveEmoticonRep.Data>>() {
           }.getType());
               if(liveEmoticonList==null)
                   liveEmoticonList=new CopyOnWriteArrayList<>();
               else liveEmoticonList.clear();
            if(datas==null) return;
               liveEmoticonList.addAll(datas);
           if(consumer!=null)
               consumer.accept(liveEmoticonList);
       }catch (Exception e){
           Timber.e(e);
       }
    }


}
