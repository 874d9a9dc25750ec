/*
 * Shows a list of hot search terms as clickable rows for the search screen. setData replaces the
 * whole list and redraws it, and tapping a row passes that row's text to the host activity's
 * handleSearch with true, so the activity runs the search rather than this adapter.
 */
package com.taltaro.module_course.ui.shicao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShicaoHotSearchItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ShicaoHotSearchAdapter extends RecyclerView.Adapter<ShicaoHotSearchAdapter.InnerAdapter> {
    /**
     * Owned copy of the terms, so later changes to the caller's list do not alter the rows.
     */
    private final List<String> dataList = new ArrayList<>();
    private final ShicaoSearchActivity host;

    public ShicaoHotSearchAdapter(ShicaoSearchActivity host) {
        this.host = host;
    }

    /**
     * A null list clears all rows instead of failing; a full redraw follows because the whole list
     * is swapped.
     */
    public void setData(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InnerAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShicaoHotSearchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shicao_hot_search_item, parent, false);
        return new InnerAdapter(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShicaoHotSearchAdapter.InnerAdapter holder, int position) {
        holder.b.tvTitle.setText(dataList.get(position));
        // View500OnClickListener delivers taps through onMultiClick; the row's text is read again
        // from dataList when the tap arrives.
        holder.b.tvTitle.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (host != null) {
                    host.handleSearch(dataList.get(position), true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the inflated row binding, which onBindViewHolder reaches through the field b.
     */
    static class InnerAdapter extends MyViewHolder<ItemShicaoHotSearchItemBinding> {
        public InnerAdapter(ItemShicaoHotSearchItemBinding rowBinding) {
            super(rowBinding);
        }
    }
}
