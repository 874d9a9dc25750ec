/*
 * Shows all past lives of the history screen inside a single recycler row, building one view per
 * entry into that row's column layout through IntelligentQuestionAdapter.addLiveView. The list is
 * the activity's own instance, so its changes appear after a notify.
 */
package com.taltaro.module_question.ui.intell;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemIntelligent1LiveBinding;
import com.taltaro.module_question.entity.IntelligentLiveRep;

import java.util.List;

public class IntelligentLiveHistoryAdapter extends RecyclerView.Adapter<MyViewHolder<ItemIntelligent1LiveBinding>> {
    private List<IntelligentLiveRep> list;
    private IntelligentLiveHistoryActivity activity;

    public IntelligentLiveHistoryAdapter(List<IntelligentLiveRep> list, IntelligentLiveHistoryActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public MyViewHolder<ItemIntelligent1LiveBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_intelligent_1_live, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder<ItemIntelligent1LiveBinding> holder, int position) {
        // The whole list goes into this one row regardless of position; old views are removed
        // first so that a rebind does not duplicate entries.
        holder.b.layoutColumn.removeAllViews();
        for (IntelligentLiveRep rep : list) {
            IntelligentQuestionAdapter.addLiveView(activity, holder.b.layoutColumn, rep);
        }
    }

    // A single row holds all lives
    @Override
    public int getItemCount() {
        return list.size() > 0 ? 1 : 0;
    }
}
