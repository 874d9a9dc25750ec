/*
 * Builds and refreshes the item list for one subject's question-bank page, shown through a
 * RecyclerView adapter. On first creation it builds QuestionSubAdapter over dataList, subscribes
 * to app-wide theme and pay-page refresh signals, and calls fetchDatas. fetchDatas may first show
 * disk-cached results, then starts two network requests whose results meet in one shared callback,
 * so loadData rebuilds the list only once both are present. parseDatas2 replaces the top block at
 * the head of dataList and parseLiveAndRecommendDatas2 replaces the live and recommend block at
 * its tail, each tracked in its own list so a reload removes only its own earlier items.
 */
package com.taltaro.module_question.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.entity.LiveAndrRecommendEntity;
import com.taltaro.module_question.entity.QuestionMainEntity;
import com.taltaro.module_question.entity.QuestionMenuItemEntity;
import com.taltaro.module_question.entity.QuestionTypeEntity;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * ViewModel for QuestionSubFragment; bindView and activity are inherited from BaseViewModel and
 * are used for every UI callback below.
 */
public class QuestionSubVM extends BaseViewModel<QuestionSubFragment> {

    /**
     * Built once in onCreate over dataList, so it stays null until then.
     */
    private QuestionSubAdapter subAdapter;
    /**
     * Backing list handed to the adapter by reference; every change below mutates it in place and
     * then calls notifyDataSetChanged.
     */
    private ArrayList<QuestionTypeEntity> dataList = new ArrayList<>();
    /**
     * Items that parseLiveAndRecommendDatas2 last appended to dataList, kept so the next load can
     * remove exactly them.
     */
    private ArrayList<QuestionTypeEntity> dataLiveList = new ArrayList<>();
    /**
     * Items that parseDatas2 last put at the head of dataList, kept so the next load can remove
     * exactly them.
     */
    private ArrayList<QuestionTypeEntity> dataTopList = new ArrayList<>();
    //是否是第一次获取数据
    private boolean isFirstData = true;
    /**
     * Guards onCreate so a repeated onCreate on the same instance does not re-register observers
     * or refetch; onDestroy clears it.
     */
    private boolean isCreate = false;

    /**
     * Attaches whatever subAdapter holds when the command runs, which is null if the binding fires
     * before onCreate has built it.
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(view -> {
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(subAdapter);
    });

    /**
     * Copied from the main entity in loadData and read by parseDatas2 to decide whether the daily
     * and monthly menu items are added.
     */
    private boolean isShowDaily, isShowMonth;

    private int subjectId;//科目id
    private int professionId;//专业id
    private final String subjectName;
    private QuestionMainEntity questionEntity;

    /**
     * Latest network results for the current fetch; fetchDatas nulls both so the join callback
     * waits for two fresh answers.
     */
    private QuestionMainEntity reqMainEntity;
    private LiveAndrRecommendEntity reqRecommendEntity;

    public QuestionSubVM(int subjectId, int professionId, String subjectName) {
        this.subjectId = subjectId;
        this.professionId = professionId;
        this.subjectName = subjectName;

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);

        // On the first create the adapter is built, the theme observer redraws every row when the
        // app theme changes, the pay-page listener is set, and data is loaded with the cache
        // allowed.
        if (!isCreate) {
            if (subAdapter == null) {
                subAdapter = new QuestionSubAdapter(subjectId, professionId, dataList, bindView);

                GlobalInit.getAppVM().theme.observe(owner, baseTheme -> {
                    try {
                        if (subAdapter != null)
                            subAdapter.notifyDataSetChanged();
                    } catch (Exception ignored) {

                    }
                });
            }
             setPassiveRefreshListener();

            fetchDatas(false);
         }
        isCreate = true;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        super.onStart(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Resetting the guard lets the next onCreate on this instance register listeners and fetch
        // again.
        isCreate = false;

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        super.onStop(owner);
        // Ends the view's refresh on stop even while requests may still be pending; any exception
        // from the view is only logged.
        try {
            bindView.refreshDataFinish();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns null before onCreate has run.
     */
    public QuestionSubAdapter getSubAdapter() {
        return subAdapter;
    }

    private void setPassiveRefreshListener() {
        // Removes every observer owned by the activity before adding this one, so repeated calls
        // leave a single observer on that owner. A signal triggers a cache-free reload only after
        // loadData has run once, since isFirstData is cleared there.
        GlobalInit.getAppVM().refreshPayPage.removeObservers(activity);
        GlobalInit.getAppVM().refreshPayPage.observe(activity, needRefresh -> {
             if (needRefresh && !isFirstData) {
                 fetchDatas(true);
            }
        });
    }

    /**
     * With noUseCache false, cached data is shown first, but only when both cache entries exist
     * and cast to the expected types; a missing or wrong-typed entry leaves the placeholder up.
     * For subjectId 12 the keys are "cache_question_simulationv212" and
     * "cache_question_liverecommend12". The network requests run in both cases.
     */
    void fetchDatas(boolean noUseCache) {
        //首先获取缓存数据，有缓存显示缓存,无缓存，显示占位图
        if (!noUseCache) {
            String mainCacheTag = "cache_question_simulationv2" + subjectId;
            String liveCacheTag = "cache_question_liverecommend" + subjectId;
             Object cacheMianData = CacheDiskUtils.getInstance().getSerializable(mainCacheTag);
            QuestionMainEntity mainDataCache = null;
            try {
                mainDataCache = (QuestionMainEntity) cacheMianData;
            } catch (Exception e) {
            }
             Object cacheLiveData = CacheDiskUtils.getInstance().getSerializable(liveCacheTag);
            LiveAndrRecommendEntity liveDataCache = null;
            try {
                liveDataCache = (LiveAndrRecommendEntity) cacheLiveData;
            } catch (Exception e) {
            }

            if (mainDataCache != null && liveDataCache != null) {
                bindView.hidePlaceholder();
                loadData(mainDataCache, liveDataCache);
            }
        }

        // Clearing both results before starting the requests keeps a previous fetch's answer from
        // pairing with a new one.
        reqMainEntity = null;
        reqRecommendEntity = null;

        // 两个请求都返回后再加载数据
        VoidCallback callback = () -> {
            if (reqMainEntity != null && reqRecommendEntity != null) {
                loadData(reqMainEntity, reqRecommendEntity);
                bindView.hidePlaceholder();
            }
        };
        queryMainData(callback);
        queryLiveAndRecommend(callback);


    }

    /**
     * 加载独立题库主要功能数据
     */
    private void queryMainData(VoidCallback done) {
        // The cache tag equals the key fetchDatas reads from CacheDiskUtils for this subject.
        new CacheHttp<QuestionMainEntity>().setCacheTag("cache_question_simulationv2" + subjectId).onlyNetwork(true)
            .setNetWork(observer -> App.getRetrofit(QuestionApi.class)
                .fetchQuestionSub2(subjectId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(observer))
            .setObserver(new CacheObserver<QuestionMainEntity>() {
                @Override
                public void onNext(QuestionMainEntity entity, boolean isCache) {

                    // Only a network result, not a cached one, with courseExamSeason 1 can start
                    // the name-auth request, and the activity's isRequestNameAuth flag limits it
                    // to once per QuestionMainActivity instance.
                    if ((!isCache)&&entity!=null && entity.courseExamSeason == 1 &&bindView!=null) {
                        FragmentActivity activity = bindView.getActivity();
                        if (activity instanceof QuestionMainActivity) {
                            QuestionMainActivity mainActivity = (QuestionMainActivity) activity;
                            if (!mainActivity.isRequestNameAuth) {
                                mainActivity.isRequestNameAuth = true;
                                NameAuthUtil.request();
                            }
                        }
                    }
                    reqMainEntity = entity;
                    if (null != done) done.done();
                }

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    try {
                        bindView.refreshDataFinish();
                    } catch (Exception ee) {
                        Timber.e(ee);
                    }
                }
            }).execute();
    }

    /**
     * 加载直播和推荐
     */
    private void queryLiveAndRecommend(VoidCallback done) {
        // Same pattern as queryMainData with the live-recommend cache tag; it stores its result
        // and signals the shared callback.
        new CacheHttp<LiveAndrRecommendEntity>().setCacheTag("cache_question_liverecommend" + subjectId).onlyNetwork(true)
            .setNetWork(observer -> App.getRetrofit(QuestionApi.class)
                .fetchQuestionLiveRecommend(subjectId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(observer))
            .setObserver(new CacheObserver<LiveAndrRecommendEntity>() {
                @Override
                public void onNext(LiveAndrRecommendEntity entity, boolean isCache) {
                    reqRecommendEntity = entity;
                    if (null != done) done.done();
                }

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    try {
                        bindView.refreshDataFinish();
                    } catch (Exception ee) {
                        Timber.e(ee);
                    }
                }
            }).execute();
    }

    /**
     * Order matters: questionEntity and the daily/month flags must be set before parseDatas2,
     * which reads them. Clearing isFirstData here is what enables passive refreshes.
     */
    private void loadData(QuestionMainEntity entity, LiveAndrRecommendEntity entity2) {
        isFirstData = false;
        isShowDaily = entity.exam_daily;
        isShowMonth = entity.exam_month;
        questionEntity = entity;
        parseDatas2(entity);

        parseLiveAndRecommendDatas2(entity2);
        bindView.refreshDataFinish();
        Timber.d("题库首页数据加载完毕");
    }


    /**
     * Removes the previous top block from dataList, rebuilds it as banner, menu, ad banner (each
     * only when it has content), and inserts it at index 0 so the live and recommend items stay
     * after it.
     */
    private void parseDatas2(QuestionMainEntity entity) {
        dataList.removeAll(dataTopList);
        dataTopList.clear();

 
        //轮播图
        QuestionTypeEntity bannerType = new QuestionTypeEntity(45);//轮播
        bannerType.bannerBeanList = entity.banner;
        if (bannerType.bannerBeanList != null && !bannerType.bannerBeanList.isEmpty()) {
            dataTopList.add(bannerType);
        }

        //菜单
        QuestionTypeEntity menuType = new QuestionTypeEntity(47);
        // Menu order: chapter exercises, mock papers, past papers, VIP, smart bank, wrong-question
        // book, favorites, daily, monthly, then Q&A and server icons.
        menuType.setQuestionMenuItemEntityList(new ArrayList<>());
        {
            ArrayList<ExamQuestionEntity> chapterExercise = entity.chapterExercise;
            if (null != chapterExercise) {
                QuestionMenuItemEntity mChapterExerciseQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_practice, "章节练习", chapterExercise);
                // freeze, product and course ids are copied only when entity.common exists;
                // otherwise the item keeps its defaults. The same applies to the next two blocks.
                if (null != entity.common) {
                    mChapterExerciseQuestionMenuItemEntity.freeze=entity.common.freeze_status;
                    mChapterExerciseQuestionMenuItemEntity.productId = entity.common.product_id;
                    mChapterExerciseQuestionMenuItemEntity.courseId = DataUtil.castInt(entity.common.exam_course_id);
                }
                menuType.getQuestionMenuItemEntityList().add(mChapterExerciseQuestionMenuItemEntity);
            }
        }
        {
            ArrayList<ExamQuestionEntity> simulatedTestPaper = entity.simulatedTestPaper;
            if (null != simulatedTestPaper) {
                QuestionMenuItemEntity mSimulatedQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_simulation, "模拟试卷", simulatedTestPaper);
                if (null != entity.common) {
                    mSimulatedQuestionMenuItemEntity.freeze=entity.common.freeze_status;
                    mSimulatedQuestionMenuItemEntity.productId = entity.common.product_id;
                    mSimulatedQuestionMenuItemEntity.courseId = DataUtil.castInt(entity.common.exam_course_id);

                }
                menuType.getQuestionMenuItemEntityList().add(mSimulatedQuestionMenuItemEntity);
            }
        }
        {
            ArrayList<ExamQuestionEntity> overYearsQuestions = entity.overYearsQuestions;
            if (null != overYearsQuestions) {
                QuestionMenuItemEntity mOverYearsQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_over_years, "历年真题", overYearsQuestions);
                if (null != entity.common) {
                    mOverYearsQuestionMenuItemEntity.freeze=entity.common.freeze_status;
                    mOverYearsQuestionMenuItemEntity.productId = entity.common.product_id;
                    mOverYearsQuestionMenuItemEntity.courseId = DataUtil.castInt(entity.common.exam_course_id);
                }
                menuType.getQuestionMenuItemEntityList().add(mOverYearsQuestionMenuItemEntity);
            }
        }
        // The VIP item appears only when vip.open_status is 1; is_buy 1 marks it as paid.
        if (null != entity.vip && entity.vip.open_status == 1) {
            QuestionMenuItemEntity mVipGuaranteedQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_vip, "VIP押题", entity.vipGuaranteedQuestion);
            mVipGuaranteedQuestionMenuItemEntity.vipPay = entity.vip.is_buy == 1;
            mVipGuaranteedQuestionMenuItemEntity.freeze=entity.vip.freeze_status;
            mVipGuaranteedQuestionMenuItemEntity.vipProductId = entity.vip.product_id;
            mVipGuaranteedQuestionMenuItemEntity.productStatus = entity.vip.product_status;
            mVipGuaranteedQuestionMenuItemEntity.productName = entity.vip.product_name;
            mVipGuaranteedQuestionMenuItemEntity.showMsg = entity.vip.show_msg;
            mVipGuaranteedQuestionMenuItemEntity.courseId = DataUtil.castInt(entity.vip.exam_course_id);

            menuType.getQuestionMenuItemEntityList().add(mVipGuaranteedQuestionMenuItemEntity);
        }
        if (null != entity.smart) {
            if( entity.smart.open_status == 1) {
                QuestionMenuItemEntity mSmartQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.ic_integrall, "智能题库", null);
                mSmartQuestionMenuItemEntity.isPaySmart = entity.smart.is_buy == 1;
                // Integer.parseInt throws NumberFormatException if subject_id is not a plain
                // decimal integer, which would abort the whole parse.
                mSmartQuestionMenuItemEntity.subjectId = Integer.parseInt(entity.subject_id);
                mSmartQuestionMenuItemEntity.smartProductId = entity.smart.product_id;
                mSmartQuestionMenuItemEntity.freeze=entity.smart.freeze_status;
                mSmartQuestionMenuItemEntity.subjectName = entity.subject_name;
                mSmartQuestionMenuItemEntity.productStatus = entity.smart.product_status;
                mSmartQuestionMenuItemEntity.productName = entity.smart.product_name;
                mSmartQuestionMenuItemEntity.showMsg = entity.smart.show_msg;
                mSmartQuestionMenuItemEntity.courseId = DataUtil.castInt(entity.smart.exam_course_id);

                menuType.getQuestionMenuItemEntityList().add(mSmartQuestionMenuItemEntity);
            }
        }

        // Both items are always added and carry the whole main entity; they inherit smart-bank
        // purchase data only when the smart bank is open.
        QuestionMenuItemEntity mWrongQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_cuotiben, "错题本", null);
        mWrongQuestionMenuItemEntity.questionEntity = questionEntity;

        QuestionMenuItemEntity mCollectQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_shoucang, "收藏", null);
        mCollectQuestionMenuItemEntity.questionEntity = questionEntity;

        if (null != entity.smart && entity.smart.open_status == 1) {
            mWrongQuestionMenuItemEntity.openSmart = true;
            mWrongQuestionMenuItemEntity.isPaySmart = entity.smart.is_buy == 1;
            mWrongQuestionMenuItemEntity.smartProductId = entity.smart.product_id;
            mWrongQuestionMenuItemEntity.productStatus = entity.smart.product_status;
            mWrongQuestionMenuItemEntity.productName = entity.smart.product_name;
            mWrongQuestionMenuItemEntity.showMsg = entity.smart.show_msg;

            mCollectQuestionMenuItemEntity.openSmart = true;
            mCollectQuestionMenuItemEntity.isPaySmart = entity.smart.is_buy == 1;
            mCollectQuestionMenuItemEntity.smartProductId = entity.smart.product_id;
            mCollectQuestionMenuItemEntity.productStatus = entity.smart.product_status;
            mCollectQuestionMenuItemEntity.productName = entity.smart.product_name;
            mCollectQuestionMenuItemEntity.showMsg = entity.smart.show_msg;
        } else {
            mWrongQuestionMenuItemEntity.openSmart = false;
            mCollectQuestionMenuItemEntity.openSmart = false;
        }
        menuType.getQuestionMenuItemEntityList().add(mWrongQuestionMenuItemEntity);

        menuType.getQuestionMenuItemEntityList().add(mCollectQuestionMenuItemEntity);

        if (isShowDaily) {
            QuestionMenuItemEntity mEveryDayQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_every_day, "每日一练", null);
            menuType.getQuestionMenuItemEntityList().add(mEveryDayQuestionMenuItemEntity);
        }

        if (isShowMonth) {
            QuestionMenuItemEntity mEveryMonthQuestionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_every_month, "万人模考", null);
            mEveryMonthQuestionMenuItemEntity.examActivityOpen = entity.exam_activity_open;
            menuType.getQuestionMenuItemEntityList().add(mEveryMonthQuestionMenuItemEntity);
        }

        // The wrong-question and favorites items are always in the list, so the menu is always
        // added.
        if (!menuType.getQuestionMenuItemEntityList().isEmpty()) {
            dataTopList.add(menuType);
        }

        final boolean showSolution = entity.solution_config == 1;
        // The config is stored per subject; for subjectId 12 and solution_config 1 the key is
        // "key_subject_solution_config_12" with value "1" (%S only upper-cases letters).
        KVUtils.put(String.format("%s_%S", "key_subject_solution_config", subjectId), String.valueOf(entity.solution_config));
        int material_config = entity.material_config;

        // Added after menuType is already in dataTopList, and it still shows because the list
        // object is shared, not copied.
        if (showSolution) {
            QuestionMenuItemEntity solutionMenuItemEntity = new QuestionMenuItemEntity(R.drawable.question_ic_dayi, "答疑", null);
            menuType.getQuestionMenuItemEntityList().add(solutionMenuItemEntity);
        }

            if (null != entity.icon) {
                // Each non-null server icon becomes a menu item with icon resource -1 and the bean
                // attached; null beans are skipped.
                for (QuestionMainEntity.IconBean bean : entity.icon) {
                    if (bean == null) continue;
                    QuestionMenuItemEntity menuItem = new QuestionMenuItemEntity(-1, DataUtil.castString(bean.name), null);
                    menuItem.iconBean = bean;
                    menuType.getQuestionMenuItemEntityList().add(menuItem);

                }
            }

        //广告条
        if (entity.ad_banner != null && !entity.ad_banner.isEmpty()) {
            // Only the first ad-banner entry is used, even when the server sends several.
            QuestionTypeEntity adBannerEntity = new QuestionTypeEntity(46);
            adBannerEntity.adBanner = ListUtil.first(entity.ad_banner);
            dataTopList.add(adBannerEntity);
        }
        // 将新加载的数据添加到列表顶部
        dataList.addAll(0, dataTopList);
        subAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the previous live/recommend items and appends the new ones at the end of dataList. A
     * null entity or empty lists add nothing; for example non-empty lives with empty
     * recommendations add only the type-42 item holding liveList.
     */
    private void parseLiveAndRecommendDatas2(LiveAndrRecommendEntity entity) {
        dataList.removeAll(dataLiveList);

        dataLiveList.clear();
        QuestionTypeEntity liveType;
        if (entity != null && entity.getLives() != null && !entity.getLives().isEmpty()) {
            liveType = new QuestionTypeEntity(42);
            liveType.liveList = entity.getLives();
            dataLiveList.add(liveType);
        }

        if (entity != null && entity.getRecommend() != null && !entity.getRecommend().isEmpty()) {
            liveType = new QuestionTypeEntity(44);
            liveType.recommendList = entity.getRecommend();
            dataLiveList.add(liveType);
        }
        // 将新加载的数据添加到列表
        dataList.addAll(dataLiveList);
        subAdapter.notifyDataSetChanged();

    }


}
