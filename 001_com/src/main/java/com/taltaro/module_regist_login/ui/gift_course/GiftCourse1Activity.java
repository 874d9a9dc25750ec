/*
 * Lets the user pick a gift course and claim it. query() fetches gift entries for a channel (a
 * saved one from KVUtils, otherwise the default constant), optionally keeps only one profession id
 * passed in the intent, then initData() reduces them to distinct professions shown as a grid of
 * three-per-row tags. Tapping a tag sets selectProfessionId and rebuilds the course rows for that
 * profession. Submit copies the selected entries, and activeCourses() activates them one request
 * at a time until the list runs out or a call fails. activeCourseSuccess() is the only exit: it
 * saves the choice, clears the saved channel and routes to the next screen based on the server's
 * is_hide_success flag.
 */
package com.taltaro.module_regist_login.ui.gift_course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.GiftCourseResponseEntity;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.api.LoginRegisterApi;
import com.taltaro.module_regist_login.databinding.ActivityGiftCourse1Binding;
import com.taltaro.module_regist_login.databinding.ItemGiftCourse1Binding;
import com.taltaro.module_regist_login.databinding.ItemGiftProfessionBinding;
import com.taltaro.module_regist_login.entity.RequestGifeCourseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GiftCourse1Activity extends BaseVMActivity<ActivityGiftCourse1Binding, BaseViewModel<GiftCourse1Activity>>
        implements PageTrack {

    /**
     * The response after the optional forced-profession filter; both professionList and giftList
     * are built from it.
     */
    private List<GiftCourseResponseEntity> dataList = new ArrayList<>();
    /**
     * Holds one representative entry per distinct profession id, the first one met, in response
     * order.
     */
    private List<GiftCourseResponseEntity> professionList = new ArrayList<>();
    /**
     * Entries for the selected profession; refreshCourse replaces this list and submit copies it.
     */
    private List<GiftCourseResponseEntity> giftList = new ArrayList<>();

    /**
     * Stays -1 until initData picks the first profession.
     */
    private int selectProfessionId = -1;
    /**
     * Any value of 0 or less means no forcing; a positive id limits the response to that
     * profession.
     */
    private int forceProfessionId = -1;

    private int flowItemWidth, flowItemRightMargin, flowItemNum;

    /**
     * Set by each successful activation; 1 routes to the main screen, and any other value opens
     * KeFuPage.
     */
    private int isHideSuccess = 0;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_gift_course1;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Defaults to -1 when the extra is absent, which turns off the filter.
        forceProfessionId = intent.getIntExtra("professionId", -1);
    }

    @Override
    public BaseViewModel<GiftCourse1Activity> bindViewModel(ActivityGiftCourse1Binding binding) {
        // Returns no view model; this screen drives its views directly.
        return null;
    }

    @Override
    public void handleView() {
        setStatus(ScreenUtils.getStatusBarHeight(this));
        initFlowItemSize();
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                onBackPressed();
            }
        });
        query();
        binding.textSubmit.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // With nothing selected a tap does nothing, and no loading indicator appears.
                if (giftList != null && !giftList.isEmpty()) {
                    showLoading("领取中");
                    // A copy is passed because activeCourses removes entries as it goes, which
                    // leaves giftList whole for the rows shown on screen.
                    activeCourses(new ArrayList<>(giftList));
                }
            }
        });
    }

    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
        if (GlobalInit.getAppVM().isBottomSplitScreen.get()) {
            hideStatusBar();
        } else {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(true)
                    .transparentStatusBar()
                    .init();
        }
    }

    void setStatus(int height) {
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        layoutParams.height = height;
        binding.statusBar.setLayoutParams(layoutParams);

    }

    private void initFlowItemSize() {
        int marginEnd = ScreenUtils.dip2px(6);
        // Example: on a 1080-pixel-wide screen where dip2px(6) gives 18 and dip2px(24) gives 72,
        // contentWidth is 1080-72-36 = 972.
        int contentWidth = ScreenUtils.getScreenW() - ScreenUtils.dip2px(24) - marginEnd * 2;
        int num = 3;
        flowItemRightMargin = marginEnd;
        flowItemNum = num;
        // Continuing the example, 972/3-1 = 323, and three items plus two 18-pixel margins take
        // 1005 pixels.
        flowItemWidth = contentWidth / num - 1;
    }

    /**
     * Back never returns to the previous screen; it always goes to the main screen.
     */
    @Override
    public void onBackPressed() {
        //直接进入主页
        Routerfit.register(RouterApi.class).skipMainActivity(0, 0, true);
    }

    public void query() {
        RequestGifeCourseEntity requestEntity = new RequestGifeCourseEntity();
        // A channel stored earlier takes priority; an empty string falls back to
        // CommonConstant.CHANNEL.
        String channel = (String) KVUtils.get("KEY_COURSE_GIFT_CHANNEL", "");
        if (CommonUtil.isNotEmptyStr(channel)) {
            requestEntity.setChannel(channel);
        } else {
            requestEntity.setChannel(CommonConstant.CHANNEL);
        }
        App.getRetrofit(LoginRegisterApi.class).fetchGiftCourse(requestEntity)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<List<GiftCourseResponseEntity>>() {
                    @Override
                    public void onNext(List<GiftCourseResponseEntity> entities) {
                        // A null or empty response is only logged; initData is not called, so the
                        // layouts are not made visible here.
                        if (entities == null || entities.size() == 0) {
                            Timber.e("赠送课程配置为空：渠道：%s,版本：%s", CommonConstant.CHANNEL, AppUtils.getAppInfo().getVersionName());
                        } else {
                            if (forceProfessionId <= 0) {
                                dataList = entities;
                            } else {
                                // Example: with forceProfessionId 5, only entries whose
                                // profession_id is 5 are kept.
                                dataList = ListUtil.filter(entities, en -> en.getProfession_id() == forceProfessionId);
                            }
                            initData();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    private void initData() {
        professionList.clear();
        for (GiftCourseResponseEntity en : dataList) {
            // The first entry seen for each profession id becomes that tag's source for its name
            // and id.
            GiftCourseResponseEntity pf = ListUtil.find(professionList, p -> p.getProfession_id() == en.getProfession_id());
            if (pf == null) {
                professionList.add(en);
            }
        }

        binding.scrollLayout.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        GiftCourseResponseEntity initPf = ListUtil.first(professionList);
        if (initPf != null) {
            // The first profession in response order starts out selected.
            selectProfessionId = initPf.getProfession_id();
        }
        refreshFLowView();
        refreshCourse();
    }

    private void refreshFLowView() {
        if (professionList.isEmpty()) {
            return;
        }
        for (int i = 0; i < professionList.size(); i++) {
            GiftCourseResponseEntity item = professionList.get(i);
            // Tags are looked up by the profession id as a string, so later calls reuse the
            // existing views and only restyle them.
            View view = binding.flowLayout.findViewWithTag(String.valueOf(item.getProfession_id()));
            ItemGiftProfessionBinding itemBinding;
            if (view != null) {
                itemBinding = DataBindingUtil.bind(view);
            } else {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_gift_profession, binding.flowLayout, false);
                itemBinding.getRoot().setTag(String.valueOf(item.getProfession_id()));
                binding.flowLayout.addView(itemBinding.getRoot());
                itemBinding.text.setText(DataUtil.castString(item.getProfession_name()));
                //设置大小
                ViewGroup.LayoutParams params = itemBinding.text.getLayoutParams();
                // Width and margin are applied only when the text sits in a RelativeLayout.
                if (params instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams linLayoutParam = (RelativeLayout.LayoutParams) params;
                    if (flowItemNum > 0) {
                        // Example with three per row: i=2 gives (3)%3 == 0, so the third column
                        // has no end margin, while i=0 and i=1 get flowItemRightMargin.
                        linLayoutParam.setMarginEnd((i + 1) % flowItemNum == 0 ? 0 : flowItemRightMargin);
                    } else {
                        linLayoutParam.setMarginEnd(flowItemRightMargin);
                    }

                    linLayoutParam.width = flowItemWidth;
                }
                itemBinding.text.setLayoutParams(params);
                itemBinding.text.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        // Tapping the tag that is already selected does nothing, which avoids
                        // rebuilding the course rows.
                        if (selectProfessionId == item.getProfession_id()) {
                            return;
                        }
                        selectProfessionId = item.getProfession_id();
                        // Runs again so that every existing tag is restyled for the new selection.
                        refreshFLowView();
                        refreshCourse();
                    }
                });
            }
            // The style is applied on both paths, so reused views pick up selection changes.
            itemBinding.text.setBackgroundResource(item.getProfession_id() == selectProfessionId ? R.mipmap.gift_profession_select : R.mipmap.gift_profession_unselect);
            itemBinding.text.setTextColor(App.getSafeColor(item.getProfession_id() == selectProfessionId ? R.color.nTextColorBlue : R.color.nTextColorBlack));
        }

    }

    private void refreshCourse() {
        giftList = ListUtil.filter(dataList, p -> p.getProfession_id() == selectProfessionId);
        // Course rows are rebuilt from scratch each time the selection changes.
        binding.layoutCourse.removeAllViews();
        for (GiftCourseResponseEntity entity : giftList) {
            ItemGiftCourse1Binding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_gift_course1, binding.layoutCourse, false);
            // A product_type of 1 gets the question icon; any other value gets the course icon.
            itemBinding.imageIcon.setImageResource(DataUtil.castInt(entity.getProduct_type()) == 1 ? R.mipmap.gift_icon_question : R.mipmap.gift_icon_course);
            itemBinding.text.setText(DataUtil.castString(entity.getBody()));
            binding.layoutCourse.addView(itemBinding.getRoot());
        }
    }

    void activeCourses(List<GiftCourseResponseEntity> giftCourse) {
        // Reaching an empty list means every activation succeeded, and only this path shows the
        // success toast.
        if (giftCourse.size() == 0) {
            com.taltaro.lib_core.toast.T.show("领取成功");
            activeCourseSuccess();
            return;
        }
        // Each call activates the first remaining entry by its code, and the list shrinks by one
        // after each success.
        App.getRetrofit(HttpCommonApi.class).activeCourse(giftCourse.get(0).getCode())
                .subscribeOn(Schedulers.io())
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<JsonObject>() {
                    @Override
                    public void onNext(@androidx.annotation.NonNull JsonObject jsonObject) {
                        // An absent or null errcode ends the flow the same way as the error path.
                        JsonElement errElement = jsonObject.get("errcode");
                        if (errElement == null || errElement.isJsonNull()) {
                            activeCourseSuccess();
                            return;
                        }
                        int errCode = errElement.getAsInt();
                        if (errCode == 0) {
                            //正常情况
                            try {
                                //读取是否隐藏领取成功页
                                JsonElement jsonElement = jsonObject.get("data");
                                // Only an object-valued data field is read; a parsing exception is
                                // logged and does not stop the chain.
                                if (jsonElement != null && jsonElement.isJsonObject()) {
                                    JsonObject dataObj = (JsonObject) jsonElement;
                                    JsonElement jsonElement1 = dataObj.get("is_hide_success");
                                    if (jsonElement1 != null) {
                                        // A later success overwrites an earlier value, so the last
                                        // activation decides where the user goes.
                                        isHideSuccess = jsonElement1.getAsInt();
                                    }
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                            }

                            KVUtils.put("key_user_is_active_course", true);
                            // Example: three entries lead to three requests, then a fourth call
                            // with an empty list that shows the toast and exits.
                            giftCourse.remove(0);
                            activeCourses(giftCourse);
                        } else {
                            //领取失败，结束领取
                            activeCourseSuccess();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A request error ends the flow the same way as a non-zero errcode.
                        activeCourseSuccess();
                    }
                });
    }

    private void activeCourseSuccess() {
        dismissLoading();
        GiftCourseResponseEntity selectPf = ListUtil.find(dataList, p -> p.getProfession_id() == selectProfessionId);
        // The tracking event gets the selected profession's name, or an empty string if no entry
        // matches.
        SensorsSdk.trackClick("立即领取", selectPf == null ? "" : DataUtil.getStrValue(selectPf::getProfession_name), getPageTrackData());
        CommonConstant.giftProfessionId = selectProfessionId;
        // The choice is kept both in a static field and in persistent storage.
        KVUtils.put("key_user_select_profession_id", selectProfessionId);
        // The saved channel is cleared, so the next query uses the default channel.
        KVUtils.remove("KEY_COURSE_GIFT_CHANNEL");
        if (isHideSuccess == 1) {
            Routerfit.register(RouterApi.class).skipMainActivity(1, 0, true);
        } else {
            KeFuPage.launch(30, 39, -1, selectProfessionId, -1, null, true);
        }
        // This screen closes after the next one is launched on either path.
        finish();
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4051;
    }

}
