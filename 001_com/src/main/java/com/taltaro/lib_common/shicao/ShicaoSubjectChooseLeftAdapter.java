/*
 * Shows the left list of professions and keeps at most one of them highlighted. setData copies the
 * given rows into the adapter's own list. A row click clears every select flag, sets the clicked
 * one, redraws the list and asks the activity to load that profession on the right.
 */
package com.taltaro.lib_common.shicao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemSubjectChoose1LeftBinding;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;
import java.util.List;

public class ShicaoSubjectChooseLeftAdapter extends RecyclerView.Adapter<ShicaoSubjectChooseLeftAdapter.LeftViewHolder> {

    /**
     * setData copies rows into this list and never keeps the caller's list, but getDataList hands
     * this list out for callers to read and mark.
     */
    private final List<ShicaoSubjectChooseLeftModel> dataList = new ArrayList<>();
    /**
     * Set only while a selected row binds, so it stays null until such a row has been bound and
     * can lag behind the flags until the list redraws.
     */
    private ShicaoSubjectChooseLeftModel selectedProfession;
    private final ShicaoSubjectChooseActivity activity;

    public ShicaoSubjectChooseLeftAdapter(ShicaoSubjectChooseActivity activity) {
        this.activity = activity;
    }

    public void setData(List<ShicaoSubjectChooseLeftModel> dataList) {
        this.dataList.clear();
        // A null list just empties the adapter.
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public List<ShicaoSubjectChooseLeftModel> getDataList() {
        return dataList;
    }

    public ShicaoSubjectChooseLeftModel getSelectedProfession() {
        return selectedProfession;
    }

    @Override
    public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSubjectChoose1LeftBinding layoutInflater = DataBindingUtil.inflate(inflater, R.layout.item_subject_choose_1_left, parent, false);
        return new LeftViewHolder(layoutInflater);
    }

    @Override
    public void onBindViewHolder(LeftViewHolder holder, int position) {
        ShicaoSubjectChooseLeftModel profession = dataList.get(position);

        // Binding a row that is not selected leaves this field unchanged.
        if (profession.isSelect()) selectedProfession = profession;
        holder.b.layoutMain.setBackgroundColor(App.getSafeColor(profession.isSelect() ? R.color.nBgColorWhite : R.color.nBgColorGrey2));
        holder.b.text.setTextColor(App.getSafeColor(profession.isSelect() ? R.color.nTextColorBlue : R.color.nTextColorGrey));
        holder.b.text.setText(DataUtil.castString(profession.getProfessionName()));
        holder.b.layoutMain.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // All rows are cleared before the clicked one is set, so only one row ends up
                // selected, even when the same row is clicked twice.
                for (ShicaoSubjectChooseLeftModel model : dataList) {
                    model.setSelect(false);
                }
                profession.setSelect(true);
                notifyDataSetChanged();
                activity.loadRightData(profession.getProfessionId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class LeftViewHolder extends MyViewHolder<ItemSubjectChoose1LeftBinding> {
        public LeftViewHolder(ItemSubjectChoose1LeftBinding b) {
            super(b);
        }
    }
}
