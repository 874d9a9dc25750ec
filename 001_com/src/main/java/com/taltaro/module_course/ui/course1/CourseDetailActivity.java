/*
 * Shows one course's detail screen: it loads the course detail and the viewing progress over the
 * network, fills a catalog tab and a comment tab held in fragments, builds the bottom action
 * buttons, and records this course's videos from the local Room database. initParam reads the
 * intent extras and registers the WX API. handleView wires the clicks and calls initQuery, which
 * starts the progress and detail requests and routes both replies through one Consumer. On
 * "detail" it updates the database, builds the fragments, picks a teacher and year selection, then
 * refreshes the tabs, the bottom bar and the comments; progress that arrives first is applied
 * again afterwards. The fragments get their data as Bundle arguments under "data" or
 * "dataProgress" and are then told to refresh, unless their state is already saved.
 */
package com.taltaro.module_course.ui.course1;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.constant.HtmlUrl;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.entity.CommentEntity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.player.VideoProgressHandler;
import com.taltaro.lib_common.service.WXShareService;
import com.taltaro.lib_common.subscribe_remind.Subscribe1Popup;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.BottomListPopup;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_common.view.SharePopupWindow;
import com.taltaro.lib_common.view.TipView;
import com.taltaro.lib_common.webview.TempData;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityCourse1DetailBinding;
import com.taltaro.module_course.databinding.ItemShopDetailBottomButtonBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseCrackShare;
import com.taltaro.module_course.http.course.CourseShare;
import com.taltaro.module_course.http.course.ShopCommentRep;
import com.taltaro.module_course.http.request.course.CourseDetailRep;
import com.taltaro.module_course.http.request.course.CourseLastSelectReq;
import com.taltaro.module_course.http.request.course.CourseProgressRep;
import com.taltaro.module_course.ui.crack.ShareCrackSimplePopup;
import com.taltaro.module_course.ui.shicao.BuyShicaoData;
import com.taltaro.module_course.ui.shicao.BuyShicaoSingleDialog;
import com.taltaro.module_course.ui.shicao.BuyShicaoSingleVipDialog;
import com.taltaro.module_course.ui.shicao.BuyShicaoVipDialog;
import com.taltaro.module_course.ui.shop.DetailCommentFragment;
import com.taltaro.module_course.ui.shop.ShopDataHandler;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

/**
 * Also acts as the WXShareService, giving out the IWXAPI built in initParam, and as a PageTrack
 * that reports PAGE_2003. No ViewModel is used; all screen state lives in the fields below.
 */
public class CourseDetailActivity extends BaseVMActivity<ActivityCourse1DetailBinding, BaseViewModel> implements WXShareService, PageTrack {
    private FragmentManager fragmentManager;
    /**
     * After initFragment this holds exactly two fragments, the catalog one first and then the
     * comment one. selectTab and findFragment look only in this list, so a fragment that is not in
     * it can never be shown.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    public IWXAPI api;
    /**
     * Created on the first showCatalogPopup call and reused after that. On later calls, only the
     * selected year and the cancelable flag of the passed data are applied.
     */
    private DetailCatalogPopup catalogPopup;
    /**
     * Set only in queryDetail, and only after the purchase check passes. queryComment,
     * refreshBottomLayout and the build methods read it without a null check, so they run only
     * from the detail callback path.
     */
    private CourseDetailRep courseDetailRep;
    /**
     * Set by queryProgress and read by refreshProgress. It can arrive before or after
     * courseDetailRep.
     */
    private CourseProgressRep courseProgressRep;
    /**
     * The same instance is handed to the catalog fragment through DataProgress and returned by
     * getCollectMap. refreshProgress clears and refills it in place, so every holder sees the new
     * contents.
     */
    private HashMap<String, Object> collectMap = new HashMap<>();//用于保存课程收藏
    /**
     * Relative path that buildGeneralize appends to CommonConstant.HOST_API before adding a
     * course_id parameter.
     */
    public static final String URL_GENERALIZE_SHARE = "/public/wxpub/page/return_cash/share.html?product_auth=1";
    /**
     * Videos returned by the Room query with state 1 for this course's video ids. queryVideoFromDb
     * fills it, and handleDbData reads it on a background thread.
     */
    protected ArrayList<Video> videoDBList = new ArrayList<>();
    /**
     * Rebuilt on every refreshProgress. While it is null, getVideoProgress returns 0 and
     * syncVideoProgressCache does nothing.
     */
    private VideoProgressHandler progressHandler = null;
    public int middleId;//如果不是中间页进入的值为-1
    /**
     * Never null after initParam; a missing extra becomes an empty map.
     */
    public HashMap<String,String> extraMap;
    public RecyclerVIewScrollAnim scrollAnim;
    /**
     * The chosen teacher, year and class list for the catalog. When it is null, picking the
     * catalog tab opens the catalog popup instead of switching tabs.
     */
    private DetailCatalogFragment.Data selectCatalogData;
    private boolean isReportComment = false;//是否上报了评论按钮点击
    private CourseCrackShare crackShare;
    private int courseId;
    /**
     * True from onSaveInstanceState until the next onResume. showCatalogPopup checks it because
     * showing a DialogFragment after state is saved throws IllegalStateException.
     */
    private boolean mStateSaved = false;

    /**
     * name() of each constant is also used as the fragment tag, both when adding a fragment and
     * when finding it again in initFragment.
     */
    public enum FragmentType {
        CATALOG,
        COMMENT
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_course1_detail;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mStateSaved = true;
        outState.putBoolean("mStateSaved", true);
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Captured here, before handleView, because every fragment lookup and transaction goes
        // through it.
        fragmentManager = getSupportFragmentManager();
        // Falls back to -1 when no id is passed; that value is then used for every request and
        // cache key.
        courseId = intent.getIntExtra("id", -1);
        middleId = intent.getIntExtra("middleId", -1);
        extraMap = (HashMap<String, String>) intent.getSerializableExtra("extra");
        // A missing "extra" becomes an empty map, so readers never need to check it for null.
        if (extraMap==null){
            extraMap=new HashMap<>();
        }

        // The API object is created and registered with the same app id. shareWX and getWXApi both
        // use it.
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2003;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragment transactions and dialog shows are allowed again once the activity resumes.
        mStateSaved = false;
        CommonUtil.showXunFuPopup(binding.smallActivity.getRoot());

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("课程详情");
        binding.actionBar.textMenu.setText("帮助");
        binding.actionBar.title.setSelected(true);
        // Bound to this activity's lifecycle. Each time the app-level flag emits true, initQuery
        // reloads detail and progress, which rebuilds the fragments, bottom bar and comments.
        GlobalInit.getAppVM().refreshPayPage.observe(this, aBoolean -> {
            if (aBoolean) {
                initQuery();
            }
        });
        binding.actionBar.textMenu.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("帮助");
                Routerfit.register(RouterApi.class).launchWebView(ShopDetailActivity.HELP_URL);
            }
        });
        binding.layoutCatalog.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // If no catalog selection exists yet, selectTab opens the catalog popup instead of
                // switching.
                SensorsSdk.trackClick(binding.textCatalog, "目录", getTrackClickExtra());
                selectTab(FragmentType.CATALOG);
            }
        });
        binding.layoutComment.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick(binding.textComment, "评价", getTrackClickExtra());
                selectTab(FragmentType.COMMENT);

                // Becomes true on the first comment tab click and stays true for the life of the
                // activity.
                if (!isReportComment) {
                    isReportComment = true;
                }
            }
        });
        initQuery();

        scrollAnim = new RecyclerVIewScrollAnim(binding.smallActivity.getRoot());
    }

    /**
     * The two requests can reply in either order. This consumer keeps the screen consistent either
     * way: detail builds everything, and progress is applied right away and again after detail if
     * it came first.
     */
    public void initQuery() {
        Consumer<String> consumer = new Consumer<String>() {

            // Lives in this consumer instance, so each initQuery call starts with false. It
            // records that progress arrived before detail.
            boolean isProgress = false;

            @Override
            public void accept(String s) {
                // Order matters here. handleDbData reads the videoDBList filled by
                // queryVideoFromDb. initFragment fills fragmentList and computes selectCatalogData
                // before refresh and refreshProgress look up the catalog fragment.
                if ("detail".equals(s)) {
                    queryVideoFromDb();//先查找数据库里已下载过的视频，并更新课程缓存数据
                    handleDbData();
                    initFragment();
                    refresh();
                    refreshBottomLayout();
                    queryComment();

                    //进度若先于详情返回，则在详情返回后再刷新进度
                    if (isProgress) {
                        refreshProgress();
                    }

                    // The tip is skipped for courses whose industryIsPractice is "1". TipView
                    // itself decides, through the given key and setAlways(false), whether it
                    // appears again.
                    if (!TextUtils.equals(courseDetailRep.getIndustryIsPractice(), "1")) {
                        new TipView(CourseDetailActivity.this, R.layout.tip_course_remind, "key_tip_course_remind")
                                .setAlways(false)
                                .show();
                    }
                } else if ("progress".equals(s)) {
                    refreshProgress();
                    isProgress = true;
                }
            }
        };

        // Both requests start together. The consumer above sorts out whichever one answers first.
        queryProgress(consumer);
        queryDetail(consumer);
    }

    //从网络获取课程详情并缓存到本地
    public void queryDetail(Consumer<String> success) {
        App.getRetrofit(ApiInterface.class)
                .getCourseDetail(courseId, null)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseDetailRep>() {
                    @Override
                    public void onNext(CourseDetailRep detailRep) {
                        if (detailRep == null) return;

                        // Example: isPurchased 0, freezeStatus 0 and industryIsPractice "0" show a
                        // non-cancelable dialog. Its button finishes this screen and opens the
                        // shop detail for productId, while courseDetailRep stays unset. If
                        // freezeStatus is non-zero or industryIsPractice is "1", loading continues
                        // even though the course is unpurchased.
                        if (detailRep.getIsPurchased() == 0 && detailRep.getFreezeStatus() == 0
                                && !TextUtils.equals(detailRep.getIndustryIsPractice(), "1")) {
                            //用户未购买该课程
                            new MyAlertDialog(CourseDetailActivity.this)
                                    .setTitle("温馨提示")
                                    .setMessage("您暂未拥有此课程哦~")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            Routerfit.register(RouterApi.class)
                                                    .launchShopDetail1Activity(DataUtil.castString(detailRep.getProductId()));
                                        }
                                    })
                                    .show();
                            return;
                        }

                        courseDetailRep = detailRep;
                        //将课程详情缓存入本地
                        KVUtils.put(String.format("%s_%s", "key_course_my", courseId)
                                , GsonUtil.get().toJson(detailRep));
                        Timber.d("课程信息已缓存 %s", courseId);

                        success.accept("detail");
                    }
                });
    }

    /*
     * 获取课程全部视频进度及收藏信息
     * */
    public void queryProgress(Consumer<String> success) {
        App.getRetrofit(ApiInterface.class)
                .getCourseProgressAll(courseId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseProgressRep>() {
                    @Override
                    public void onNext(CourseProgressRep progressRep) {
                        if (progressRep == null) return;
                        courseProgressRep = progressRep;
                        success.accept("progress");
                    }
                });
    }

    /**
     * Needs courseDetailRep, which it reads without a check. The shared observer sets the tab
     * label to the total count and, when the comment fragment exists, hands it the first page plus
     * the id to comment on.
     */
    public void queryComment() {
        CommonObserver<ShopCommentRep> observer = new CommonObserver<ShopCommentRep>() {
            @Override
            public void onNext(ShopCommentRep commentRep) {
                if (commentRep == null) return;
                binding.textComment.setText(String.format("评论(%s)", commentRep.getTotal()));

                Fragment fragment = findFragment(FragmentType.COMMENT);
                if (!(fragment instanceof DetailCommentFragment)) return;

                DetailCommentFragment commentFragment = (DetailCommentFragment) fragment;
                DetailCommentFragment.Data data = new DetailCommentFragment.Data();
                data.comment = commentRep;
                // Prefers the product id and falls back to the course id. With productId "" and id
                // 57 the id is "57"; with productId "p9" it is "p9".
                data.id = (TextUtils.isEmpty(courseDetailRep.getProductId())
                        ? DataUtil.castString(courseDetailRep.getId()) : courseDetailRep.getProductId());

                Bundle bundle = fragment.getArguments();
                if (bundle == null) bundle = new Bundle();
                bundle.putSerializable("data", data);
                // setArguments throws once a fragment is added and its state is saved, so the
                // update and refresh are skipped in that case.
                if (!commentFragment.isStateSaved()) {
                    commentFragment.setArguments(bundle);
                    commentFragment.refresh();
                }
            }
        };


        // An empty product id means course comments, looked up by course id with an empty first
        // argument. Otherwise shop comments are loaded by product id. Both ask for page 1.
        if (TextUtils.isEmpty(courseDetailRep.getProductId())) {//课程评论
            App.getRetrofit(ApiInterface.class)
                    .getCourseDetailComment("", DataUtil.castString(courseDetailRep.getId()), 1)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(observer);
        } else {//商品评论
            App.getRetrofit(ApiInterface.class)
                    .getShopDetailComment(DataUtil.castString(courseDetailRep.getProductId()), 1)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(observer);
        }
    }

    /**
     * Saves the choice locally before the request, so the next handleSelectCatalogData can reuse
     * it even if the upload fails. With courseId 12 the key is "key_last_course_teacher12", with
     * no separator. The teacher id is stored as a string.
     */
    public void submitLastSelect(int teacherId, String year) {
        CourseLastSelectReq req = new CourseLastSelectReq();
        req.setYear(year);
        req.setCourseId(DataUtil.castString(courseId));
        req.setTeacherId(DataUtil.castString(teacherId));
        KVUtils.put("key_last_course_teacher" + courseId, GsonUtil.get().toJson(req));

        App.getRetrofit(ApiInterface.class)
                .submitSectionLastSelect(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.d("上报老师年份选择成功");
                    }
                });
    }

    /**
     * 将之前的fragment清空
     */
    private void initFragment() {
        binding.layoutCatalog.setVisibility(View.GONE);
        binding.layoutComment.setVisibility(View.GONE);
        // Cleared first so a second initQuery does not add a second pair of fragments.
        fragmentList.clear();

        Fragment fragmentCatalog = fragmentManager.findFragmentByTag(FragmentType.CATALOG.name());
        Fragment fragmentComment = fragmentManager.findFragmentByTag(FragmentType.COMMENT.name());

        fragmentList.add(fragmentCatalog == null ? new DetailCatalogFragment() : fragmentCatalog);
        fragmentList.add(fragmentComment == null ? new DetailCommentFragment() : fragmentComment);

        binding.layoutCatalog.setVisibility(View.VISIBLE);
        binding.layoutComment.setVisibility(View.VISIBLE);

        // Must run before selectTab. A null selection at that point makes selectTab open the
        // catalog popup instead of the catalog tab.
        handleSelectCatalogData();//搜寻最新目录选择数据
        //默认第一个tab
        selectTab(FragmentType.CATALOG);
    }

    /**
     * Shows the tab bar first. The catalog fragment is updated only when both it and a selection
     * exist. If the selection is null, the bar stays visible with no data pushed.
     */
    public void refresh() {
        binding.layoutTab.setVisibility(View.VISIBLE);

        Fragment fragment = findFragment(FragmentType.CATALOG);
        if (!(fragment instanceof DetailCatalogFragment)) return;
        if (selectCatalogData == null) return;

        DetailCatalogFragment catalogFragment = (DetailCatalogFragment) fragment;
        Bundle bundle = catalogFragment.getArguments();
        if (bundle == null) bundle = new Bundle();
        bundle.putSerializable("data", selectCatalogData);
        if (!catalogFragment.isStateSaved()) {
            catalogFragment.setArguments(bundle);
            catalogFragment.refresh();
        }
    }

    public void refreshProgress() {
        // Refilled in place, because the catalog fragment and getCollectMap share this instance.
        collectMap.clear();
        if (courseProgressRep.getCollect() != null) collectMap.putAll(courseProgressRep.getCollect());

        // Built before the fragment lookup, so getVideoProgress works even when no catalog
        // fragment exists yet. A null video list becomes an empty list.
        progressHandler = new VideoProgressHandler(this, courseId
                , courseProgressRep.getVideos() == null ? new ArrayList<>() : courseProgressRep.getVideos(), false);

        Fragment fragment = findFragment(FragmentType.CATALOG);
        if (!(fragment instanceof DetailCatalogFragment)) return;

        DetailCatalogFragment.DataProgress progress = new DetailCatalogFragment.DataProgress();

        DetailCatalogFragment catalogFragment = (DetailCatalogFragment) fragment;
        progress.lastVideoId = courseProgressRep.getLastVid();
        progress.collectMap = collectMap;
        progress.isExpand = true;

        Bundle bundle = catalogFragment.getArguments();
        if (bundle == null) bundle = new Bundle();
        // Stored under its own key in the same Bundle, so the "data" selection put there by
        // refresh is kept.
        bundle.putSerializable("dataProgress", progress);
        if (!catalogFragment.isStateSaved()) {
            catalogFragment.setArguments(bundle);
            catalogFragment.refreshProgressData();
        }
    }

    //根据课程详情刷新底部客服、提醒及右侧按钮栏
    public void refreshBottomLayout() {
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutBottomKefu.setVisibility(View.VISIBLE);

        // Old buttons are removed first so repeated calls do not pile up duplicates.
        binding.layoutBottomRight.removeAllViews();

        binding.layoutBottomKefu.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("客服", getTrackClickExtra());
                // The course id goes along as a string in the extra map.
                KeFuPage.launch(
                        39,
                        27,
                        -1,
                        -1,
                        courseDetailRep.getSubjectId(),
                        new MapBuilder().put("course_id", DataUtil.castString(courseId)).get(),
                        false
                );
            }
        });

        // The remind button is hidden when industryIsPractice is "1".
        binding.layoutBottomRemind.setVisibility(
                TextUtils.equals(courseDetailRep.getIndustryIsPractice(), "1") ? View.GONE : View.VISIBLE);
        binding.layoutBottomRemind.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLoading();
                App.getRetrofit(HttpCommonApi.class)
                        .queryCourseSubscribe(
                                courseId,
                                middleId <= 0 ? null : middleId)
                        .compose(RxUtils.httpResponseTransformer())
                        .as(RxUtils.autoDisposeConverter(CourseDetailActivity.this))
                        .subscribe(new CommonObserver<Object>() {
                            @Override
                            public void onNext(Object o) {
                                dismissLoading();
                                Subscribe1Popup.Data data = new Subscribe1Popup.Data();
                                // The reply is read as a map; the popup takes its fields from the
                                // keys app_subscribe, wx_subscribe, appid and jump_url.
                                data.openApp = DataUtil.castInt(DataUtil.castMap(o).get("app_subscribe"));
                                data.openWx = DataUtil.castInt(DataUtil.castMap(o).get("wx_subscribe"));
                                data.appId = DataUtil.castString(DataUtil.castMap(o).get("appid"));
                                data.wxProgramPage = DataUtil.castString(DataUtil.castMap(o).get("jump_url"));
                                data.coverUrl = courseDetailRep.getCoverUrl();
                                data.courseId = courseId;
                                data.powerId = middleId;
                                Subscribe1Popup.show(CourseDetailActivity.this, data);
                                String key = "";
                                // powerId is middleId. For example, middleId 5 gives "power_5",
                                // while middleId -1 with courseId 12 gives "course_12".
                                try {
                                    if (data.powerId > 0) {
                                        key = "power_" + data.powerId;
                                    } else {
                                        key = "course_" + data.courseId;
                                    }
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                SensorsSdk.trackClick("提醒", key, CourseDetailActivity.this.getPageTrackData());
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                                // The loading indicator is dismissed on failure as well, after the
                                // base observer handles the error.
                                dismissLoading();
                            }
                        });
            }
        });

        // The generalize, share and comment buttons are appended in that order. buildBuy inserts
        // its button at index 0, so the buy button is always the first child.
        buildGeneralize();
        buildShare();
        buildComment();
        buildBuy();
    }

    /**
     * Runs on the calling thread, which is the detail callback. The early returns come before the
     * clear, so the list keeps its earlier contents in those cases.
     */
    public void queryVideoFromDb() {
        if (courseDetailRep == null) return;
        if (courseDetailRep.getDirClasses() == null) return;

        videoDBList.clear();

        //获取课程下所有视频id
        HashSet<String> videoId = new HashSet<>();
        // Walks each class's option tree through getChildren. Only positive video ids are kept,
        // and the HashSet removes duplicates shared across classes.
        for (CourseDetailRep.DirClasses classes : courseDetailRep.getDirClasses()) {
            ListUtil.forEachTree(classes.getOptions()
                    , CourseDetailRep.DirClasses.Options::getChildren
                    , options -> {
                        if (options.getVideoId() > 0) videoId.add(DataUtil.castString(options.getVideoId()));
                    });
        }

        //批量更新数据库视频课程关联信息
        if (videoId.isEmpty()) return;

        // The ids are split into lists with a size argument of 500, and each list is queried on
        // its own. All results are collected into videoDBList.
        List<List<String>> split = ListUtil.split(new ArrayList<>(videoId), 500);//分割成多段来查询
        for (List<String> list : split) {
            //通过视频id查询数据库中的已下载视频
            List<Video> queryVideoList = AppDao.roomDB.videoDao().queryByState(1, ListUtil.map(list, DataUtil::castInt));
            videoDBList.addAll(queryVideoList);
        }

        Timber.d("查询已下载视频完成 共计%s", videoDBList.size());
    }

    /**
     * Passes the list filled by queryVideoFromDb to a new thread, where the Room writes happen.
     * The subscription is disposed with the activity.
     */
    public void handleDbData() {

        Observable
                .just(videoDBList)
                .subscribeOn(Schedulers.newThread())
                .doOnNext(videoList -> {
                    if (videoList.isEmpty()) return;

                    ArrayList<String> videoIdList = ListUtil.map(videoList, video -> DataUtil.castString(video.videoId));
                    // Looks up the local course row with version 1, or starts a new one. A uid
                    // above 0 later decides between update and insert.
                    Course course = ListUtil.first(AppDao.roomDB.courseDao().queryByIdAndVersion(courseId, 1));
                    if (course == null) course = new Course();

                    List<String> arrayList = ListUtil.toStringList(course.videos);
                    arrayList.addAll(videoIdList);
                    // The predicate passed to distinct also matches when the first string is
                    // empty.
                    arrayList = ListUtil.distinct(arrayList, (s1, s2)
                            -> CommonUtil.isEmptyStr(s1) || s1.equals(s2));//去重
                    // Nothing is written when the merged list ends up empty.
                    if (arrayList.isEmpty()) return;

                    course.videos = ListUtil.toString(arrayList);
                    course.courseId = courseId;
                    course.courseName = DataUtil.castString(courseDetailRep.getCourseName());
                    course.subjectName = DataUtil.castString(courseDetailRep.getSubjectName());
                    course.coverUrl = DataUtil.castString(courseDetailRep.getCoverUrl());
                    course.isPurchased = DataUtil.castString(courseDetailRep.getIsPurchased());
                    course.version = 1;

                    if (course.uid > 0) {
                        AppDao.roomDB.courseDao().updateAll(course);
                    } else {
                        AppDao.roomDB.courseDao().insertAll(course);
                    }

                    //从中间页及详情页对应的课程记录中移除这些已下载视频
                    List<Course> listByIds = AppDao.roomDB.courseDao().queryByIds(ListUtil.toList(middleId, courseId));
                    if (listByIds.isEmpty()) return;

                    for (Course courseB : listByIds) {
                        //上次保存的课程列表
                        List<String> lastVideoList = ListUtil.toStringList(courseB.videos);
                        int lastSize = lastVideoList.size();

                        //去掉本次已下载视频中包含的视频
                        ListUtil.remove(lastVideoList, s ->
                                ListUtil.find(videoIdList, id -> id.equals(s)) != null);
                        if (lastVideoList.isEmpty()) {
                            AppDao.roomDB.courseDao().deleteAll(courseB);
                        } else if (lastSize != lastVideoList.size()) {//更新关联表中所剩的课程
                            courseB.videos = ListUtil.toString(lastVideoList);
                            AppDao.roomDB.courseDao().updateAll(courseB);
                        }
                    }
                })
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ArrayList<Video>>() {
                    @Override
                    public void onNext(ArrayList<Video> videos) {
                        Timber.d("下载视频处理完成");
                    }
                });
    }

    /**
     * Returns the shown fragment, or null when the fragment is missing from fragmentList. It also
     * returns null for the catalog tab when no selection exists, after opening a non-cancelable
     * catalog popup.
     */
    private Fragment selectTab(FragmentType fragmentType) {
        Fragment fragment = findFragment(fragmentType);
        if (fragment == null) return null;
        if (fragmentList.indexOf(fragment) == -1) return null;
        if (fragmentType == FragmentType.CATALOG && selectCatalogData == null) {//无法选择目录
            showCatalogPopup(null, false);
            return null;
        }

        // Both tabs are reset to the plain color with hidden indicators, and then only the chosen
        // tab is highlighted.
        int color = App.getSafeColor(R.color.textTitleMenu);
        binding.textCatalog.setTextColor(color);
        binding.textComment.setTextColor(color);

        binding.viewCatalog.setVisibility(View.INVISIBLE);
        binding.viewComment.setVisibility(View.INVISIBLE);

        color = App.getSafeColor(R.color.color1Blue);
        switch (fragmentType) {
            case CATALOG:
                binding.textCatalog.setTextColor(color);
                binding.viewCatalog.setVisibility(View.VISIBLE);
                break;
            case COMMENT:
                binding.textComment.setTextColor(color);
                binding.viewComment.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Every listed fragment is hidden, and the target is added under its enum-name tag if
        // needed, which is the tag initFragment looks up later. The target is then shown.
        // commitAllowingStateLoss keeps the commit from throwing after state is saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment f : fragmentList) {
            transaction.hide(f);
        }
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment, fragment, fragmentType.name());
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();

        return fragment;
    }

    /**
     * Matches by fragment class rather than tag or position, and returns whatever ListUtil.find
     * yields from fragmentList, or null.
     */
    private Fragment findFragment(FragmentType fragmentType) {
        if (fragmentType == null) return null;
        return (ListUtil.find(fragmentList, fragment -> {
            if (fragmentType == FragmentType.CATALOG) {
                return fragment instanceof DetailCatalogFragment;
            } else if (fragmentType == FragmentType.COMMENT) {
                return fragment instanceof DetailCommentFragment;
            }
            return false;
        }));
    }


    /**
     * On the first call the popup is built with the given data, or a new Data when none is given,
     * with courseDetailRep attached. Its submit callback goes to submitCatalogData. Later calls
     * reuse it and only update cancelable and the selected year.
     */
    public void showCatalogPopup(DetailCatalogPopup.Data data, boolean cancelable) {
        if (catalogPopup == null) {
            catalogPopup = new DetailCatalogPopup();
            Bundle bundle = catalogPopup.getArguments();
            if (bundle == null) bundle = new Bundle();
            if (data == null) data = new DetailCatalogPopup.Data();
            data.rep = courseDetailRep;
            bundle.putSerializable("data", data);
            catalogPopup.setArguments(bundle);
            catalogPopup.setSubmitCallback(this::submitCatalogData);
        }
        catalogPopup.setCancelable(cancelable);
        // The show is skipped while the activity is finishing, destroyed or past
        // onSaveInstanceState, and when the popup is already added.
        if (isFinishing() || isDestroyed() || mStateSaved) return;
        if (catalogPopup.isAdded()) return;
        if (data != null) catalogPopup.setSelectYear(data.selectYear);
        catalogPopup.show(fragmentManager, "");
    }

    /**
     * Requires a current selection with at least one year name. The list height is capped at 300
     * dp.
     */
    public void showCatalogYearPopup() {
        if (selectCatalogData == null) return;
        if (selectCatalogData.yearNameAll == null) return;
        if (selectCatalogData.yearNameAll.isEmpty()) return;

        new XPopup.Builder(this)
                .maxHeight(ScreenUtils.dip2px(300))
                .asCustom(new BottomListPopup(this)
                        .setTitle("请选择年份")
                        .setData(new ArrayList<>(selectCatalogData.yearNameAll))
                        .setItemClickListener((yearName, position) -> {
                            if (CommonUtil.isEmptyStr(yearName)) return;

                            Timber.d(yearName);
                            //年份更换后，用新的年份更换目录
                            CourseDetailRep.DirClasses classes = ListUtil.find(courseDetailRep.getDirClasses(), s
                                    -> s.getTeacherId() == DataUtil.castInt(selectCatalogData.teacherId)
                                    && yearName.equals(s.getYear()));
                            if (classes != null) {
                                selectCatalogData.classes = classes;
                                selectCatalogData.yearName = yearName;

                                SensorsSdk.trackClick("确认选择老师", String.format("%s_%s"
                                        , selectCatalogData.teacherName
                                        , selectCatalogData.yearName), getTrackClickExtra());

                                submitCatalogData(selectCatalogData);
                            }
                        }))
                .show();
    }

    /**
     * Fills selectCatalogData in one of three ways: a fixed choice when there is a single teacher
     * and year, the last saved choice, or an automatic weighted pick. If any required list is null
     * or the class list is empty, the previous value is kept.
     */
    private void handleSelectCatalogData() {
        if (courseDetailRep == null) return;
        if (courseDetailRep.getYears() == null) return;
        if (courseDetailRep.getTeachers() == null) return;
        if (courseDetailRep.getDirClasses() == null) return;
        if (courseDetailRep.getDirClasses().isEmpty()) return;

        //单一下选择的视图不出现
        if (courseDetailRep.getYears().size() <= 1 && courseDetailRep.getTeachers().size() <= 1) {
            selectCatalogData = new DetailCatalogFragment.Data();
            assignmentSelectCatalogData(selectCatalogData);
            selectCatalogData.isShowSwitch = false;
            selectCatalogData.teacherId = DataUtil.getIntValue(() -> (courseDetailRep.getTeachers().get(0).getTeacherId()));
            selectCatalogData.teacherName = DataUtil.getStrValue(() -> (courseDetailRep.getTeachers().get(0).getTeacherName()));
            selectCatalogData.classes = courseDetailRep.getDirClasses().get(0);
            selectCatalogData.yearName = selectCatalogData.classes.getYear();
            selectCatalogData.yearNameAll = new ArrayList<>(ListUtil.toList(selectCatalogData.yearName));
        }
        //多个老师或年份时，优先使用上次的选择
        else {
            // Reads the choice saved by submitLastSelect. Unparseable JSON is treated as no saved
            // choice.
            String last = (String) KVUtils.get("key_last_course_teacher" + courseId, "");
            TempData.courseDefaultSelectTeacherKey.add("key_last_course_teacher" + courseId);
            CourseLastSelectReq lastSelect = null;
            if (!CommonUtil.isEmptyStr(last)) {
                try {
                    lastSelect = GsonUtil.get().fromJson(last, CourseLastSelectReq.class);
                } catch (Exception e) {
                    lastSelect = null;
                }
            }
            //显示上次选择的老师和年份
            if (lastSelect != null) {
                CourseLastSelectReq req = lastSelect;
                List<CourseDetailRep.DirClasses> classes = ListUtil
                        .filter(courseDetailRep.getDirClasses(), s -> s.getTeacherId()
                                == DataUtil.castInt(req.getTeacherId()));
                // When the saved teacher has no classes, selectCatalogData is not assigned in this
                // branch.
                if (!classes.isEmpty()) {
                    selectCatalogData = new DetailCatalogFragment.Data();
                    assignmentSelectCatalogData(selectCatalogData);
                    selectCatalogData.teacherId = DataUtil.castInt(lastSelect.getTeacherId());
                    ListUtil.find(
                            courseDetailRep.getTeachers(), s -> s.getTeacherId() == selectCatalogData.teacherId
                            , s -> selectCatalogData.teacherName = s.getTeacherName());
                    selectCatalogData.yearName = lastSelect.getYear();
                    selectCatalogData.yearNameAll = ListUtil.map(classes, CourseDetailRep.DirClasses::getYear);//提取所有的年份选项
                    selectCatalogData.classes = ListUtil.find(
                            classes,
                            s -> DataUtil.castString(s.getYear())
                                    .equals(req.getYear()));
                    // If the saved year is no longer offered for that teacher, the selection
                    // becomes null, and the catalog tab then opens the popup.
                    if (selectCatalogData.classes==null){
                        selectCatalogData =  null;
                    }
                }

            }
            //老师及年份选择系统自动选
            else {
                if (!courseDetailRep.getTeachers().isEmpty()) {
                    selectCatalogData = new DetailCatalogFragment.Data();
                    assignmentSelectCatalogData(selectCatalogData);
                    selectCatalogData.isShowSwitch = true;
                    CourseDetailRep.Teacher teacher = null;

                    //先计算权重总值
                    int sum = 0;
                    for (CourseDetailRep.Teacher t : courseDetailRep.getTeachers()) {
                        sum += DataUtil.castInt(t.getWeight() * 100);
                    }
                    Timber.d("累计权重 %s", sum);

                    //权重总值满足条件，随机老师
                    if (sum == 100) {
                        int start = 0;//随机数所处于的范围起点
                        // Example: weights 0.3 and 0.7 give the ranges [0,30) and [30,100). A draw
                        // of 25 picks the first teacher and 45 picks the second.
                        int random = (int) Math.floor(Math.random() * 100);
                        for (CourseDetailRep.Teacher t : courseDetailRep.getTeachers()) {
                            int end = start + DataUtil.castInt(t.getWeight() * 100);//随机数所处于的范围终点
                            if (random >= start && random < end) {
                                teacher = t;
                                break;
                            }
                            start += DataUtil.castInt(t.getWeight() * 100);
                        }
                        if (teacher != null) Timber.d("随机老师 %s %s", teacher.getWeight(), teacher.getTeacherName());
                    }

                    //权重不满足，没有权重的随机老师
                    if (teacher == null) {
                        // Uniform fallback: with 3 teachers, floor(random × 3) gives index 0, 1 or
                        // 2.
                        int index = (int) Math.floor(Math.random() * courseDetailRep.getTeachers().size());
                        teacher = courseDetailRep.getTeachers().get(index);
                    }

                    selectCatalogData.teacherId = teacher.getTeacherId();
                    selectCatalogData.teacherName = teacher.getTeacherName();

                    //按照老师选择提取年份终数据
                    List<CourseDetailRep.DirClasses> dirClasses = ListUtil
                            .filter(courseDetailRep.getDirClasses()
                                    , t -> t.getTeacherId() == selectCatalogData.teacherId);
                    // No classes for the picked teacher: the selection is cleared and nothing is
                    // saved.
                    if (dirClasses.isEmpty()) {//年份选择不出来
                        selectCatalogData = null;
                        return;
                    }

                    selectCatalogData.yearNameAll = ListUtil.map(dirClasses, CourseDetailRep.DirClasses::getYear);//提取所有的年份选项

                    //选择老师的默认年份选择
                    CourseDetailRep.Teacher finalTeacher = teacher;
                    // The teacher's default year is used when one of its class lists has that
                    // year. Otherwise the first class list is used.
                    if (CommonUtil.isNotEmptyStr(teacher.getDefaultYear())) {
                        CourseDetailRep.DirClasses classes = ListUtil.find(dirClasses
                                , d -> finalTeacher.getDefaultYear().equals(d.getYear()));
                        if (classes != null) selectCatalogData.classes = classes;
                    }

                    if (selectCatalogData.classes == null) {//默认选择第一项
                        selectCatalogData.classes = dirClasses.get(0);
                    }
                    selectCatalogData.yearName = selectCatalogData.classes.getYear();

                    //默认选择提交上传
                    submitLastSelect(selectCatalogData.teacherId, selectCatalogData.yearName);
                    try {
                        SensorsSdk.trackClick("课程默认选择老师", String.format("%s_%s"
                                , selectCatalogData.teacherName
                                , selectCatalogData.yearName), getTrackClickExtra());
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Copies the course-level fields onto a selection. It is applied to every new selection and
     * again in submitCatalogData, so popup data carries the current course values. It does nothing
     * if either the selection or courseDetailRep is null.
     */
    private void assignmentSelectCatalogData(DetailCatalogFragment.Data selectCatalogData) {
        if (selectCatalogData == null) return;
        if (courseDetailRep == null) return;

        selectCatalogData.courseId = courseId;
        selectCatalogData.middleId = middleId;
        selectCatalogData.isPurchased = courseDetailRep.getIsPurchased();
        selectCatalogData.courseName = courseDetailRep.getCourseName();
        selectCatalogData.subjectName = courseDetailRep.getSubjectName();
        selectCatalogData.coverUrl = courseDetailRep.getCoverUrl();
        selectCatalogData.freezeStatus = courseDetailRep.getFreezeStatus();
        selectCatalogData.productId = courseDetailRep.getProductId();
        selectCatalogData.isFree = courseDetailRep.getIsFree();
        selectCatalogData.industryIsPractice = DataUtil.castInt(courseDetailRep.getIndustryIsPractice());
        selectCatalogData.lessProductId = courseDetailRep.getLessProductId();
        selectCatalogData.lessProductName = courseDetailRep.getLessProductName();
        selectCatalogData.memproBuyedPoint = courseDetailRep.getMemproBuyedPoint();
    }

    /**
     * Called from the catalog popup and from the year list. It makes the given data the selection,
     * switches to the catalog tab, pushes the data and both refreshes to the fragment, and then
     * saves the choice.
     */
    private void submitCatalogData(DetailCatalogFragment.Data data) {
        selectCatalogData = data;

        assignmentSelectCatalogData(selectCatalogData);
        Fragment fragment = selectTab(FragmentType.CATALOG);

        if (fragment instanceof DetailCatalogFragment) {
            DetailCatalogFragment catalogFragment = (DetailCatalogFragment) fragment;

            Bundle bundle = fragment.getArguments();
            if (bundle == null) bundle = new Bundle();
            bundle.putSerializable("data", selectCatalogData);
            if (!catalogFragment.isStateSaved()) {
                catalogFragment.setArguments(bundle);
                catalogFragment.refresh();
                catalogFragment.refreshProgressData();
            }
        }

        //切换老师年份也要上报给后台 以便后续默认选择
        submitLastSelect(selectCatalogData.teacherId, selectCatalogData.yearName);
    }

    private void buildShare() {
        //hasShare为1时显示分享
        if (courseDetailRep.getHasShare() != 1) return;

        ItemShopDetailBottomButtonBinding bShare = createBottom("分享", R.drawable.shape_bottom_btn_orange, 100, 14);
        bShare.text.setOnClickListener(new View500OnClickListener() {


            @Override
            public void onMultiClick(View v) {
                //判断当前是否微信号登录或没绑手机号
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick(bShare.text, "分享", getTrackClickExtra());

                SharePopupWindow popupWindow = new SharePopupWindow(CourseDetailActivity.this);
                popupWindow.show();

                //点击分享
                popupWindow.getWeixin().setOnClickListener(v1 -> {
                    // Type 0 uses the share content from getWx, and type 1 uses getPyq.
                    shareWX(0, popupWindow);
                });
                popupWindow.getWeixinPyq().setOnClickListener(v1 -> {
                    shareWX(1, popupWindow);
                });
            }
        });
        binding.layoutBottomRight.addView(bShare.getRoot());
    }

    /**
     * Added only for a purchased course that has not yet been commented on (isComment is not 1).
     */
    private void buildComment() {
        if (courseDetailRep.getIsPurchased() == 0) return;
        if (courseDetailRep.getIsComment() == 1) return;

        // This local name hides the activity's binding field, which is why the button is added
        // through this.binding below.
        ItemShopDetailBottomButtonBinding binding = createBottom("评价", R.drawable.shape_bottom_btn_blue, 100, 14);
        binding.text.setOnClickListener(new View500OnClickListener() {

            @Override
            public void onMultiClick(View v) {

                //判断当前是否微信号登录或没绑手机号
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("去评价", getTrackClickExtra());

                CommentEntity entity = new CommentEntity();
                entity.setCourseId(courseDetailRep.getId());
                Routerfit.register(RouterApi.class)
                        .launchCommentActivity(entity, new ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Object data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    //刷新
                                    courseDetailRep.setIsComment(1);
                                    refreshBottomLayout();
                                    queryComment();
                                }
                            }
                        });
            }
        });
        this.binding.layoutBottomRight.addView(binding.getRoot());
    }

    /**
     * Shown only when isPurchased is 0. An unpurchased course can reach this point when
     * freezeStatus is non-zero or industryIsPractice is "1".
     */
    private void buildBuy() {
        if (courseDetailRep.getIsPurchased() != 0) return;

        // Built by ShopDataHandler.createBottom rather than the local createBottom, and inserted
        // at index 0.
        ItemShopDetailBottomButtonBinding b = ShopDataHandler.createBottom(this, binding.layoutBottomRight,
                "立即购买", R.drawable.shape_bottom_btn_red, 100, 14);
        b.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) return;
                showBuyShicaoDialog();
            }
        });
        binding.layoutBottomRight.addView(b.getRoot(), 0);
    }

    /**
     * Needs a generalize block with isGeneralize equal to 1 and a non-empty title, which becomes
     * the button text.
     */
    private void buildGeneralize() {

        if (courseDetailRep.getGeneralize() == null) return;
        CourseDetailRep.Generalize generalize = courseDetailRep.getGeneralize();

        if (generalize.getIsGeneralize() != 1) return;
        if (!CommonUtil.isNotEmptyStr(generalize.getGeneralizeTitle())) return;

        ItemShopDetailBottomButtonBinding bottom = createBottom(
                generalize.getGeneralizeTitle(), R.drawable.shape_bottom_btn_orange_1, 100, 14);
        bottom.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {

                //判断当前是否微信号登录或没绑手机号
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }
                SensorsSdk.trackClick(bottom.text, "退学费", getTrackClickExtra());
                // A value of 1 opens the share page in a web view with course_id added to the URL.
                // Any other value opens the native generalize share screen.
                if (generalize.getGeneralizeIsWeb() == 1) {
                    String url = CommonConstant.HOST_API + URL_GENERALIZE_SHARE;
                    url = CommonUtil.addParamsForUrl(url, "course_id", String.valueOf(courseDetailRep.getId()));
                    Routerfit.register(RouterApi.class).launchWebView(url);
                } else {
                    Routerfit.register(RouterApi.class).launchGeneralizeShareActivity(courseDetailRep.getId());
                }
            }
        });
        binding.layoutBottomRight.addView(bottom.getRoot());
    }

    /**
     * Inflates against the bottom bar for layout parameters but does not attach, so the caller
     * decides where to add the button. Width is given in dp and converted to pixels, and text size
     * is set in dip units.
     */
    private ItemShopDetailBottomButtonBinding createBottom(String buttonText, int resBg, int width, int textSize) {
        ItemShopDetailBottomButtonBinding button = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.item_shop_detail_bottom_button, binding.layoutBottomRight, false);
        button.text.setBackgroundResource(resBg);
        button.text.setText(DataUtil.castString(buttonText));
        button.text.setWidth(ScreenUtils.dip2px(width));
        button.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        return button;
    }

    /**
     * Picks a purchase path from the two product ids. It does nothing if both are empty, and a
     * free course opens the shop detail instead.
     */
    public void showBuyShicaoDialog() {

        if (courseDetailRep == null) return;

        String productId = courseDetailRep.getProductId();
        String lessProductId = courseDetailRep.getLessProductId();
        String lessProductName = courseDetailRep.getLessProductName();
        String memproBuyedPoint = courseDetailRep.getMemproBuyedPoint();
        String homePageUrl = courseDetailRep.getHomePageUrl();

        if (TextUtils.isEmpty(productId) && TextUtils.isEmpty(lessProductId)) return;

        //是否是免费课程
        if (courseDetailRep.getIsFree() == 1) {
            Routerfit.register(RouterApi.class).launchShopDetail1Activity(productId);
            return;
        }

        // Only productId: single dialog. Only lessProductId: VIP dialog. Both: combined
        // single-and-VIP dialog. Each path applies the same defaults, "72" for an empty
        // memproBuyedPoint and the shared home page URL for an empty homePageUrl, and otherwise
        // resolves homePageUrl through getUrlByPath.
        if (!TextUtils.isEmpty(productId) && TextUtils.isEmpty(lessProductId)) {
            if (TextUtils.isEmpty(memproBuyedPoint)) memproBuyedPoint = "72";
            if (TextUtils.isEmpty(homePageUrl)) homePageUrl = HtmlUrl.SHICAO_VIP_HOME_PAGE_URL;
            else homePageUrl = CommonUtil.getUrlByPath(homePageUrl);
            new XPopup.Builder(this)
                    .asCustom(new BuyShicaoSingleDialog(this, new BuyShicaoData(
                            courseDetailRep.getCourseName(), productId, lessProductId, lessProductName, memproBuyedPoint, homePageUrl, courseDetailRep.getLessProductColorConf())))
                    .show();
        } else if (TextUtils.isEmpty(productId) && !TextUtils.isEmpty(lessProductId)) {
            if (TextUtils.isEmpty(memproBuyedPoint)) memproBuyedPoint = "72";
            if (TextUtils.isEmpty(homePageUrl)) homePageUrl = HtmlUrl.SHICAO_VIP_HOME_PAGE_URL;
            else homePageUrl = CommonUtil.getUrlByPath(homePageUrl);
            new XPopup.Builder(this)
                    .asCustom(new BuyShicaoVipDialog(this, new BuyShicaoData(
                            courseDetailRep.getCourseName(), productId, lessProductId, lessProductName, memproBuyedPoint, homePageUrl, courseDetailRep.getLessProductColorConf())))
                    .show();
        } else {
            if (TextUtils.isEmpty(memproBuyedPoint)) memproBuyedPoint = "72";
            if (TextUtils.isEmpty(homePageUrl)) homePageUrl = HtmlUrl.SHICAO_VIP_HOME_PAGE_URL;
            else homePageUrl = CommonUtil.getUrlByPath(homePageUrl);
            new XPopup.Builder(this)
                    .asCustom(new BuyShicaoSingleVipDialog(this, new BuyShicaoData(
                            courseDetailRep.getCourseName(), productId, lessProductId, lessProductName, memproBuyedPoint, homePageUrl, courseDetailRep.getLessProductColorConf())))
                    .show();

        }
    }

    /**
     * Loads the share content for this course each time it is called. On failure the loading
     * indicator is dismissed and the share popup stays open.
     */
    public void shareWX(int type, SharePopupWindow window) {
        showLoading();
        App.getRetrofit(ApiInterface.class)
                .getCourseShareInfo(courseId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseShare>() {
                    @Override
                    public void onNext(CourseShare courseShare) {
                        dismissLoading();
                        // Type 0 sends the wx content and any other type sends the pyq content.
                        // The popup is dismissed from the result callback.
                        ShareCrackSimplePopup.shareWXByData(api, CourseDetailActivity.this, type
                                , type == 0 ? courseShare.getWx() : courseShare.getPyq()
                                , aBoolean -> window.dismiss());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    //wx service接口--------------
    @Override
    public IWXAPI getWXApi() {
        return api;
    }

    @Override
    public void clearCourseCrackShare() {
        crackShare = null;
    }
    //wx service接口--------------

    public int getVideoProgress(int vid) {
        // Returns 0 until the first progress reply has built the handler.
        if (progressHandler == null) return 0;
        return progressHandler.getProgress(vid);
    }

    public void syncVideoProgressCache() {
        if (progressHandler == null) return;
        progressHandler.refreshCache();
    }

    public CourseProgressRep getCourseProgressRep() {
        return courseProgressRep;
    }

    public HashMap<String, Object> getCollectMap() {
        return collectMap;
    }

    /**
     * Builds the tracking map. Each value is read through a lambda given to DataUtil.getStrValue,
     * including catalogFragment, which is null when the catalog fragment is not in the list.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String name, String content) {

        Fragment fragment = findFragment(FragmentType.CATALOG);
        DetailCatalogFragment catalogFragment = (fragment instanceof DetailCatalogFragment ? (DetailCatalogFragment) fragment : null);

        return new MapBuilder<String, Object>()
                .put("subject", "课程详情")
                .put("product_major", DataUtil.getStrValue(() -> (
                        ProfessionUtils.getProfessionIdBySubjectId(courseDetailRep.getSubjectId()).getName())))
                .put("product_subject", DataUtil.getStrValue(() -> (courseDetailRep.getSubjectName())))
                .put("class", DataUtil.getStrValue(() -> courseDetailRep.getClassesName()))
                .put("year", DataUtil.getStrValue(() -> catalogFragment.getData().yearName))
                .put("teacher", DataUtil.getStrValue(() -> catalogFragment.getData().teacherName))
                .put("key_name", name)
                .put("key_content", content);
    }

    /**
     * Uses the same text for both key_name and key_content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String result) {
        return getDefaultKeyClick(result, result);
    }

    /**
     * The extras hold only course_id, as an int.
     */
    public HashMap<String, Object> getTrackClickExtra() {
        return new MapBuilder<String, Object>()
                .put("course_id", courseId)
                .getHashMap();
    }

    @Override
    public BaseViewModel bindViewModel(ActivityCourse1DetailBinding binding) {
        return null;
    }
}
