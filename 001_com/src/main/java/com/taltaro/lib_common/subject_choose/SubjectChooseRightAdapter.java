/*
 * Renders a flat list of typed rows from SubjectChooseRightDataModel: level-1 titles, level-2
 * titles, subject cells and expand/collapse cells, with each model's type used as the view type.
 * Subject and expand cells get start and end insets from the parity of index, and a smaller top
 * inset for isShicao rows. Tapping a subject selects it alone by uiId and reports it to the
 * fragment. Tapping an expand cell asks the fragment to expand or collapse the group with that
 * uiId.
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

public class SubjectChooseRightAdapter extends RecyclerView.Adapter {

    /**
     * Holds references to the caller's models, not copies, so flag changes made here, such as
     * isSelected, are visible to anyone holding the same models.
     */
    private final List<SubjectChooseRightDataModel> data = new ArrayList<>();
    private final SubjectChooseRightFragment fragment;

    public SubjectChooseRightAdapter(SubjectChooseRightFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(List<SubjectChooseRightDataModel> data) {
        // A null or empty argument leaves the adapter empty.
        this.data.clear();
        if (ListUtil.isNotNullOrEmpty(data)) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changing it changes what is drawn after the next notify.
     */
    public List<SubjectChooseRightDataModel> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's type, which is expected to be one of the TYPE_ constants 1
        // to 4.
        return data.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Timber.d("创建RecyclerView.ViewHolder");
        // 1, 2, 3 and 4 map to TYPE_INDUSTRY, TYPE_PROFESSION, TYPE_SUBJECT and TYPE_EXPAND
        // layouts; any other value logs an error and returns null.
        if (viewType == 1) {
            return new TitleLevel1Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_right_title_level1, parent, false));
        } else if (viewType == 2) {
            return new TitleLevel2Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_right_title_level2, parent, false));
        } else if (viewType == 3) {
            return new SubjectHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_right_subject, parent, false));
        } else if (viewType == 4) {
            return new ExpandHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_right_expand, parent, false));
        }
        Timber.e("onCreateViewHolder未定义的类型");
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SubjectChooseRightDataModel model = data.get(position);
        if (holder instanceof TitleLevel1Holder) {
            TitleLevel1Holder holder1 = (TitleLevel1Holder) holder;
            holder1.b.title.setText(model.title);
        } else if (holder instanceof TitleLevel2Holder) {
            TitleLevel2Holder holder1 = (TitleLevel2Holder) holder;
            holder1.b.title.setText(model.title);
        } else if (holder instanceof SubjectHolder) {
            // Even index gets a 10dp start and 16dp end guideline, and odd index the mirror.
            // Example: index 0 gives 10 and 16, index 1 gives 16 and 10.
            if (model.index % 2 == 0) {
                SubjectHolder holder1 = (SubjectHolder) holder;
                holder1.b.left.setGuidelineBegin(ScreenUtils.dip2px(10));
                holder1.b.right.setGuidelineEnd(ScreenUtils.dip2px(16));
            } else {
                SubjectHolder holder1 = (SubjectHolder) holder;
                holder1.b.left.setGuidelineBegin(ScreenUtils.dip2px(16));
                holder1.b.right.setGuidelineEnd(ScreenUtils.dip2px(10));
            }
            SubjectHolder holder1 = (SubjectHolder) holder;
            // The top guideline is 12dp for isShicao rows and 16dp otherwise.
            holder1.b.top.setGuidelineBegin(ScreenUtils.dip2px(model.isShicao ? 12 : 16));
            holder1.b.subject.setText(model.title);
            holder1.b.subject.setSelected(model.isSelected);
            // Selection is keyed by uiId across every row, not just subject rows, so exactly the
            // rows sharing the clicked uiId end up selected. Then all rows are redrawn and the
            // fragment gets the clicked model.
            holder1.itemView.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tmpSize = data.size();
                    for (int i = 0; i < tmpSize; i++) {
                        SubjectChooseRightDataModel model1 = data.get(i);
                        model1.isSelected = model1.uiId == model.uiId;
                    }
                    notifyDataSetChanged();
                    fragment.chooseSubjectCallback(model);
                }
            });
        } else if (holder instanceof ExpandHolder) {
            if (model.index % 2 == 0) {
                ExpandHolder holder1 = (ExpandHolder) holder;
                holder1.b.left.setGuidelineBegin(ScreenUtils.dip2px(10));
                holder1.b.right.setGuidelineEnd(ScreenUtils.dip2px(16));
            } else {
                ExpandHolder holder1 = (ExpandHolder) holder;
                holder1.b.left.setGuidelineBegin(ScreenUtils.dip2px(16));
                holder1.b.right.setGuidelineEnd(ScreenUtils.dip2px(10));
            }
            ExpandHolder holder1 = (ExpandHolder) holder;
            holder1.b.top.setGuidelineBegin(ScreenUtils.dip2px(model.isShicao ? 12 : 16));
            // The label and arrow follow isExpand: expanded rows offer collapse with an up arrow,
            // and collapsed rows offer expand with a down arrow.
            if (model.isExpand) {
                holder1.b.tvText.setText("收起");
                holder1.b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_top_blue));
            } else {
                holder1.b.tvText.setText("展开");
                holder1.b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_down_blue));
            }
            // The click does not flip isExpand here; the fragment receives the uiId and handles
            // the change.
            holder1.itemView.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (model.isExpand) {
                        fragment.collapseSubject(model.uiId);
                    } else {
                        fragment.expandSubject(model.uiId);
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
     * 展开、收起
     */
    private static class ExpandHolder extends MyViewHolder<LayoutRightExpandBinding> {
        public ExpandHolder(LayoutRightExpandBinding itemView) {
            super(itemView);
        }
    }

    /**
     * 专业
     */
    private static class SubjectHolder extends MyViewHolder<LayoutRightSubjectBinding> {
        public SubjectHolder(LayoutRightSubjectBinding itemView) {
            super(itemView);
        }
    }

    /**
     * 二级标题
     */
    private static class TitleLevel2Holder extends MyViewHolder<LayoutRightTitleLevel2Binding> {
        public TitleLevel2Holder(LayoutRightTitleLevel2Binding itemView) {
            super(itemView);
        }
    }

    /**
     * 一级标题
     */
    private static class TitleLevel1Holder extends MyViewHolder<LayoutRightTitleLevel1Binding> {
        public TitleLevel1Holder(LayoutRightTitleLevel1Binding itemView) {
            super(itemView);
        }
    }

}
