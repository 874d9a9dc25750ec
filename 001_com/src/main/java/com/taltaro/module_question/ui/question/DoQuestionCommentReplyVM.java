/*
 * Sends the reply-detail screen's network requests and writes their results straight into the
 * bound activity's fields and list. queryMoreComment pages in further replies after the rows
 * already loaded. like sends a like or unlike for one reply, and commentSubmit posts a reply.
 * After a reply succeeds, if paging has already reached the end, one more row is fetched so the
 * new reply appears. All three read the exam context and uKey from the activity, so they depend on
 * initParam having run.
 */
package com.taltaro.module_question.ui.question;

import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.ImageVerifyPopup;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.entity.QuestionCommentSubmitReq;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCommentReplyModel;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * DoQuestionCommentReplyActivity ViewModel
 */
public class DoQuestionCommentReplyVM extends BaseViewModel<DoQuestionCommentReplyActivity> {

    /**
     * Requests the next page of replies and appends each one as a type 3 row.
     */
    public void queryMoreComment() {
        // The offset equals the number of reply rows already present, because the first two rows
        // are the comment and the count: with two replies, size 4 gives from 2 and to 12 at the
        // default page size of 10.
        int fromCount = bindView.dataList.size()-2;
        int toCount = fromCount + bindView.loadMoreNum;
        App.getRetrofit(QuestionApi.class).questionMoreComment(
                fromCount,
                toCount, bindView.examId, bindView.subjectId,
                bindView.examType, null, 3,
                bindView.comment.objectId
        ).compose(RxUtils.httpResponseTransformer()).as(RxUtils.autoDisposeConverter(bindView)).subscribe(new CommonObserver<Object>(){
            @Override
            public void onNext(Object o) {
                Map map = DataUtil.castMap(o);
                List<Map> list = DataUtil.castList(map.get("comments"), Map.class);
                Map likeMap = DataUtil.castMap(map.get("likes"));
                for(Map m : list){
                    DoQuestionCommentReplyModel replyModel = new DoQuestionCommentReplyModel();
                    replyModel.type = 3;
                    replyModel.reply = m;
                    bindView.dataList.add(replyModel);
                    // The like state comes from the likes map keyed by the reply's object_id; the
                    // row was added before this line, but it holds the same map, so it still sees
                    // the value.
                    m.put("like", DataUtil.castInt(likeMap.get(m.get("object_id"))));
                }
                // A page size of 1 is the single-row fetch after posting, which refreshes without
                // an argument. Otherwise a page shorter than requested sets isNoMore, so a later
                // reply triggers that single-row fetch.
                if (bindView.loadMoreNum > 1){
                    if (list.size() < bindView.loadMoreNum){
                        bindView.getBinding().recyclerView.notifyDataChange(100);
                        isNoMore = true;
                    } else {
                        bindView.getBinding().recyclerView.notifyDataChange(101);
                    }
                } else {
                    bindView.getBinding().recyclerView.notifyDataChange();
                }
                // Restores the default page size, undoing the 1 set by commentSubmit.
                bindView.loadMoreNum = 10;
            }
        });
    }

    /**
     *
     * @param objectId objectId
     * @param isLike 点赞是true, 取消点赞false
     */
    public void like(String objectId, boolean isLike) {
        QuestionCommentSubmitReq req = new QuestionCommentSubmitReq();
        // commentType is 1 for a like and 4 for removing it; success only writes a debug log, and
        // failures go to the observer's default error handling.
        req.commentType = isLike ? 1 : 4;
        req.objectId = objectId;
        req.ukey = bindView.uKey;
        req.examId = bindView.examId;
        req.examType = bindView.examType;
        req.subjectId = bindView.subjectId;
        App.getRetrofit(QuestionApi.class).questionComment(req).compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Timber.d("%s点赞成功", isLike ? "" : "取消");
                    }
                });
    }


    /**
     * Set once a page comes back short; nothing in this class sets it back to false.
     */
    private boolean isNoMore = false;
    /**
     * Posts the reply text as commentType 3 to the given target; the same arguments are reused if
     * verification forces a retry.
     */
    public void commentSubmit(String objectId,String replyObjectId,String replyNickName,String text) {
        QuestionCommentSubmitReq req = new QuestionCommentSubmitReq();
        req.examId = bindView.examId;
        req.examType = bindView.examType;
        req.subjectId = bindView.subjectId;
        req.ukey = bindView.uKey;
        req.commentType = 3;
        req.objectId = objectId;
        req.replyNickname = replyNickName;
        req.comment = text;
        req.replyObjectId = replyObjectId;
        App.getRetrofit(QuestionApi.class).questionComment(req).compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The toast names a comment when no target objectId was given, and a reply
                        // otherwise.
                        T.show(String.format("%s成功", CommonUtil.isEmpty(req.objectId)  ? "评论" : "回复" ));
                        // Increments the count row (type 2) so the number shown matches the new
                        // reply.
                        ListUtil.find(
                                bindView.dataList,
                                dataModel -> dataModel.type == 2,
                                dataModel -> dataModel.num++
                        );
                        // Once paging has reached the end, scrolling would not load the new reply,
                        // so one row is fetched from the current end: with 12 reply rows, from 12
                        // to 13.
                        if (isNoMore){
                            bindView.loadMoreNum = 1;
                            queryMoreComment();
                        }
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // Code 1101 opens a non-cancelable image verification popup on the UI
                        // thread, and the same submission is sent again once verification
                        // succeeds. Other errors go to the default handler.
                        if (e.code == 1101){
                            // The activity may already be gone by the time the error arrives.
                            if (bindView == null) return;
                            try {
                                bindView.runOnUiThread(() -> {
                                    try {
                                        ImageVerifyPopup imageVerifyPopup = new ImageVerifyPopup();
                                        imageVerifyPopup.setCancelable(false);
                                        imageVerifyPopup.show(bindView.getSupportFragmentManager(), "");
                                        imageVerifyPopup.setVerifyCallback(() -> {
                                            try {
                                                // The retry goes through this same handler, so
                                                // another 1101 shows the popup again.
                                                commentSubmit(objectId, replyObjectId, replyNickName, text);
                                            } catch (Exception retryError){
                                                Timber.e(retryError);
                                            }
                                        });
                                    }catch (Exception popupError){
                                        Timber.e(popupError);
                                    }
                                });
                            }catch (Exception e2){
                                Timber.e(e2);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }
}
