/*
 * Renders the rows of the subject-selection confirmation popup, where each row shows a product
 * name and the names of its chosen options. The popup passes in its prepared model list and itself
 * as the owner. Each bind reads the model's user selection, builds a joined option string and
 * hides or shows the bottom divider.
 */
package com.taltaro.module_mine.ui.active_course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.PopupActiveSelectConfirmItemBinding;

import java.util.List;

import timber.log.Timber;

/**
 * 确认选科弹窗 - 适配器
 */
public class ActiveSelectConfirmAdapter extends BaseAdapter<ActiveSelectConfirmModel, ActiveSelectConfirmPopup> {

    public ActiveSelectConfirmAdapter(List<ActiveSelectConfirmModel> list, ActiveSelectConfirmPopup context) {
        super(list, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation goes through context.getContext() because the context held here is the popup,
        // not an activity.
        PopupActiveSelectConfirmItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.popup_active_select_confirm_item, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActiveSelectConfirmModel model = list.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.b.textName.setText(DataUtil.castString(model.select.getProductName()));
        String optionString = "";
        try {
            // Keeps only options whose select flag is set, maps them to their names and joins them
            // with '、', so options A (selected), B and C (selected) give "A、C". Any exception is
            // logged and the subject text stays empty.
            optionString = ListUtil.toString(ListUtil.map(ListUtil.filter(model.select.getSelectOption(), ActiveCourseSelectRep.UserSelect.Option::isSelect), ActiveCourseSelectRep.UserSelect.Option::getName), "、", true);
        } catch (Exception e) {
            Timber.e(e);
        }
        itemHolder.b.textSubject.setText(optionString);
        // The divider shows under every row except the last; with three rows, position 2 hides it.
        itemHolder.b.viewBottom.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
    }

    static class ItemHolder extends MyViewHolder<PopupActiveSelectConfirmItemBinding> {
        public ItemHolder(PopupActiveSelectConfirmItemBinding binding) {
            super(binding);
        }
    }
}
