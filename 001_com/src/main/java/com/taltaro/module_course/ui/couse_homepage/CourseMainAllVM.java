/*
 * Builds and drives the grouped course list behind CourseMainAllFragment. fetchDatas loads a
 * ProfessionCourseEntity through CacheHttp, and handleDatas flattens it into the shared items list
 * as typed rows. findExpandPostion and adapterExpand then choose which groups to open. bindAdapter
 * creates the expandable adapter over that same list, and the expansion is applied both there and
 * after each response, so the order of data arrival and binding does not matter. A global refresh
 * signal triggers a network-only reload, but only once first data has been shown.
 */
package com.taltaro.module_course.ui.couse_homepage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.CourseBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.entity.ProfessionCourseEntity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class CourseMainAllVM extends BaseViewModel<CourseMainAllFragment> {
    /**
     * Optional industry display settings from the fragment; null when none were passed.
     */
    private final ArrayList<CourseAllData> courseAllData;
    /**
     * Flat list of every row in display order. The adapter is built over this list, so rebuilding
     * it in handleDatas changes what is shown.
     */
    ObservableArrayList<MultiItemEntity> items = new ObservableArrayList<>();//列表
    /**
     * Groups keyed by display name, so courses sharing a name land in one expandable group.
     */
    Map<String, AllCourseEntity> professionMap = new HashMap<>();
    private AllCourseExpandableItemAdapter adapter;
    /**
     * Set to false by the first non-null response. Until then the global refresh signal is
     * ignored, so startup does not fetch twice.
     */
    private boolean isFirstData = true;//第一次进入,初始化不走被动刷新
    /**
     * Indices in items of the two groups to open. The second index is counted after the first
     * group has expanded.
     */
    public int expandPosition1 = 0, expandPosition2 = 0;

    public CourseMainAllVM(ArrayList<CourseAllData> data) {
        this.courseAllData = data;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        //被动刷新
        setPassiveRefreshListener();
        //获取数据
        fetchDatas(false);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        super.onStop(owner);
        // Stops any running pull-to-refresh animation when the page stops; an error such as a
        // missing view is only logged.
        try {
            bindView.refreshDataFinish(false);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /*
     * 被动刷新监听
     * */
    private void setPassiveRefreshListener() {
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result && !isFirstData) {
                    Timber.i("页面刷新");
                    fetchDatas(true);
                }
            }
        };
        // Observes with the activity as owner, so the listener follows the activity's lifecycle
        // rather than this fragment's.
        GlobalInit.getAppVM().refreshPayPage.observe(activity, observer);
    }

    void fetchDatas(boolean isRefresh) {
        // isRefresh goes to onlyNetwork, so a refresh asks only the network, while the first load
        // may also receive the copy stored under the cache tag. onNext's isFromCache flag tells
        // the two apart.
        new CacheHttp<ProfessionCourseEntity>()
                .setCacheTag("cache_course_main_all")
                .onlyNetwork(isRefresh)
                .setNetWork(observer -> App.getRetrofit(HttpCommonApi.class).fetchCourseMainAll()
                        .compose(RxUtils.httpResponseTransformer())
                        .as(RxUtils.autoDisposeConverter((LifecycleOwner) bindView))
                        .subscribe(observer))
                .setObserver(new CacheObserver<ProfessionCourseEntity>() {
                    // Requests are auto-disposed with the fragment's lifecycle; onNext hides the
                    // placeholder even when the response is null.
                    @Override
                    public void onNext(ProfessionCourseEntity data, boolean isFromCache) {
                        ((CourseMainAllFragment) bindView).hidePlaceholder();
                        if (data == null) return;
                        isFirstData = false;
                        handleDatas(data);
                        // Push tags and the name request run only for network data, so a cached
                        // copy cannot repeat them.
                        if (!isFromCache) {
                            DataUtil.tryCatch(() -> handlePushTags(data), "推送标签绑定异常");
                            if (data.getCourseExamSeason() == 1 && bindView != null) {
                                Fragment parentFragment = bindView.getParentFragment();
                                if (parentFragment instanceof CourseMainFragment) {
                                    CourseMainFragment courseMainFragment = (CourseMainFragment) parentFragment;
                                    // The flag lives on the parent fragment, so the name request
                                    // is made at most once per parent, even across refreshes.
                                    if (!courseMainFragment.isRequestNameAuth) {
                                        courseMainFragment.isRequestNameAuth = true;
                                        NameAuthUtil.request();
                                    }
                                }
                            }
                        }
                        // Indices are computed after items is rebuilt. If the adapter does not
                        // exist yet, bindAdapter applies them later instead.
                        findExpandPostion();
                        if (adapter != null) {
                            adapterData();
                            ((CourseMainAllFragment) bindView).refreshDataFinish(true);
                        }
                    }

                    // A failed request only stops the refresh animation; the list keeps its
                    // previous rows.
                    @Override
                    protected void onError(ApiException throwable) {
                        super.onError(throwable);
                        ((CourseMainAllFragment) bindView).refreshDataFinish(false);
                    }
                })
                .execute();
    }

    private synchronized void adapterData() {
        // setNewData is passed the list the adapter was built with, and then the chosen groups are
        // expanded again.
        adapter.setNewData(items);
        adapterExpand();
    }

    private synchronized void adapterExpand() {
        // Each index is skipped when ListUtil.isCheckOver flags it against items. Position 1 is
        // expanded first because expandPosition2 already counts the rows that this expansion
        // inserts.
        if (!ListUtil.isCheckOver(items, expandPosition1)) {
            adapter.expand(expandPosition1, false);
        }
        if (!ListUtil.isCheckOver(items, expandPosition2)) {
            adapter.expand(expandPosition2, false);
        }
    }

    private synchronized void findExpandPostion() {
        int size = items.size();
        AllCourseEntity courseEntity;
        for (int i = 0; i < size; i++) {
            MultiItemEntity multiItemEntity = items.get(i);
            // Only type 1 rows are groups. The first one found sits at expandPosition1, because
            // handleDatas adds groups right after the optional top row.
            if (multiItemEntity == null || multiItemEntity.getItemType() != 1)
                continue;
            courseEntity = (AllCourseEntity) multiItemEntity;
            // Computed only while expandPosition2 is still 0. Example: with the top row present
            // (expandPosition1 = 1) and a first group of 3 courses, expandPosition2 = 1 + 3 + 1 =
            // 5. That is where the next row sits once indices 2 to 4 hold the first group's
            // courses.
            if (expandPosition2 == 0) {
                List<CourseBean> items2 = courseEntity.getSubItems();
                expandPosition2 = expandPosition1 + items2.size() + 1;
            }
            if (expandPosition2 != 0) break;
        }
    }

    private synchronized void handleDatas(ProfessionCourseEntity data) {
        items.clear();
        professionMap.clear();
        ArrayList<CourseAllData> compareDatas = courseAllData;
        // Items and groups are cleared before this check, so a null response leaves the list
        // empty.
        if (data == null) return;
        boolean bindState = SettingUtils.getBindWeixinState();
        boolean isContainGrade = false;
        // When getBindWeixinState is false, a type 8 row goes first, which moves the first group
        // to index 1.
        if (!bindState) {
            items.add(new AllCourseEntity(8));
            expandPosition1 = 1;
        } else {
            expandPosition1 = 0;
        }
        List<CourseBean> buys = data.getBuy();
        AllCourseEntity courseEntity;
        if (buys != null && buys.size() > 0) {
            for (CourseBean courseBean : buys) {
                // Type 9 courses only set the grade flag. Only the types listed next become group
                // rows; all other types are dropped.
                int courseType = DataUtil.castInt(courseBean.getCourse_type());
                if (courseType == 9)
                    isContainGrade = true;
                // Names containing 实操 are renamed 会计实操 before grouping, so all such courses share
                // one group.
                if (courseType == 1 || courseType == 2 || courseType == 5 || courseType == 6 ||
                        courseType == 16 || courseType == 17 || courseType == 19) {
                    //名称含实操的统一矫正为会计实操
                    if (DataUtil.castString(courseBean.getProfession_name()).contains("实操"))
                        courseBean.setProfession_name("会计实操");
                    String professionName = DataUtil.castString(courseBean.getProfession_name());
                    int proId = DataUtil.castInt(courseBean.getProfession_id());
                    //按行业合并显示的课程归入行业名下
                    if (compareDatas != null) {
                        // If the industry settings have an entry with this course's industry and
                        // showType 1, the course is grouped under that industry name, and the
                        // group gets id -1 instead of a profession id.
                        CourseAllData temp = ListUtil.find(compareDatas, t -> t.industryId == DataUtil.castInt(courseBean.getIndustry_id()) && t.showType == 1);
                        if (temp != null) {
                            professionName = DataUtil.castString(temp.industryName);
                            proId = -1;
                        }
                    }
                    // The first course with a given name creates the group and appends it to
                    // items, so groups appear in the order their first course arrives. Later
                    // courses only join that group's sub items.
                    courseEntity = professionMap.get(professionName);
                    if (courseEntity == null) {
                        courseEntity = new AllCourseEntity(1, professionName, proId);
                        professionMap.put(professionName, courseEntity);
                        courseEntity.addSubItem(courseBean);
                        items.add(courseEntity);
                    } else {
                        courseEntity.addSubItem(courseBean);
                    }
                }
            }
            // Set to 1 when any purchased course has type 9, otherwise 2; left unchanged when
            // nothing was bought.
            CommonConstant.CLASS_SHOW_STATUS = isContainGrade ? 1 : 2;
            for (String key : professionMap.keySet()) {
                courseEntity = professionMap.get(key);
                if (courseEntity != null) {
                    // Marks each group's first and last course; a group with one course gets both
                    // flags.
                    CourseBean b = ListUtil.first(courseEntity.getSubItems());
                    if (b != null)
                        b.setFirst(true);
                    b = ListUtil.last(courseEntity.getSubItems());
                    if (b != null)
                        b.setLast(true);
                }
            }
        } else {
            // A type 5 row is added when nothing was bought; no groups exist in that case.
            items.add(new AllCourseEntity(5));
        }
        if (data.getAd_banner() != null && !data.getAd_banner().isEmpty()) {
            courseEntity = new AllCourseEntity(7);
            // Only the first banner in the list is shown, as a type 7 row.
            ProfessionCourseEntity.AdBanner productRep = ListUtil.first(data.getAd_banner());
            courseEntity.setAdBanner(productRep);
            items.add(courseEntity);
        }
        List<ProductRep> recommends = data.getRecommend();
        if (recommends != null && recommends.size() > 0) {
            // Recommendations become a type 6 row, then one full-width type 3 row for the first
            // product, then type 4 rows for the rest, which the grid lays out two per line.
            items.add(new AllCourseEntity(6));
            items.add(new AllCourseEntity(3, recommends.get(0)));
            ProductRep t;
            int size = recommends.size();
            for (int i = 1; i < size; i++) {
                t = recommends.get(i);
                // Odd indices get the left split and even indices the right. Example: with 4
                // recommendations, products 1 and 3 show the left split and product 2 the right,
                // and products 1 and 2 share the first two-column line.
                if (i % 2 == 1) {
                    t.isShowSplitRight = false;
                    t.isShowSplitLeft = true;
                } else {
                    t.isShowSplitLeft = false;
                    t.isShowSplitRight = true;
                }
                items.add(new AllCourseEntity(4, t));
            }
        }
    }

    private synchronized void handlePushTags(ProfessionCourseEntity data) {
        if (data == null)
            return;
        // A set, so an id repeated across courses adds its tag only once.
        Set<String> set = new HashSet<>();
        for (CourseBean buy : data.getBuy()) {
            //绑定职业id
            if (DataUtil.castInt(buy.getProfession_id()) > 0)
                set.add("profession_" + buy.getProfession_id());
            //绑定科目id
            if (buy.getSubject_id() > 0)
                set.add("subject_" + buy.getSubject_id());
            //绑定产品id
            if (CommonUtil.isNotEmptyStr(buy.getProduct_id()))
                set.add("product_" + buy.getProduct_id());
        }
        // Nothing is registered when no course had a positive profession id, a positive subject id
        // or a non-empty product id.
        if (set.isEmpty()) return;
        Routerfit.register(ServiceApi.class).getBindPushAliasProvider().addTag(set.toArray(new String[0]));
    }

    public Context getContext() {
        // Null once no fragment is bound.
        if (bindView != null)
            return bindView.getContext();
        return null;
    }

    private void setFoot(AllCourseExpandableItemAdapter adapter) {
        View view = new View(activity);
        // Adds a blank footer 15 dp high below the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(15)));
        adapter.addFooterView(view);
    }

    /**
     * Runs when the RecyclerView is bound. A fetch started in onCreate may already have filled
     * items, so expansion is worked out here as well as in onNext.
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(binding -> {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.setLayoutManager(gridLayoutManager);
        // The adapter is built over items, the same list that handleDatas fills.
        adapter = new AllCourseExpandableItemAdapter(items, CourseMainAllVM.this);
        setFoot(adapter);
        findExpandPostion();
        adapterExpand();
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                //双列推荐项占一格，其余占满一行
                return adapter.getItemViewType(i) == 4 ? 1 : 2;
            }
        });

        adapter.bindToRecyclerView(binding);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The click position is looked up in items, and only recommendation rows react.
                MultiItemEntity entity = items.get(i);
                if (entity instanceof AllCourseEntity) {
                    ProductRep rep = ((AllCourseEntity) entity).getRecommendBean();
                    int itemType = entity.getItemType();
                    if (itemType == 3 || itemType == 4) {
                        // Position is counted from the first type 3 row, starting at 1. Example:
                        // if that row sits at index 6, a click at index 8 is reported as 推荐位3.
                        int targetPosition = i - ListUtil.findFirstIndex(items, t -> t.getItemType() == 3) + 1;
                        SensorsSdk.trackClick("推荐位" + targetPosition, DataUtil.getStrValue(() -> rep.product_name));
                        // Opens the product using its auth value and product id.
                        JumpUtil.jump(new JumpUtil.Params().setAuth(rep.auth)
                                .setProductId(rep.product_id));
                    }
                }
            }
        });
    });

    /**
     * Builds a click analytics map with a fixed subject and the given key name and content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String clickKey, String producrName) {
        return new MapBuilder<String, Object>()
                .put("subject", "我的课程")
                .put("key_name", clickKey)
                .put("key_content", producrName);
    }
}
