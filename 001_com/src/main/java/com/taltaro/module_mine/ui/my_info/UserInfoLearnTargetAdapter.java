/*
 * Binds each UserInfoLearnTargetModel to a row with a check icon and the profession name. Tapping
 * a row flips isChecked directly on the shared model and redraws the list, so the owning activity
 * sees the new state without any callback.
 */
package com.taltaro.module_mine.ui.my_info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemUserInfoLearnTargetBinding;

import java.util.List;

public class UserInfoLearnTargetAdapter extends RecyclerView.Adapter {

    private List<UserInfoLearnTargetModel> list;
    private UserInfoLearnTargetActivity activity;

    public UserInfoLearnTargetAdapter(List<UserInfoLearnTargetModel> list, UserInfoLearnTargetActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_user_info_learn_target, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The listener below closes over this model, and a new one is set on every bind, replacing
        // the one from whatever row this holder showed before.
        UserInfoLearnTargetModel model = list.get(position);
        // 勾选状态
        viewHolder.b.imgCheck.setImageResource(model.isChecked ? R.mipmap.user_checked : R.mipmap.user_un_checked);
        // 标题
        viewHolder.b.text.setText(DataUtil.castString(model.target.getProfessionName()));
        // 点击切换勾选状态
        viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Toggling the model itself is what the activity later reads; the icon only
                // reflects it after the redraw.
                model.isChecked = !model.isChecked;
                // Rebinds all rows so the icon at this position shows the flipped state.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemViewHolder extends MyViewHolder<ItemUserInfoLearnTargetBinding> {

        public ItemViewHolder(@NonNull ItemUserInfoLearnTargetBinding b) {
            super(b);
        }
    }
}
