/*
 * Draws the month column for the year chosen on the left, showing each entry's month number
 * followed by 月. A tap returns that entry as an OK result through Routerfit and finishes the
 * activity. When the activity was opened with isLaunch set, the tap first launches the month
 * history screen with the same entry.
 */
package com.taltaro.module_question.ui.exam_month;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.ExamMonthRep;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemExamMonthHistoryDateRightBinding;

import java.util.List;

public class ExamMonthHistoryDateRightAdapter extends RecyclerView.Adapter<ExamMonthHistoryDateRightAdapter.ViewHolder> {


    /**
     * Same list object as the activity's rightList, which updateRight refills in place.
     */
    private List<ExamMonthRep> modelList;
    private ExamMonthHistoryDateActivity activity;

    public ExamMonthHistoryDateRightAdapter(List<ExamMonthRep> modelList, ExamMonthHistoryDateActivity activity) {
        this.modelList = modelList;
        this.activity = activity;
    }


    @NonNull
    @Override
    public ExamMonthHistoryDateRightAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_exam_month_history_date_right, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ExamMonthHistoryDateRightAdapter.ViewHolder holder, int position) {
        // Parses with the same yyyy-MM pattern as the activity; only the month is shown, because
        // the year is already on the left.
        int month = TimeUtil.month(TimeUtil.getTimestamp("yyyy-MM", modelList.get(position).getMonth()));

        holder.b.text.setText(String.format("%s月", month));

        holder.b.text.setOnClickListener(v -> {
            // The launch comes before setting the result and finishing, so in launch mode both the
            // new screen and the result happen.
            if (activity.isLaunch) {
                Routerfit.register(RouterApi.class).launchExamMonthHistoryActivity(modelList.get(position));
            }
            Routerfit.setResult(Activity.RESULT_OK, modelList.get(position));
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class ViewHolder extends MyViewHolder<ItemExamMonthHistoryDateRightBinding> {

        public ViewHolder(ItemExamMonthHistoryDateRightBinding binding) {
            super(binding);
        }
    }
}
