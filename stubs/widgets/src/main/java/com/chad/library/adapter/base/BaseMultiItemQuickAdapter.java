// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library): adapter whose rows pick their layout from
// MultiItemEntity.getItemType() via addItemType().
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : DEFAULT_VIEW_TYPE;
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = layouts == null ? 0 : layouts.get(viewType, 0);
        if (layoutId == 0) {
            // Throws when the type has no registered layout, whereas the library looks up a
            // not-found marker and fails only when it tries to inflate it.
            throw new IllegalStateException("no layout registered with addItemType for view type " + viewType);
        }
        return createBaseViewHolder(parent, layoutId);
    }

    /** Also drops an expanded row's children and takes the row out of its parent's children. */
    @Override
    public void remove(int position) {
        if (mData == null || position < 0 || position >= mData.size()) return;
        T entity = mData.get(position);
        if (entity instanceof IExpandable) {
            IExpandable expandable = (IExpandable) entity;
            if (expandable.isExpanded() && expandable.getSubItems() != null) {
                List subItems = expandable.getSubItems();
                for (int i = subItems.size() - 1; i >= 0; i--) {
                    // Drops each child straight from mData, unlike the library, which removes the
                    // children through remove() with its own notifications.
                    if (position + 1 < mData.size()) mData.remove(position + 1);
                }
            }
        }
        removeDataFromParent(position, entity);
        super.remove(position);
    }

    private void removeDataFromParent(int position, T child) {
        int level = child instanceof IExpandable ? ((IExpandable) child).getLevel() : Integer.MAX_VALUE;
        if (level <= 0) return;
        for (int i = position - 1; i >= 0; i--) {
            T temp = mData.get(i);
            if (temp instanceof IExpandable) {
                IExpandable parent = (IExpandable) temp;
                if (parent.getLevel() >= 0 && parent.getLevel() < level) {
                    if (parent.getSubItems() != null) parent.getSubItems().remove(child);
                    return;
                }
            }
        }
    }
}
