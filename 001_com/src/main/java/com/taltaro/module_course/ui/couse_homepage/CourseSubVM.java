/*
 * Builds and runs the two-column course list for one profession or industry on the course home
 * page. onCreate loads data through CacheHttp, which may deliver cached data before network data
 * unless onlyNetwork is set. It also subscribes to a global pay-refresh signal that forces a
 * network-only reload once first data has arrived. bindAdapter installs the grid, footer and click
 * handler on the RecyclerView, and handleResult rebuilds the adapter's rows from each
 * ProfessionCourseEntity. Clicks dispatch by row type and, for purchased courses, by course type
 * to routed screens, some gated by a refund-agreement signing check and name authentication.
 */
package com.taltaro.module_course.ui.couse_homepage;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.dialog.RefundPactSignUtils;
import com.taltaro.lib_common.entity.CourseBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.entity.ProfessionCourseEntity;
import com.taltaro.lib_common.entity.UserSignItem;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.http.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CourseSubVM extends BaseViewModel<CourseSubFragment> {
    /**
     * Set by handleResult to the size of the whole purchased list, including courses whose type is
     * filtered out of the rows; left unchanged when that list is null or empty.
     */
    int bugCourseSize = 0;
    /**
     * Stays true until a non-null entity reaches the observer, from cache or network, so a pay
     * refresh cannot trigger a reload before any data is shown.
     */
    private boolean isFirstData = true;
    /**
     * One adapter instance is kept for the view model's life; handleResult replaces its data in
     * place instead of creating a new adapter.
     */
    private CourseSubAdapter adapter = new CourseSubAdapter(null, this);
    private final int professionId;
    private final int industryId;
    private final String typeName;

    public CourseSubVM(int professionId, int industryId, String typeName) {
        this.professionId = professionId;
        this.industryId = industryId;
        this.typeName = typeName;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Cache is allowed on the first load, so a stored result can show before the network
        // answers.
        fetchDatas(false);
        setPassiveRefreshListener();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        super.onStop(owner);
        // Exceptions from the fragment call are logged rather than propagated out of the lifecycle
        // callback.
        try {
            bindView.refreshData(false);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void setPassiveRefreshListener() {
        // The observer runs for every value posted while the activity is active; true values after
        // first data reload with onlyNetwork true, so the cache is skipped.
        GlobalInit.getAppVM().refreshPayPage.observe(activity, refresh -> {
            if (refresh && !isFirstData) {
                Timber.tag("支付").i("支付刷新");
                fetchDatas(true);
            }
        });
    }

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(rv -> {
        // Two spans per row: SIZE_SPAN_2 items fill a row, SIZE_SPAN_1 items take half.
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        setFoot(adapter);
        // Span size comes from the data row at index i, so every row built in handleResult must
        // carry SIZE_SPAN_1 or SIZE_SPAN_2.
        adapter.setSpanSizeLookup((gridLayoutManager, i) -> adapter.getData().get(i).getSpanSize());
        rv.setAdapter(adapter);
        setClickListener(adapter);
    });

    void fetchDatas(boolean onlyNetwork) {
        // The cache key uses only professionId, whichever endpoint the network step calls.
        new CacheHttp<ProfessionCourseEntity>()
                .setCacheTag("cache_course_main_sub" + professionId)
                .onlyNetwork(onlyNetwork)
                .setNetWork((o)->{
                    // A positive industryId selects the industry endpoint, for example industryId
                    // 7 calls fetchCourseSubByIndustry(7); zero or negative falls back to the
                    // profession endpoint.
                    if (industryId > 0) {
                        // The auto-dispose converter ties the request to the fragment's lifecycle,
                        // so a pending response is dropped when the fragment goes away.
                        App.getRetrofit(ApiInterface.class).fetchCourseSubByIndustry(industryId)
                                .compose(RxUtils.httpResponseTransformer())
                                .as(RxUtils.autoDisposeConverter((LifecycleOwner) bindView))
                                .subscribe(o);
                    } else {
                        App.getRetrofit(ApiInterface.class).fetchCourseSub(professionId)
                                .compose(RxUtils.httpResponseTransformer())
                                .as(RxUtils.autoDisposeConverter((LifecycleOwner) bindView))
                                .subscribe(o);
                    }
                })
                .setObserver(new CacheObserver<ProfessionCourseEntity>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ProfessionCourseEntity professionCourseEntity, boolean isFromCache) {
                        // Name authentication is requested only for network results with exam
                        // season 1, and at most once per parent CourseMainFragment because its
                        // isRequestNameAuth flag is shared by all sub-pages under it.
                        if (!isFromCache && professionCourseEntity != null) {
                            if (professionCourseEntity.getCourseExamSeason() == 1 && bindView != null) {
                                Fragment parentFragment = bindView.getParentFragment();
                                if (parentFragment instanceof CourseMainFragment) {
                                    CourseMainFragment fragment = ((CourseMainFragment) parentFragment);
                                    if (!fragment.isRequestNameAuth) {
                                        fragment.isRequestNameAuth = true;
                                        NameAuthUtil.request();
                                    }
                                }
                            }
                        }
                        if (bindView == null)
                            return;
                        // The refresh indicator is finished even for a null entity; only non-null
                        // data hides the placeholder and rebuilds rows.
                        bindView.refreshData(true);
                        if (professionCourseEntity == null)
                            return;
                        bindView.hidePlaceholder();
                        isFirstData = false;
                        handleResult(professionCourseEntity);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // On failure the refresh indicator is ended with a false result, and the
                        // existing rows stay as they were.
                        bindView.refreshData(false);
                    }
                }).execute();
    }

    private void notifyPageDataChanged(PrimaryAcountingEntity entity) {
        adapter.addData(entity);
    }

    private void handleResult(ProfessionCourseEntity professionCourseEntity) {
        if (professionCourseEntity == null) return;
        if (adapter == null) return;
        List<PrimaryAcountingEntity> list;
        List<PrimaryAcountingEntity> datas = adapter.getData();
        // Existing rows are cleared and the adapter notified before the new list is built.
        if (datas.size() > 0) {
            datas.clear();
            adapter.notifyDataSetChanged();
        }
        list = new ArrayList<>();
        // The WeChat binding prompt row, when the account is not bound, always comes first.
        if (!SettingUtils.getBindWeixinState()) {
            list.add(new PrimaryAcountingEntity(PrimaryAcountingEntity.TYPE_BIND_WX,
                    PrimaryAcountingEntity.SIZE_SPAN_2,
                    null, null, null));
        }
        CourseBean lastBuyCourse = null;//用于设置最后一项的分割线
        List<CourseBean> buyBeans = professionCourseEntity.getBuy();
        boolean hasCourse = false;
        if (buyBeans != null && buyBeans.size() > 0) {
            bugCourseSize = buyBeans.size();
            for (CourseBean buyBean : buyBeans) {
                int coureType = DataUtil.castInt(buyBean.getCourse_type());
                // Only course types 1, 2, 5, 6, 16, 17 and 19 become rows; any other type is
                // skipped and does not set hasCourse.
                if (coureType == 1 || coureType == 2 || coureType == 5 || coureType == 6
                        || coureType == 16 || coureType == 17 || coureType == 19) {
                    // Any profession name containing that word is replaced by a fixed label before
                    // display.
                    if (DataUtil.castString(buyBean.getProfession_name()).contains("实操")) {
                        buyBean.setProfession_name("会计实操");
                    }
                    //设置第一项的头部空间
                    buyBean.setFirst(!hasCourse);
                    list.add(new PrimaryAcountingEntity(PrimaryAcountingEntity.TYPE_ALREADY_BUY, PrimaryAcountingEntity.SIZE_SPAN_2,
                            buyBean, null, null));
                    hasCourse = true;
                    lastBuyCourse = buyBean;//获取最后一个已购课程
                }
            }
            // Only the last kept course is marked last, so filtered courses after it do not affect
            // which row gets the closing divider.
            if (lastBuyCourse != null) {
                // 设置最后一项已购课程的分割线
                lastBuyCourse.setLast(true);
            }
        }
        // If no course passed the type filter, one placeholder row is added: the member-entrance
        // row when the entity has one, else the TYPE_NO_BUG row. Example: a purchased list holding
        // only type 3 courses ends here.
        if (!hasCourse) {
            //未购买课程,有会员入口时显示会员入口项
            if (professionCourseEntity.getMember_entrance() != null) {
                PrimaryAcountingEntity acountingEntity =
                        new PrimaryAcountingEntity(PrimaryAcountingEntity.TYPE_NO_BUY_SHI_CAO, PrimaryAcountingEntity.SIZE_SPAN_2, null, null, null);
                acountingEntity.setVipEntranceBean(professionCourseEntity.getMember_entrance());
                list.add(acountingEntity);
            } else {
                list.add(new PrimaryAcountingEntity(PrimaryAcountingEntity.TYPE_NO_BUG,
                        PrimaryAcountingEntity.SIZE_SPAN_2, null, null, null));
            }
        }
        List<ProductRep> recommendBeans = professionCourseEntity.getRecommend();
        //添加推荐信息
        if (recommendBeans != null && recommendBeans.size() > 0) {
            // Recommendations form a title row, one full-width first item, then half-width items
            // that pair up two per row.
            list.add(new PrimaryAcountingEntity(PrimaryAcountingEntity.TYPE_RECOMMEND_TITLE, PrimaryAcountingEntity.SIZE_SPAN_2, null, "推荐内容", null));
            //先添加一个des，占满两列
            list.add(new PrimaryAcountingEntity(PrimaryAcountingEntity.TYPE_RECOMMEND_CONTENT1, PrimaryAcountingEntity.SIZE_SPAN_2, null, null, recommendBeans.get(0)));
            //处理其余项，每项占一列
            int size2 = recommendBeans.size();
            // Starting at 1 keeps the first item out of the half-width loop; with four
            // recommendations, index 1 shows the left divider, 2 the right and 3 the left.
            for (int i = 1; i < size2; i++) {
                ProductRep recommendBean = recommendBeans.get(i);
                //奇数项显示左分割线，偶数项显示右分割线
                if (i % 2 == 1) {
                    recommendBean.isShowSplitRight = false;
                    recommendBean.isShowSplitLeft = true;
                } else {
                    recommendBean.isShowSplitLeft = false;
                    recommendBean.isShowSplitRight = true;
                }
                list.add(new PrimaryAcountingEntity(PrimaryAcountingEntity.TYPE_RECOMMEND_CONTENT2, PrimaryAcountingEntity.SIZE_SPAN_1, null, null, recommendBean));
            }
        }
        // setNewData replaces the adapter's list with the freshly built one; the explicit notify
        // redraws every row.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    private void setClickListener(CourseSubAdapter adapter){
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The click position indexes straight into the adapter data, the same list
            // handleResult filled.
            PrimaryAcountingEntity bean = adapter.getData().get(position);
            switch (bean.getItemType()) {
                case PrimaryAcountingEntity.TYPE_ALREADY_BUY:
                    // 已购课
                    CourseBean courseBean = bean.getBuyBean();
                    // Buy status 7 opens a customer-service page for the bound product instead of
                    // any course screen.
                    if (bean.getBuyBean().getBuy_status() == 7) {
                        KeFuPage.launch(44, 25, -1, -1, -1,
                                new MapBuilder()
                                        .put("product_id", DataUtil.castString(courseBean.getBind_product_id()))
                                        .get(), false);
                    } else {
                        UserSignItem userSignItem = new UserSignItem();
                        userSignItem.setIndustryId(courseBean.getIndustry_id());
                        userSignItem.setProfessionId(courseBean.getProfession_id());
                        userSignItem.setSubjectId(DataUtil.castString(courseBean.getSubject_id()));
                        int pageType;
                        // Industry 7 forces industry id "7" and page type 1 for the signing check;
                        // every other industry uses page type 2.
                        if (industryId == 7) {
                            userSignItem.setIndustryId("7");
                            pageType = 1;
                        } else {
                            pageType = 2;
                        }
                        // Each case matches one of the course types kept by handleResult; no other
                        // type reaches here, and an unmatched one would do nothing.
                        switch (courseBean.getCourse_type()) {
                            case 1:
                                // Only when is_free is "0" is signing checked; if needSign returns
                                // true the click stops and navigation waits for the signing flow.
                                if ("0".equals(courseBean.getIs_free())) {
                                    //非免费课程需签署协议
                                    if (RefundPactSignUtils.needSign(getFragment().getContext(), userSignItem, pageType)) {
                                        //没有签署协议，正在签署协议流程中
                                        return;
                                    }
                                }
                                // Navigation runs inside the name-authentication callback, so
                                // tracking and launching happen only once that step lets the user
                                // through.
                                NameAuthUtil.skip(getFragment().getContext(), courseBean.getCourse_id(), () -> {
                                    SensorsSdk.trackClick("去听课", DataUtil.getStrValue(courseBean::getCourse_name), getFragment().getTrackClickExtra());
                                    Routerfit.register(RouterApi.class).launchCourse1DetailActivity(courseBean.getCourse_id(), 0, null);
                                });
                                break;
                            case 5:
                                if ("0".equals(courseBean.getIs_free())) {
                                    //非免费课程需签署协议
                                    if (RefundPactSignUtils.needSign(getFragment().getContext(), userSignItem, pageType)) {
                                        //没有签署协议，正在签署协议流程中
                                        return;
                                    }
                                }
                                NameAuthUtil.skip(getFragment().getContext(), courseBean.getCourse_id(), () -> {
                                    SensorsSdk.trackClick("去听课", DataUtil.getStrValue(courseBean::getCourse_name), getFragment().getTrackClickExtra());
                                    Routerfit.register(RouterApi.class).launchCourse1MiddleActivity(courseBean.getCourse_id(), null);
                                });
                                break;
                            // Types 6 and 16 check signing but skip name authentication and launch
                            // directly.
                            case 6:
                                if ("0".equals(courseBean.getIs_free())) {
                                    //非免费课程需签署协议
                                    if (RefundPactSignUtils.needSign(getFragment().getContext(), userSignItem, pageType)) {
                                        //没有签署协议，正在签署协议流程中
                                        return;
                                    }
                                }
                                SensorsSdk.trackClick("去听课", DataUtil.getStrValue(courseBean::getCourse_name), getFragment().getTrackClickExtra());
                                Routerfit.register(RouterApi.class).launchShiCaoVipActivity(1, courseBean.getCourse_id());
                                break;
                            case 16:
                                if ("0".equals(courseBean.getIs_free())) {
                                    //非免费课程需签署协议
                                    if (RefundPactSignUtils.needSign(getFragment().getContext(), userSignItem, pageType)) {
                                        //没有签署协议，正在签署协议流程中
                                        return;
                                    }
                                }
                                SensorsSdk.trackClick("去听课", DataUtil.getStrValue(courseBean::getCourse_name), getFragment().getTrackClickExtra());
                                Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity((type, subId) -> {
                                });
                                break;
                            // Types 17 and 19 open web pages without any signing or
                            // name-authentication check.
                            case 17:
                                //去网页版题库
                                SensorsSdk.trackClick("去网页版题库", DataUtil.getStrValue(courseBean::getCourse_name), getFragment().getTrackClickExtra());
                                Routerfit.register(RouterApi.class).launchWebView(CommonUtil.toTrainQuestion(courseBean.getCourse_id()));
                                break;
                            case 19:
                                //去网页版题库包
                                SensorsSdk.trackClick("去网页版题库包", DataUtil.getStrValue(courseBean::getCourse_name), getFragment().getTrackClickExtra());
                                Routerfit.register(RouterApi.class).launchWebView(CommonUtil.toTrainCenter());
                                break;
                            case 2:
                                //需要跳转到做题页面
                                SensorsSdk.trackClick("去做题", DataUtil.getStrValue(courseBean::getCourse_name), getFragment().getTrackClickExtra());
                                Routerfit.register(RouterApi.class).launchQuestionMainActivity(DataUtil.castInt(courseBean.getProfession_id()), courseBean.getSubject_id(), false);
                                break;
                        }
                    }
                    break;
                // The tracked slot number is the click position minus the index of the first
                // CONTENT1 row, plus one. Example: first content at index 3 and a click at 5 give
                // slot 3.
                case PrimaryAcountingEntity.TYPE_RECOMMEND_CONTENT1:
                case PrimaryAcountingEntity.TYPE_RECOMMEND_CONTENT2:
                    //推荐内容
                    SensorsSdk.trackClick("推荐位" + (position - ListUtil.findFirstIndex(adapter.getData(),s->s.getItemType() == PrimaryAcountingEntity.TYPE_RECOMMEND_CONTENT1)+1),
                            getFragment().getTrackClickExtra());
                    JumpUtil.jump(new JumpUtil.Params().setAuth(bean.getRecommendBean().auth)
                            .setProductId(bean.getRecommendBean().product_id));
                    break;
                // The no-purchase row has no action; the other row types have no case here, so
                // clicking them does nothing.
                case PrimaryAcountingEntity.TYPE_NO_BUG:
                    //未购课信息
                    break;
            }
        });
    }

    public int getProfessionId() {
        return professionId;
    }

    public int getIndustryId() {
        return industryId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Returns the bound fragment, which the click handlers use for context and tracking extras.
     */
    public CourseSubFragment getFragment() {
        return bindView;
    }

    private void setFoot(CourseSubAdapter adapter) {
        //设置脚布局
        View foot = new View(activity);
        // A blank 15 dp footer adds space below the last row.
        foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(15)));
        adapter.addFooterView(foot);
    }

    /**
     * Builds a tracking map for a key click; the profession name lookup goes through getStrValue,
     * so it is wrapped rather than read directly.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String title, String extraPath) {
        return new MapBuilder<String, Object>().put("subject", "我的课程")
                .put("product_major", DataUtil.getStrValue(() -> ProfessionUtils.getProfessionById(professionId).getName()))
                .put("key_name", title)
                .put("key_content", extraPath);
    }
}
