package com.taltaro.module_course.ui.shicao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selnotro.yifei.route.Routerfit;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ShicaoMainDataRep;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityShicaoMainBinding;
import com.taltaro.module_course.databinding.EmptyShicaoResult;
import com.taltaro.module_course.ui.couse_homepage.CourseApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Lists practice courses for one profession, grouped by subject into pager tabs, with a local
 * search over every course. refresh reads professionId and subjectId from the intent, both on
 * first show and on a new intent, then sets the title and fetches data. handleData rebuilds the
 * tabs and the flat searchData list, which the debounced search stream filters as the user types.
 * A refresh signal from the payment page fetches again with the stored ids.
 */
public class ShicaoMainActivity extends BaseVMActivity<ActivityShicaoMainBinding, BaseViewModel<ShicaoMainActivity>> implements PageTrack {
    /**
     * Ids from the latest intent, or 0 when an extra is absent; the payment refresh reuses them.
     */
    private int currentProfessionId, currentSubjectId;

    /**
     * Receives each non-blank edit; handleView debounces it into searches.
     */
    private PublishSubject<CharSequence> subject = PublishSubject.create();
    /**
     * Flat list of the courses from all subjects, rebuilt on each fetch; the search filters only
     * this list, so it finds nothing before the first response.
     */
    private final List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> searchData = new ArrayList<>();
    /**
     * Tab titles in the same order as the pager fragments, so a page position indexes its title
     * for tracking.
     */
    private final ArrayList<String> recommendTabList = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused screen reloads for the new profession and subject instead of keeping the old
        // data.
        refresh(intent);
    }

    @Override
    public int layoutId(Bundle extra) {
        return R.layout.activity_shicao_main;
    }

    @Override
    public BaseViewModel<ShicaoMainActivity> bindViewModel(ActivityShicaoMainBinding binding) {
        return null;
    }

    @Override
    public void initParam(Intent intent, Bundle extra) {

    }

    @Override
    public void handleView() {
        binding.back.setOnClickListener(v -> {
            finish();
        });
        //监听支付页面通知刷新
        GlobalInit.getAppVM().refreshPayPage.observe(this, aBoolean -> {
            if (aBoolean) {
                // 需要刷新数据
                fetchShicaoMainData(currentProfessionId, currentSubjectId);
            }
        });

        // Only the last text after a 500 ms pause goes through: typing "a", "ab", "abc" quickly
        // gives one search for "abc". Results move to the main thread because debounce emits on a
        // timer thread, and blank text is dropped.
        subject.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(charSequence -> charSequence.toString().trim().length() > 0)
                .map(charSequence -> {
                    Timber.d("***********搜索中*********************");
                    // Case-sensitive substring match on the course name: "Math" finds "Basic Math"
                    // but not "basic math".
                    return ListUtil.filter(searchData, item -> item.getCourseName().contains(charSequence));
                })
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean>>() {
                    @Override
                    public void onNext(List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> list) {
                        // Each result replaces what the container held, either with the empty view
                        // or with a fresh list fragment.
                        binding.flSearchResult.removeAllViews();
                        if (list.isEmpty()) {
                            // An empty result shows the empty view in place of what the container
                            // held before.
                            EmptyShicaoResult emptyResult = DataBindingUtil.inflate(LayoutInflater.from(ShicaoMainActivity.this), R.layout.layout_shicao_search_empty, binding.flSearchResult, false);
                            binding.flSearchResult.addView(emptyResult.getRoot());
                        } else {
                            ShicaoMainFragment fragment = new ShicaoMainFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("courseList", (Serializable) list);
                            fragment.setArguments(bundle);
                            // Committed at once so the container shows the new fragment
                            // immediately, and without an error if the activity state was already
                            // saved.
                            getSupportFragmentManager().beginTransaction().
                                    replace(R.id.fl_search_result, fragment).commitNowAllowingStateLoss();
                        }
                    }
                });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank text hides the results instead of searching, since the stream filters
                // blanks out anyway.
                if (editable.toString().trim().isEmpty()) {  // 为空
                    hideSearchResultLayout();
                } else {
                    subject.onNext(editable);
                    binding.flSearchResult.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.icDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.icDelete.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Clearing fires afterTextChanged with empty text, which hides the results and the
                // delete icon.
                binding.etSearch.getText().clear();
            }
        });

        binding.tvCancel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Cancel also drops focus and hides the keyboard; the focus listener then hides
                // Cancel because the box is empty.
                binding.etSearch.getText().clear();
                binding.etSearch.clearFocus();
                SoftKeyBoardUtil.hideKeyBoard(binding.etSearch);
            }
        });

        binding.etSearch.setOnFocusChangeListener((view, focused) -> {
            // 延迟
            binding.etSearch.postDelayed(() -> {
                // Cancel stays visible while the box is focused or holds text, and hides only when
                // it is unfocused and empty.
                binding.tvCancel.setVisibility(!focused && binding.etSearch.getText().length() == 0 ? View.GONE : View.VISIBLE);
            }, 200);
        });
        binding.imgMenu.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("筛选", "筛选", PageData.PAGE_6015);
                Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity((resultCode, data) -> {

                });
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tracks the selected tab by its subject title.
                SensorsSdk.trackClick(recommendTabList.get(position), recommendTabList.get(position), PageData.PAGE_6015);
            }
        });
        // First load uses the launching intent.
        refresh(getIntent());
    }

    private void refresh(Intent intent) {
        // A null intent leaves the current ids and data unchanged.
        if (intent != null) {
            currentProfessionId = intent.getIntExtra("professionId", 0);
            currentSubjectId = intent.getIntExtra("subjectId", 0);
            setPageTitle();
            fetchShicaoMainData(currentProfessionId, currentSubjectId);
        }
    }

    private void setPageTitle() {
        IdNameEntity idNameEntity = ProfessionUtils.getProfessionById(currentProfessionId);
        // An unknown profession id gives an empty title.
        binding.title.setText(idNameEntity != null ? idNameEntity.getName() : "");
    }

    /**
     * 隐藏搜索结果edit
     */
    private void hideSearchResultLayout() {
        binding.flSearchResult.removeAllViews();
        binding.flSearchResult.setVisibility(View.GONE);
        if (binding.etSearch.getText().toString().trim().isEmpty()) {
            binding.icDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_6015;
    }

    /**
     * 拉取试操列表数据
     */
    private void fetchShicaoMainData(int professionId, int selectSubjectId) {
        // The transformer turns the API response into the data object or an error, and the
        // subscription is disposed along with this activity.
        App.getRetrofit(CourseApi.class)
                .getShicaoMainData(professionId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShicaoMainDataRep>() {
                    @Override
                    public void onNext(ShicaoMainDataRep shicaoMainDataRep) {
                        // selectSubjectId is the value from this request, so the tab chosen
                        // matches the ids that were fetched.
                        handleData(shicaoMainDataRep.getSubjectCourseList(), selectSubjectId);
                    }
                });
    }

    private void handleData(List<ShicaoMainDataRep.SubjectCourseListBean> courseList, int selectSubjectId) {
        // Each subject adds one fragment and one tab title at the same index, which keeps the
        // tabs, the pages and recommendTabList aligned.
        ArrayList<Fragment> fragments = new ArrayList<>();
        recommendTabList.clear();
        searchData.clear();
        ListUtil.forEach(courseList, bean -> {
            List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> data = bean.getChildCourse();
            if (data != null) {
                // A subject with no child list adds nothing to the search but still gets a tab.
                searchData.addAll(data);
            }
            ShicaoMainFragment fragment = new ShicaoMainFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("courseList", (Serializable) data);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            recommendTabList.add(bean.getSubjectName());
        });
        // With no subjects, the pager and tabs keep their previous content.
        if (!fragments.isEmpty()) {
            binding.layoutTab.setViewPager(binding.viewPager, true, recommendTabList.toArray(new String[0]), getSupportFragmentManager(), fragments);
            // With subject ids [3, 7, 9], selectSubjectId 7 gives index 1; an id of 0 or one not
            // listed gives -1, which falls back to the first tab.
            int subIndex = ListUtil.findFirstIndex(courseList, bean -> bean.getSubjectId() == selectSubjectId);
            binding.layoutTab.setCurrentTab(subIndex > -1 ? subIndex : 0);
        }
    }
}
