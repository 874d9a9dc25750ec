/*
 * Fetches further comment batches and sends likes for the DoQuestionFragment it is bound to. It
 * reads the fragment's shared modelList, hideCommentCount and host exam fields through bindView,
 * calls QuestionApi with Retrofit and Rx, and appends the parsed comments to that same list before
 * asking the fragment to refresh with a state code. Requests are tied to the fragment's lifecycle
 * through the auto-dispose converter.
 */
package com.taltaro.module_question.ui.question;

import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.entity.QuestionCommentSubmitReq;
import com.taltaro.module_question.ui.question.adapter.DoQuestionDataHandler;
import com.taltaro.module_question.ui.question.adapter.DoQuestionModel;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DoQuestionFragmentVM extends BaseViewModel<DoQuestionFragment> {

    /**
     * 查询更多评论
     */
    public void queryMoreComment() {
        //已加载的评论数（含隐藏的）作为起始位置
        int subIndex = ListUtil.findFirstIndex(bindView.getModelList(), model -> model.isNewItemHeader);
        int start = bindView.getModelList().size() - subIndex - 1 + bindView.hideCommentCount;

        //获取ukey
        String ukey = DoQuestionDataHandler.getUKey(bindView.getViewPagerModel());
        // Asks for a window of ten from start, the size the end checks below assume.
        App.getRetrofit(QuestionApi.class)
                .questionMoreComment(start, start + 10, bindView.getA().examId, bindView.getA().subjectId, bindView.getA().examType, ukey, 2, null)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Map map = DataUtil.castMap(o);
                        List<Map> commentList = DataUtil.castList(map.get("comments"), Map.class);
                        Map likeList = DataUtil.castMap(map.get("likes"));
                        int hideCount = 0;
                        for (Map objectMap : commentList) {
                            //过滤隐藏的评论
                            if (DataUtil.castInt(objectMap.get("review")) != 2) {
                                DoQuestionModel model = DoQuestionDataHandler.convertCommentItemByMap(objectMap, likeList);
                                bindView.getModelList().add(model);
                            } else {
                                bindView.hideCommentCount++;
                                hideCount++;
                            }
                        }

                        //没有更多数据
                        if (commentList.size() < 10) {
                            bindView.refreshListView(100);
                        } else if (hideCount == 10) {
                            bindView.refreshListView(104);
                        } else {
                            bindView.refreshListView(101);
                        }
                    }
                });
    }

    public void like(String objectId, boolean isLike) {
        QuestionCommentSubmitReq req = new QuestionCommentSubmitReq();
        // Likes go to the same endpoint as comments: 1 likes and 4 unlikes, while the fragment
        // uses 2 and 3 for comments.
        req.commentType = isLike ? 1 : 4;
        req.objectId = objectId;
        req.ukey = DoQuestionDataHandler.getUKey(bindView.getViewPagerModel());
        req.examId = bindView.getA().examId;
        req.examType = bindView.getA().examType;
        req.subjectId = bindView.getA().subjectId;

        App.getRetrofit(QuestionApi.class)
                .questionComment(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Success is only logged; this method changes no local list state.
                        Timber.d("%s点赞成功", isLike ? "" : "取消");
                    }
                });
    }
}
