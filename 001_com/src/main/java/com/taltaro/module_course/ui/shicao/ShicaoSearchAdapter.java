/*
 * Adapter for the search screen's starting list. It maps each ShicaoSearchModel's type to one of
 * three rows: a section title, a single hot-search row that hosts a nested flexbox list, or one
 * recent keyword. It holds its own copy of the models, which the activity reads and edits through
 * getData. Taps are routed back to the host activity: the title's delete icon opens the
 * clear-history dialog, and a recent row runs that search again.
 */
package com.taltaro.module_course.ui.shicao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShicaoSearchHotSearchBinding;
import com.taltaro.module_course.databinding.ItemShicaoSearchRecentSearchBinding;
import com.taltaro.module_course.databinding.ItemShicaoSearchTitleBinding;

import java.util.ArrayList;
import java.util.List;

public class ShicaoSearchAdapter extends RecyclerView.Adapter {
    /**
     * These values are both ShicaoSearchModel.type and the view types, so models must be built
     * with one of the three.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_HOT_SEARCH = 2;
    public static final int TYPE_RECENT_SEARCH = 3;
    private final List<ShicaoSearchModel> dataList = new ArrayList<>();
    private final ShicaoSearchActivity host;

    public ShicaoSearchAdapter(ShicaoSearchActivity host) {
        this.host = host;
    }

    /**
     * 设置列表数据
     */
    public void setData(List<ShicaoSearchModel> newDataList) {
        // The contents are copied into dataList, so later changes to the caller's list do not
        // reach the adapter; a null argument leaves the adapter empty.
        dataList.clear();
        if (newDataList != null) {
            dataList.addAll(newDataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself. The activity removes items from it and then calls
     * notifyDataSetChanged on its own.
     */
    public List<ShicaoSearchModel> getData() {
        return dataList;
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TitleHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shicao_search_title, parent, false));
        } else if (viewType == TYPE_HOT_SEARCH) {
            return new HotSearchHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shicao_search_hot_search, parent, false));
        } else if (viewType == TYPE_RECENT_SEARCH) {
            return new RecentHodler(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shicao_search_recent_search, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShicaoSearchModel item = dataList.get(position);
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.b.tvTitle.setText(item.title);
            titleHolder.b.ivDelete.setVisibility(item.isShowDelete ? View.VISIBLE : View.GONE);
            // Holders are recycled between titles, so the listener is cleared for titles without a
            // delete icon; otherwise a reused holder would keep opening the dialog.
            if (item.isShowDelete) {
                titleHolder.b.ivDelete.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (null != host) {
                            host.showDeleteLocalSearchHistoryDialog();
                        }
                    }
                });
            } else {
                titleHolder.b.ivDelete.setOnClickListener(null);
            }
        } else if (holder instanceof HotSearchHolder) {
            HotSearchHolder hotSearchHolder = (HotSearchHolder) holder;
            hotSearchHolder.setData(item.hotSearch);
        } else if (holder instanceof RecentHodler) {
            RecentHodler recentHodler = (RecentHodler) holder;
            recentHodler.b.tvTitle.setText(item.recentSearch);
            recentHodler.b.getRoot().setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Passing true makes the activity copy the keyword into the input and switch
                    // its button to 取消.
                    host.handleSearch(item.recentSearch, true);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class TitleHolder extends MyViewHolder<ItemShicaoSearchTitleBinding> {
        public TitleHolder(ItemShicaoSearchTitleBinding binding) {
            super(binding);
        }
    }

    /**
     * Non-static so it can hand host to ShicaoHotSearchAdapter. The nested adapter and flexbox
     * layout are created once per holder, and only their data changes when the row is bound again.
     */
    class HotSearchHolder extends MyViewHolder<ItemShicaoSearchHotSearchBinding> {
        private final ShicaoHotSearchAdapter hotSearchAdapter;

        public HotSearchHolder(ItemShicaoSearchHotSearchBinding binding) {
            super(binding);
            b.recyclerView.setLayoutManager(new FlexboxLayoutManager(b.getRoot().getContext()));
            hotSearchAdapter = new ShicaoHotSearchAdapter(host);
            b.recyclerView.setAdapter(hotSearchAdapter);
        }

        public void setData(List<String> data) {
            if (hotSearchAdapter != null) {
                hotSearchAdapter.setData(data);
            }
        }
    }

    static class RecentHodler extends MyViewHolder<ItemShicaoSearchRecentSearchBinding> {

        public RecentHodler(ItemShicaoSearchRecentSearchBinding binding) {
            super(binding);
        }
    }
}
