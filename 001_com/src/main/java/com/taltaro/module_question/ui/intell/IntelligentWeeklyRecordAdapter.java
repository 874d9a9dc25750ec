/*
 * Binds each weekly test record into a row. A record counts as finished when its id is non-empty.
 * Finished rows show a stats line and a button that opens that record's report. Unfinished rows
 * use the hint color and show the "undo" label in place of the stats and the button.
 */
package com.taltaro.module_question.ui.intell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemIntelligentWeeklyRecordBinding;
import com.taltaro.module_question.entity.IntelligentWeeklyRecordRep;

import java.util.List;

public class IntelligentWeeklyRecordAdapter extends RecyclerView.Adapter<MyViewHolder<ItemIntelligentWeeklyRecordBinding>> {

    /**
     * This is the same list object the activity refills, so getItemCount and onBindViewHolder
     * always read its current contents.
     */
    List<IntelligentWeeklyRecordRep> list;
    private IntelligentWeeklyRecordActivity activity;

    public IntelligentWeeklyRecordAdapter(List<IntelligentWeeklyRecordRep> list, IntelligentWeeklyRecordActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder<ItemIntelligentWeeklyRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_intelligent_weekly_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<ItemIntelligentWeeklyRecordBinding> holder, int position) {
        IntelligentWeeklyRecordRep item = list.get(position);
        // The state is derived from the id alone. An empty id gives the hint title color, a
        // visible textUndo, and a hidden tip and button.
        boolean finished = CommonUtil.isNotEmptyStr(item.getId());

        holder.b.textTitle.setText(item.getTitle());
        holder.b.textTitle.setTextColor(activity.loadColor(finished ? R.color.textTitle : R.color.textHint));
        holder.b.textUndo.setVisibility(finished ? View.GONE : View.VISIBLE);
        holder.b.textTip.setVisibility(finished ? View.VISIBLE : View.GONE);
        // The tip shows total questions, accuracy and time used exactly as the server sends them.
        // No formatting is applied beyond the labels.
        holder.b.textTip.setText(finished ? String.format("总题：%s  正确率：%s  用时：%s", item.getCount(), item.getCorrect(), item.getDuration()) : "");
        holder.b.btn.setVisibility(!finished ? View.GONE : View.VISIBLE);
        // The listener is attached for every row, but the button is hidden when the id is empty.
        // It opens the report with this record's id and the activity's subjectId.
        holder.b.btn.setOnClickListener(v -> Routerfit.register(RouterApi.class).launchIntelligentWeeklyReportActivity(item.getId(), activity.subjectId));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
