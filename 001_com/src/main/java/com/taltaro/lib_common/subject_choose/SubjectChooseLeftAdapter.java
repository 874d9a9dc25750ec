/*
 * Draws the left industry column from the list the activity owns, with a white background and blue
 * text for the selected row and grey for the others. Tapping a row clears every selection flag,
 * selects that row, redraws all rows, and asks the activity to show that industry on the right.
 * selectedIndustry is kept up to date as a side effect of binding.
 */
package com.taltaro.lib_common.subject_choose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemSubjectChoose1LeftBinding;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;

import java.util.List;

class SubjectChooseLeftAdapter extends RecyclerView.Adapter<SubjectChooseLeftAdapter.LeftViewHolder> {

    /**
     * Set only while binding, to the selected entry most recently bound, so it is null until a
     * selected row has been drawn.
     */
    private SubjectChooseLeftEntity selectedIndustry;
    private final SubjectChooseActivity activity;
    private final List<SubjectChooseLeftEntity> leftList;

    public SubjectChooseLeftEntity getSelectedIndustry() {
        return selectedIndustry;
    }

    public SubjectChooseLeftAdapter(SubjectChooseActivity activity, List<SubjectChooseLeftEntity> leftList) {
        this.activity = activity;
        this.leftList = leftList;
    }

    @NonNull
    @Override
    public LeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subject_choose_1_left, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeftViewHolder holder, int position) {
        final SubjectChooseLeftEntity leftEntity = leftList.get(position);
        // Binding is where the selected entry gets recorded, which is what the activity's
        // scrollIndustry reads to skip redundant updates.
        if (leftEntity.isSelect()) selectedIndustry = leftEntity;
        holder.b.layoutMain.setBackgroundColor(App.getSafeColor(leftEntity.isSelect() ? R.color.nBgColorWhite : R.color.nBgColorGrey2));
        holder.b.text.setTextColor(App.getSafeColor(leftEntity.isSelect() ? R.color.nTextColorBlue : R.color.nTextColorGrey));
        holder.b.text.setText(DataUtil.castString(leftEntity.getIndustryName()));
        // The listener captures this row's entity rather than its position, so the click acts on
        // the entry that was bound.
        holder.b.layoutMain.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                for (SubjectChooseLeftEntity entity : leftList) {
                    entity.setSelect(false);
                }
                leftEntity.setSelect(true);
                // A full redraw is needed because the row that was selected before must also
                // change back to its grey colors.
                notifyDataSetChanged();
                activity.loadRightData(leftEntity.getIndustryId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return leftList.size();
    }

    static class LeftViewHolder extends MyViewHolder<ItemSubjectChoose1LeftBinding> {
        public LeftViewHolder(ItemSubjectChoose1LeftBinding itemView) {
            super(itemView);
        }
    }

}
