/*
 * Hosts the two material pages, 正在分享 and 已拥有, in a ViewPager with a tab strip, and loads both
 * lists in one request by profession id. fetchData rebuilds the onShareing and myHad caches,
 * substituting a single placeholder row when a list is empty. It then posts the list for the
 * selected tab to subFragmentData, which both MineSubFragment pages observe. Page changes repost
 * the matching cache, and the host MaterialManagerActivity can switch tabs through changeMyTab or
 * trigger a reload through refreshData.
 */
package com.taltaro.module_mine.ui.material;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.FragmentMyMaterialBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资料tab页
 */
public class MyMaterialFragment extends BaseFragment<FragmentMyMaterialBinding, BaseViewModel<MyMaterialFragment>> {
    /**
     * Tab positions, in the same order as the titles and the fragments list.
     */
    public static final int TAB_ON_SHARE = 0;
    public static final int TAB_MY_HAD = 1;

    /**
     * Type arguments passed to MineSubFragment.instance.
     */
    public static final int TYPE_ON_SHARE = 0;
    public static final int TYPE_HAD = 1;

    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The selected page; it decides which cache fetchData posts.
     */
    private int currentTab = TAB_ON_SHARE;
    private int professionId;
    /**
     * Caches rebuilt in place by fetchData, so the same list objects are posted every time.
     */
    private List<MaterialItem> onShareing = new ArrayList<>();
    private List<MaterialItem> myHad = new ArrayList<>();
    /**
     * Shared by both sub pages, each of which shows whatever list was posted last.
     */
    MutableLiveData<List<MaterialItem>> subFragmentData = new MutableLiveData<>();

    public static MyMaterialFragment getInstance(int professionId) {
        MyMaterialFragment fragment = new MyMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("profession_id", professionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String analyticsName() {
        return MyMaterialFragment.class.getSimpleName();
    }

    @Override
    public void initParam(Bundle bundle) {
        if (bundle != null) {
            professionId = bundle.getInt("profession_id");
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof MaterialManagerActivity) {
            MaterialManagerActivity materialManagerActivity = (MaterialManagerActivity) activity;
            // Lets the activity switch the tab strip; the observer uses binding, so it relies on
            // the view existing when a value arrives.
            materialManagerActivity.changeMyTab.observe(this, tab -> {
                currentTab = tab;
                binding.stl.setCurrentTab(currentTab);
            });
            materialManagerActivity.refreshData.observe(this, refresh -> {
                // Only a true value triggers a reload; false is ignored.
                if (refresh) {
                    fetchData();
                }
            });
        }
        // The pages exist before the first fetch, so its result can reach them through
        // stopRefresh.
        initFragments();
        fetchData();
    }

    private void initFragments() {
        fragments.add(MineSubFragment.instance(TYPE_ON_SHARE));
        fragments.add(MineSubFragment.instance(TYPE_HAD));
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_my_material;
    }

    @Override
    protected void handleView() {
        // The title order matches the fragments list and the TAB constants.
        binding.stl.setViewPager(binding.viewpager, false, new String[]{"正在分享", "已拥有"}, getChildFragmentManager(), fragments);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reposting on each page change makes the shared LiveData carry the newly selected
                // page's own list.
                currentTab = position;
                if (position == TAB_ON_SHARE) {
                    subFragmentData.postValue(onShareing);
                } else if (position == TAB_MY_HAD) {
                    subFragmentData.postValue(myHad);
                }
            }
        });
    }

    void fetchData() {
        // The request is disposed with this fragment's lifecycle through autoDisposeConverter.
        App.getRetrofit(UserApi.class).fetchMyMaterial(professionId).compose(RxUtils.httpResponseTransformer()).as(RxUtils.autoDisposeConverter(this)).subscribe(new CommonObserver<MyMaterialEntity>() {
            @Override
            public void onNext(MyMaterialEntity entity) {
                // A null body leaves the caches and the refresh indicators untouched.
                if (entity == null) {
                    return;
                }
                onShareing.clear();
                myHad.clear();
                // Example: sharing with two items and alreadyHave null yields onShareing with two
                // type-5 rows, and myHad with one type-7 row carrying 1, the TAB_MY_HAD value the
                // adapter reads to pick its empty text.
                if (ListUtil.isNotNullOrEmpty(entity.sharing)) {
                    ListUtil.forEach(entity.sharing, item -> onShareing.add(new MaterialItem(5, item)));
                } else {
                    onShareing.add(new MaterialItem(7, 0));
                }
                if (ListUtil.isNotNullOrEmpty(entity.alreadyHave)) {
                    ListUtil.forEach(entity.alreadyHave, item -> myHad.add(new MaterialItem(6, item)));
                } else {
                    myHad.add(new MaterialItem(7, 1));
                }
                // Only the selected tab's list is posted; the other stays cached until
                // onPageSelected.
                if (currentTab == TAB_ON_SHARE) {
                    subFragmentData.postValue(onShareing);
                } else if (currentTab == TAB_MY_HAD) {
                    subFragmentData.postValue(myHad);
                }
                // Ends pull-to-refresh on both pages, whichever one triggered it.
                ListUtil.forEach(fragments, f -> {
                    if (f instanceof MineSubFragment) {
                        ((MineSubFragment) f).stopRefresh();
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                FragmentActivity activity = getActivity();
                if (activity instanceof MaterialManagerActivity) {
                    MaterialManagerActivity materialManagerActivity = (MaterialManagerActivity) activity;
                    // Code 1010 asks the activity to show its activation UI; other error codes are
                    // not acted on here.
                    if (e.code == 1010) {
                        materialManagerActivity.showCodeActivateUi.postValue(true);
                    }
                }
            }
        });

    }

    @Override
    public BaseViewModel<MyMaterialFragment> bindViewModel(FragmentMyMaterialBinding binding) {
        return null;
    }

}
