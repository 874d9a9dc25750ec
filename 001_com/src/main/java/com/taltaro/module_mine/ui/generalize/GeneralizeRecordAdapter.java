/*
 * Binds each invite record to one row: nickname, a purchase tip, invite time, reward amount,
 * optional cap text and avatar, all driven by the record's isPurchased code. Rows are inflated
 * through data binding, and each ViewHolder keeps its binding. A detail link, shown when
 * isPurchased is above 1, opens PopupGeneralizeCourseDetail on the activity's fragment manager,
 * passing the record's course info, purchase code and expireTime.
 */
package com.taltaro.module_mine.ui.generalize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemGeneralizeRecordBinding;
import com.taltaro.module_mine.entity.GeneralizeRecordRep;

import java.util.List;

public class GeneralizeRecordAdapter extends RecyclerView.Adapter {

    private GeneralizeRecordActivity activity;
    /**
     * Read by position on every bind and kept as the caller's own list, so the caller must notify
     * the adapter after changing it.
     */
    private List<GeneralizeRecordRep.RecordBean> list;

    public GeneralizeRecordAdapter(List<GeneralizeRecordRep.RecordBean> list, GeneralizeRecordActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.<ItemGeneralizeRecordBinding>inflate(LayoutInflater.from(activity), R.layout.item_generalize_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GeneralizeRecordRep.RecordBean model = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.b.textNick.setText(CommonUtil.isEmptyStr(model.getNickname()) ? "" : model.getNickname());

        // Only code 2 counts as bought and gets the bought wording and title colour. Any other
        // code, 3 included, gets the not-bought wording and hint colour, with expireTime filled in
        // as the day count.
        viewHolder.b.textTip.setText(model.getIsPurchased() == 2 ?
                String.format("%s日内已购课", model.getExpireTime()) :
                String.format("%s日内未购课", model.getExpireTime())
        );
        viewHolder.b.textTip.setTextColor(App.getSafeColor(model.getIsPurchased() == 2 ?
                R.color.textTitle : R.color.textHint));

        viewHolder.b.textTime.setText(String.format("邀请时间：%s", model.getInviteTime()));

        // Writes back into the record, so a record not coded 2 keeps a reward of 0 on every later
        // bind too. Example: code 3 with reward 5 ends at 0 and is printed without '+' in the
        // plain text colour, yet its detail link still shows because 3 > 1.
        model.setRewardCash(model.getIsPurchased() == 2 ? model.getRewardCash() : 0);
        viewHolder.b.textPrice.setText(model.getRewardCash() > 0 ? String.format("+%s", CommonUtil.getPriceText2(model.getRewardCash()))
                : CommonUtil.getPriceText2(model.getRewardCash()));
        viewHolder.b.textDetail.setVisibility(model.getIsPurchased() > 1 ?
                View.VISIBLE : View.GONE
        );
        viewHolder.b.textPrice.setTextColor(App.getSafeColor(
                model.getRewardCash() > 0 ? R.color.textColorGeneralizePrice1 : R.color.text
        ));
        viewHolder.b.textLimit.setVisibility(!CommonUtil.isEmptyStr(model.getToplimitDesc()) ?
                View.VISIBLE : View.GONE);
        viewHolder.b.textLimit.setText(!CommonUtil.isEmptyStr(model.getToplimitDesc()) ?
                model.getToplimitDesc() : "");

        // 加载头像
        Glide.with(activity).load(CommonUtil.getImageUrl(model.getHeadimgurl()))
                .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                .into(viewHolder.b.imgHead);

        // 查看详情
        viewHolder.b.textDetail.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // For records without course info, the link does nothing.
                if (model.getCourseInfo() == null) {
                    return;
                }
                PopupGeneralizeCourseDetail popup = new PopupGeneralizeCourseDetail(
                        model.getCourseInfo(),
                        model.getIsPurchased(),
                        model.getExpireTime());
                // Uses the activity's fragment manager, so the adapter must be built with a live
                // GeneralizeRecordActivity.
                popup.show(activity.getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends MyViewHolder<ItemGeneralizeRecordBinding> {

        public ViewHolder(ItemGeneralizeRecordBinding binding) {
            super(binding);
        }
    }
}
