package com.taltaro.lib_common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Subclasses bind any RecyclerView.ViewHolder subtype; R is the owner type, not
 * the resource class.
 */
public abstract class BaseAdapter<T extends BaseAdapterModel, R> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> list;

    public R context;

    public BaseAdapter(List<T> list, R context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's type field becomes its view type, so every element must be non-null and the
        // list must outlive the adapter.
        return list.get(position).type;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference; changes made by the caller show up here only after a
        // notify call.
        return list.size();
    }
}
