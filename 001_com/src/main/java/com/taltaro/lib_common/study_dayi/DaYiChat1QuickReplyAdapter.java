/*
 * Lists quick-reply texts for DaYiChat1Activity. Each reply first shows as one line, with an
 * expand control that appears only when the text was cut off. Tapping the text hands it to the
 * activity's input through setEditText. The expanded state is stored on the bean itself, so it
 * survives holder recycling.
 */
package com.taltaro.lib_common.study_dayi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemDaYiQuickReplyBinding;
import com.taltaro.lib_common.entity.DaYiQuickReplyRep;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;

import java.util.List;

import timber.log.Timber;

public class DaYiChat1QuickReplyAdapter extends RecyclerView.Adapter<DaYiChat1QuickReplyAdapter.Holder> {

    /**
     * Held as given, not copied, so changes to the caller's list affect what getItemCount and
     * binding see.
     */
    private List<DaYiQuickReplyRep.Bean> list;
    private DaYiChat1Activity activity;

    public DaYiChat1QuickReplyAdapter(List<DaYiQuickReplyRep.Bean> list, DaYiChat1Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DaYiChat1QuickReplyAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DaYiChat1QuickReplyAdapter.Holder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_da_yi_quick_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DaYiChat1QuickReplyAdapter.Holder holder, int position) {
        DaYiQuickReplyRep.Bean bean = list.get(position);

        String txt = DataUtil.castString(bean.content);
        holder.b.text.setText(txt);
        // An expanded bean shows all lines and never shows the expand control again.
        if (bean.isExpand) {
            holder.b.text.setSingleLine(false);
            holder.b.textExpand.setVisibility(View.GONE);
        } else {
            holder.b.text.setSingleLine(true);
            // Posted so it runs after the text is laid out. A null layout means it is not measured
            // yet, and the control is left as it was. A single-line text has one line, so a
            // non-zero ellipsis count on it means the reply was truncated.
            holder.b.text.post(() -> {
                if (holder.b.text.getLayout() == null) {
                    return;
                }

                int ellipsisCount = holder.b.text.getLayout().getEllipsisCount(holder.b.text.getLineCount() - 1);
                Timber.d("ellipsisCount %s %s", ellipsisCount, DataUtil.castString(bean.content));
                holder.b.textExpand.setVisibility(ellipsisCount > 0 ? View.VISIBLE : View.GONE);
            });
        }

        // Expanding changes the bound views directly and records it on the bean, so no adapter
        // notify is needed and a later rebind keeps the full text.
        holder.b.textExpand.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                holder.b.textExpand.setVisibility(View.GONE);
                bean.isExpand = true;
                holder.b.text.setSingleLine(false);
            }
        });

        holder.b.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Sends the text captured at bind time, the same string shown in the row.
                activity.setEditText(txt);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends MyViewHolder<ItemDaYiQuickReplyBinding> {

        public Holder(ItemDaYiQuickReplyBinding b) {
            super(b);
        }
    }
}
