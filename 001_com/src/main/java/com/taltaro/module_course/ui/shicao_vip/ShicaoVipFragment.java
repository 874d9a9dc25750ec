/*
 * Builds a tabbed page of course lists from a ShicaoRecommendRep, using the recommend groups when
 * tab is 0 and the study groups when it is 1, and adds a debounced text search and a right-side
 * filter popup. setData stores the inputs and runs handleData at once if the binding exists, or
 * queues it in createdCallbackList otherwise. handleData fills mapData and tabStrList, which the
 * popup, its dismiss handler and the tab listener read later; selectTab follows the current tab
 * title. Search text goes through a PublishSubject wired in handleView and ends as either a
 * placeholder view or a child fragment in flSearchResult.
 */
package com.taltaro.module_course.ui.shicao_vip;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.ShicaoRecommendRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.EmptyShicaoResult;
import com.taltaro.module_course.databinding.FragmentShicaoVipBinding;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLearnRecordRep;
import com.taltaro.module_course.ui.couse_homepage.CourseApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ShicaoVipFragment extends BaseVMFragment<FragmentShicaoVipBinding, BaseViewModel<ShicaoVipFragment>> {

    /**
     * Stays -1 until setData; 0 selects recommend groups and 1 study groups, while any other value
     * makes search yield empty lists and handleData build no pages.
     */
    private int tab = -1;
    /**
     * Passed into every child page bundle, the filter popup, the label launches and the
     * learn-record request.
     */
    private int courseId;
    /**
     * Tab titles in pager order, null until handleData builds at least one page; the dismiss and
     * tab-select handlers map titles to indexes through this order.
     */
    private String[] tabStrList;
    /**
     * Title of the current tab: set to the first title after pages are built, updated on tab
     * select and popup dismiss, and passed to the popup.
     */
    private String selectTab;

    public void setData(ShicaoRecommendRep rep, int courseId, int tab) {
        this.tab = tab;
        this.courseId = courseId;
        this.rep = rep;
        // A null binding means the views are not ready, so handleData is deferred through
        // createdCallbackList instead of touching them.
        if (binding == null) {
            createdCallbackList.add(this::handleData);
        } else
            handleData();
    }

    private ShicaoRecommendRep rep;

    /**
     * LinkedHashMap keeps group names in the order they were put in, matching the tab order; a
     * repeated name overwrites the labels but keeps its first position.
     */
    private Map<String, List<ShicaoRecommendRep.LabelListBean>> mapData = new LinkedHashMap<>();

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_shicao_vip;
    }

    @Override
    public void initParam(Bundle bundle) {

    }

    /**
     * Carries search text from both the IME search action and the text watcher into the debounced
     * pipeline below.
     */
    private PublishSubject<CharSequence> subject = PublishSubject.create();

    @Override
    public void handleView() {
        // Only text that stays unchanged for 500 ms is searched, so typing "abc" quickly gives one
        // search; debounce emits off the main thread, hence observeOn before views are touched,
        // and blank text such as "   " is dropped.
        subject.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> s.toString().trim().length() > 0)
                .map(charSequence -> {
                    Timber.d("***********搜索中*********************");
                    // Search covers only the group named "全部" in the current tab's list, matched
                    // with a case-sensitive contains on each course body; if no such group exists,
                    // the empty list shows the placeholder.
                    if (tab == 0) {
                        ShicaoRecommendRep.RecommendBean b = ListUtil.find(rep.getRecommend(), bean -> bean.getName().equals("全部"));
                        if (b != null)
                            return (ArrayList<ShicaoRecommendRep.CourseListBean>) ListUtil.filter(b.getCourseList(), bean -> bean.getBody().contains(charSequence));
                        return new ArrayList<ShicaoRecommendRep.CourseListBean>();
                    } else if (tab == 1) {
                        ShicaoRecommendRep.StudyBean b = ListUtil.find(rep.getStudy(), bean -> bean.getName().equals("全部"));
                        if (b != null)
                            return (ArrayList<ShicaoRecommendRep.CourseListBean>) ListUtil.filter(b.getCourseList(), bean -> bean.getBody().contains(charSequence));
                        return new ArrayList<ShicaoRecommendRep.CourseListBean>();
                    } else
                        return new ArrayList<ShicaoRecommendRep.CourseListBean>();
                }).as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ArrayList<ShicaoRecommendRep.CourseListBean>>() {
            @Override
            public void onNext(ArrayList<ShicaoRecommendRep.CourseListBean> courseListBeans) {
                // An empty result adds a placeholder view rather than a fragment; earlier views
                // are removed first, so only the newest result shows.
                binding.flSearchResult.removeAllViews();
                if (courseListBeans.isEmpty()) {
                    EmptyShicaoResult emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.layout_shicao_search_empty, binding.flSearchResult, false);
                    binding.flSearchResult.addView(emptyBinding.getRoot());
                } else {
                    // A non-empty result gets a fresh page with the same bundle keys as the tab
                    // pages; commitNowAllowingStateLoss runs the replace at once and does not
                    // throw if state was already saved.
                    ShicaoVipCourseFragment searchResultFragment = new ShicaoVipCourseFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab", tab);
                    bundle.putInt("id", courseId);
                    bundle.putSerializable("courseList", courseListBeans);
                    searchResultFragment.setArguments(bundle);
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.fl_search_result, searchResultFragment)
                            .commitNowAllowingStateLoss();
                }
            }
        });
        // The search icon hides while the field has focus and returns on focus loss only if the
        // text is blank.
        binding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.icSearch.setVisibility(View.GONE);
            } else {
                if (binding.etSearch.getText().toString().trim().isEmpty())
                    binding.icSearch.setVisibility(View.VISIBLE);
            }
        });
        // The IME search action pushes the current text straight away, but it still passes the 500
        // ms debounce; returning false leaves the default editor handling in place.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            //点击搜索的时候隐藏软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.flSearchResult.setVisibility(View.VISIBLE);
                subject.onNext(binding.etSearch.getText());
                SoftKeyBoardUtil.hideKeyBoard(binding.etSearch);
            }
            return false;
        });
        binding.icDelete.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Setting empty text fires afterTextChanged with blank text, which hides the
                // results.
                binding.etSearch.setText("");
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text hides the results without emitting anything; non-blank text is
                // emitted and shows the result container and the delete icon.
                if (s.toString().trim().isEmpty()) {
                    hideSearchResultLayout();
                } else {
                    subject.onNext(s);
                    binding.flSearchResult.setVisibility(View.VISIBLE);
                    binding.icDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivFilter.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup needs both a context and rep, so a click before setData or after
                // detach does nothing.
                Context context = getContext();
                if (context == null)
                    return;
                if (rep == null)
                    return;
                if (getActivity() instanceof ShicaoVipActivity)
                    SensorsSdk.trackClick("科目选择", ((ShicaoVipActivity) getActivity()).getTrackClickExtra());
                ShicaoVipCoursePopup pop;
                ShicaoVipCoursePopup shicaoPopup;
                // The popup gets the group map, the current tab title, tab, courseId and a flag of
                // 0 when getShicaoVip() is 1 and 1 otherwise; the label launches below use the
                // same mapping.
                shicaoPopup = (ShicaoVipCoursePopup) new XPopup.Builder(context).popupPosition(PopupPosition.Right)
                        .autoOpenSoftInput(true).asCustom(pop = new ShicaoVipCoursePopup(context, mapData, selectTab, tab, courseId, rep.getShicaoVip() == 1 ? 0 : 1));

                shicaoPopup.setOnConfirmListener(model -> {
                    // For "全部", the group whose name equals the popup's key is looked up in the
                    // current tab's list, and its full course list is passed on; if no group
                    // matches, nothing opens. Any other entry opens with a null list. The third
                    // argument is 1 for tab 0 and 2 otherwise.
                    if (model.name.equals("全部")) {
                        int index = -1;
                        if (tab == 0)
                            index = ListUtil.findFirstIndex(rep.getRecommend(), bean -> bean.getName().equals(shicaoPopup.getKey()));
                        else
                            index = ListUtil.findFirstIndex(rep.getStudy(), bean -> bean.getName().equals(shicaoPopup.getKey()));
                        if (index != -1) {
                            Routerfit.register(RouterApi.class).launchShiCaoVipLabelActivity(courseId, DataUtil.castInt(model.id), tab == 0 ? 1 : 2, model.name
                                    , rep.getShicaoVip() == 1 ? 0 : 1, tab == 0 ? rep.getRecommend().get(index).getCourseList() : rep.getStudy().get(index).getCourseList());
                        }
                    } else
                        Routerfit.register(RouterApi.class).launchShiCaoVipLabelActivity(courseId, DataUtil.castInt(model.id), tab == 0 ? 1 : 2, model.name
                                , rep.getShicaoVip() == 1 ? 0 : 1, null);
                });
                shicaoPopup.setOnDismissListener(() -> {
                    // When the popup closes with a key that matches a tab title, the pager jumps
                    // to that tab and selectTab records it; a key with no match leaves both
                    // unchanged.
                    String key = shicaoPopup.getKey();
                    if (CommonUtil.isNotEmptyStr(key)) {
                        int index = ListUtil.findFirstIndex(Arrays.asList(tabStrList), s -> s.equals(key));
                        if (index != -1) {
                            binding.layoutTab.setCurrentTab(index);
                            selectTab = key;
                        }
                    }
                });

                shicaoPopup.show();

            }
        });
        // The text label reuses the icon's click path, so both share the same guards and tracking.
        binding.tvFilter.setOnClickListener(v -> binding.ivFilter.performClick());

        binding.layoutTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any tab change resets the search state before the new title is recorded, so old
                // results never show over a different tab.
                hideSearchResultLayout();
                binding.etSearch.setText("");
                SoftKeyBoardUtil.hideKeyBoard(binding.etSearch);
                if (tabStrList == null)
                    return;
                // The bounds check keeps an out-of-range position from indexing tabStrList.
                if (tabStrList.length > position && position >= 0) {
                    selectTab = tabStrList[position];
                    if (getActivity() instanceof ShicaoVipActivity)
                        SensorsSdk.trackClick("标签类目", tabStrList[position], ((ShicaoVipActivity) getActivity()).getTrackClickExtra());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Clears the result container and hides it; the delete icon stays visible while the field
     * still holds non-blank text.
     */
    private void hideSearchResultLayout() {
        binding.flSearchResult.removeAllViews();
        binding.flSearchResult.setVisibility(View.GONE);
        if (binding.etSearch.getText().toString().trim().isEmpty())
            binding.icDelete.setVisibility(View.GONE);
    }

    /**
     * Without rep or an attached activity, nothing changes, and mapData is cleared only after both
     * checks pass.
     */
    private void handleData() {
        if (rep == null)
            return;
        if (getActivity() == null)
            return;
        mapData.clear();
        if (tab == 0) {
            // Tab 0 counts as empty when the recommend list is null or empty, or when its "全部"
            // group has no courses; for example, [{"全部", []}, {"x", [c1]}] is empty, but a list
            // without a "全部" group is not.
            boolean empty = rep.getRecommend() == null || rep.getRecommend().isEmpty();
            if (!empty) {
                int index = ListUtil.findFirstIndex(rep.getRecommend(), bean -> "全部".equals(bean.getName()));
                if (index != -1) {
                    empty = rep.getRecommend().get(index).getCourseList() == null || rep.getRecommend().get(index).getCourseList().isEmpty();
                }

            }
            if (empty) {
                binding.layoutMain.setVisibility(View.INVISIBLE);
                binding.layoutStudy.setVisibility(View.VISIBLE);
                // The prompt button asks the host to switch to tab 1, and only when the host is
                // ShicaoVipActivity.
                binding.textBtn.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (getActivity() instanceof ShicaoVipActivity)
                            ((ShicaoVipActivity) getActivity()).switchTab(1);
                    }
                });
                // The early return leaves layoutMain invisible, skips the banner and the pages,
                // and leaves tabStrList as it was.
                return;
            }
        }
        binding.layoutMain.setVisibility(View.VISIBLE);
        setBanner();
        if (tab == 0) {
            if (rep.getRecommend() == null)
                return;
            // One page per group, in list order, each given the tab, courseId and that group's
            // course list; a group's name becomes both its tab title and its mapData key.
            ArrayList<Fragment> recommendFragmentList = new ArrayList<>();
            List<String> tabStr = new ArrayList<>();
            for (ShicaoRecommendRep.RecommendBean bean : rep.getRecommend()) {
                mapData.put(DataUtil.castString(bean.getName()), bean.getLabelList());
                ShicaoVipCourseFragment fragment = new ShicaoVipCourseFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tab", tab);
                bundle.putInt("id", courseId);
                bundle.putSerializable("courseList", bean.getCourseList());
                fragment.setArguments(bundle);
                recommendFragmentList.add(fragment);
                tabStr.add(DataUtil.castString(bean.getName()));
            }
            // The pager, tabStrList and selectTab change only when at least one page was built;
            // otherwise the previous titles remain.
            if (!recommendFragmentList.isEmpty()) {
                tabStrList = tabStr.toArray(new String[0]);
                binding.layoutTab.setViewPager(binding.viewPager, true, tabStrList, getChildFragmentManager(), recommendFragmentList);
                selectTab = tabStrList[0];
            }
        } else if (tab == 1) {//自学
            if (rep.getStudy() == null)
                return;
            ArrayList<ShicaoVipCourseFragment> studyFragmentList = new ArrayList<>();
            List<String> tabStr = new ArrayList<>();
            for (ShicaoRecommendRep.StudyBean bean : rep.getStudy()) {
                mapData.put(DataUtil.castString(bean.getName()), bean.getLabelList());
                ShicaoVipCourseFragment fragment = new ShicaoVipCourseFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tab", tab);
                bundle.putInt("id", courseId);
                bundle.putSerializable("courseList", bean.getCourseList());
                // Study pages also receive the group's recommend list under "courseRecommendList".
                bundle.putSerializable("courseRecommendList", bean.getRecommendList());
                fragment.setArguments(bundle);
                studyFragmentList.add(fragment);
                tabStr.add(DataUtil.castString(bean.getName()));
            }
            if (!studyFragmentList.isEmpty()) {
                tabStrList = tabStr.toArray(new String[0]);
                binding.layoutTab.setViewPager(binding.viewPager, true, tabStrList, getChildFragmentManager(), ListUtil.map(studyFragmentList, fragment -> fragment));
                selectTab = tabStrList[0];
            }
            if (tab == 1) {
                // The same fragment instances given to the pager are passed on, so the record
                // reaches the page that is shown.
                queryRecord(studyFragmentList);
            }
        }
    }

    private void setBanner() {
        // Without banners the method returns before touching the image, so it keeps the layout's
        // visibility; otherwise only the first banner is used, and it is hidden when
        // getShicaoVip() is 1.
        if (rep.getBanner() == null || rep.getBanner().isEmpty())
            return;
        binding.imageBanner.setVisibility(rep.getShicaoVip() == 1 ? View.GONE : View.VISIBLE);
        ShicaoRecommendRep.BannerBean banner = rep.getBanner().get(0);
        if (getActivity() == null)
            return;
        Glide.with(getActivity())
                .load(CommonUtil.getImageUrl(banner.getImgPath()))
                .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                .into(binding.imageBanner);
        binding.imageBanner.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A product id takes priority over the image URL; when both are empty, the click
                // does nothing.
                if (CommonUtil.isNotEmptyStr(banner.getProductId())) {
                    Routerfit.register(RouterApi.class).launchShopDetail1Activity(banner.getProductId());
                } else if (CommonUtil.isNotEmptyStr(banner.getImgUrl())) {
                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(banner.getImgUrl()));
                }
                boolean fromVipActivity = getActivity() instanceof ShicaoVipActivity;
            }
        });
    }

    @Override
    protected String analyticsName() {
        // Reports the plain class name, with no tab or course suffix.
        return ShicaoVipFragment.class.getSimpleName();
    }

    /**
     * 查询自学的学习记录，并交给第一个课程页显示
     */
    private void queryRecord(ArrayList<ShicaoVipCourseFragment> studyFragmentList) {
        // Fetches the learn record for courseId; the response is skipped when it, its data, or its
        // course_id is missing or 0.
        App.getRetrofit(CourseApi.class)
                .getShicaoLearnCourse(courseId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShicaoVipLearnRecordRep>() {
                    @Override
                    public void onNext(ShicaoVipLearnRecordRep rep) {
                        if (rep == null)
                            return;
                        if (rep.getData() == null)
                            return;
                        if (rep.getData().getCourse_id() == 0)
                            return;
                        if (studyFragmentList == null)
                            return;
                        int index = 0;
                        // Only the fragment at index 0 gets the record; index still advances past
                        // fragments without arguments, so if the first page has none, no page
                        // receives it.
                        for (ShicaoVipCourseFragment recommendFragment : studyFragmentList) {
                            if (recommendFragment.getArguments() != null) {
                                if (index == 0) {
                                    recommendFragment.getArguments().putSerializable("record", rep.getData());
                                    recommendFragment.notifyRecord();
                                }
                            }
                            index++;
                        }
                    }
                });
    }

    @Override
    protected BaseViewModel<ShicaoVipFragment> bindViewModel() {
        return null;
    }
}
