/*
 * Renders the rows built by the balance detail screen in one RecyclerView, choosing a layout from
 * each row's type: a totals card, a date header or a day's detail block. The value returned by
 * getItemViewType is the same one onCreateViewHolder switches on to pick the binding, and
 * onBindViewHolder casts the holder by that type again, so the three type constants and holder
 * classes must stay in step. The list is the activity's own list, read live on every call.
 */
package com.taltaro.module_mine.ui.integral;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemIntegralOverDetailBinding;
import com.taltaro.module_mine.databinding.ItemIntegralOverDetailDateBinding;
import com.taltaro.module_mine.databinding.ItemIntegralOverDetailLinearBinding;
import com.taltaro.module_mine.databinding.ItemIntegralOverDetailTotalBinding;
import com.taltaro.module_mine.entity.IntegralDetailRep;

import java.util.Calendar;
import java.util.List;

/**
 * 余额明细，适配器
 */
public class IntegralOverDetailAdapter extends RecyclerView.Adapter {

    private List<IntegralOverDetailModel> list;

    private IntegralOverDetailActivity activity;

    public IntegralOverDetailAdapter(List<IntegralOverDetailModel> list, IntegralOverDetailActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Row type doubles as view type, so holders are only recycled among rows of the same kind
        // (1 total, 2 date, 3 detail).
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 页面总额
        if(viewType==IntegralOverDetailModel.TYPE_TOTAL){
            // Inflating from the activity with attachToRoot false leaves the attaching to the
            // RecyclerView.
            ItemIntegralOverDetailTotalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_integral_over_detail_total, parent, false);
            return new TotalViewHolder(binding);

        // 日期
        }else if(viewType==IntegralOverDetailModel.TYPE_DATE){
            ItemIntegralOverDetailDateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_integral_over_detail_date, parent, false);
            return new DateViewHolder(binding);

        // 明细
        }else if(viewType==IntegralOverDetailModel.TYPE_DETAIL){
            ItemIntegralOverDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_integral_over_detail, parent, false);
            return new DetailViewHolder(binding);

        }else{
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IntegralOverDetailModel model = list.get(position);

        // 页面总额
        if(model.type==IntegralOverDetailModel.TYPE_TOTAL){
            TotalViewHolder holder1 = (TotalViewHolder) holder;
            // account is only set on total rows, and these three texts read it directly.
            holder1.b.textOver.setText(String.format("积分余额：%s", model.account.getLeftIntegral()));
            holder1.b.textGet.setText(String.format("总获取：%s", model.account.getTotalIntegral()));
            holder1.b.textUse.setText(String.format("总消耗：%s", model.account.getConsumeIntegral()));

        // 日期
        }else if(model.type==IntegralOverDetailModel.TYPE_DATE){
            DateViewHolder holder1 = (DateViewHolder) holder;
            holder1.b.textDate.setText(model.date);

        // 明细
        }else if(model.type==IntegralOverDetailModel.TYPE_DETAIL){
            DetailViewHolder holder1 = (DetailViewHolder) holder;
            // The yyyy-MM-dd date is turned back into a timestamp treated as seconds; the 1000L
            // makes the product a long, because, for example, 1,700,000,000 × 1000 would overflow
            // an int.
            int timestamp = TimeUtil.getTimestamp("yyyy-MM-dd", model.date);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timestamp * 1000L);
            // Calendar's DAY_OF_WEEK value (1 for Sunday through 7 for Saturday) is passed to
            // TimeUtil.getWeek for the label.
            holder1.b.textWeek.setText(TimeUtil.getWeek(c.get(Calendar.DAY_OF_WEEK)));

            handleLayout(holder1.b.layout_3, model.list);
        }
    }

    /**
     * 处理每日明细布局
     * @param layout 要装载的布局
     * @param list 明细结果集
     */
    private void handleLayout(LinearLayout layout, List<IntegralDetailRep.DetailBean.ListBean> list){
        // A recycled detail holder still holds the entries of the day it showed before, so they
        // are cleared before the new day's entries are added; a null list leaves the block empty.
        layout.removeAllViews();
        if(list==null){
            return;
        }
        for(IntegralDetailRep.DetailBean.ListBean bean : list){
            ItemIntegralOverDetailLinearBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_integral_over_detail_linear, layout, false);
            binding.text.setText(bean.getName());
            // Positive amounts get a leading plus and the first colour; anything else keeps its
            // own sign and gets the second colour: 5 shows +5, -3 shows -3 and 0 shows 0.
            binding.textNum.setText(String.valueOf(bean.getNum() > 0 ? "+"+bean.getNum() : bean.getNum()));
            binding.textNum.setTextColor(App.getSafeColor(bean.getNum() > 0 ? R.color.textIntegral1 : R.color.textIntegral2));
            layout.addView(binding.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 页面总额
     */
    class TotalViewHolder extends MyViewHolder<ItemIntegralOverDetailTotalBinding>{

        public TotalViewHolder(ItemIntegralOverDetailTotalBinding b) {
            super(b);
        }
    }

    /**
     * 日期
     */
    class DateViewHolder extends MyViewHolder<ItemIntegralOverDetailDateBinding>{

        public DateViewHolder(ItemIntegralOverDetailDateBinding b) {
            super(b);
        }
    }

    /**
     * 明细
     */
    class DetailViewHolder extends MyViewHolder<ItemIntegralOverDetailBinding>{

        public DetailViewHolder(ItemIntegralOverDetailBinding b) {
            super(b);
        }
    }
}
