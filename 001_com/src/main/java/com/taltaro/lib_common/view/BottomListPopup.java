/*
 * Shows a bottom sheet with a title and a scrolling list of strings, built on XPopup's
 * BottomPopupView. The chained setters for title, data and click listener only store values.
 * onCreate later reads them to fill the title and attach the adapter, so every setter must run
 * before the popup is built. A row tap passes that row's text and index to the listener, then
 * closes the popup.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.PopupRecyclerviewItemBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;

import java.util.List;

public class BottomListPopup extends BottomPopupView {

    private String title;
    private List<String> data;

    public BottomListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_recyclerview;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new Adapter());

        ((TextView)findViewById(R.id.text_title)).setText(CommonUtil.isEmptyStr(title)?"请选择":title);
    }

    public BottomListPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The list is kept by reference. The adapter reads it on every bind and count, so it must be
     * set before the popup is displayed.
     */
    public BottomListPopup setData(List<String> data) {
        this.data = data;
        return this;
    }

    public interface OnItemClickListener{
        void click(String value, int position);
    }

    private OnItemClickListener itemClickListener;

    public BottomListPopup setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    static class ItemHolder extends com.taltaro.lib_common.view.MyViewHolder<PopupRecyclerviewItemBinding> {

        public ItemHolder(@NonNull PopupRecyclerviewItemBinding itemView) {
            super(itemView);
        }
    }

    class Adapter extends RecyclerView.Adapter<ItemHolder>{

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_recyclerview_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
            // position is the adapter position at bind time, captured for the click below; for the
            // list ["A","B"], tapping the second row reports ("B", 1).
            final String value = data.get(position);
            holder.b.text.setText(DataUtil.castString(value));
            holder.b.layoutLinearMain.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Dismissal sits inside the null check, so with no listener a tap neither
                    // reports nor closes the popup.
                    if (itemClickListener != null){
                        itemClickListener.click(value, position);
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
