/*
 * Lists the subjects on the right side of the subject-choose dialog and reports the tapped one to
 * the host. setData replaces dataList with a copy of the given items. Each row shows the item's
 * title and passes its isSelected flag to the view's selected state, leaving the visual change to
 * the layout. A tap makes the tapped row the only selected one, redraws the list, and passes that
 * item's profession and subject to host.chooseSubject.
 */
package com.taltaro.module_course.ui.shicao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.subject_choose.SubjectChooseRightDataModel;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShicaoMainSubjectChooseDialogItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ShicaoSubjectChooseDialogRightAdapter extends RecyclerView.Adapter<ShicaoSubjectChooseDialogRightAdapter.InnerAdapter> {

    /**
     * Public and mutable, so outside code can read or change the items. The list is not redrawn
     * until something notifies the adapter.
     */
    public final List<SubjectChooseRightDataModel> dataList = new ArrayList<>();
    private final ShicaoSubjectChooseDialog host;

    public ShicaoSubjectChooseDialogRightAdapter(ShicaoSubjectChooseDialog host) {
        this.host = host;
    }

    public void setData(List<SubjectChooseRightDataModel> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InnerAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InnerAdapter(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shicao_main_subject_choose_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerAdapter holder, int position) {
        SubjectChooseRightDataModel item = dataList.get(position);
        holder.b.tvSubjectName.setText(item.title);
        holder.b.tvSubjectName.setSelected(item.isSelected);
        holder.b.getRoot().setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                int size = dataList.size();
                for (int i = 0; i < size; i++) {
                    // Sets every flag in one pass, true only where the index equals the bound
                    // position. For example, tapping position 1 of three items gives false, true,
                    // false.
                    dataList.get(i).isSelected = i == position;
                }
                // Every row is rebound, which also refreshes each row's click listener with its
                // current position.
                notifyDataSetChanged();
                // With a null host the on-screen selection still changes, but nothing is reported.
                if (host != null) {
                    host.chooseSubject(
                            dataList.get(position).profession,
                            dataList.get(position).subject
                    );
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class InnerAdapter extends MyViewHolder<ItemShicaoMainSubjectChooseDialogItemBinding> {
        public InnerAdapter(@NonNull ItemShicaoMainSubjectChooseDialogItemBinding b) {
            super(b);
        }
    }
}
