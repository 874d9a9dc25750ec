/*
 * Shows the professions of a subject-choose dialog as a single-choice list and drives what the
 * right-hand list loads. setData copies the given list, and each row is styled from its model's
 * select flag: white background and blue text when selected, grey otherwise. A tap moves the flag
 * to the tapped row, redraws every row and asks the host dialog to load right-side data for that
 * profession, with 0 as the second argument. The selection is stored on the model objects, which
 * anyone holding getDataList() shares, while selectedProfession is only filled in as selected rows
 * get bound.
 */
package com.taltaro.module_course.ui.shicao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemSubjectChoose1LeftBinding;
import com.taltaro.lib_common.shicao.ShicaoSubjectChooseLeftModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;
import java.util.List;

public class ShicaoSubjectChooseDialogLeftAdapter extends RecyclerView.Adapter<ShicaoSubjectChooseDialogLeftAdapter.LeftViewHolder> {
    private final ShicaoSubjectChooseDialog host;
    /**
     * Holds its own copy of the list. The caller's list object is not kept, so later changes to it
     * reach the adapter only through another setData call.
     */
    private final List<ShicaoSubjectChooseLeftModel> dataList = new ArrayList<>();

    public ShicaoSubjectChooseDialogLeftAdapter(ShicaoSubjectChooseDialog host) {
        this.host = host;
    }

    /**
     * A null list empties the adapter and still triggers a redraw.
     */
    public void setData(List<ShicaoSubjectChooseLeftModel> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Assigned only inside onBindViewHolder. It holds the last selected row that was bound, and
     * stays null until such a row is bound.
     */
    private ShicaoSubjectChooseLeftModel selectedProfession;

    public List<ShicaoSubjectChooseLeftModel> getDataList() {
        return dataList;
    }

    public ShicaoSubjectChooseLeftModel getSelectedProfession() {
        return selectedProfession;
    }

    @NonNull
    @Override
    public LeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_subject_choose_1_left, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeftViewHolder holder, int position) {
        ShicaoSubjectChooseLeftModel profession = dataList.get(position);
        if (profession.isSelect()) {
            selectedProfession = profession;
        }
        holder.b.layoutMain.setBackgroundColor(App.getSafeColor(profession.isSelect() ?
                R.color.nBgColorWhite : R.color.nBgColorGrey2));
        holder.b.text.setTextColor(App.getSafeColor(profession.isSelect() ?
                R.color.nTextColorBlue : R.color.nTextColorGrey));
        holder.b.text.setText(DataUtil.castString(profession.getProfessionName()));
        holder.b.layoutMain.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Clears every flag before setting the tapped one, so at most one row stays
                // selected. For example, tapping row 2 while row 0 is selected leaves only row 2
                // flagged.
                for (ShicaoSubjectChooseLeftModel model : dataList) {
                    model.setSelect(false);
                }
                profession.setSelect(true);
                // Redraws the whole list because the previously selected row can be anywhere in
                // it.
                notifyDataSetChanged();
                host.loadRightData(profession.getProfessionId(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class LeftViewHolder extends MyViewHolder<ItemSubjectChoose1LeftBinding> {
        public LeftViewHolder(@NonNull ItemSubjectChoose1LeftBinding b) {
            super(b);
        }
    }
}
