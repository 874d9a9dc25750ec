/*
 * Shows a course's recommendation header and its paged comments in one LoadMoreRecyclerView, built
 * from CommentModel rows of type 1 (bound recommended course), 2 (divider) and 3 (comment).
 * setData defers to createdCallbackList until the view is inflated. handleData then rebuilds the
 * non-comment rows from a CourseDetail and/or resets the comments to page 1. Reaching the end of
 * the list triggers queryComment for the next page, which appends comments and tells the list
 * whether more remain by comparing the count of comment rows with the server total.
 */
package com.taltaro.module_course.ui.course.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseFragment;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseComment;
import com.taltaro.module_course.http.course.CourseDetail;
import com.taltaro.module_course.ui.course.detail.adapter.CommentAdapter;
import com.taltaro.module_course.ui.course.detail.adapter.CommentModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// 课程详情评论页
public class CommentFragment extends BaseFragment {
    private static final String TAG = CommentFragment.class.getSimpleName();

    private LoadMoreRecyclerView recyclerView;
    /**
     * Shared with CommentAdapter and changed in place; header rows sit first and comment rows
     * after them.
     */
    private List<CommentModel> dataList = new ArrayList<>();

    private CourseDetail data;
    /**
     * Last page loaded; only a successful reply moves it forward, so after a failure the next load
     * asks for the same page again.
     */
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_course_detail_comment, container, false);
            initView();
            executeCallback();
        }
        return root;
    }

    private void initView() {
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setBanScrollListener(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CommentAdapter(this, dataList));
        recyclerView.setLoadMoreListener(() -> {
            // Loads are ignored until handleData has supplied a CourseDetail, whose id the request
            // needs.
            if (data == null) {
                return;
            }
            Timber.d("触发加载更多");
            recyclerView.stopNestedScroll();
            recyclerView.stopScroll();
            queryComment(currentPage + 1);
        });
    }

    public void triggerLoadMore() {
        recyclerView.triggerLoadMore();
    }

    /**
     * 触发请求评论数据
     * @param page 查询页
     */
    private void queryComment(int page) {
        App.getRetrofit(ApiInterface.class)
                .getCourseVideoComment(data.getId(), page)
                .compose(RxUtils.httpResponseTransformer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseComment>() {
                    @Override
                    public void onNext(CourseComment commentData) {
                        // The page number is recorded only when its data has arrived.
                        currentPage = page;
                        buildCommentData(commentData.getComments());
                        // 类型3为评论条目；101可继续加载，100已无更多
                        int size = ListUtil.countInt(dataList, dataItem -> dataItem.getType() == 3);
                        // E.g. 20 comment rows against a total of 35 passes 101 so loading can
                        // continue; at 35 rows it passes 100.
                        recyclerView.notifyDataChange(size < commentData.getTotal() ? 101 : 100);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    // 设置课程详情与评论数据
    void setData(CourseDetail data, CourseComment courseComment) {
        if (this.getView() == null) {
            createdCallbackList.add((VoidCallback) () -> handleData(data, courseComment));
        } else {
            handleData(data, courseComment);
        }
    }

    private void handleData(CourseDetail courseDetail, CourseComment commentData) {
        Timber.tag(TAG).d("评论数据触发更新 >> " + courseDetail + commentData);
        // Either argument may be null: a null detail keeps the current header rows and null
        // comments keep the current comment rows.
        if (courseDetail != null) {
            this.data = courseDetail;
            // Every non-comment row (recommendation and divider) is dropped before rebuilding, so
            // repeated detail updates do not stack headers.
            ListUtil.remove(dataList, model -> model.getType() != 3);
            buildRecommendData(dataList);
            recyclerView.notifyDataChange();
        }
        if (commentData != null) {
            ListUtil.remove(dataList, model -> model.getType() == 3);
            // A fresh comment set restarts paging at page 1; here more-data is judged by this
            // batch's size, e.g. 10 comments against a total of 35 passes 101.
            currentPage = 1;
            buildCommentData(commentData.getComments());
            recyclerView.notifyDataChange(commentData.getComments().size() < commentData.getTotal() ? 101 : 100);
        }
    }

    /**
     * 生成评论数据
     * @param dataList
     */
    private void buildCommentData(List<CourseComment.Comment> dataList) {
        // Rows are appended after the existing ones, so the header rows stay on top.
        for (CourseComment.Comment data : dataList) {
            CommentModel model = new CommentModel();
            model.setType(3);
            model.setComment(data);
            this.dataList.add(model);
        }
    }

    /**
     * 生成分割数据
     * @param index
     * @param dataList
     */
    private void buildSplitData(int index, List<CommentModel> dataList) {
        CommentModel model = new CommentModel();
        model.setType(2);
        dataList.add(index, model);
    }

    /**
     * 生成 top bind 课程推荐数据
     * @param dataList
     */
    private void buildRecommendData(List<CommentModel> dataList) {
        // Without a bound product no header or divider is added; with one, the recommendation goes
        // to index 0 and the divider to index 1, ahead of any comments.
        if (data.getProductBind() != null) {
            CommentModel model = new CommentModel();
            model.setType(1);
            model.setRecommend(data.getProductBind());
            model.getRecommend().setDescribe(data.getBindWord());   // top bind 文案
            dataList.add(0, model);
            buildSplitData(1, dataList);
        }
    }

    protected String analyticsName() {
        return this.getClass().getName();
    }
}
