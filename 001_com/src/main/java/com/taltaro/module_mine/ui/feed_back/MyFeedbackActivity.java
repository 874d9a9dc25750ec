/*
 * Lists the user's past feedback, with pull-to-refresh, and records a rating for an entry. On
 * opening it marks feedback as read on the server. On success it posts false to the app-wide
 * red-spot flag, which FeedBackActivity observes to hide its badge. There is no view model: the
 * activity makes the requests itself. A rating success updates the row in place instead of
 * fetching the list again.
 */
package com.taltaro.module_mine.ui.feed_back;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.adapter.EmptyAdapter;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityMyFeedbackBinding;
import com.taltaro.module_mine.entity.FeedbackCommentReq;
import com.taltaro.module_mine.entity.MyFeedBackRep;

import java.util.List;

public class MyFeedbackActivity extends BaseActivity<ActivityMyFeedbackBinding, BaseViewModel<MyFeedbackActivity>>{

    /**
     * Attached to the list only when there is data; otherwise an EmptyAdapter takes its place.
     */
    public final MyFeedbackAdapter adapter = new MyFeedbackAdapter(this);

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_feedback;
    }

    @Override
    public BaseViewModel<MyFeedbackActivity> bindViewModel(ActivityMyFeedbackBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("我的反馈");

        binding.list.setLayoutManager(new LinearLayoutManager(this));

        // Pull-to-refresh runs the same request as the first load.
        binding.srl.setOnRefreshListener((srf) -> fetchData());

        fetchData();

        //标记已读
        updateFeedbackReadState();
    }

    /**
     * 标记反馈已读，并使“我的反馈”红点消失
     */
    private void updateFeedbackReadState() {
        App
            .getRetrofit(UserApi.class)
                .updateFeedbackState()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        //使“我的反馈”红点消失
                        GlobalInit.getAppVM().controlFeedbackRedSpot.postValue(false);
                    }

                    // A failed read-mark is ignored, and the red spot keeps its state.
                    @Override
                    protected void onError(ApiException e) {      /* 容忍失败 */       }
                });
    }

    private void fetchData(){
        App.getRetrofit(UserApi.class)
                .fetchMyFeedback("app")
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<MyFeedBackRep>() {
                    @Override
                    public void onNext(MyFeedBackRep rep) {
                        // Runs on success and on error so the refresh spinner always stops.
                        hideRefreshView();

                        if (rep == null) {
                            showEmptyView();
                            return;
                        }

                        List<MyFeedBackRep.FeedBackList> list = rep.list;
                        if (ListUtil.isNullOrEmpty(list)) {
                            showEmptyView();
                        } else {
                            // The adapter is set again because an earlier empty result may have
                            // replaced it with an EmptyAdapter.
                            binding.list.setAdapter(adapter);
                            adapter.setNewData(list);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        hideRefreshView();
                    }
                });
    }

    void submitComment(int id, int commentStatus, int currentPosition){
        // A rating of 0 means none was chosen, so the request is not sent.
        if(commentStatus == 0){
            T.show("请选择评分");
            return;
        }

        FeedbackCommentReq feedbackCommentReq = new FeedbackCommentReq(id, commentStatus, "app");
        App.getRetrofit(UserApi.class)
                .postFeedbackComment(feedbackCommentReq)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        T.show("评论成功");

                        // Updates the existing row in place and redraws only that position,
                        // without fetching the list again.
                        ListUtil.getElement(adapter.getData(), currentPosition, (model) -> {
                            model.isSubmit = 1;
                            model.status = 3;
                            model.commentStatus = commentStatus;

                            adapter.notifyItemChanged(currentPosition);
                        });
                    }
                });
    }

    private void hideRefreshView(){
        binding.srl.finishRefresh();
    }

    private void showEmptyView(){
        // Shown when the response is null or its list is empty.
        binding.list.setAdapter(new EmptyAdapter(this, R.mipmap.bg_empty_my_feedback, "青禾珍藏您的每一条反馈"));
    }
}
