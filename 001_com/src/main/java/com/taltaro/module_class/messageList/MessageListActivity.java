/*
 * Pages through a class's notices for the banId and tab passed in the intent. A load-more
 * RecyclerView and pull-to-refresh both call load(p). On success, page 1 replaces the list and
 * calls stamp, while later pages are appended. page advances only on success, so a failed
 * load-more asks for the same next page again. The footer state comes from the server total and
 * the size of the page just received.
 */
package com.taltaro.module_class.messageList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityMessageListBinding;
import com.taltaro.module_class.databinding.ItemMessageNoticeBinding;
import com.taltaro.module_class.entity.NoticeRep;
import com.taltaro.module_class.http.ClassApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程动态: the class's notices, page by page; the first page marks them seen.
 */
public class MessageListActivity extends BaseVMActivity<ActivityMessageListBinding, BaseViewModel<MessageListActivity>> {

    /**
     * Read from the intent and sent unchanged with every notice request.
     */
    private String banId;
    /**
     * Defaults to 0 when the intent has no "tab" extra.
     */
    private int tab;
    /**
     * Number of the last page loaded successfully; starting at 1 makes the first load-more request
     * page 2.
     */
    private int page = 1;
    private final List<NoticeRep.Notice> notices = new ArrayList<>();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
        banId = intent.getStringExtra("banId");
        tab = intent.getIntExtra("tab", 0);
    }

    @Override
    public BaseViewModel<MessageListActivity> bindViewModel(ActivityMessageListBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("课程动态");
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<MyViewHolder<ItemMessageNoticeBinding>>() {
            @NonNull
            @Override
            public MyViewHolder<ItemMessageNoticeBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyViewHolder<>(ItemMessageNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder<ItemMessageNoticeBinding> holder, int position) {
                NoticeRep.Notice notice = notices.get(position);
                holder.b.textTitle.setText(DataUtil.castString(notice.title));
                holder.b.textContent.setText(DataUtil.castString(notice.content));
                holder.b.textTime.setText(DataUtil.castString(notice.createTime));
            }

            @Override
            public int getItemCount() {
                return notices.size();
            }
        });
        // Load-more asks for the page after the last successful one, while refresh always restarts
        // at page 1.
        binding.recyclerView.setLoadMoreListener(() -> load(page + 1));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> load(1));
        load(1);
    }

    private void load(int p) {
        App.getRetrofit(ClassApi.class).getClassNotice(banId, p, tab)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<NoticeRep>() {
                    @Override
                    public void onNext(NoticeRep rep) {
                        // Closes the spinner for every successful response, whether it came from a
                        // refresh or a load-more.
                        binding.refreshLayout.finishRefresh();
                        // page is only updated here, after a successful response.
                        page = p;
                        if (p == 1) {
                            notices.clear();
                            // Each page-1 load, including every pull-to-refresh, marks the notices
                            // as seen again.
                            stamp();
                        }
                        if (rep != null && rep.list != null) notices.addAll(rep.list);
                        binding.noMessage.getRoot().setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
                        // Paging continues only while fewer notices than rep.total are held and
                        // the last page was non-empty, so an empty page ends paging even if total
                        // is larger. For example, with total 25 and 10 per page, sizes 10 and 20
                        // keep paging, and 25 after page 3 gives STATE_NO_MORE.
                        boolean more = rep != null && notices.size() < rep.total && rep.list != null && !rep.list.isEmpty();
                        binding.recyclerView.notifyDataChange(more ? LoadMoreRecyclerView.STATE_LOAD_MORE : LoadMoreRecyclerView.STATE_NO_MORE);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh();
                        // The fail state leaves page unchanged, so the next load-more retries the
                        // same page.
                        binding.recyclerView.notifyDataChange(LoadMoreRecyclerView.STATE_FAIL);
                    }
                });
    }

    /**
     * Marks the class's notices as seen; the response is ignored and errors use CommonObserver's
     * default handling.
     */
    private void stamp() {
        App.getRetrofit(ClassApi.class).stampClassNotice(banId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }
}
