/*
 * Holds app-wide observable fields that let separate screens signal each other: one side sets or
 * posts a value and another observes it. Most channels are UnPeekLiveData, a few are
 * MutableLiveData, and state kept for synchronous reads uses ObservableField. BaseActivity reaches
 * the instance through GlobalInit.getAppVM() and keeps isBottomSplitScreen current from its
 * multi-window callback. No method here posts or reads a value; every field is public and written
 * directly by callers.
 */
package com.taltaro.lib_common.livedata;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltaro.lib_common.entity.LastWatchVideoBean;
import com.taltaro.lib_common.entity.PushCourseEntity;
import com.taltaro.lib_common.entity.PushDoQuestionEntity;
import com.taltaro.lib_common.entity.PushLiveEntity;
import com.taltaro.lib_common.entity.PushRxBusEntity;
import com.taltaro.lib_common.entity.PushTextEntity;
import com.taltaro.lib_common.entity.PushUrlEntity;
import com.taltaro.lib_common.entity.WXRxBusEntity;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;

import org.devio.takephoto.model.TResult;

/**
 * Extends AndroidViewModel rather than ViewModel, so it carries the Application passed to its
 * constructor.
 */
public class AppViewModel extends AndroidViewModel {
    //app是否有新版本
    public MutableLiveData<CheckAppVersionEntity.Celebration> celebration = new MutableLiveData<>();
    //是否展示有升级弹窗
    public MutableLiveData<CheckAppVersionEntity.Celebration> celebrationPopup = new MutableLiveData<>();
    //拍照回调
    public UnPeekLiveData<TResult> takePhotoResult = new UnPeekLiveData<>();
    //推送-跳转h5
    public UnPeekLiveData<PushUrlEntity> pushUrl = new UnPeekLiveData<>();
    //推送-跳转派题
    public UnPeekLiveData<PushTextEntity> pushText = new UnPeekLiveData<>();
    //推送-跳转反馈
    public UnPeekLiveData<PushTextEntity> pushFeedback = new UnPeekLiveData<>();
    //推送-跳转直播间
    public UnPeekLiveData<PushLiveEntity> pushLive = new UnPeekLiveData<>();
    //推送-跳转商品详情
    public UnPeekLiveData<PushCourseEntity> pushProduct = new UnPeekLiveData<>();
    //推送-跳转doQuestion
    public UnPeekLiveData<PushDoQuestionEntity> pushQuestion = new UnPeekLiveData<>();
    //用户登录后需要刷新支付页
    public UnPeekLiveData<Boolean> refreshPayPage = new UnPeekLiveData<>();
    // 用户退出时刷新
    public UnPeekLiveData<Boolean> refreshHomePage = new UnPeekLiveData<>();
    //需要刷新学习页
    public UnPeekLiveData<Boolean> refreshStudyPage = new UnPeekLiveData<>();
    //需要刷新user页
    public UnPeekLiveData<Boolean> refreshUserPage = new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> refreshIntegral = new UnPeekLiveData<>();

    //需要刷新小程序页面
    public UnPeekLiveData<Boolean> refreshShopDetail = new UnPeekLiveData<>();

    //保存retrofitBaseUrl
    public ObservableField<String> retrofitBaseUrl = new ObservableField<>();

    //推送，绑定用户别名
    public UnPeekLiveData<PushRxBusEntity> bindPushAlias = new UnPeekLiveData<>();
    //推送，绑定用户tags
    public UnPeekLiveData<PushRxBusEntity> bindPushTags = new UnPeekLiveData<>();

    //微信授权登录结果
    public UnPeekLiveData<WXRxBusEntity> weixinAuthResult = new UnPeekLiveData<>();
    //登录状态
    public UnPeekLiveData<Boolean> loginState = new UnPeekLiveData<>();

    /**
     * Starts at false, so get() returns a non-null Boolean before anyone sets it; callers that
     * unbox the result rely on that.
     */
    public ObservableField<Boolean> isLoginForResult = new ObservableField<>(false);

    /**
     * BaseActivity.onMultiWindowModeChanged sets this to true only when the window is in
     * multi-window mode and reaches the bottom of the screen, and to false otherwise.
     * BaseActivity.setStatusBarColor unboxes get() directly, so the field must never be set to
     * null.
     */
    public ObservableField<Boolean> isBottomSplitScreen = new ObservableField<>(false);

    public UnPeekLiveData<Boolean> refreshUnSolutionPage = new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> refreshSolutionPage = new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> refreshShopCardNum = new UnPeekLiveData<>();

    /**
     * Unlike the refresh channels, this has no initial value, so getValue() returns null until the
     * first setValue or postValue.
     */
    public MutableLiveData<Integer> shopCarNum = new MutableLiveData<>();

    //当放入购物车成功后，需要刷新购物车列表数据
    public UnPeekLiveData<Boolean> refreshShopCar = new UnPeekLiveData<>();

    //需要刷新我的->班课列表
    public UnPeekLiveData<Boolean> refreshClassMain = new UnPeekLiveData<>();
    //刷新所有主题
    public UnPeekLiveData<Boolean> theme = new UnPeekLiveData<>();
    //去聊天
    public UnPeekLiveData<String> skipChat = new UnPeekLiveData<>();
    //需要刷新小程序商品列表
    public UnPeekLiveData<Boolean> refreshShopMainData = new UnPeekLiveData<>();
    //截屏
    public MutableLiveData<String> screenshotImagePath = new MutableLiveData<>();
    //控制是否显示反馈红点
    public MutableLiveData<Boolean> controlFeedbackRedSpot = new MutableLiveData<>();
    //切换账号
    public MutableLiveData<Integer> changeAccount = new MutableLiveData<>();
    public UnPeekLiveData<Boolean> refreshTeacherDayi = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> listenerDaYiOverPopup = new UnPeekLiveData<>();
    public UnPeekLiveData<String> listenerDaYiEnterPopup = new UnPeekLiveData<>();

    public UnPeekLiveData<Integer> teacherDayiManagerCurrentPage = new UnPeekLiveData<>();

    //切换学习中心
    public MutableLiveData<Integer> changeStudyCenter = new MutableLiveData<>();
    public UnPeekLiveData<Boolean> buyDayiServicePackage = new UnPeekLiveData<>();

    public UnPeekLiveData<LastWatchVideoBean> lastWatchVideo = new UnPeekLiveData<>();

    /**
     * Only hands the Application to AndroidViewModel; every channel is created by its field
     * initializer, so all fields exist once construction finishes.
     */
    public AppViewModel(@NonNull Application application) {
        super(application);
    }

}
