/*
 * Wraps the ItemDayiPackageEmptyBinding layout in a MyViewHolder so an adapter can show it as a
 * row.
 */
package com.taltaro.lib_common.study_dayi;

import com.taltaro.lib_common.databinding.ItemDayiPackageEmptyBinding;
import com.taltaro.lib_common.view.MyViewHolder;

public class EmptyViewHolder extends MyViewHolder<ItemDayiPackageEmptyBinding> {
    public EmptyViewHolder(ItemDayiPackageEmptyBinding b) {
        super(b);
    }
}
