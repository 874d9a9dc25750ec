/*
 * Shows a vertical list of course rows for one label, taken either from a course list passed in
 * the launching intent or, when none is passed, from a network query keyed by type, labelId and
 * courseId. initParam reads the extras, handleView attaches an adapter over the shared dataList,
 * and viewCreated picks the data source. Both paths end in buildModels, which refills dataList in
 * place and notifies the adapter. The banner can only appear after a network response, because
 * setBanner reads the stored response and the intent path never sets it.
 */
package com.taltaro.module_course.ui.shicao_vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ShicaoRecommendRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityShicaoVipLabelBinding;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLabelRep;
import com.taltaro.module_course.ui.couse_homepage.CourseApi;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShicaoVipLabelActivity extends BaseVMActivity<ActivityShicaoVipLabelBinding, BaseViewModel<ShicaoVipLabelActivity>> implements PageTrack {
    /**
     * type switches between two row modes: 1 gives each model a third constructor argument of 0,
     * any other value gives 1, and it also picks which empty-state image is shown.
     */
    private int labelId, isShowBanner, courseId, type;
    private String label;
    private ArrayList<ShicaoRecommendRep.CourseListBean> labelAllData;
    /**
     * Handed to the adapter by reference, so it must be cleared and refilled rather than replaced.
     */
    private List<ShicaoVipCourseModel> dataList = new ArrayList<>();
    /**
     * Last network response; it stays null when the list came from the intent, and then setBanner
     * returns at once.
     */
    private ShicaoVipLabelRep rep;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        labelId = intent.getIntExtra("labelId", -1);
        type = intent.getIntExtra("type", -1);
        label = intent.getStringExtra("label");
        isShowBanner = intent.getIntExtra("isShowBanner", 1);
        courseId = intent.getIntExtra("courseId", 0);
        // A failed cast is logged and leaves labelAllData null, so viewCreated falls back to the
        // network query.
        try {
            labelAllData = (ArrayList<ShicaoRecommendRep.CourseListBean>) intent.getSerializableExtra("labelAllData");
        } catch (Exception e) {
            Timber.e(e);
        }
        // Overwrites the extra just read, so setBanner sets the banner view to GONE even when a
        // response carries a banner, though the image is still loaded and the click handler
        // attached.
        isShowBanner = 0;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2009;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shicao_vip_label;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText(CommonUtil.isNotEmptyStr(label) ? label : "");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ShicaoVipCourseAdapter(dataList, this));
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // A non-null but empty list does not trigger a query; buildModels shows the empty state
        // instead.
        if (labelAllData != null) {
            this.buildModels(labelAllData);
        } else {
            query();
        }
    }

    public void query() {
        App.getRetrofit(CourseApi.class)
                .getShicaoLabel(type, labelId, courseId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShicaoVipLabelRep>() {
                    @Override
                    public void onNext(ShicaoVipLabelRep data) {
                        if (data == null) return;
                        // Stored before buildModels because setBanner, called from there, reads
                        // rep.
                        rep = data;
                        buildModels(data.getCourseList());
                    }
                });
    }

    private void buildModels(ArrayList<ShicaoRecommendRep.CourseListBean> courseList) {
        // A null or empty list hides the list and the banner, shows the placeholder layout and
        // returns before dataList is touched.
        if (CommonUtil.isEmpty(courseList)) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.imageBanner.setVisibility(View.GONE);
            binding.layoutNone.setVisibility(View.VISIBLE);
            binding.imgTip.setImageResource(type == 1 ? R.mipmap.shicao_vip_yjhgflxsykc : R.mipmap.shicao_vip_gflmyjhdkc);
            return;
        }
        //Banner
        setBanner();
        binding.recyclerView.setVisibility(View.VISIBLE);
        dataList.clear();
        int i = 0;
        for (ShicaoRecommendRep.CourseListBean datum : courseList) {
            ShicaoVipCourseModel model = new ShicaoVipCourseModel(1, courseId, type == 1 ? 0 : 1);
            model.course = datum;
            // Every row but the last gets a divider: with 3 courses, indexes 0 and 1 get
            // isShowSplit true and index 2 gets false.
            model.isShowSplit = i < courseList.size() - 1;
            i++;
            dataList.add(model);
        }

        // One extra model of type 9832 closes the list after the course rows.
        ShicaoVipCourseModel model = new ShicaoVipCourseModel(9832, courseId, type == 1 ? 0 : 1);
        dataList.add(model);
        // With no adapter attached yet, the notify is skipped, but dataList is still filled.
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void setBanner() {
        if (rep == null || rep.getBanner() == null || rep.getBanner().isEmpty()) return;
        //轮播图
        binding.imageBanner.setVisibility(isShowBanner == 1 ? View.VISIBLE : View.GONE);
        // Only the first banner entry is used.
        ShicaoRecommendRep.BannerBean banner = rep.getBanner().get(0);
        Glide.with(ShicaoVipLabelActivity.this)
                .load(CommonUtil.getImageUrl(banner.getImgPath()))
                .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                .into(binding.imageBanner);
        binding.imageBanner.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A product id takes priority over the image link; with neither, a tap does
                // nothing.
                if (CommonUtil.isNotEmptyStr(banner.getProductId())) {
                    Routerfit.register(RouterApi.class).launchShopDetail1Activity(banner.getProductId());
                } else if (CommonUtil.isNotEmptyStr(banner.getImgUrl())) {
                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(banner.getImgUrl()));
                }
            }
        });
    }

    @Override
    public BaseViewModel<ShicaoVipLabelActivity> bindViewModel(ActivityShicaoVipLabelBinding binding) {
        return null;
    }
}
