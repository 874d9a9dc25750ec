/*
 * Runs a home feed screen: it restores the user's stored industry and profession choice from
 * key-value storage, loads top banner and entry data, then loads paged content for that choice
 * through cache-aware requests, and renders both into one adapter-backed list. The selection
 * fields (industryId, professionId, currentSelectType and the two names) are shared by every
 * request, the title, analytics and the last-watched-video call, so they must be set before
 * queryMainData runs. Main data loading always chains into page-one content loading, and later
 * pages come from the list's load-more callback. Live rows are auto-previewed when scrolling
 * settles, and a one-second timer advances countdowns for lives that have not begun. A choice made
 * in the subject chooser activity returns through SubjectChooseCallback, which saves it and
 * reloads the feed.
 */
package com.taltaro.module_question.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.HomeContentDataRep;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.service.HomeTopInterface;
import com.taltaro.lib_common.service.LastWatchVideoInterface;
import com.taltaro.lib_common.service.MainDialogAgentInterface;
import com.taltaro.lib_common.subject_choose.SubjectChooseRightDataModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.FragmentHomeBinding;
import com.taltaro.module_question.entity.HomePageDataRep;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Fragment with no view model of its own; it issues every request itself and reports itself to
 * analytics as page 8001.
 */
public class HomeFragment extends BaseVMFragment<FragmentHomeBinding, BaseViewModel<HomeFragment>> implements PageTrack {


    /**
     * Single backing list handed to the adapter, so every change here must be followed by
     * refreshRecyclerView or refreshRecyclerItem. Row types are 1 banner, 2 entry grid, 3 live, 4
     * album group, 5 video, 6 product, 7 article and 8 product group. Banner and entry rows stay
     * at the front, and content rows follow them.
     */
    private final List<HomeFragmentModel> dataList = new ArrayList<>();


    public static final String LIVE_URL = "/public/wxpub/page/live_list.html";

    //选中项的类型标记[专业， 行业， 实操]
    private String currentSelectType = "";
    //默认专业Id
    public static final int PRIMARY_PROFESSION_ID = 4;
    //专业
    public static final String SELECTED_TYPE_PROFESSION = "profession";
    //行业
    public static final String SELECTED_TYPE_INDUSTRY = "industry";
    //实操
    public static final String SELECTED_TYPE_SHICAO = "shicao";

    //最后一次选中的行业id
    public int industryId;
    //最后一次选中的专业id
    public int professionId;
    //最后一次选中的行业名称
    public String industryName;
    //最后一次选中的专业名称
    public String professionName;
    /**
     * Last content page that loaded successfully. It is set only in the content onNext, so a
     * failed load-more leaves it unchanged and the next attempt requests the same page again.
     */
    private int currentPage = 1;

    /**
     * Created lazily by startLiveTimer and never replaced afterwards; onDestroy cancels it.
     */
    private Timer timer;


    /**
     * Main-thread handler that brings timer ticks back to the UI thread and runs the delayed
     * autoplay after page one loads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Optional listener set by the host; it receives every scroll state change of the list.
     */
    private RecyclerViewScroll scroll;

    /**
     * One callback instance is reused for every subject chooser launch. It also serves as the
     * result path for changeShicaoIndustry.
     */
    private final SubjectChooseCallback subjectChooseCallback = new SubjectChooseCallback(this);

    @Override
    protected BaseViewModel<HomeFragment> bindViewModel() {
        // No view model is supplied; all loading is driven by methods of this fragment.
        return null;
    }

    @Override
    protected String analyticsName() {
        return HomeFragment.class.getName();
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    private HomeFragmentAdapter homeFragmentAdapter;
    private SafeLinearLayoutManager linearLayoutManager;

    @Override
    public void onStart() {
        super.onStart();
        // Resumes a live preview whenever the fragment starts again. The call does nothing until
        // the list has been built by the first refreshRecyclerView.
        autoLivePlay();
    }



    @Override
    public void onStop() {
        if(homeFragmentAdapter != null){
            // Players are stopped before the base class handles stop, but only once an adapter
            // exists.
            homeFragmentAdapter.stopPlayer();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown timer stops further ticks from being posted. Any exception
        // raised here is ignored so that the player release and super.onDestroy still run.
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception ignored) {
        }
        if(homeFragmentAdapter != null) {
            //释放视频播放器
            homeFragmentAdapter.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onVisible() {
        // Skips exactly one page view, the one when visibility returns from the chooser opened by
        // the title click. A confirmed choice is reported by pageTrack(true) in
        // SubjectChooseCallback instead. The flag is cleared afterwards, so the next visibility
        // reports again.
        pageTrack(afterEventTrack == false);
        afterEventTrack = false;
    }

    /**
     * Set to true by the title and arrow click, and consumed by the next onVisible.
     */
    private boolean afterEventTrack = false;
    private void pageTrack(boolean isView){
        if(!isView){
            return;
        }
        // No page view is sent until a profession is chosen. The stored default is -1, and the
        // field starts at 0.
        if(professionId <= 0){
            return;
        }
        SensorsSdk.track("profession_page_view", new MapBuilder<String, Object>()
                .put("page_id", getPageTrackData().pageCode)
                .put("profession_id", professionId).get());
    }

    @Override
    public void handleView() {

        // Sizes the status bar spacer view to the system status bar height, but only while a
        // context is available.
        Context context = getContext();
        if(context != null){
            setStatus(ScreenUtils.getStatusBarHeight(context));
        }


        // The title text and the arrow share this listener. It logs the switch click, arms
        // afterEventTrack and opens the chooser, whose result arrives in subjectChooseCallback.
        View.OnClickListener clickListener = new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("专业切换", getPageTrackData());
                afterEventTrack = true;
                Routerfit.register(RouterApi.class).launchSubjectChooseActivity(subjectChooseCallback);
            }
        };
        binding.textTitle.setOnClickListener(clickListener);
        binding.imageArrow.setOnClickListener(clickListener);

        // Pull-to-refresh reloads main data from the network only and keeps the current list
        // visible while it loads.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> queryMainData(true, false));
        // Load-more asks for the page after currentPage. Since page is not 1, queryContentData
        // makes it a network-only request without a cache tag.
        binding.recyclerView.setLoadMoreListener(() -> queryContentData(false,false,currentPage + 1));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(scroll != null){
                    scroll.onScroll(newState);
                }
                // When scrolling settles, the scroll-to-top button is updated and a live row is
                // chosen for preview from the fully visible rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showScrollTopBtn();
                    autoLivePlay();
                }
            }
        });


        // Each time the shared login state turns true, the last-watched-video prompt is refreshed
        // for the current selection.
        GlobalInit.getAppVM().loginState.observe(this, isLogin -> {
            if(isLogin){
                refreshLastWatchVideo();
            }
        });

        // Starts the first load, and the retry button in showNoNetWorkView runs the same entry
        // point again.
        getUserSelectedData();

    }

    /**
     * Picks one of three start paths. A complete stored selection loads directly. An empty type
     * with a stored profession id is resolved from the bundled subject JSON. In all other cases,
     * and whenever the JSON is empty or fails to parse, the cache-only subject query takes over.
     */
    private void getUserSelectedData(){
        // The defaults "" and -1 mark that nothing has been chosen yet.
        currentSelectType = KVUtils.get("key_user_home_select_type_tag", "");
        industryId = KVUtils.get("key_user_select_industry_id", -1);
        professionId = KVUtils.get("key_user_select_profession_id", -1);
        // For example, type "industry" with industryId 3 and professionId 12 shows the title,
        // loads the feed and refreshes last-watched without fetching the subject tree.
        if((SELECTED_TYPE_PROFESSION.equals(currentSelectType) || SELECTED_TYPE_INDUSTRY.equals(currentSelectType) || SELECTED_TYPE_SHICAO.equals(currentSelectType)) && industryId > 0 && professionId > 0){
            refreshActionBarTitle();//刷新title
            queryMainData(false, false);
            refreshLastWatchVideo();
        }else{
            //选中类型为空但有专业id时，先读取本地的全量专业数据
            if(CommonUtil.isEmptyStr(currentSelectType) && professionId > 0){
                Timber.d("读取本地数据");
                String json = FileUtil.readJsonFile("json/subject.json");
                try {
                    if(CommonUtil.isNotEmptyStr(json)){
                        ArrayList<IndustryEntity> data = GsonUtil.get().fromJson(json, new TypeToken<ArrayList<IndustryEntity>>() {}.getType());
                        // handleSubjectData rebuilds the industry, its type and the names from the
                        // local tree before the title and feed need them.
                        handleSubjectData(data);
                        refreshActionBarTitle();//刷新title
                        queryMainData(false, false);
                        // Returning here skips the querySubjectData fallback below; it is reached
                        // only if parsing and the three calls succeed.
                        return;
                    }
                }catch (Exception e){
                    Timber.d(e);
                }
            }
            // With isPopup false this reads only the cached subject tree.
            querySubjectData(false);
        }
    }

    /**
     * 获取分栏数据
     */
    public void querySubjectData(boolean isPopup) {
        // Fetches the full industry, profession and subject tree under one fixed cache tag. In
        // popup mode the result only feeds the open popup. Otherwise it resolves the selection,
        // sets the title and loads the feed. Network copies are also saved through
        // ProfessionUtils, which refreshActionBarTitle later reads for profession names.
        new CacheHttp<ArrayList<IndustryEntity>>()
                .setCacheTag("cache_subject_all_v4_for_blank")
                .onlyCache(isPopup == false) //非弹窗时只读取缓存
                .setNetWork(observer -> App.getRetrofit(HttpCommonApi.class)
                        .getUserAllSubjectsV4(0, "1")
                        .compose(RxUtils.httpResponseTransformer())
                        .subscribe(observer))
                .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {
                    // isFromCache keeps the source of the most recent delivery, while haveCache
                    // stays true once any cached copy has arrived.
                    boolean isFromCache = false;
                    boolean haveCache = false;//是否有缓存标志

                    @Override
                    public void onNext(ArrayList<IndustryEntity> data, boolean fromCache) {
                        isFromCache = fromCache;
                        if(fromCache){
                            this.haveCache = true;
                        }
                        // Deliveries that arrive after the fragment was detached or while it is
                        // being removed are dropped.
                        if (HomeFragment.this.isDetached() || HomeFragment.this.isRemoving()) {
                            return;
                        }
                        try{
                            // Only network results are saved; cached copies skip the save, and a
                            // failed save does not stop the UI update.
                            if(fromCache == false) {
                                ProfessionUtils.saveProfessionDatas(data);
                            }
                        }catch (Exception ignored){
                        }

                        // In popup mode the list only refreshes the popup's data, and nothing else
                        // about the selection changes.
                        if (isPopup) {
                            if(subjectChoosePopup != null){
                                subjectChoosePopup.setData(data);
                            }
                            return;
                        }
                        // The order matters here: the selection is resolved first, then the title
                        // reads it, then the feed request uses its ids.
                        handleSubjectData(data);
                        refreshActionBarTitle();//刷新title
                        queryMainData(false, false);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        if (HomeFragment.this.isDetached() || HomeFragment.this.isRemoving()) {
                            return;
                        }
                        if (isPopup) {
                            //弹窗逻辑需要再次判断是否有缓存,如果有缓存，弹窗不需要提示错误信息
                            if(isFromCache == false && subjectChoosePopup != null){
                                subjectChoosePopup.setNetworkError();
                            }
                            return;
                        }

                        super.onError(ex);
                        // The no-network view appears only when no cached tree was shown.
                        if(haveCache == false) {
                            showNoNetWorkView(ex.code);
                        }
                    }
                }).execute();

    }


    /**
     * netWorkOnly is true for pull-to-refresh. refreshView is true after a subject change: it
     * hides the list behind the placeholder until page-one content arrives. The cache tag includes
     * both ids, so industry 3 with profession 12 uses "cache_home_data_3_12", and each selection
     * keeps its own cached copy.
     */
    public void queryMainData(boolean netWorkOnly, boolean refreshView){
        if(refreshView){
            binding.recyclerView.setVisibility(View.GONE);
            binding.imagePlaceholder.setVisibility(View.VISIBLE);
        }

        new CacheHttp<HomePageDataRep>()
                .setCacheTag(String.format("%s_%s_%s",
                        "cache_home_data", industryId, professionId))
                .onlyNetwork(netWorkOnly)
                .setNetWork(observer -> {
                    App.getRetrofit(QuestionApi.class)
                            .queryHomePageData("android", industryId, professionId)
                            .compose(RxUtils.httpResponseTransformer(HomePageDataRep.class))
                            .subscribe(observer);
                }).setObserver(new CacheObserver<HomePageDataRep>() {
                    // Set when a cached copy was delivered, and passed on to the page-one content
                    // query to suppress its no-network view.
                    boolean haveCache = false;

                    @Override
                    public void onNext(HomePageDataRep homePageDataRep, boolean fromCache) {
                        if (HomeFragment.this.isDetached() || HomeFragment.this.isRemoving()) {
                            return;
                        }
                        if (fromCache) {
                            haveCache = true;
                        }

                        // A null response leaves the current list untouched and starts no content
                        // load.
                        if (homePageDataRep == null) {
                            return;
                        }

                        handleBannerData(homePageDataRep);
                        // Each delivery, whether cached or from the network, starts a page-one
                        // content load. Passing fromCache as onlyCache pairs cached banners with
                        // cached content and network banners with network content.
                        queryContentData(fromCache, haveCache, 1);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        if (HomeFragment.this.isDetached() || HomeFragment.this.isRemoving()) {
                            return;
                        }
                        super.onError(ex);
                        // Stops the pull-to-refresh animation, which would otherwise keep running
                        // after a failure.
                        binding.refreshLayout.finishRefresh();
                        // The no-network view is suppressed during pull-to-refresh and when cached
                        // data is already on screen.
                        if(haveCache == false && netWorkOnly == false){
                            showNoNetWorkView(ex.code);
                        }
                    }
                }).execute();

    }

    /**
     * Only page 1 is cached. For industry 3 and profession 12 its tag is
     * "cache_home_content_data1_3_12", and other pages get an empty tag. With onlyCache true, page
     * 1 reads only the cache. In every other case, including every page after 1, the request goes
     * to the network only.
     */
    private void queryContentData(boolean onlyCache, boolean haveCache, final int page) {
        new CacheHttp<ArrayList<HomeContentDataRep>>()
                .setCacheTag(page == 1 ? String.format("%s%s_%s_%s", "cache_home_content_data", page, industryId, professionId) : "")
                .onlyCache(onlyCache && page == 1)
                .onlyNetwork(onlyCache == false || page != 1)
                .setNetWork(observer -> {
                    App.getRetrofit(QuestionApi.class)
                            .queryHomeContentData("android", "android", industryId, professionId, page)
                            .compose(RxUtils.httpResponseTransformer(ArrayList.class))
                            .subscribe(observer);
                }).setObserver(new CacheObserver<ArrayList<HomeContentDataRep>>() {

                    @Override
                    public void onNext(ArrayList<HomeContentDataRep> data1, boolean fromCache) {
                        if (HomeFragment.this.isDetached() || HomeFragment.this.isRemoving()) {
                            return;
                        }
                        Timber.d("是否是从缓存获取 %s", fromCache);
                        // The page counter advances only here, on a successful delivery.
                        currentPage = page;
                        if(fromCache == false){
                            // Only network data ends the refresh animation, so a pull-to-refresh
                            // spinner stays until fresh content arrives.
                            binding.refreshLayout.finishRefresh();
                        }
                        boolean hasMoreInfo = handleContentData(page, data1);
                        // 101 leaves load-more enabled and 100 marks the normal state, following
                        // the codes listed on refreshRecyclerView.
                        refreshRecyclerView(hasMoreInfo ? 101 : 100);
                        if(page == 1){
                            // Undoes the placeholder that queryMainData shows when refreshView is
                            // true.
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.imagePlaceholder.setVisibility(View.GONE);
                            if(fromCache == false){
                                // After network page one, autoplay is retried 500 ms later on the
                                // main handler. It is skipped if the fragment has been detached by
                                // then.
                                handler.postDelayed(() -> {
                                    if(isDetached()){
                                        return;
                                    }
                                    autoLivePlay();
                                }, 500);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        if (HomeFragment.this.isDetached() || HomeFragment.this.isRemoving()) {
                            return;
                        }
                        super.onError(ex);
                        binding.refreshLayout.finishRefresh();
                        // 102 marks the list as failed to load, and this also applies to a failed
                        // load-more.
                        refreshRecyclerView(102);
                        if(page == 1){
                            // The no-network view is shown only for a page-one network failure
                            // with nothing cached.
                            if(haveCache == false && onlyCache == false){
                                showNoNetWorkView(ex.code);
                            }
                        }
                    }

                }).execute();
    }

    /**
     * 做两个处理 1 用户之前选择过专业，按缓存中的专业id恢复分栏信息 2 否则默认选中默认专业，并弹出专业选择页
     */
    private void handleSubjectData(ArrayList<IndustryEntity> data){
        // A null tree changes nothing and does not open the chooser.
        if(data == null){
            return;
        }
        //如果之前用户选择过专业分栏，这里就按照缓存中的数据去读取分栏信息
        if(professionId > 0){
            // A stored profession id that is not found in any industry falls through to the
            // default profession below.
            IndustryEntity industryInfo = findIndustryInfoByProfessionId(data, professionId);
            if(industryInfo != null){
                IndustryEntity.Profession profession = ListUtil.find(industryInfo.getProfessionList(), model -> model.getProfessionId() == this.professionId);
                if(profession != null){
                    this.professionName = DataUtil.castString(profession.getProfessionName());
                    // saveSelectedIndustry also derives and stores currentSelectType. In this
                    // restore path the chooser is not opened.
                    saveSelectedIndustry(industryInfo);
                }
                return;
            }
        }

        //默认专业分栏
        IndustryEntity industryInfo = findIndustryInfoByProfessionId(data, PRIMARY_PROFESSION_ID);
        // The default selection is saved only when industry, profession and the first subject are
        // all found. Otherwise the ids remain as they were.
        IndustryEntity.Profession profession = industryInfo != null ? ListUtil.find(industryInfo.getProfessionList(), model -> model.getProfessionId() == PRIMARY_PROFESSION_ID) : null;
        IndustryEntity.Profession.Subject subject = profession != null ? ListUtil.first(profession.getSubjectList()) : null;
        if(industryInfo != null && profession != null && subject != null){
            saveSelectedIndustry(industryInfo);
            saveSelectedProfession(profession);
            saveSelectedSubject(subject);
        }
        //触发弹窗 强制用户选择专业
        Routerfit.register(RouterApi.class).launchSubjectChooseActivity(subjectChooseCallback);
    }

    /**
     * 处理顶部的轮播图和入口数据
     */
    private void handleBannerData(HomePageDataRep homePageDataRep) {
        if (homePageDataRep == null) {
            return;
        }

        // Removes the previous banner and entry rows so that repeated deliveries, from cache and
        // then from the network, do not stack.
        ListUtil.remove(dataList, model -> model.type == 1 || model.type == 2);

        ArrayList<HomePageDataRep.Home> homeDomain = homePageDataRep.getHomeDomain();
        if (homeDomain != null && homeDomain.isEmpty() == false) {
            HomeFragmentModel model = new HomeFragmentModel(2);
            model.homeDomain = homeDomain;
            // Both rows are inserted at index 0, entry first and then banner, so the final order
            // is banner, entry, then content. An empty or null list adds no row.
            dataList.add(0, model);
        }

        ArrayList<BannerBean> bannerList = homePageDataRep.getBannerList();
        if (bannerList != null && bannerList.isEmpty() == false) {
            HomeFragmentModel model = new HomeFragmentModel(1);
            model.bannerList = bannerList;
            dataList.add(0, model);
        }
    }

    /**
     * @return 是否还有更多数据（第一页数据少于5个，则判定为没有更多数据）
     */
    private boolean handleContentData(int page, ArrayList<HomeContentDataRep> data) {
        // Page 1 replaces all content rows but keeps the banner and entry rows. It clears them
        // even when the new data is null or empty.
        if (page == 1) {
            ListUtil.remove(dataList, model -> model.type != 1 && model.type != 2);
        }
        if (data == null) {
            return false;
        }
        if (data.isEmpty()) {
            return false;
        }
        boolean startTimer = false;
        int index = 0;
        // Maps response types to rows: 1 and 2 become live rows (3), 3 becomes video (5), 4
        // product (6), 5 album group (4), 6 article (7) and 7 product group (8). Items without
        // their payload are skipped and do not advance index. Unknown types add no row but do
        // advance index.
        for (HomeContentDataRep model : data) {
            if (model.getType() == 1 || model.getType() == 2) {//直播
                if (model.getLiveInfo() != null) {
                    HomeFragmentModel data1 = new HomeFragmentModel(3);
                    data1.contentData = model;
                    // A live whose current time is before its begin time needs the countdown
                    // timer.
                    if (model.getLiveInfo().getCurrentTime() < model.getLiveInfo().getBeginTime()) {
                        startTimer = true;
                    }
                    dataList.add(data1);
                } else {
                    continue;
                }
            } else if (model.getType() == 3) {//视频
                if (model.getVideoInfo() != null) {
                    HomeFragmentModel data1 = new HomeFragmentModel(5);
                    data1.contentData = model;
                    dataList.add(data1);
                } else {
                    continue;
                }
            } else if (model.getType() == 4) {//商品
                if (model.getProductInfo() != null) {
                    HomeFragmentModel data1 = new HomeFragmentModel(6);
                    data1.contentData = model;
                    dataList.add(data1);
                } else {
                    continue;
                }
            } else if (model.getType() == 5) {//专辑合集
                if (model.getGroupList() != null && model.getGroupList().isEmpty() == false) {
                    HomeFragmentModel data1 = new HomeFragmentModel(4);
                    data1.contentData = model;
                    // Only an album that is the first counted item on page one gets the top
                    // divider.
                    data1.showTopSplit = page == 1 && index == 0;//第一页，第一个展示分割
                    dataList.add(data1);
                } else {
                    continue;
                }
            } else if (model.getType() == 6) {//文章
                if (model.getArticleInfo() != null) {
                    HomeFragmentModel data1 = new HomeFragmentModel(7);
                    data1.contentData = model;
                    dataList.add(data1);
                } else {
                    continue;
                }
            } else if (model.getType() == 7) { //商品组
                if(model.getProductGroup() != null && model.getProductGroup().isEmpty() == false){
                    HomeFragmentModel data1 = new HomeFragmentModel(8);
                    data1.contentData = model;
                    dataList.add(data1);
                }else {
                    continue;
                }
            }
            index++;
        }

        if (startTimer) {
            startLiveTimer();
        }

        // Page one counts raw items, including any that were skipped. For example, 4 items returns
        // false and 5 returns true. Any later page that is not empty returns true.
        return page != 1 || data.size() >= 5;
    }

    /**
     * Previews at most one live. It needs a built list and an idle refresh layout. It scans the
     * fully visible positions for the first live row of content type 1 whose current time is
     * before its end time, marks it playing and refreshes it. play ends as that row, or as the
     * last row scanned if none qualified, and autoLivePause then stops every other playing row.
     */
    public void autoLivePlay() {
        try {
            if (linearLayoutManager == null) {
                return;
            }

            RefreshState refreshState = binding.refreshLayout.getState();
            Timber.d("refreshLayout State %s", refreshState);

            // Nothing is played while the layout is refreshing or loading.
            if (refreshState != RefreshState.None) {
                return;
            }

            int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

            Timber.d("firstPosition %s", firstPosition);
            Timber.d("lastPosition %s", lastPosition);

            if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) {
                return;
            }

            HomeFragmentModel play = null;
            for (int i = firstPosition; i <= lastPosition; i++) {
                // A position beyond the list ends the method before autoLivePause runs, so rows
                // already playing keep their state.
                if(i >= dataList.size()){
                    return;
                }
                HomeFragmentModel t = dataList.get(i);
                play = t;
                if(t.type == 3){
                    HomeContentDataRep.LiveInfo liveInfo = t.contentData.getLiveInfo();
                    if(t.contentData.getType() == 1 && liveInfo.getCurrentTime() < liveInfo.getEndTime()){
                        t.livePlaying = true;
                        refreshRecyclerItem(i, t);
                        break;
                    }
                }
            }

            // For example, with visible positions 2 to 5 and a playable live at 4, rows 2 and 3
            // are scanned, row 4 starts, and any other playing row is stopped.
            autoLivePause(play);
        }catch (Exception e){
            Timber.e(e);
        }
    }

    /**
     * Compares by identity: every playing row other than livePlay is stopped and refreshed with
     * itself as the change payload.
     */
    public void autoLivePause(HomeFragmentModel livePlay) {
        try {
            int index = 0;
            for (HomeFragmentModel t : dataList) {
                if (t != livePlay && t.livePlaying) {
                    t.livePlaying = false;
                    refreshRecyclerItem(index, t);
                }
                index++;
            }
        }catch (Exception e){
            Timber.e(e);
        }
    }

    /**
     * Shows the host's top button once the first fully visible position is past 1, for example at
     * position 2.
     */
    public void showScrollTopBtn(){
        if(linearLayoutManager == null){
            return;
        }
        FragmentActivity activity = getActivity();
        if(activity instanceof HomeTopInterface){
            ((HomeTopInterface)activity).showHomeTop(linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 1);
        }
    }

    /**
     *
     * @param refreshState 设置RecyclerView状态值【100：正常状态， 101: 可加载更多状态， 102：加载失败状态】
     */
    private void refreshRecyclerView(int refreshState){
        // The first call creates the layout manager and adapter over dataList and sets the status
        // directly. Later calls pass the status to the list's notifyDataChange. Until this first
        // runs, autoLivePlay and showScrollTopBtn do nothing.
        Context context = getContext();
        if(context == null){
            return;
        }
        if(linearLayoutManager == null || homeFragmentAdapter == null){
            binding.recyclerView.currentStatus = refreshState;
            binding.recyclerView.setLayoutManager(linearLayoutManager = new SafeLinearLayoutManager(context));
            binding.recyclerView.setAdapter(homeFragmentAdapter = new HomeFragmentAdapter(dataList, this));
        }else{
            binding.recyclerView.notifyDataChange(refreshState);
        }
    }

    /**
     * Created on first use by showSubjectChoosePopup and reused afterwards.
     */
    private SubjectChoosePopup subjectChoosePopup;

    /**
     * Queues the request with the host activity's dialog agent, passing 4 and a new Object,
     * instead of showing the popup directly.
     */
    public void showSubjectChoosePopupByMainActivity(){
        FragmentActivity activity = getActivity();
        if(activity instanceof MainDialogAgentInterface){
            ((MainDialogAgentInterface)activity).dialogAgentAdd(4, new Object());
        }
    }

    /**
     * 展示分栏弹窗
     */
    public void showSubjectChoosePopup() {
        // The popup is created once. Its dismissal calls dialogAgentNext so the host's dialog
        // queue can continue. The selected profession is updated on every call, and show runs only
        // when the popup is not already showing.
        Context context = getContext();
        if (this.subjectChoosePopup == null) {
            this.subjectChoosePopup = (SubjectChoosePopup)new XPopup.Builder(context)
                    .asCustom(new SubjectChoosePopup(context, this));
            FragmentActivity activity = getActivity();
            if(activity instanceof MainDialogAgentInterface){
                MainDialogAgentInterface mdai = ((MainDialogAgentInterface)activity);
                this.subjectChoosePopup.setOnDismissListener(mdai::dialogAgentNext);
            }
        }

        this.subjectChoosePopup.setSelectProfessionId(professionId);

        if (!this.subjectChoosePopup.isShow()) {
            this.subjectChoosePopup.show();
        }
    }

    //分享弹窗
    private HomeSharePopup sharePopup;

    /**
     * Returns early for null data or a missing activity. The popup is created once for page 8001,
     * and its data is replaced on every call.
     */
    public void showSharePopup(HomeSharePopup.Data data){
       if(data == null){
           return;
       }
        FragmentActivity activity = getActivity();
       if(activity == null){
           return;
       }
       if(this.sharePopup == null){
           this.sharePopup = (HomeSharePopup) new XPopup.Builder(activity).asCustom(new HomeSharePopup(activity, PageData.PAGE_8001));
       }
       this.sharePopup.setData(data);
        if (!this.sharePopup.isShow()) {
            this.sharePopup.show();
        }
    }

    /**
     * Static nested class that reaches the fragment only through the stored reference.
     */
    private static class SubjectChooseCallback implements ActivityCallback {
        private final HomeFragment fragment;

        public SubjectChooseCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onActivityResult(int resultCode, Object data) {
            // Only result code -1, the standard Android OK code, with a
            // SubjectChooseRightDataModel is handled; anything else changes nothing.
            if (resultCode == -1) {
                if (data instanceof SubjectChooseRightDataModel) {
                    SubjectChooseRightDataModel dataModel = (SubjectChooseRightDataModel)data;
                    //同步切换学习中心
                    GlobalInit.getAppVM().changeStudyCenter.postValue(dataModel.industry.getIndustryId());
                    // The ids must be saved before queryMainData, because that request and its
                    // cache tag read them.
                    this.fragment.saveSelectedIndustry(dataModel.industry);
                    this.fragment.saveSelectedProfession(dataModel.profession);
                    // A practical selection keeps the chosen subject; any other selection saves
                    // the first subject of the profession.
                    this.fragment.saveSelectedSubject(dataModel.isShicao ? dataModel.subject : ListUtil.first(dataModel.profession.getSubjectList()));
                    this.fragment.pageTrack(true);
                    this.fragment.refreshActionBarTitle();//刷新title
                    // refreshView true hides the old list behind the placeholder until the new
                    // page one arrives.
                    this.fragment.queryMainData(false, true);
                    FragmentActivity activity = this.fragment.requireActivity();
                    if(activity instanceof HomeTopInterface){
                        ((HomeTopInterface)activity).showHomeTop(false);
                    }
                    try {//选择完毕之后，触发一次app版本检测
                        // Failures of the version check are ignored, so refreshLastWatchVideo
                        // still runs.
                        Routerfit.register(ServiceApi.class).getCheckAppVersionProvider().check(activity, false);
                    }catch (Exception e){
                    }
                    this.fragment.refreshLastWatchVideo();
                }
            }
        }
    }

    /**
     * 保存选中的行业信息
     */
    public void saveSelectedIndustry(IndustryEntity industryEntity){
        if(industryEntity == null){
            return;
        }
        // Updates both the fields and storage. The selection type is derived here: industry 7
        // becomes shicao, showType 1 becomes industry, and anything else becomes profession.
        // Because the id check comes first, industry 7 with showType 1 is still shicao.
        industryId = industryEntity.getIndustryId();
        industryName = DataUtil.castString(industryEntity.getIndustryName());
        KVUtils.put("key_user_select_industry_id", industryId);
        KVUtils.put("key_user_select_industry_name", DataUtil.castString(industryEntity.getIndustryName()));
        if(industryEntity.getIndustryId() == 7){//实操
            currentSelectType = SELECTED_TYPE_SHICAO;
        }else if(industryEntity.getShowType() == 1){//行业
            currentSelectType = SELECTED_TYPE_INDUSTRY;
        }else{
            currentSelectType = SELECTED_TYPE_PROFESSION;
        }
        KVUtils.put("key_user_home_select_type_tag", currentSelectType);

    }

    /**
     * 保存选中的专业信息
     */
    public void saveSelectedProfession(IndustryEntity.Profession profession){
        if(profession == null){
            return;
        }
        // Only the id is persisted; the name is kept in the field, and refreshActionBarTitle
        // reloads it through ProfessionUtils.
        professionId = profession.getProfessionId();
        professionName = DataUtil.castString(profession.getProfessionName());
        KVUtils.put("key_user_select_profession_id", professionId);
    }

    public void saveSelectedSubject(IndustryEntity.Profession.Subject subject){
        if(subject == null){
            return;
        }
        // Only the subject id is stored; this fragment never reads it back.
        KVUtils.put("key_user_select_subject_id", subject.getSubjectId());
    }

    /**
     * Builds the title from the selection type. Shicao shows a fixed label, industry shows the
     * stored industry name, and profession shows the name found through ProfessionUtils, falling
     * back to the field. Any other type shows an empty title that is still made visible.
     */
    public void refreshActionBarTitle() {
        String title = "";
        industryName = KVUtils.get("key_user_select_industry_name", "");
        IdNameEntity profession = ProfessionUtils.getProfessionById(professionId);
        if(profession != null){
            this.professionName = profession.getName();
        }
        if(!SELECTED_TYPE_SHICAO.equals(currentSelectType)){//实操不显示专业标签
            if(SELECTED_TYPE_INDUSTRY.equals(currentSelectType)){//行业，直接显示
                title = DataUtil.castString(industryName);
            }else if(SELECTED_TYPE_PROFESSION.equals(currentSelectType)){//专业展示
                // With no name known, the method fetches the tree and returns before showing
                // anything. The fetch calls this method again after handleSubjectData.
                if(CommonUtil.isEmptyStr(professionName) && profession == null){//重新拉取一次专业数据
                    querySubjectData(false);
                    return;
                }
                title = DataUtil.castString(professionName);
            }
        }else{
            title = "会计实操";
        }

        binding.textTitle.setVisibility(View.VISIBLE);
        binding.imageArrow.setVisibility(View.VISIBLE);
        binding.textTitle.setText(DataUtil.castString(title));
    }

    //查找指定专业id所在到行业信息
    private IndustryEntity findIndustryInfoByProfessionId(ArrayList<IndustryEntity> data, int pid){
        // Returns the first industry that lists a profession with the given id, or null when none
        // matches or the data is null.
        if(data == null){
            return null;
        }
        for(IndustryEntity industry : data){
            if(ListUtil.findFirstIndex(industry.getProfessionList(), profession -> profession.getProfessionId() == pid) >= 0){
                return industry;
            }
        }
        return null;
    }

    /**
     * 开启同步时钟
     */
    private void startLiveTimer() {
        // Starts once, ticking every 1000 ms after a 1000 ms delay. Each tick is posted to the
        // main thread and skipped while the fragment is detached or not resumed, so countdowns
        // pause while it is away. Each live row whose current time is at or before its begin time
        // gains one and is refreshed with liveInfo as payload. For example, 98 with begin 100
        // ticks to 99, 100 and 101, then stops.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        if (HomeFragment.this.isDetached()) {
                            return;
                        }
                        if(HomeFragment.this.isResumed() == false){
                            return;
                        }
                        int index = 0;
                        for (HomeFragmentModel model : dataList) {
                            if (model.type == 3) {
                                HomeContentDataRep.LiveInfo liveInfo = model.contentData.getLiveInfo();
                                if (liveInfo.getCurrentTime() <= liveInfo.getBeginTime()) {
                                    liveInfo.setCurrentTime(liveInfo.getCurrentTime() + 1);
                                    refreshRecyclerItem(index, liveInfo);
                                }
                            }
                            index++;
                        }
                    });
                }
            }, 1000, 1000);
        }
    }

    /**
     * 刷新列表视图
     */
    public void refreshRecyclerItem(int position, Object data){
        // Partial refresh carrying a payload. It does nothing before an adapter has been set.
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position, data);
        }
    }

    /**
     * Set by the host; the scroll listener added in handleView forwards each scroll state to it.
     */
    public void setRecyclerViewScroll(RecyclerViewScroll scroll) {
        this.scroll = scroll;
    }

    /**
     * Shows the no-network view only when the device is offline or the error code is 1002. Retry
     * hides it and restarts loading from the stored selection.
     */
    void showNoNetWorkView(int code){
        if(NetworkUtils.isAvailable() == false || code == 1002){
            binding.noNetwork.setVisibility(View.VISIBLE);
            binding.noNetwork.findViewById(R.id.btn_retry).setOnClickListener(view -> {
                binding.noNetwork.setVisibility(View.GONE);
                getUserSelectedData();
            });
        }
    }

    /**
     * Only the spacer's height is changed, and the other layout params are kept.
     */
    void setStatus(int height) {
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        layoutParams.height = height;
        binding.statusBar.setLayoutParams(layoutParams);
    }

    public void scrollToTop(){
        try{
            // Any exception from the scroll is ignored.
            binding.recyclerView.smoothScrollToPosition(0);
        }catch (Exception e){
        }
    }

    @Override
    public PageData getPageTrackData() {
        // The same page data is used by the switch click, the page view and the share popup.
        return PageData.PAGE_8001;
    }


    /**
     * Shicao and industry report 1 with the industry id, profession reports 2 with the profession
     * id, and any other type sends nothing. requireActivity throws if the fragment is not
     * attached.
     */
    private void refreshLastWatchVideo(){
        FragmentActivity activity = requireActivity();
        if(activity instanceof LastWatchVideoInterface){
            if(SELECTED_TYPE_SHICAO.equals(currentSelectType)){
                ((LastWatchVideoInterface)activity).lastWatchVideo(1, industryId);
            }else if(SELECTED_TYPE_INDUSTRY.equals(currentSelectType)){//行业展示
                ((LastWatchVideoInterface)activity).lastWatchVideo(1, industryId);
            }else if(SELECTED_TYPE_PROFESSION.equals(currentSelectType)){//专业展示
                ((LastWatchVideoInterface)activity).lastWatchVideo(2, professionId);
            }
        }
    }

    /**
     * Selects the practical industry, id 7, without opening the chooser. It fetches the subject
     * tree under the shared cache tag, saves network copies in doOnNext, delivers on the main
     * thread and ties disposal to this fragment. The first delivery that contains industry 7
     * builds a model from its first profession and subject and sends it through
     * subjectChooseCallback as result -1, the same path as a chooser result.
     */
    public void changeShicaoIndustry() {
        SubjectChooseRightDataModel shicaoModel = new SubjectChooseRightDataModel();
        new CacheHttp<ArrayList<IndustryEntity>>()
                .setCacheTag("cache_subject_all_v4_for_blank")
                .setNetWork(observer -> {
                    App.getRetrofit(HttpCommonApi.class)
                            .getUserAllSubjectsV4(0, "1")
                            .compose(RxUtils.httpResponseTransformer(false))
                            .doOnNext(ProfessionUtils::saveProfessionDatas)
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxUtils.autoDisposeConverter(this))
                            .subscribe(observer);
                })
                .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {
                    // Guards against running the callback twice when both a cached and a network
                    // copy arrive.
                    private boolean isFindShicao;
                    @Override
                    public void onNext(ArrayList<IndustryEntity> industries, boolean haveCache) {
                        IndustryEntity shicaoIndustry = ListUtil.findFirst(industries, model -> model.getIndustryId() == 7);
                        if(isFindShicao == false && shicaoIndustry != null){
                            isFindShicao = true;
                            shicaoModel.industry = shicaoIndustry;
                            IndustryEntity.Profession profession = ListUtil.first(shicaoIndustry.getProfessionList());
                            if(profession != null){
                                shicaoModel.profession = profession;
                                shicaoModel.subject = ListUtil.first(profession.getSubjectList());
                            }
                            subjectChooseCallback.onActivityResult(-1, shicaoModel);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                    }
                }).execute();
    }
}
