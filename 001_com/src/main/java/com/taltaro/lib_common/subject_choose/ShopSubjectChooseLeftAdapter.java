/*
 * Adapter for the left industry column. Each row is colored by its model's select flag, and a tap
 * makes that row the only selected one and asks the owning activity to move the right pane. The
 * adapter remembers the selected model while binding, and the activity reads it in scrollIndustry
 * to skip redundant updates.
 */
package com.taltaro.lib_common.subject_choose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.databinding.ItemSubjectChoose1LeftBinding;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;

import java.util.List;

public class ShopSubjectChooseLeftAdapter extends BaseAdapter<ShopSubjectChooseLeftModel, ShopSubjectChooseActivity> {

    /**
     * Updated only when a selected row is bound, so it is null until then and afterwards holds the
     * last selected row that was bound.
     */
    private ShopSubjectChooseLeftModel selectedIndustry;
    public ShopSubjectChooseLeftModel getSelectedIndustry() {
        return selectedIndustry;
    }

    public ShopSubjectChooseLeftAdapter(List<ShopSubjectChooseLeftModel> list, @Nullable ShopSubjectChooseActivity context) {
        super(list, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeftViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_subject_choose_1_left, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
        ShopSubjectChooseLeftModel model = list.get(position);

        if(model.select){
            selectedIndustry = model;
        }

        //界面渲染
        leftViewHolder.b.layoutMain.setBackgroundColor(App.getSafeColor(model.select ?
                R.color.nBgColorWhite : R.color.nBgColorGrey2));
        // Selected rows get the white background with blue text; other rows get the grey
        // background with grey text.
        leftViewHolder.b.text.setTextColor(App.getSafeColor(model.select ?
                R.color.nTextColorBlue : R.color.nTextColorGrey));
        leftViewHolder.b.text.setText(DataUtil.castString(model.industryName));

        //点击事件
        leftViewHolder.b.layoutMain.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Clearing every flag first keeps a single selection; the full notify rebinds all
                // rows, which also refreshes selectedIndustry.
                for (ShopSubjectChooseLeftModel itemData : list) {
                    itemData.select = false;
                }
                //选中
                model.select = true;
                notifyDataSetChanged();
                context.loadRightData(model.industryId);
            }
        });
    }

    static class LeftViewHolder extends MyViewHolder<ItemSubjectChoose1LeftBinding> {
        public LeftViewHolder(ItemSubjectChoose1LeftBinding binding) {
            super(binding);
        }
    }
}
