/*
 * Drives a paged list of asked questions and their teacher replies. Each page from UserApi goes
 * through handleResult, where parseDatas flattens every entry into the shared items list: one
 * question row, one row per reply, then a closing menu row. The subscriber then finishes the
 * SmartRefreshLayout state and shows or hides the empty view. pageIndex is shared state: refresh,
 * the app-wide refresh signal and a posted follow-up reset it to 1, load-more increments it, and
 * parseDatas and onNext read it to decide whether to clear rows and which gesture to finish. A
 * response needs smartRefresh and bindAdapter to have run already, because onNext uses the layout
 * and adapter they store.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.entity.AddSolutionResultEntity;
import com.taltaro.lib_common.entity.MenuItemEntity;
import com.taltaro.lib_common.entity.QuestionReqEntity;
import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.AddQuestionPopupWindow;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.AlreadySolutionListEntity;
import com.taltaro.module_mine.entity.AnswerItemEntity;
import com.taltaro.module_mine.entity.QuestionItemEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * <p>功能描述：答疑列表VM</p>
 */
public class SolutionVM extends BaseViewModel<SolutionFragment> implements AddQuestionPopupWindow.PostQuestionCallBack, AddQuestionPopupWindow.TakePhotoCallBack {

    /**
     * Flattened rows rendered by SolutionAdapter; a page-1 response with data replaces them, and
     * any later page appends to them.
     */
    ObservableArrayList<AlreadySolutionListEntity> items = new ObservableArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page most recently requested. parseDatas and onNext read this field rather than the page
     * argument, so every caller sets it before calling fetchDatas.
     */
    int pageIndex = 1;
    private final String from;
    private final int subjectId;
    private SolutionAdapter adapter;
    public SolutionVM(String from, int subjectId) {
        this.from = from;
        this.subjectId = subjectId;
    }
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // A true value from the app-wide signal reloads from the start; pageIndex is reset first
        // so the response clears the old rows instead of appending.
        GlobalInit.getAppVM().refreshSolutionPage.observe(activity, isRefresh -> {
            if (isRefresh) {
                pageIndex = 1;
                fetchDatas(1);
            }
        });
        // Initial load with the current page, which is 1 for a new instance.
        fetchDatas(pageIndex);
    }

    /**
     * 刷新
     */
    public BindingCommand<SmartRefreshLayout> smartRefresh = new BindingCommand<>(smartRefreshLayout -> {
        // Stored so handleResult can finish the refresh or load-more state once a response
        // arrives.
        SolutionVM.this.smartRefreshLayout = smartRefreshLayout;
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.autoRefresh();//第一次进入触发自动刷新
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment keeps the request and the field in step: from page 1, load-more
                // requests page 2 and leaves pageIndex at 2.
                fetchDatas(++pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                fetchDatas(pageIndex);
            }
        });
    });
    /**
     * 初始化布局管理器
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(view -> {
        view.setLayoutManager(new SafeLinearLayoutManager(activity));
        // The adapter reference is kept for notifyDataSetChanged in onNext; image taps are routed
        // back through showBigImages.
        view.setAdapter(adapter = new SolutionAdapter(items, SolutionVM.this::showBigImages, bindView));
    });

    void addQuestions(int position) {
        // Only the type-5 rows built in parseDatas are created with a MenuItemEntity, so position
        // is expected to point at one of those.
        MenuItemEntity entity = items.get(position).getMenuItemEntity();
        QuestionReqEntity reqEntity = new QuestionReqEntity(entity.solution_id, entity.subject_id, entity.from);
        AddQuestionPopupWindow popupWindow = new AddQuestionPopupWindow(2, bindView.getActivity(), reqEntity);
        popupWindow.setPostQuestionCallBack(this);
        popupWindow.setTakePhotoCallBack(this);
        popupWindow.show();
    }

    @Override
    public void success(AddSolutionResultEntity bean, String content, String images) {
        // After a follow-up is posted, the list reloads from page 1 so the updated entry replaces
        // the old rows.
        pageIndex = 1;
        fetchDatas(1);
    }

    @Override
    public void failed() {

    }

    /**
     * 打开相机拍照
     */
    @Override
    public void fromCamera() {
        // The hosting activity must be a SolutionActivity, or this cast throws ClassCastException.
        SolutionActivity activity = (SolutionActivity) bindView.getActivity();
        activity.takePhotoFromCamera();
    }

    /**
     * 打开相册
     */
    @Override
    public void fromCapture() {
        SolutionActivity activity = (SolutionActivity) bindView.getActivity();
        activity.takePhotoFromGallery();
    }

    void fetchDatas(int page) {
        // A null from fetches nothing, and so does any value other than the two cases below.
        if (from == null) return;
        switch (from) {
            case "UserMainVM":
                handleResult(App.getRetrofit(UserApi.class).getSolutions(1, page));
                break;
            case "QuestionSubVM":
                int sharedSubId = (int) KVUtils.get("key_user_select_subject_id", 0);
                // Example: a subjectId of -1 or 0 falls back to the stored selection, while 7 is
                // used as given.
                int selectSubjectId = subjectId > 0 ? subjectId : sharedSubId;
                handleResult(App.getRetrofit(UserApi.class).getSolutions(1, page, selectSubjectId));
                break;
        }
    }

    private void handleResult(io.reactivex.Observable<HttpResult<SolutionEntity>> observable) {
        // parseDatas runs in doOnNext, before observeOn, so items are already filled when onNext
        // on the main thread calls notifyDataSetChanged.
        observable
                .compose(RxUtils.httpResponseTransformer(false))
                .doOnNext(new Consumer<SolutionEntity>() {
                    @Override
                    public void accept(SolutionEntity answerResultBean) throws Exception {
                        parseDatas(answerResultBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<SolutionEntity>() {
                    @Override
                    public void onNext(SolutionEntity answerResultBean) {
                        // A non-empty page finishes whichever gesture is running. An empty page 1
                        // shows the empty view and reports the refresh as failed. An empty later
                        // page marks that no more data exists.
                        if (answerResultBean.data != null && answerResultBean.data.size() > 0) {
                            if (pageIndex == 1) {
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                smartRefreshLayout.finishLoadMore(true);
                            }
                            bindView.hideEmptyView();
                            adapter.notifyDataSetChanged();
                        } else {
                            if (pageIndex == 1) {
                                bindView.showEmptyView();
                                smartRefreshLayout.finishRefresh(false);
                            } else {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    private void parseDatas(SolutionEntity resultBean) {
        List<SolutionEntity.DataBean> datas = resultBean.data;
        // An empty or missing page leaves items unchanged; onNext handles the empty case in the
        // UI.
        if (datas == null || datas.size() <= 0) return;

        // Only page 1 replaces the existing rows; later pages append.
        if (pageIndex == 1) items.clear();

        // Example: one entry with two replies adds four rows, in the order question (type 1),
        // answer, answer (type 2), menu (type 5).
        for (SolutionEntity.DataBean data : datas) {
            String question = data.question;
            String imgsUrl = data.imgs_url;
            String createTime = data.create_time;
            QuestionItemEntity questionItemEntity = new QuestionItemEntity(question, imgsUrl, createTime);
            AlreadySolutionListEntity questionEntity = new AlreadySolutionListEntity(1, questionItemEntity);
            items.add(questionEntity);


            List<SolutionEntity.ReplyBean> replys = data.reply;
            if (replys != null && replys.size() > 0) {
                SolutionEntity.TeacherInfoBean teacherInfo = data.teacher_info;
                // Every reply of one entry shows the same teacher; if the teacher info or its
                // description is missing, the avatar and name become empty strings.
                SolutionEntity.TeacherDescriptionBean descriptionBean = null;
                if (teacherInfo != null) {
                    descriptionBean = teacherInfo.teacher_description;
                }
                for (SolutionEntity.ReplyBean replyBean : replys) {
                    String teacherHead = descriptionBean == null ? "" : descriptionBean.avatar;
                    String teacherName = descriptionBean == null ? "" : descriptionBean.teacher_name;
                    String replyTime = replyBean.reply_time;
                    String replyContent = replyBean.reply_content;
                    String replyImage = replyBean.reply_imgs_url;
                    AnswerItemEntity answerItemEntity = new AnswerItemEntity(teacherHead, teacherName, replyTime, replyContent, replyImage);
                    AlreadySolutionListEntity answerEntity = new AlreadySolutionListEntity(2, answerItemEntity);
                    items.add(answerEntity);
                }
            }

            // Example: a comment score of 4 with add_comment null gives 2. Scores of 4 and 5 give
            // 3. A missing comment, or a comment score of 0, keeps 1 whatever add_comment holds.
            int commentStatus = 1;
            if (data.comment != null && data.comment.comment_score != 0) {
                commentStatus = 2;
                if (data.add_comment != null && data.add_comment.comment_score != 0) {
                    commentStatus = 3;
                }
            }
            boolean addCount = data.add_count > 0;
            boolean hasAddSolution = data.add_questions != null && data.add_questions.size() > 0;
            String solutionId = data.id;
            int subjectId = data.subject_id;
            String from = data.from;
            MenuItemEntity menuItemEntity = new MenuItemEntity(hasAddSolution, addCount, commentStatus, solutionId, subjectId, from);
            AlreadySolutionListEntity menuEntity = new AlreadySolutionListEntity(5, menuItemEntity);
            // The menu row also keeps the raw DataBean, so code reading this row can reach the
            // whole entry.
            menuEntity.setOriginalData(data);
            items.add(menuEntity);
        }
    }

    /**
     * Forwards the tapped image, its sibling views and all URIs to the fragment's full-screen
     * viewer.
     */
    public void showBigImages(ImageView oldImageview, SparseArray<ImageView> imageViews, List<Uri> urlList) {
        ((SolutionFragment)bindView).showBigImages(oldImageview, imageViews, urlList);
    }
}
