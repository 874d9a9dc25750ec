/*
 * Adapter for a RecyclerView of DaYiChatModel items shown by DaYiChatActivity. The constructor
 * passes the model list and the activity straight to BaseAdapter, and view holder creation and
 * binding are overridden here.
 */
package com.taltaro.lib_common.study_dayi;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;

import java.util.List;

public class DaYiChatAdapter extends BaseAdapter<DaYiChatModel, DaYiChatActivity> {

    public DaYiChatAdapter(List<DaYiChatModel> models, DaYiChatActivity baseActivity) {
        super(models, baseActivity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
