/*
 * Shows the user's coupons on two tabs, unused and expired, each backed by its own fragment in a
 * ViewPager. Every onResume fires two independent requests, one per list. Each reply flags coupons
 * with long category text, updates its tab title through a LiveData observed in handleView, and
 * posts the list to the matching fragment's LiveData. The post methods read the fragments list
 * that handleView fills, so handleView has to run before any reply arrives.
 */
package com.taltaro.module_mine.ui.coupon;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityMyCouponBinding;
import com.taltaro.module_mine.entity.CouponListEntity;
import com.taltaro.module_mine.entity.CouponListEntity.CouponEntity;

import java.util.ArrayList;

public class CouponManagerActivity extends BaseActivity<ActivityMyCouponBinding, CouponManagerVM>
        implements PageTrack {
    /**
     * Index 0 is the unused fragment and index 1 the expired one; postUnuseData and
     * postOverdueData depend on this order.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] tabs = new String[2];
    /**
     * Replies set these with postValue, and the observers registered in handleView apply them to
     * the tab views on the main thread while this activity is active.
     */
    MutableLiveData<String> unUserTabTitle = new MutableLiveData<>();
    MutableLiveData<String> overdueTabTitle = new MutableLiveData<>();

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_coupon;
    }

    @Override
    public CouponManagerVM bindViewModel(ActivityMyCouponBinding binding) {
        CouponManagerVM couponVM = new CouponManagerVM();
        binding.setCouponVm(couponVM);
        return couponVM;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("我的优惠券");
        binding.actionBar.back.setOnClickListener(view -> finish());
        // The titles start at zero; the unused title is updated on every reply, the expired title
        // only when its list is non-empty.
        tabs[0] = "未使用(0)";
        tabs[1] = "已过期(0)";
        fragments.add(CouponUnuseFragment.instance());
        fragments.add(CouponOverdueFragment.instance());
        // Binds both tabs to the pager; the title views at positions 0 and 1 are the ones the
        // LiveData observers later rewrite.
        binding.stl.setViewPager(binding.viewPage, tabs, this, fragments);
        unUserTabTitle.observe(this, s -> binding.stl.getTitleView(0).setText(s));
        overdueTabTitle.observe(this, s -> binding.stl.getTitleView(1).setText(s));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes both counts when the user returns to this screen.
        fetchSubFragmentsDatas();
    }

    private void fetchSubFragmentsDatas() {
        //未使用
        App.getRetrofit(UserApi.class).fetchMyCoupons(0)
                .compose(RxUtils.httpResponseTransformer(false))
                .subscribe(new CommonObserver<CouponListEntity>() {
                    @Override
                    public void onNext(CouponListEntity entity) {
                        // Coupons whose category is longer than 20 characters are flagged to show
                        // the bottom description. A 25-character category is flagged; a
                        // 20-character one is not.
                        ListUtil.forEach(entity.getUnuse(), couponEntity -> {
                            if (couponEntity.getCategory().length() > 20) {
                                couponEntity.setShowBottomDesc(true);
                            }
                        });
                        // A null unused list becomes an empty one, so the title reads 未使用(0) and
                        // the fragment receives an empty list rather than null. Three coupons give
                        // 未使用(3).
                        ArrayList<CouponEntity> unuse = entity.getUnuse() == null ? new ArrayList<>() : entity.getUnuse();
                        unUserTabTitle.postValue(String.format("未使用(%s)", unuse.size()));
                        postUnuseData(unuse);
                    }

                    // Errors are ignored, leaving the titles and fragment data as they were.
                    @Override
                    protected void onError(ApiException e) {
                    }
                });
        //已过期
        App.getRetrofit(UserApi.class).fetchMyCoupons(1)
                .compose(RxUtils.httpResponseTransformer(false))
                .subscribe(new CommonObserver<CouponListEntity>() {
                    @Override
                    public void onNext(CouponListEntity entity) {
                        ListUtil.forEach(entity.getOverdue(), couponEntity -> {
                            if (couponEntity.getCategory().length() > 20) {
                                couponEntity.setShowBottomDesc(true);
                            }
                        });
                        // A null or empty expired list leaves that tab's title and data unchanged.
                        if (!ListUtil.isNullOrEmpty(entity.getOverdue())) {
                            overdueTabTitle.postValue(String.format("已过期(%s)", entity.getOverdue().size()));
                            postOverdueData(entity.getOverdue());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }

    /**
     * Posts only when fragment 0 is the unused fragment and its LiveData is non-null; postValue
     * lets this run from the reply's thread.
     */
    private void postUnuseData(ArrayList<CouponEntity> unuse) {
        Fragment fragment = fragments.get(0);
        if (!(fragment instanceof CouponUnuseFragment)) return;
        MutableLiveData<ArrayList<CouponEntity>> liveData = ((CouponUnuseFragment) fragment).getUnuseLiveData();
        if (liveData != null) liveData.postValue(unuse);
    }

    /**
     * Same checks as postUnuseData, for the expired fragment at index 1.
     */
    private void postOverdueData(ArrayList<CouponEntity> overdue) {
        Fragment fragment = fragments.get(1);
        if (!(fragment instanceof CouponOverdueFragment)) return;
        MutableLiveData<ArrayList<CouponEntity>> liveData = ((CouponOverdueFragment) fragment).getOverdueLiveData();
        if (liveData != null) liveData.postValue(overdue);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4017;
    }
}
