/*
 * Shows popup entries as text buttons styled by each model's isSelect flag, and reports taps to an
 * optional listener along with the adapter and the tapped position. The list is stored by
 * reference, not copied, so getData returns the same objects the rows were drawn from. A caller
 * can change their isSelect flags and then refresh, or swap in a whole new list with setNewData.
 * Rows are inflated with the popup's context, so the popup must be non-null before the first row
 * is created.
 */
package com.taltaro.module_course.ui.shicao_vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShicaoVipCoursePopupTextBinding;

import java.util.List;

public class ShicaoVipCoursePopupAdapter extends RecyclerView.Adapter<ShicaoVipCoursePopupAdapter.ViewHolder> {
    private List<ShicaoVipCoursePopupModel> list;
    private ShicaoVipCoursePopup popup;
    private OnItemClickListener itemClickListener;

    public ShicaoVipCoursePopupAdapter(List<ShicaoVipCoursePopupModel> list, ShicaoVipCoursePopup popup) {
        this.list = list;
        this.popup = popup;
    }

    /**
     * Replaces the whole list and redraws every row; there is no per-item diffing.
     */
    public void setNewData(List<ShicaoVipCoursePopupModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ShicaoVipCoursePopupModel> getData() {
        return this.list;
    }

    @NonNull
    @Override
    public ShicaoVipCoursePopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShicaoVipCoursePopupAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()),  R.layout.item_shicao_vip_course_popup_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShicaoVipCoursePopupAdapter.ViewHolder holder, int position) {
        // Colors and background both follow isSelect, so flipping the flag and rebinding is enough
        // to restyle a row.
        final ShicaoVipCoursePopupModel model = list.get(position);
        holder.b.textBtn.setText(model.name);
        holder.b.textBtn.setBackground(App.getSafeDrawable(model.isSelect ? R.drawable.shape_filter_selected : R.drawable.shape_filter_unselected));
        holder.b.textBtn.setTextColor(App.getSafeColor(model.isSelect ? R.color.textColorSCVipSelect : R.color.textShicaoDialogUnSelected));
        holder.b.getRoot().setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(ShicaoVipCoursePopupAdapter.this, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor and setNewData need a non-null list.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    interface OnItemClickListener {
        void onItemClick(ShicaoVipCoursePopupAdapter adapter, int pos);
    }

    static class ViewHolder extends MyViewHolder<ItemShicaoVipCoursePopupTextBinding> {
        public ViewHolder(ItemShicaoVipCoursePopupTextBinding b) {
            super(b);
        }
    }
}
