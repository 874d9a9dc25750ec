/*
 * Shows ExamMonthAddModel rows with a title layout or an item layout, chosen by each row's type.
 * It works on the activity's own list, so a checkbox click changes that list in place. For
 * profession 4 the title checkbox is shown, item checkboxes are hidden, and a title click copies
 * its state to all of that profession's items. For every other profession only the item checkboxes
 * are shown, and each one is toggled on its own. Each toggle redraws the whole list.
 */
package com.taltaro.module_question.ui.exam_month;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemExamMonthAddBinding;
import com.taltaro.module_question.databinding.ItemExamMonthAddTitleBinding;

import java.util.List;

public class ExamMonthAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExamMonthAddModel> modelList;
    private ExamMonthAddActivity activity;

    public ExamMonthAddAdapter(List<ExamMonthAddModel> modelList, ExamMonthAddActivity activity) {
        this.modelList = modelList;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's type constant: TYPE_TITLE or TYPE_ITEM.
        return modelList.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ExamMonthAddModel.TYPE_TITLE) {
            return new ViewHolderTitle(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_exam_month_add_title, parent, false));
        } else if (viewType == ExamMonthAddModel.TYPE_ITEM) {
            return new ViewHolderItem(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_exam_month_add, parent, false));
        }
        // Any other type gets no holder; handleData only creates the two known types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        ExamMonthAddModel model = modelList.get(position);
        if (type == ExamMonthAddModel.TYPE_TITLE) {
            ViewHolderTitle vh = (ViewHolderTitle) holder;
            vh.b.textTitle.setText(model.name);
            // profession 4 is chosen as a whole via the title checkbox
            vh.b.checkbox.setVisibility(model.id == 4 ? View.VISIBLE : View.GONE);
            // The checked and enabled state comes from the model, so the view matches it after
            // every redraw.
            vh.b.checkbox.setChecked(model.isChoose);
            vh.b.checkbox.setEnabled(model.canChoose);
            // The listener is set again on each bind because holders are reused; it flips the
            // model's state instead of reading the checkbox.
            vh.b.checkbox.setOnClickListener(view -> {
                model.isChoose = !model.isChoose;
                // Every item row with the same profession id takes the title's new state.
                ListUtil.find(modelList, bean -> bean.type == ExamMonthAddModel.TYPE_ITEM && bean.id == model.id, bean -> bean.isChoose = model.isChoose);
                notifyDataSetChanged();
            });
        } else if (type == ExamMonthAddModel.TYPE_ITEM) {
            ViewHolderItem vh = (ViewHolderItem) holder;
            vh.b.textTitle.setText(model.subject.getSubjectName());
            // Items of profession 4 hide their checkbox; their state follows the title row.
            vh.b.checkbox.setVisibility(model.id == 4 ? View.GONE : View.VISIBLE);
            vh.b.checkbox.setChecked(model.isChoose);
            vh.b.checkbox.setEnabled(model.canChoose);
            vh.b.checkbox.setOnClickListener(view -> {
                // Flips only this row; the title row is not changed.
                model.isChoose = !model.isChoose;
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class ViewHolderTitle extends MyViewHolder<ItemExamMonthAddTitleBinding> {
        public ViewHolderTitle(ItemExamMonthAddTitleBinding b) {
            super(b);
        }
    }

    class ViewHolderItem extends MyViewHolder<ItemExamMonthAddBinding> {
        public ViewHolderItem(ItemExamMonthAddBinding b) {
            super(b);
        }
    }

}
