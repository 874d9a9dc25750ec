// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library): a row that can show its children below it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth in the tree; 0 is the top. */
    int getLevel();
}
