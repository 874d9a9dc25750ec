package com.taltaro.lib_common.view;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list row holding its data binding (as both b and binding). */
public class MyViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * b and binding hold the same object. Reassigning one field does not change the other.
     */
    public B b;
    public B binding;

    public MyViewHolder(B binding) {
        super(binding.getRoot());
        this.b = binding;
        this.binding = binding;
    }
}
