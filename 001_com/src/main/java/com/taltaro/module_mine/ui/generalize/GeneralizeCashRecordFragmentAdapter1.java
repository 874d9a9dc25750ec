/*
 * Renders withdrawal records as RecyclerView rows. The withdrawal type picks the account label
 * prefix and icon, and the status picks the second time line and the status label's text and
 * background colors. The fragment supplies the inflation context and the status label through
 * getStatusDesc. The list is shared by reference, so the fragment updates it and then notifies
 * this adapter.
 */
package com.taltaro.module_mine.ui.generalize;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemGeneralizeCashRecordFragment1Binding;
import com.taltaro.module_mine.entity.GeneralizeCashRecordRep;

import java.util.List;

public class GeneralizeCashRecordFragmentAdapter1 extends RecyclerView.Adapter {

    private GeneralizeCashRecordFragment1 fragment;
    /**
     * Read directly by getItemCount, so it must not be null.
     */
    private List<GeneralizeCashRecordRep.TxListBean> list;

    public GeneralizeCashRecordFragmentAdapter1(GeneralizeCashRecordFragment1 fragment
            , List<GeneralizeCashRecordRep.TxListBean> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext())
                , R.layout.item_generalize_cash_record_fragment1
                , parent
                , false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GeneralizeCashRecordRep.TxListBean model = list.get(position);
        ViewHolder vh = (ViewHolder) holder;

        // Types 1 and 2 each get a prefixed label and a bundled icon; any other type shows the
        // bare nickname and loads no icon, so a recycled row keeps its previous image.
        if (model.getTxType() == 1) {
            vh.b.textNick.setText(String.format("微信账户：%s", model.getNickname()));
            // Glide is given the fragment's context, and the load is skipped when the fragment is
            // detached and has none.
            if (fragment.getContext() != null) {
                Glide.with(fragment.getContext()).load(R.mipmap.generalize_weixin_ic)
                        .into(vh.b.imgHead);
            }
        } else if (model.getTxType() == 2) {
            vh.b.textNick.setText(String.format("支付宝账户：%s", model.getNickname()));
            if (fragment.getContext() != null) {
                Glide.with(fragment.getContext()).load(R.mipmap.generalize_zfb_ic)
                        .into(vh.b.imgHead);
            }
        } else {
            vh.b.textNick.setText(String.format("%s", model.getNickname()));
        }

        vh.b.textTime.setText(String.format("申请时间：%s", model.getTxTime()));

        vh.b.textPrice.setText(CommonUtil.getPriceText2(model.getTxCash()));

        // Status 1 shows the arrival time, status 2 a fixed expected-arrival note, and every other
        // value the record's remark.
        int status = DataUtil.castInt(model.getStatus());
        vh.b.textStatus.setText(fragment.getStatusDesc(status));
        // Each branch sets the text, text color and background together, so a recycled row never
        // keeps another row's styling.
        if (status == 1) {
            vh.b.textTime1.setText(String.format("到账时间：%s", model.getDzTime()));
            vh.b.textStatus.setTextColor(App.getSafeColor(R.color.generalizeStatus4));
            vh.b.textStatus.setBackgroundColor(App.getSafeColor(R.color.generalizeStatusBg1));
        } else if (status == 2) {
            vh.b.textTime1.setText("预计2个工作日内到账");
            vh.b.textStatus.setTextColor(App.getSafeColor(R.color.generalizeStatus5));
            vh.b.textStatus.setBackgroundColor(App.getSafeColor(R.color.generalizeStatusBg2));
        } else {
            vh.b.textTime1.setText(model.getRemark());
            vh.b.textStatus.setTextColor(App.getSafeColor(R.color.textTitle));
            vh.b.textStatus.setBackgroundColor(App.getSafeColor(R.color.generalizeStatusBg));
        }

        vh.b.textCode.setText(String.format("提现单号：%s", model.getTxNo()));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends MyViewHolder<ItemGeneralizeCashRecordFragment1Binding> {

        public ViewHolder(@NonNull ItemGeneralizeCashRecordFragment1Binding itemView) {
            super(itemView);
        }
    }
}
