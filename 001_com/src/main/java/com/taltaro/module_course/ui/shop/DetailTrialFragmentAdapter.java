/*
 * Binds each trial class row: number, title, optional description, an hours and type line, and one
 * sub-row per course name. Every row uses the same layout, and binding happens only for models of
 * type 10000, the type each DetailTrialFragmentModel sets.
 */
package com.taltaro.module_course.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShopDetailTrialBinding;
import com.taltaro.module_course.databinding.ItemShopDetailTrialSubBinding;

import java.util.List;

public class DetailTrialFragmentAdapter extends BaseAdapter<DetailTrialFragmentModel, DetailTrialFragment> {

    public DetailTrialFragmentAdapter(List<DetailTrialFragmentModel> list, DetailTrialFragment fragment) {
        super(list, fragment);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopDetailTrialBinding b =
                DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                        R.layout.item_shop_detail_trial, parent, false);
        return new TrailViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailTrialFragmentModel model = list.get(position);
        // Only type 10000 is bound; a holder for any other type would be left unbound.
        if (model.type == 10000) {
            TrailViewHolder trailViewHolder = (TrailViewHolder) holder;
            // Top decorations appear only on the first row, and viewLabelTop becomes INVISIBLE so
            // it keeps its space; the bottom view appears only on the last row.
            trailViewHolder.b.viewTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            trailViewHolder.b.viewLabelTop.setVisibility(position == 0 ? View.INVISIBLE : View.GONE);
            trailViewHolder.b.viewBottom.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
            trailViewHolder.b.textNumber.setText(String.valueOf(position + 1));
            trailViewHolder.b.textTitle.setText(DataUtil.castString(model.info.getClassesName()));
            trailViewHolder.b.layoutDesc.setVisibility(!CommonUtil.isEmptyStr(model.info.getDesc()) ? View.VISIBLE : View.GONE);
            trailViewHolder.b.textDesc.setText(DataUtil.castString(model.info.getDesc()));
            // With min "2", max "4" and type "直播" the text reads 2-4小时每科 | 直播.
            trailViewHolder.b.textTime.setText(String.format("%s-%s小时每科 | %s",
                    DataUtil.castString(model.info.getMinHour()),
                    DataUtil.castString(model.info.getMaxHour()),
                    getTypeDesc(model)));

            // Holders are recycled, so old sub-rows are removed before new ones are added; without
            // this, names from earlier rows would pile up.
            trailViewHolder.b.layoutItem.removeAllViews();
            if (model.info.getCourseNames() != null) {
                int index = 0;
                for (String name : model.info.getCourseNames()) {
                    addSub(trailViewHolder.b.layoutItem, DataUtil.castString(name), index);
                    index++;
                }
            }
        }
    }

    private String getTypeDesc(DetailTrialFragmentModel model) {
        // A non-empty typeName wins. Otherwise classesType 2 maps to 直播, 3 to 录播+直播, and any other
        // value to 录播.
        if (CommonUtil.isNotEmptyStr(model.info.getTypeName())) {
            return model.info.getTypeName();
        }
        if (model.info.getClassesType() == 2) {
            return "直播";
        } else if (model.info.getClassesType() == 3) {
            return "录播+直播";
        }
        return "录播";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void addSub(LinearLayout layoutItem, String name, int index) {
        ItemShopDetailTrialSubBinding b =
                DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                        R.layout.item_shop_detail_trial_sub, layoutItem, false);
        // A null name becomes empty and then gets the two-space indent.
        if (name == null) {
            name = "";
        }
        // Names starting with 《 are shown as is; others get two leading spaces.
        b.textName.setText(name.startsWith("《")
                ? name : ("  " + name));
        layoutItem.addView(b.getRoot());
    }

    static class TrailViewHolder extends MyViewHolder<ItemShopDetailTrialBinding> {

        public TrailViewHolder(ItemShopDetailTrialBinding b) {
            super(b);
        }
    }
}
