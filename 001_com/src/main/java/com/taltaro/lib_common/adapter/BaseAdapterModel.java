/*
 * Carries the int that BaseAdapter.getItemViewType returns for each item's position.
 */
package com.taltaro.lib_common.adapter;

public class BaseAdapterModel {

    public static final int TYPE_SPLIT_BOTTOM = 9832;
    public static final int TYPE_DEFAULT = 10000;

    public int type;

    public BaseAdapterModel(int type) {
        this.type = type;
    }
}
