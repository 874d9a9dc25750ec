/*
 * Renders the right pane as one flat list of rows whose type decides the look: 1 a level-one
 * title, 2 a level-two title, 3 a subject, 4 an expand toggle. The fragment fills the list through
 * setData, and binding reads each model's title, index, selection and expand flags. A subject
 * click marks only the matching row selected, redraws and reports the model to the fragment. An
 * expand-row click tells the fragment to expand or collapse by uiId and leaves the list changes to
 * the fragment.
 */
package com.taltaro.lib_common.shicao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.LayoutRightExpandBinding;
import com.taltaro.lib_common.databinding.LayoutRightSubjectBinding;
import com.taltaro.lib_common.databinding.LayoutRightTitleLevel1Binding;
import com.taltaro.lib_common.databinding.LayoutRightTitleLevel2Binding;
import com.taltaro.lib_common.subject_choose.SubjectChooseRightDataModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShicaoSubjectChooseRightAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns its copy of the rows. setData replaces the whole content, and a null or
     * empty input leaves it empty.
     */
    private final List<SubjectChooseRightDataModel> data = new ArrayList<>();
    private final ShicaoSubjectChooseRightFragment fragment;

    public ShicaoSubjectChooseRightAdapter(ShicaoSubjectChooseRightFragment fragment) {
        this.fragment = fragment;
    }

    public void setData(List<SubjectChooseRightDataModel> data) {
        this.data.clear();
        if (ListUtil.isNotNullOrEmpty(data)) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<SubjectChooseRightDataModel> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type is used unchanged as the view type, so onCreateViewHolder has to handle
        // every value it can take.
        SubjectChooseRightDataModel model = data.get(position);
        return model.type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            LayoutRightTitleLevel1Binding layoutInflater = DataBindingUtil.inflate(inflater, R.layout.layout_right_title_level1, parent, false);
            return new TitleLevel1Holder(layoutInflater);
        } else if (viewType == 2) {
            LayoutRightTitleLevel2Binding layoutInflater = DataBindingUtil.inflate(inflater, R.layout.layout_right_title_level2, parent, false);
            return new TitleLevel2Holder(layoutInflater);
        } else if (viewType == 3) {
            LayoutRightSubjectBinding layoutInflater = DataBindingUtil.inflate(inflater, R.layout.layout_right_subject, parent, false);
            return new SubjectHolder(layoutInflater);
        } else if (viewType == 4) {
            LayoutRightExpandBinding layoutInflater = DataBindingUtil.inflate(inflater, R.layout.layout_right_expand, parent, false);
            return new ExpandHolder(layoutInflater);
        } else {
            // Any type other than 1 to 4 only logs an error here.
            Timber.e("onCreateViewHolder未定义的类型");
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hh, int position) {
        SubjectChooseRightDataModel model = data.get(position);
        // Each holder class matches one view type, so instanceof picks the binding branch.
        if (hh instanceof TitleLevel1Holder) {
            TitleLevel1Holder holder = (TitleLevel1Holder) hh;
            holder.b.title.setText(model.title);
        } else if (hh instanceof TitleLevel2Holder) {
            TitleLevel2Holder holder = (TitleLevel2Holder) hh;
            holder.b.title.setText(model.title);
        } else if (hh instanceof SubjectHolder) {
            // Index parity mirrors the side insets. An even index gets 10dp at the start guideline
            // and 16dp at the end, and an odd index gets 16dp and 10dp. So index 0 and index 1 get
            // opposite insets.
            if (model.index % 2 == 0) {
                ((SubjectHolder) hh).b.left.setGuidelineBegin(ScreenUtils.dip2px(10));
                ((SubjectHolder) hh).b.right.setGuidelineEnd(ScreenUtils.dip2px(16));
            } else {
                ((SubjectHolder) hh).b.left.setGuidelineBegin(ScreenUtils.dip2px(16));
                ((SubjectHolder) hh).b.right.setGuidelineEnd(ScreenUtils.dip2px(10));
            }
            SubjectHolder holder = (SubjectHolder) hh;
            // The free-listen icon shows only when getHaveFreeListen() returns exactly 1. Any
            // other value hides it as GONE, so it takes no space.
            holder.b.ivTryListener.setVisibility(model.subject.getHaveFreeListen() == 1 ? View.VISIBLE : View.GONE);
            holder.b.subject.setText(model.title);
            holder.b.subject.setSelected(model.isSelected);

            // The listener is set again on every bind, so it always refers to the model at the
            // latest bound position.
            hh.itemView.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    //重置所有
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        SubjectChooseRightDataModel dataModel = data.get(i);
                        // Selection is matched by uiId across every row, titles and expand rows
                        // included. Only rows whose uiId equals the clicked one stay selected,
                        // which is a single row when uiIds are distinct.
                        dataModel.isSelected = dataModel.uiId == model.uiId;
                    }
                    notifyDataSetChanged();

                    // The fragment is told after the redraw is requested, and it receives the
                    // model itself.
                    fragment.chooseSubjectCallback(model);
                }
            });
        } else if (hh instanceof ExpandHolder) {
            // Expand rows use the same parity insets as subject rows.
            if (model.index % 2 == 0) {
                ((ExpandHolder) hh).b.left.setGuidelineBegin(ScreenUtils.dip2px(10));
                ((ExpandHolder) hh).b.right.setGuidelineEnd(ScreenUtils.dip2px(16));
            } else {
                ((ExpandHolder) hh).b.left.setGuidelineBegin(ScreenUtils.dip2px(16));
                ((ExpandHolder) hh).b.right.setGuidelineEnd(ScreenUtils.dip2px(10));
            }
            // The label and arrow follow isExpand: the collapse text with an upward arrow when
            // expanded, and the expand text with a downward arrow otherwise.
            if (model.isExpand) {
                ((ExpandHolder) hh).b.tvText.setText("收起");
                ((ExpandHolder) hh).b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_top));
            } else {
                ((ExpandHolder) hh).b.tvText.setText("展开");
                ((ExpandHolder) hh).b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_down));
            }

            hh.itemView.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The adapter does not flip isExpand itself; it passes the row's uiId to the
                    // fragment. The label changes only after the model is updated and the row is
                    // bound again.
                    if (model.isExpand) fragment.collapseSubject(model.uiId);
                    else fragment.expandSubject(model.uiId);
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
     * Each holder only fixes its binding type, and the four classes let onBindViewHolder tell rows
     * apart with instanceof.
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
