/*
 * Course home screen. If the user is logged out it shows a login prompt; once logged in it
 * requests the user's industry and subject list through a cached HTTP call and turns it into
 * swipeable tabs. The first tab is always an aggregate "全部" page. It is followed by one tab per
 * industry with showType 1, or one tab per profession for any other industry. Login-state and
 * home-refresh LiveData from the app view model trigger a refetch. currentTabPosition is shared by
 * the page listener, the subject popup, createTab and bindViewPager. isReported stops the
 * analytics click event from firing twice when the popup switches tabs.
 */
package com.taltaro.module_course.ui.couse_homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.databinding.LayoutNoLoginBinding;
import com.taltaro.lib_common.dialog.ScorePopupUtils;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CourseDataValue;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.OrderKeFuPopup;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_common.view.ShowTopClassPopupWindow;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentMainCourseBinding;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 课程一级入口
 */
public class CourseMainFragment extends BaseFragment<FragmentMainCourseBinding, BaseViewModel<CourseMainFragment>>
        implements PageTrack {

    /**
     * Created on the first menu tap and reused afterwards; each later tap toggles it between shown
     * and dismissed.
     */
    private ShowTopClassPopupWindow popupView;
    /**
     * Runs parallel to tabFragments, so title i labels fragment i; both lists are cleared and
     * refilled in place by createTab.
     */
    private ArrayList<String> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Updated by the page listener and the popup; createTab may preset it from giftProfessionId,
     * and bindViewPager may preset it from professionId.
     */
    private int currentTabPosition = 0;
    /**
     * Used by bindViewPager only when no tab position has been chosen yet.
     */
    private int professionId = 0;
    /**
     * The popup sets this just before it changes the tab, so the next onPageSelected skips its own
     * click event and clears the flag.
     */
    private boolean isReported = false;
    /**
     * Restored only from savedInstanceState, not from the fragment arguments.
     */
    private boolean showBack = false;
    public boolean isRequestNameAuth = false;
    /**
     * Passed to every child fragment that createTab builds; it is null when the no-argument
     * constructor is used.
     */
    public RecyclerVIewScrollAnim scrollAnim;

    public CourseMainFragment() {
    }

    public CourseMainFragment(RecyclerVIewScrollAnim scrollAnim) {
        this.scrollAnim = scrollAnim;
    }

    @Override
    protected String analyticsName() {
        return CourseMainFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_main_course;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2001;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            showBack = savedInstanceState.getBoolean("showBack", false);
        }
    }

    @Override
    protected void handleView() {
        // Without a context nothing below runs, so no listeners or observers are registered and no
        // initial load happens.
        if (getContext() == null) return;
        setStatus(ScreenUtils.getStatusBarHeight(getContext()));

        // In back mode the action bar is hidden, and the tab strip and placeholder get start
        // margins that leave room for the back button.
        if (showBack) {
            binding.back.setVisibility(View.VISIBLE);
            binding.back.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
            binding.actionBar.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.ctlTop.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(ScreenUtils.dip2px(31));
                binding.ctlTop.setLayoutParams(layoutParams);
            }
            layoutParams = binding.viewPlaceholder.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(ScreenUtils.dip2px(24));
                binding.viewPlaceholder.setLayoutParams(layoutParams);
            }
        }

        binding.ivMenu.setOnClickListener(view -> {
            SensorsSdk.trackClick("展开科目", getPageTrackData());
            showProfessionPopup(binding.ctlTop, tabEntities, currentTabPosition);
        });

        // 监听页面跳转，用以进行数据上报
        binding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTabPosition = position;
                // When the popup caused this selection it has already sent its own event, so only
                // the flag is reset here.
                if (!isReported) {
                    SensorsSdk.trackClick("切换专业一", DataUtil.getStrValue(() -> tabEntities.get(position)), getPageTrackData());
                } else {
                    isReported = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Bound to this fragment's lifecycle. Logging in hides the prompt and refetches; logging
        // out shows the prompt again.
        GlobalInit.getAppVM().loginState.observe(this, loginState -> {
            Timber.tag("登录成功刷新页面").d("loginState==%s--->CourseFragment", loginState);
            if (loginState) {
                removeUnloginView();
                fetchSubFragmentDatas();
            } else {
                addUnloginView();
            }
        });

        // A refresh request is ignored while logged out.
        GlobalInit.getAppVM().refreshHomePage.observe(this, aBoolean -> {
            if (aBoolean && SettingUtils.getLoginState()) {
                Timber.i("课程页面刷新");
                fetchSubFragmentDatas();
            }
        });

        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ScorePopupUtils.getScoreAlert(3, getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Public reload entry. It returns before doing anything when there are no arguments, so a
     * fragment without arguments never loads. professionId is read before the binding check, so it
     * is kept even when the view does not exist yet.
     */
    public void refresh() {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        professionId = bundle.getInt("professionId", 0);
        if (binding == null) return;
        // 没有登录
        if (!SettingUtils.getLoginState()) {
            addUnloginView();
        } else {
            removeUnloginView();
            fetchSubFragmentDatas();
        }
    }

    private void showProfessionPopup(View view, ArrayList<String> tabs, int position) {
        Context context = getContext();
        if (context == null) return;
        if (popupView == null) {
            popupView = (ShowTopClassPopupWindow) new XPopup.Builder(context)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new ShowTopClassPopupWindow(context));
            // The listener is installed only once and keeps the tabs list it was first given. This
            // works because the only caller always passes tabEntities, which createTab refills in
            // place rather than replacing.
            popupView.setOnEventListener((pop, position1) -> {
                pop.dismiss();
                SensorsSdk.trackClick("切换专业二", DataUtil.getStrValue(() -> tabs.get(position1)));
                isReported = true;
                // Sets currentTabPosition and switches the strip in one step.
                binding.ctlTop.setCurrentTab(currentTabPosition = position1, true);
            });
        }
        if (popupView.isShow()) {
            popupView.dismiss();
        } else {
            popupView.show(tabs, position);
        }
    }

    /**
     * 获取设置中的专业
     */
    private void fetchSubFragmentDatas() {
        // Every result, cached or fresh, goes to onNext with an isCache flag. The network call is
        // disposed automatically with this fragment.
        new CacheHttp<ArrayList<IndustryEntity>>()
                .setCacheTag("cache_subject_all_v4_for_course")
                .onlyCacheForceRequest()
                .setNetWork((observer) ->
                        App.getRetrofit(HttpCommonApi.class)
                                .getUserAllSubjectsV4(1, "0")
                                .compose(RxUtils.httpResponseTransformer())
                                .as(RxUtils.autoDisposeConverter(CourseMainFragment.this))
                                .subscribe(observer))
                .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {

                    // Records that cached data was delivered, so a later error leaves those tabs
                    // in place instead of showing the no-network view.
                    boolean cached = false;

                    @Override
                    public void onNext(ArrayList<IndustryEntity> industryList, boolean isCache) {
                        // Hidden on every delivery, even when the list is null.
                        binding.imagePlaceholder.setVisibility(View.GONE);
                        if (isCache) {
                            cached = true;
                        }
                        if (industryList != null) {
                            // Only fresh network data is saved through ProfessionUtils.
                            if (!isCache) {
                                ProfessionUtils.saveProfessionDatas(industryList);
                            }
                            createTab(industryList);
                            // With a non-null list, createTab always adds the aggregate tab, so
                            // this size check passes.
                            if (tabFragments.size() > 0) {
                                bindViewPager();
                            }
                        }
                        // Runs on every delivery, including a null list; handlePopup clears the
                        // stored data after showing it.
                        handlePopup();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Trace: network up with code 1001 shows the login view, and any other
                        // code while the network is up does nothing. With no network or code 1002,
                        // the no-network view appears unless cached data arrived; with cached data
                        // only the 1001 check applies.
                        if ((NetworkUtils.isAvailable() && e.code != 1002) || cached) {
                            if (e.code == 1001) {
                                addUnloginView();
                            }
                        } else {
                            showNoNetWorkView();
                        }
                    }
                }).execute();
    }

    /**
     * 准备数据 给单个专业tab增加事件数据
     *
     * @param industryList 专业数据list
     */
    private void createTab(ArrayList<IndustryEntity> industryList) {
        // Both lists are rebuilt on each delivery; with a null list they stay empty.
        tabEntities.clear();
        tabFragments.clear();
        if (industryList == null) return;
        // The aggregate tab receives a summary of every industry, whatever its showType.
        ArrayList<CourseAllData> courseAllData = new ArrayList<>();
        for (IndustryEntity industryEntity : industryList) {
            CourseAllData allData = new CourseAllData();
            allData.industryId = industryEntity.getIndustryId();
            allData.industryName = industryEntity.getIndustryName();
            allData.showType = industryEntity.getShowType();
            courseAllData.add(allData);
        }
        tabEntities.add("全部");
        tabFragments.add(CourseMainAllFragment.instance(scrollAnim, courseAllData));

        ArrayList<TabData> tabDatas = new ArrayList<>();
        for (IndustryEntity industryEntity : industryList) {
            String name;
            // showType 1 makes one tab for the whole industry, using its first profession id, or
            // -1 when it has none. These tabs are not recorded in CourseDataValue, so professionId
            // lookups cannot reach them.
            if (industryEntity.getShowType() == 1) {
                name = DataUtil.castString(industryEntity.getIndustryName());
                tabEntities.add(DataUtil.castString(industryEntity.getIndustryName()));
                IndustryEntity.Profession profession = ListUtil.first(industryEntity.getProfessionList());
                tabFragments.add(CourseSubFragment.instance(profession != null ? profession.getProfessionId() : -1, industryEntity.getIndustryId(), name, scrollAnim));
                tabDatas.add(new TabData(-1, industryEntity.getIndustryId()));
            } else {
                // Any other showType makes one tab per profession; a null profession list adds
                // nothing.
                if (industryEntity.getProfessionList() == null) continue;
                for (IndustryEntity.Profession profession : industryEntity.getProfessionList()) {
                    name = DataUtil.castString(profession.getProfessionName());
                    if (name.contains("实操")) {
                        name = "会计实操";
                    }
                    tabEntities.add(name);
                    {
                        tabFragments.add(CourseSubFragment.instance(profession.getProfessionId(), -1, name, scrollAnim));
                        tabDatas.add(new TabData(profession.getProfessionId(), -1));
                        // Records the tab index for each profession so bindViewPager can find it.
                        // Example: aggregate tab at 0, a showType-1 industry at 1, then
                        // professions p1 and p2 at indexes 2 and 3.
                        CourseDataValue.setPosition(profession.getProfessionId(), tabFragments.size() - 1);
                    }
                }
            }
        }
        // tabDatas has no entry for the aggregate tab, so 1 is added to its index: a match at
        // tabDatas index 2 becomes tab 3. Resetting to -1 means this is used only once.
        if (CommonConstant.giftProfessionId > 0) {
            currentTabPosition = 1 + ListUtil.findFirstIndex(tabDatas, o -> o.professionId == CommonConstant.giftProfessionId);
            CommonConstant.giftProfessionId = -1;
        }
    }

    /**
     * One entry per tab after the aggregate one, in the same order. Industry tabs store
     * professionId -1; profession tabs store industryId -1.
     */
    static class TabData {

        public TabData(int professionId, int industryId) {
            this.professionId = professionId;
            this.industryId = industryId;
        }

        public int professionId;

        public int industryId;


    }

    /**
     * 添加未登录的view
     */
    private void addUnloginView() {
        binding.unlogin.setVisibility(View.VISIBLE);
        // A new view is inflated on every call and replaces the old one, so repeated calls do not
        // stack prompts.
        LayoutNoLoginBinding noLoginBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_no_login, null, false);
        binding.unlogin.removeAllViews();
        binding.unlogin.addView(noLoginBinding.getRoot());
        noLoginBinding.textUnLogin.setText("登录后，才能看到您的课程\n新用户登录，可领取免费课程和题库~");
        noLoginBinding.btnLogin.setOnClickListener(v -> {
            Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
        });
    }

    private void removeUnloginView() {
        // Only hides the container; the inflated prompt stays inside it.
        binding.unlogin.setVisibility(View.GONE);
    }

    /**
     * 将专业数据绑定到顶部tab
     */
    private void bindViewPager() {
        String[] titles = tabEntities.toArray(new String[0]);
        try {
            // On failure the sizes are logged and no tab is selected.
            binding.ctlTop.setViewPager(binding.vpContainer, true, titles, getChildFragmentManager(), tabFragments);
        } catch (Exception e) {
            Timber.e(e, "setViewPager  toArray=%s tabFragments=%s", titles.length, tabFragments.size());
            return;
        }
        // The professionId fallback applies only when nothing selected a tab earlier, and it
        // relies on the positions recorded in createTab.
        if (currentTabPosition <= 0 && professionId > 0) {
            currentTabPosition = CourseDataValue.getPosition(professionId);
        }
        // Stops an out-of-range index, for example one that comes from positions saved by an
        // earlier tab list, from reaching the tab strip.
        if (ListUtil.isCheckOver(tabEntities, currentTabPosition)) {
            Timber.w("数组越界了 %s %s", currentTabPosition, tabEntities);
        } else {
            binding.ctlTop.setCurrentTab(currentTabPosition);
        }
    }

    /**
     * 处理支付后的客服弹窗
     */
    private void handlePopup() {
        try {
            // Nothing happens unless pending data with at least one URL exists.
            if (CourseDataValue.orderAfterPayKeFuRep == null
                    || CourseDataValue.orderAfterPayKeFuRep.getUrlList() == null
                    || CourseDataValue.orderAfterPayKeFuRep.getUrlList().isEmpty()) {
                return;
            }
            OrderKeFuPopup popup = new OrderKeFuPopup();
            Bundle bundle11 = new Bundle();
            bundle11.putSerializable("data", CourseDataValue.orderAfterPayKeFuRep);
            popup.setArguments(bundle11);
            popup.setCancelable(false);
            popup.show(getChildFragmentManager(), "");
            // Cleared after showing so later deliveries do not open it again. If show throws, the
            // catch only logs the error and the data stays pending.
            CourseDataValue.orderAfterPayKeFuRep = null;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public BaseViewModel<CourseMainFragment> bindViewModel(FragmentMainCourseBinding binding) {
        return null;
    }

    /**
     * Sizes the statusBar spacer view to the given status bar height.
     */
    private void setStatus(int statusHeight) {
        ViewGroup.LayoutParams lp;
        lp = binding.statusBar.getLayoutParams();
        lp.height = statusHeight;
        binding.statusBar.setLayoutParams(lp);
    }

    void showNoNetWorkView() {
        binding.noNetwork.setVisibility(View.VISIBLE);
        // The retry handler is set again on every call. It hides this view and refetches, and a
        // new failure can show the view again.
        binding.noNetwork.findViewById(R.id.btn_retry).setOnClickListener(view -> {
            binding.noNetwork.setVisibility(View.GONE);
            fetchSubFragmentDatas();
        });
    }
}
