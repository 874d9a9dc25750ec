/*
 * Inflates one data-binding layout per row into MyViewHolder and hands each holder and its item to
 * the bind lambda; a row tap reports the item and its current adapter position. The list is stored
 * as given, so changes to it need the usual notify calls. Items reach the lambdas as Object
 * through raw types, so T must match the list's element type.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of items drawn with one data-binding layout; binding and clicks are given as lambdas. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

    public interface OnBindViewHolder<T> {
        void bind(MyViewHolder holder, T item);
    }

    public interface OnItemClickListener<T> {
        void onClick(T item, int position);
    }

    private final Context context;
    private final List<?> data;
    private final int layoutId;
    private OnBindViewHolder onBind;
    private OnItemClickListener onClick;

    public MyAdapter(Context context, List<?> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    /** The returned step carries the row type to the click listener set next. */
    public <T> Typed<T> setOnBindViewHolder(OnBindViewHolder<T> onBind) {
        this.onBind = onBind;
        return new Typed<>();
    }

    // Only carries T, so the chained setOnItemClickListener takes its item type from the bind
    // lambda without an explicit type argument.
    public class Typed<T> {
        public MyAdapter setOnItemClickListener(OnItemClickListener<T> onClick) {
            return MyAdapter.this.setOnItemClickListener(onClick);
        }
    }

    public <T> MyAdapter setOnItemClickListener(OnItemClickListener<T> onClick) {
        this.onClick = onClick;
        return this;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Object item = data.get(position);
        if (onBind != null) onBind.bind(holder, item);
        // Set on every bind, replacing the reused holder's old listener. The item is captured now,
        // while the position is read at tap time and can be RecyclerView.NO_POSITION during a
        // pending change.
        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) onClick.onClick(item, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }
}
