/*
 * Renders reward records as RecyclerView rows, inflating one data-binding layout per row and
 * filling nickname, reward number, times, course, amount and status from each bean. The owning
 * fragment provides the inflation context, the status label through getStatusDesc and the activity
 * that Glide loads avatars with. The list is held by reference, so the fragment changes it and
 * notifies the adapter for rows to update. One status value drives several visibility and color
 * choices in each bind.
 */
package com.taltaro.module_mine.ui.generalize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemGeneralizeCashRecordFragmentBinding;
import com.taltaro.module_mine.entity.GeneralizeRewardRecordRep;

import java.util.List;

public class GeneralizeCashRecordFragmentAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the fragment rather than copied; getItemCount reads its size directly, so it
     * must not be null.
     */
    private List<GeneralizeRewardRecordRep.RewardListBean> list;
    private GeneralizeCashRecordFragment fragment;

    public GeneralizeCashRecordFragmentAdapter(List<GeneralizeRewardRecordRep.RewardListBean> list
            , GeneralizeCashRecordFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext())
                , R.layout.item_generalize_cash_record_fragment
                , parent
                , false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GeneralizeRewardRecordRep.RewardListBean model = list.get(position);
        ViewHolder vh = (ViewHolder) holder;

        vh.b.textNick.setText(DataUtil.castString(model.getNickname()));

        vh.b.textCode.setText(String.format("邀请编号：%s", model.getRewardNo()));

        vh.b.textTime.setText(String.format("奖励时间：%s", model.getRewardTime()));

        vh.b.textTime1.setText(String.format("预计可提现时间：%s", model.getYjTxTime()));
        // The expected-withdrawal line is shown only for status 2; GONE for the rest removes its
        // space from the row.
        boolean isPrivate = DataUtil.castInt(model.getStatus()) == 2;
        vh.b.textTime1.setVisibility(isPrivate ? View.VISIBLE : View.GONE);

        vh.b.textCourse.setText(String.format("所购课程：%s", model.getBody()));

        vh.b.textPrice.setText(CommonUtil.getPriceText2(model.getRewardCash()));

        int status = DataUtil.castInt(model.getStatus());
        // Status 4 gets the plain text color for the amount plus the textReturn label; e.g. status
        // 3 yields price color textColorGeneralizePrice1, status color generalizeStatus1, an
        // invisible icon and no return label.
        vh.b.textPrice.setTextColor(App.getSafeColor(status == 4 ? R.color.text : R.color.textColorGeneralizePrice1));
        vh.b.textStatus.setText(fragment.getStatusDesc(status));
        // INVISIBLE rather than GONE keeps the icon's space for statuses 1 and 3, so rows line up
        // whether or not the icon shows.
        vh.b.imgStatus.setVisibility(status == 1 || status == 3 ? View.INVISIBLE : View.VISIBLE);
        vh.b.textReturn.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        if (status == 2) {
            vh.b.textStatus.setTextColor(App.getSafeColor(R.color.generalizeStatus));
        } else if (status == 4) {
            vh.b.textStatus.setTextColor(App.getSafeColor(R.color.generalizeStatus2));
        } else {
            vh.b.textStatus.setTextColor(App.getSafeColor(R.color.generalizeStatus1));
        }

        // A new listener is set on every bind so it captures this row's model; a recycled holder
        // never toasts the previous row's description.
        vh.b.imgStatus.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                T.show(DataUtil.castString(model.getStatusDesc()));
            }
        });

        // The avatar load is skipped when the fragment has no activity, in which case the recycled
        // view keeps whatever image it last showed.
        if (fragment.getActivity() != null) {
            Glide.with(fragment.getActivity())
                    .load(CommonUtil.getImageUrl(model.getHeadimgurl()))
                    .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                    .into(vh.b.imgHead);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends MyViewHolder<ItemGeneralizeCashRecordFragmentBinding> {

        public ViewHolder(@NonNull ItemGeneralizeCashRecordFragmentBinding itemView) {
            super(itemView);
        }
    }
}
