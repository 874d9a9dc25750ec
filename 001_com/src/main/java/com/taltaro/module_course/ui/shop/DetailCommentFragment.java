/*
 * Shows a product's comments as a paged list: the first page arrives in the fragment arguments and
 * later pages come from the network. handleView attaches an adapter that shares dataList, then
 * calls refresh, which rebuilds the list as a split row at index 0 followed by comment rows. Each
 * load-more fetches currentPage + 1 through queryComment and appends the displayable comments.
 * After each batch the fragment tells the list whether more remain. currentPage and invalidNum are
 * shared state that refresh resets and successful responses advance.
 */
package com.taltaro.module_course.ui.shop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentShopCommentBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.ShopCommentRep;
import com.taltaro.module_course.ui.course1.CourseDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailCommentFragment extends BaseVMFragment<FragmentShopCommentBinding, BaseViewModel<DetailCommentFragment>> {

    /**
     * Argument payload stored under key "data". id is sent to getShopDetailComment for later
     * pages, and comment holds the first page with its total.
     */
    public static class Data implements Serializable {
        public String id;
        public ShopCommentRep comment;
    }

    private Data data;
    /**
     * The adapter reads this same list instance, so rows appended here show once notifyDataChange
     * runs.
     */
    private List<DetailCommentFragmentModel> dataList = new ArrayList<>();

    @Override
    protected String analyticsName() {
        return DetailCommentFragment.class.getName();
    }

    @Override
    public int layoutId(@Nullable Bundle bundle) {
        return R.layout.fragment_shop_comment;
    }

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new DetailCommentFragmentAdapter(dataList, this));
        // currentPage changes only on success, so a page that failed to load is requested again on
        // the next load-more.
        binding.recyclerView.setLoadMoreListener(() -> {
            queryComment(currentPage + 1);
        });
        // Runs after the adapter is attached because refresh notifies the recycler view.
        refresh();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The scroll state goes to scrollAnim only when the host is CourseDetailActivity;
                // anywhere else scrolling has no side effect.
                if (getActivity() instanceof CourseDetailActivity) {
                    RecyclerVIewScrollAnim runnable = ((CourseDetailActivity) getActivity()).scrollAnim;
                    if (runnable != null) {
                        runnable.onScroll(newState);
                    }
                }
            }
        });
    }

    @Override
    protected BaseViewModel<DetailCommentFragment> bindViewModel() {
        return null;
    }

    public void refresh() {
        if (getArguments() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        // The list and counters are reset before the null checks, so missing comment data leaves
        // an empty list at page 1.
        data = (Data) getArguments().getSerializable("data");
        dataList.clear();
        invalidNum = 0;
        currentPage = 1;
        if (data == null) {
            return;
        }
        if (data.comment == null) {
            return;
        }
        if (data.comment.getComments() == null) {
            return;
        }
        // The split row is added first so it stays at position 0 above every comment.
        buildSplitData();
        buildCommentData(data.comment.getComments());
        // Skipped entries are added back to the shown comments so the sum can be compared with the
        // server total. For example, total 25 with 8 shown and 2 skipped gives 10 < 25, so 101 is
        // passed; at 25 of 25 it passes 100.
        int loadedCount = ListUtil.countInt(dataList, it -> it.type == DetailCommentFragmentModel.TYPE_COMMENT);
        binding.recyclerView.notifyDataChange(loadedCount + invalidNum < data.comment.getTotal() ? 101 : 100);
        // When a full page (10 or more items) leaves fewer than 3 comments shown in total, another
        // load is requested at once, up to page 5. At page 5 it passes 100 instead.
        if (loadedCount < 3 && data.comment.getComments() != null && data.comment.getComments().size() >= 10) {
            if (currentPage < 5) {
                binding.recyclerView.triggerLoadMore();
            } else {
                binding.recyclerView.notifyDataChange(100);
            }
        }
    }

    /**
     * The last page number that loaded. It starts at 1 because page 1 comes from the arguments.
     */
    private int currentPage = 1;

    /**
     * 查询评论
     *
     * @param page
     */
    private void queryComment(int page) {
        if (data == null) {
            return;
        }
        App.getRetrofit(ApiInterface.class)
                .getShopDetailComment(data.id, page)
                .compose(RxUtils.httpResponseTransformer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShopCommentRep>() {
                    @Override
                    public void onNext(ShopCommentRep rep) {
                        // Recorded only on success, so the page-5 cap and the next load-more use
                        // the page that actually arrived.
                        currentPage = page;
                        buildCommentData(rep.getComments());
                        int loadedCount = ListUtil.countInt(dataList, it -> it.type == DetailCommentFragmentModel.TYPE_COMMENT);
                        binding.recyclerView.notifyDataChange(loadedCount + invalidNum < rep.getTotal() ? 101 : 100);
                        if (loadedCount < 3 && rep.getComments() != null && rep.getComments().size() >= 10) {
                            if (currentPage < 5) {
                                binding.recyclerView.triggerLoadMore();
                            } else {
                                binding.recyclerView.notifyDataChange(100);
                            }
                        }
                    }
                });
    }

    /**
     * Appends only non-null comments whose status is 2. Every other entry increments invalidNum,
     * which keeps the count of consumed server items in step with the total.
     */
    private void buildCommentData(List<ShopCommentRep.Comment> list) {
        if (list == null) {
            return;
        }
        for (ShopCommentRep.Comment it : list) {
            if (it == null || it.getStatus() != 2) {
                invalidNum++;
                continue;
            }
            DetailCommentFragmentModel model = new DetailCommentFragmentModel(DetailCommentFragmentModel.TYPE_COMMENT);
            model.comment = it;
            dataList.add(model);
        }
    }

    /**
     * Counts null or non-2-status entries across all loaded pages; only refresh resets it.
     */
    private int invalidNum = 0;

    private void buildSplitData() {
        DetailCommentFragmentModel model = new DetailCommentFragmentModel(DetailCommentFragmentModel.TYPE_SPLIT);
        dataList.add(0, model);
    }
}
