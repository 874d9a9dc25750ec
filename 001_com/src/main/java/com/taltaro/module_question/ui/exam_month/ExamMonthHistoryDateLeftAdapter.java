/*
 * Draws the year column, showing each group's year and giving the selected group (isClick) the
 * background color and the others the secondary color. A tap moves the selection to that row,
 * redraws every row and passes that year's months to the activity's updateRight, which refreshes
 * the month column.
 */
package com.taltaro.module_question.ui.exam_month;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemExamMonthHistoryDateLeftBinding;

import java.util.List;

public class ExamMonthHistoryDateLeftAdapter extends RecyclerView.Adapter<ExamMonthHistoryDateLeftAdapter.ViewHolder> {

    /**
     * Same list object as the activity's modelList, so groups added there show up after a notify.
     */
    private List<ExamMonthHistoryDateModel> modelList;
    private ExamMonthHistoryDateActivity activity;

    public ExamMonthHistoryDateLeftAdapter(List<ExamMonthHistoryDateModel> modelList, ExamMonthHistoryDateActivity activity) {
        this.modelList = modelList;
        this.activity = activity;
    }


    @NonNull
    @Override
    public ExamMonthHistoryDateLeftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_exam_month_history_date_left, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ExamMonthHistoryDateLeftAdapter.ViewHolder holder, int position) {
        holder.b.text.setText(String.valueOf(modelList.get(position).year));
        holder.b.layoutMain.setBackgroundColor(activity.loadColor(modelList.get(position).isClick ?
                R.color.background : R.color.backgroundSecondary));
        holder.b.layoutMain.setOnClickListener(v -> {
            // Clears every flag first so that only one year stays highlighted.
            for (ExamMonthHistoryDateModel item : modelList) {
                item.isClick = false;
            }
            modelList.get(position).isClick = true;

            // A full refresh is needed because the previously selected row, elsewhere in the list,
            // must lose its highlight.
            notifyDataSetChanged();

            activity.updateRight(modelList.get(position).list);
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class ViewHolder extends MyViewHolder<ItemExamMonthHistoryDateLeftBinding> {

        public ViewHolder(ItemExamMonthHistoryDateLeftBinding binding) {
            super(binding);
        }
    }
}
