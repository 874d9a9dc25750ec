/*
 * Binds a list of ChatSettingModel rows to item_chat_setting views, each with a title and a switch
 * set from the model. Toggling a switch calls back into the owning ChatSettingActivity, choosing
 * setMuted or setRecvOpt by the row's sub value, so the adapter keeps no setting state of its own.
 */
package com.taltaro.module_class.im;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ItemChatSettingBinding;

import java.util.List;

public class ChatSettingAdapter extends BaseAdapter<ChatSettingModel, ChatSettingActivity> {

    public ChatSettingAdapter(List<ChatSettingModel> list, ChatSettingActivity context) {
        super(list, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through data binding with attachToRoot false, because the RecyclerView attaches
        // item views itself.
        ItemChatSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_setting, parent, false);
        return new MainHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChatSettingModel model = list.get(position);
        MainHolder holder0 = (MainHolder) holder;
        holder0.b.text.setText(model.title);
        // The old listener is cleared before setChecked, so restoring a recycled row's state does
        // not fire the previous row's callback with a change the user never made.
        holder0.b.switchButton.setOnCheckedChangeListener(null);
        holder0.b.switchButton.setChecked(model.isOn);
        // A row whose sub matches neither constant gets a listener that does nothing.
        holder0.b.switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            if(model.sub == ChatSettingModel.SUB_JY){
                ChatSettingAdapter.this.context.setMuted(isChecked);
            }else if(model.sub == ChatSettingModel.SUB_MDR){
                ChatSettingAdapter.this.context.setRecvOpt(isChecked);
            }
        });
    }


    public static class MainHolder extends MyViewHolder<ItemChatSettingBinding> {
        public MainHolder(ItemChatSettingBinding binding) {
            super(binding);
        }
    }
}
