/*
 * Fills each popup grid row with one chip per profession of an industry, and highlights the chip
 * whose id equals the popup's selectProfessionId. The popup itself, held as context, supplies the
 * chip width and the current selection, and it receives each pick through itemClick. After a pick,
 * the outer popupAdapter is refreshed so that every row redraws against the new selection.
 */
package com.taltaro.module_question.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.XpopupItemSubjectChooseItemGridBinding;
import com.taltaro.module_question.databinding.XpopupItemSubjectChooseItemSubBinding;

import java.util.List;

public class SubjectChoosePopupItemAdapter extends BaseAdapter<SubjectChoosePopupItemModel, SubjectChoosePopup> {
    /**
     * Outer list adapter that owns these rows; it is notified on each pick so the highlight moves
     * in every grid, not only in the row that was tapped.
     */
    private SubjectChoosePopupAdapter popupAdapter;

    public SubjectChoosePopupItemAdapter(List<SubjectChoosePopupItemModel> list,
                                         SubjectChoosePopup activity,
                                         SubjectChoosePopupAdapter popupAdapter) {
        super(list, activity);
        this.popupAdapter = popupAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_ITEM rows get a holder, inflated from the grid layout.
        switch (viewType) {
            case SubjectChoosePopupItemModel.TYPE_ITEM:
                return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                        R.layout.xpopup_item_subject_choose_item_grid, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectChoosePopupItemModel model = list.get(position);
        switch (model.type) {
            case SubjectChoosePopupItemModel.TYPE_ITEM:
                Holder myHolder = (Holder) holder;
                // Holders are recycled, so chips left from an earlier bind are cleared before
                // rebuilding; otherwise they would pile up on each rebind.
                myHolder.b.layoutGrid.removeAllViews();
                for (IndustryEntity.Profession profession : model.list) {
                    XpopupItemSubjectChooseItemSubBinding subBinding = DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                            R.layout.xpopup_item_subject_choose_item_sub, myHolder.b.layoutGrid, false);
                    // A positive itemWith forces every chip to that width; at zero or below, the
                    // width from the layout file stays.
                    if (context.itemWith > 0) {
                        ViewGroup.LayoutParams layoutParams = subBinding.text.getLayoutParams();
                        layoutParams.width = context.itemWith;
                        subBinding.text.setLayoutParams(layoutParams);
                    }
                    subBinding.text.setText(DataUtil.castString(profession.getProfessionName()));
                    // One selection flag drives the bold text, the blue versus black colour and
                    // the selected background together.
                    boolean bold = context.selectProfessionId == profession.getProfessionId();
                    subBinding.text.enableMediumBold(bold);
                    subBinding.text.setTextColor(App.getSafeColor(
                            bold ? R.color.nTextColorBlue : R.color.nTextColorBlack));
                    subBinding.text.setBackgroundResource(bold ? R.drawable.popup_item_bg_select : R.drawable.popup_item_bg_unselect);

                    myHolder.b.layoutGrid.addView(subBinding.getRoot());
                    subBinding.text.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            SensorsSdk.trackClick("选择专业", DataUtil.castString(profession.getProfessionName()), PageData.PAGE_8001);
                            // The id is stored before notifying, so the rebinding rows read the
                            // new selection, and this chip turns bold while the previous one
                            // reverts; itemClick then gets both the row's industry and the chosen
                            // profession.
                            context.selectProfessionId = profession.getProfessionId();
                            popupAdapter.notifyDataSetChanged();
                            context.itemClick(model.industryEntity, profession);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Wraps the grid row binding; chips are added to its layoutGrid at bind time.
     */
    static class Holder extends MyViewHolder<XpopupItemSubjectChooseItemGridBinding> {
        public Holder(XpopupItemSubjectChooseItemGridBinding b) {
            super(b);
        }
    }
}
