/*
 * Loads the Q&A courses for one profession and turns the response into row models for the course
 * adapter. initParam reads the profession id and starts the request. A missing or non-positive id,
 * or a failed request, shows a single empty row. A response goes through handleData, which lists
 * held services first, then recommended products, then an empty row if no product qualified.
 * handleView attaches the adapter field to the list, and the adapter receives each finished list
 * through setData.
 */
package com.taltaro.lib_common.study_dayi;

import android.os.Bundle;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentDayiCourseSubBinding;
import com.taltaro.lib_common.entity.DayiPackageRepBean;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 答疑体系-课程详情
 **/

public class DayiCourseSubFragment extends BaseVMFragment<FragmentDayiCourseSubBinding, BaseViewModel<DayiCourseSubFragment>> {


    /**
     * Read from the arguments; it is zero when the argument is absent, which leads to the empty
     * row.
     */
    private int professionId;  //职业id

    @Override
    protected BaseViewModel<DayiCourseSubFragment> bindViewModel() {
        return null;
    }

    @Override
    public void initParam(Bundle arguments) {
        if (arguments != null) {
            professionId = arguments.getInt("professionId", 0);
            // The request starts from initParam; the adapter is created with the fragment, so it
            // exists by the time a response arrives.
            fetchDayiCourseData(professionId);
        }
    }

    private void fetchDayiCourseData(int professionId) {
        // Zero or negative ids skip the network call and go straight to the empty state.
        if (professionId <= 0) {
            buildEmpty();
            return;
        }

        // The id is sent as a string, and the subscription is tied to this fragment's lifecycle
        // through the auto-dispose converter.
        App.getRetrofit(HttpCommonApi.class).queryDayiCourses(String.valueOf(professionId))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DayiPackageRepBean>() {
                    @Override
                    public void onNext(DayiPackageRepBean dayiCoursePackageBean) {
                        handleData(dayiCoursePackageBean);

                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Keeps the base observer's error handling, then replaces any rows with
                        // the empty state.
                        super.onError(e);
                        buildEmpty();
                    }
                });
    }

    private void handleData(DayiPackageRepBean data) {
        // A null body leaves the current rows unchanged.
        if (data == null) return;
        List<DayiCourseSubModel> dataList = new ArrayList<>();

        // 已获得
        List<DayiPackageRepBean.PowerBean> power = data.getPower();
        // All held services go into a single strip row at the top of the list.
        if (power != null && !power.isEmpty()) {
            DayiCourseSubModel model = new DayiCourseSubModel();
            model.type = DayiCourseSubAdapter.TYPE_HAD_COURSE;
            model.hadCourse = ListUtil.map(power, r -> {
                DayiServiceHadModel x = new DayiServiceHadModel();
                // Power types 2 and 3 map to model type 1, and every other or missing type maps to
                // 2, so the nested adapter can tell courses apart from other services.
                x.type = 2;

                // 类型2、3为课程
                if (r.getType() != null && (r.getType() == 2 || r.getType() == 3)) {
                    x.type = 1;
                }

                x.data = r;
                return x;
            });
            dataList.add(model);
        }

        // 推荐的课程
        boolean isEmpty = true;
        List<DayiPackageRepBean.ProductBean> product = data.getProduct();
        if (product != null && !product.isEmpty()) {
            int count = 0;
            for (DayiPackageRepBean.ProductBean r : product) {
                // A product becomes a card only if it has services, specifications and a price
                // entry matching its default price id. Any product that fails a check is skipped
                // without a row.
                if (ListUtil.isNullOrEmpty(r.getServices())) continue;
                DayiPackageRepBean.ProductBean.SpecificationsBean specifications = r.getSpecifications();
                if (specifications == null) continue;

                ShopDetailRep.Specifications.Price price = ListUtil.findFirst(specifications.getPriceList(),
                        is -> r.getDefaultPriceId() != null && r.getDefaultPriceId() == is.getId());
                if (price == null) continue;

                isEmpty = false;

                // The matched price is written back onto the product so the card can show it.
                r.setPrice(price.getPrice());

                DayiCourseSubModel model = new DayiCourseSubModel();
                model.type = DayiCourseSubAdapter.TYPE_RECOMMEND_COURSE;
                model.recommend = r;
                // count grows only for kept products, so the first card shown gets the divider
                // even when earlier products were skipped.
                model.isFirstShop = (count == 0);
                dataList.add(model);

                count++;
            }
        }

        // 空的
        if (isEmpty) { // 没有可推荐的商品
            DayiCourseSubModel model = new DayiCourseSubModel();
            model.type = DayiCourseSubAdapter.TYPE_EMPTY;
            dataList.add(model);
        }

        if (!dataList.isEmpty()) {
            adapter.setData(dataList);
        }
    }


    @Override
    protected String analyticsName() {
        return null;
    }

    private void buildEmpty() {
        List<DayiCourseSubModel> dataList = new ArrayList<>();
        DayiCourseSubModel model = new DayiCourseSubModel();
        model.type = DayiCourseSubAdapter.TYPE_EMPTY;
        dataList.add(model);
        adapter.setData(dataList);
    }

    private final DayiCourseSubAdapter adapter = new DayiCourseSubAdapter();

    @Override
    public void handleView() {

        // Attaches the same adapter instance that the request callbacks fill.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(requireContext()));
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_dayi_course_sub;
    }
}
