/*
 * Renders a flat list of row models in four kinds (type 1 and 2 titles, type 3 selectable items,
 * type 4 expand buttons), choosing each layout from the model's type field. Tapping an item makes
 * it the only selected row by uiId and hands its model to the owning fragment. Tapping a button
 * asks the fragment to expand or collapse at that button's uiId. The fragment fills the list
 * through setData but also edits the list from getData in place, so both share one row list and
 * the fragment must notify after each edit.
 */
package com.taltaro.lib_common.subject_choose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.LayoutRightExpandBinding;
import com.taltaro.lib_common.databinding.LayoutRightSubjectBinding;
import com.taltaro.lib_common.databinding.LayoutRightTitleLevel1Binding;
import com.taltaro.lib_common.databinding.LayoutRightTitleLevel2Binding;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @desc 专业选择adapter
 */
public class ShopSubjectChooseRightAdapter extends RecyclerView.Adapter {
    /**
     * Rows are replaced only through setData, but the fragment's expand and collapse insert and
     * remove entries here directly.
     */
    private final List<SubjectChooseRightDataModel> data = new ArrayList<>();
    private final ShopSubjectChooseRightFragment fragment;

    public ShopSubjectChooseRightAdapter(ShopSubjectChooseRightFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Copies the given rows; a null or empty list leaves the adapter empty, and the whole list is
     * redrawn rather than diffed.
     */
    public void setData(List<SubjectChooseRightDataModel> d) {
        data.clear();
        if (ListUtil.isNotNullOrEmpty(d)) {
            data.addAll(d);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so a caller's edits show after the next notify
     * call.
     */
    public List<SubjectChooseRightDataModel> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type is the view type, so only values 1 to 4 have a layout in
        // onCreateViewHolder.
        return data.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Timber.d("创建RecyclerView.ViewHolder");
        // Types 1 and 2 span the full width and types 3 and 4 take one grid column, per the
        // fragment's SpanSizeLookup.
        if (viewType == 1) {
            // 专业大标题
            return new TitleLevel1Holder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_right_title_level1, parent, false)
            );
        } else if (viewType == 2) {
            // 小标题
            return new TitleLevel2Holder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_right_title_level2, parent, false)
            );
        } else if (viewType == 3) {
            // 科目
            return new SubjectHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_right_subject, parent, false)
            );
        } else if (viewType == 4) {
            // 展开按钮
            return new ExpandHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_right_expand, parent, false)
            );
        }
        Timber.e("onCreateViewHolder未定义的类型");
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectChooseRightDataModel m = data.get(position);
        if (holder instanceof TitleLevel1Holder) {
            ((TitleLevel1Holder) holder).b.title.setText(m.title);
        } else if (holder instanceof TitleLevel2Holder) {
            ((TitleLevel2Holder) holder).b.title.setText(m.title);
        } else if (holder instanceof SubjectHolder) {
            // Index parity picks the cell's inner margins: an odd index such as 1 gets 16dp at the
            // start and 10dp at the end, and an even index such as 2 gets 10dp and 16dp.
            if (m.index % 2 == 0) {
                ((SubjectHolder) holder).b.left.setGuidelineBegin(ScreenUtils.dip2px(10));
                ((SubjectHolder) holder).b.right.setGuidelineEnd(ScreenUtils.dip2px(16));
            } else {
                ((SubjectHolder) holder).b.left.setGuidelineBegin(ScreenUtils.dip2px(16));
                ((SubjectHolder) holder).b.right.setGuidelineEnd(ScreenUtils.dip2px(10));
            }
            ((SubjectHolder) holder).b.subject.setText(m.title);
            ((SubjectHolder) holder).b.subject.setSelected(m.isSelected);
            holder.itemView.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Selection is exclusive across the whole list: the row with the tapped uiId
                    // is marked selected and every other row is cleared, including rows of other
                    // industries.
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        SubjectChooseRightDataModel mm = data.get(i);
                        mm.isSelected = mm.uiId == m.uiId;
                    }
                    // The redraw happens before the callback, which may finish the host activity.
                    notifyDataSetChanged();
                    fragment.chooseSubjectCallback(m);
                }
            });
        } else if (holder instanceof ExpandHolder) {
            if (m.index % 2 == 0) {
                ((ExpandHolder) holder).b.left.setGuidelineBegin(ScreenUtils.dip2px(10));
                ((ExpandHolder) holder).b.right.setGuidelineEnd(ScreenUtils.dip2px(16));
            } else {
                ((ExpandHolder) holder).b.left.setGuidelineBegin(ScreenUtils.dip2px(16));
                ((ExpandHolder) holder).b.right.setGuidelineEnd(ScreenUtils.dip2px(10));
            }
            // Label and arrow follow isExpand, which only the fragment's expandSubject and
            // collapseSubject change.
            if (m.isExpand) {
                ((ExpandHolder) holder).b.tvText.setText("收起");
                ((ExpandHolder) holder).b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_top));
            } else {
                ((ExpandHolder) holder).b.tvText.setText("展开");
                ((ExpandHolder) holder).b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_down));
            }
            holder.itemView.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The button's current uiId is passed back; the fragment rewrites that uiId on
                    // each expand and collapse, so it must stay unique for the lookup to find this
                    // button.
                    if (m.isExpand) {
                        fragment.collapseSubject(m.uiId);
                    } else {
                        fragment.expandSubject(m.uiId);
                    }
                }
            });
        } else {
            Timber.e("未定义的类型");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Each holder only fixes the binding type for MyViewHolder; onBindViewHolder tells them apart
     * with instanceof and reaches views through b.
     */
    private static class TitleLevel1Holder extends MyViewHolder<LayoutRightTitleLevel1Binding> {
        public TitleLevel1Holder(LayoutRightTitleLevel1Binding b) {
            super(b);
        }
    }

    private static class TitleLevel2Holder extends MyViewHolder<LayoutRightTitleLevel2Binding> {
        public TitleLevel2Holder(LayoutRightTitleLevel2Binding b) {
            super(b);
        }
    }
    private static class SubjectHolder extends MyViewHolder<LayoutRightSubjectBinding> {
        public SubjectHolder(LayoutRightSubjectBinding b) {
            super(b);
        }
    }

    private static class ExpandHolder extends MyViewHolder<LayoutRightExpandBinding> {
        public ExpandHolder(LayoutRightExpandBinding b) {
            super(b);
        }
    }
}
