/*
 * Shows the integral balance history as a paged list: viewCreated requests page 1, handleData
 * turns each response into flat list rows, and the RecyclerView's load-more callback requests
 * currentPage + 1. The rows live in dataList, which the adapter holds by reference, so handleData
 * only appends and notifyDataChange redraws them. currentPage, pageSize and total are overwritten
 * from every non-null response and decide whether more pages remain.
 */
package com.taltaro.module_mine.ui.integral;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityIntegralOverDetailBinding;
import com.taltaro.module_mine.entity.IntegralDetailRep;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
public class IntegralOverDetailActivity extends BaseVMActivity<ActivityIntegralOverDetailBinding, BaseViewModel<IntegralOverDetailActivity>> implements PageTrack {

    /**
     * Last page number reported by the server; it starts at 1 so that the first request and the
     * first load-more (page 2) have a base.
     */
    private int currentPage = 1;

    private int total = 0;

    private int pageSize = 10;

    /**
     * Shared with the adapter by reference; rows are appended in order: the total row, then a date
     * row and a detail row for each day.
     */
    private List<IntegralOverDetailModel> dataList = new ArrayList<>();

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4061;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_integral_over_detail;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("余额明细");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new IntegralOverDetailAdapter(dataList, this));
        // Asks for the page after the last one the server confirmed, since handleData sets
        // currentPage from the response.
        binding.recyclerView.setLoadMoreListener(() -> query(currentPage+1));
    }

    @Override
    public BaseViewModel<IntegralOverDetailActivity> bindViewModel(ActivityIntegralOverDetailBinding binding) {
        return null;
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        query(currentPage);
    }

    /**
     * 查询积分明细
     * @param page
     */
    public void query(int page){
        App.getRetrofit(UserApi.class)
                .getIntegralDetail(page)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<IntegralDetailRep>() {
                    @Override
                    public void onNext(IntegralDetailRep rep) {
                        handleData(rep);
                        // 101：还有更多；104：没有更多
                        if((pageSize * currentPage)<total){
                            binding.recyclerView.notifyDataChange(101);
                        }else{
                            binding.recyclerView.notifyDataChange(104);
                        }
                    }
                });
    }

    /**
     * 处理api返回的数据
     * @param rep 结果集
     */
    private void handleData(IntegralDetailRep rep){
        if(rep==null){
            return;
        }
        currentPage = rep.getPage();
        pageSize = rep.getLimit();
        total = rep.getTotal();

        // 增加总额数据
        if(rep.getAccount()!=null){
            // The total row is added only once: later pages may carry the account again, but they
            // find the existing row and skip it.
            int index = ListUtil.findFirstIndex(dataList, item-> item.type == IntegralOverDetailModel.TYPE_TOTAL);
            if(index==-1){
                IntegralOverDetailModel model = new IntegralOverDetailModel(IntegralOverDetailModel.TYPE_TOTAL);
                model.account = rep.getAccount();
                dataList.add(model);
            }
        }

        // 增加每天的明细
        if(rep.getDetail()!=null){
            for(IntegralDetailRep.DetailBean bean : rep.getDetail()){

                // Each day yields two rows, a date header and a detail row with the same formatted
                // date, which the adapter parses back to show the weekday.
                IntegralOverDetailModel model1 = new IntegralOverDetailModel(IntegralOverDetailModel.TYPE_DATE);
                model1.date = handelTime(bean.getTime());
                dataList.add(model1);

                IntegralOverDetailModel model2 = new IntegralOverDetailModel(IntegralOverDetailModel.TYPE_DETAIL);
                model2.list = bean.getList();
                model2.date = handelTime(bean.getTime());
                dataList.add(model2);
            }
        }
    }

    private String handelTime(String time){
        // Only an eight-character yyyyMMdd string is split into yyyy-MM-dd; null or any other
        // length is returned unchanged.
        if(time==null || time.length()!=8){
            return time;
        }else{
            return String.format("%s-%s-%s", time.substring(0,4), time.substring(4,6), time.substring(6,8));
        }
    }
}
