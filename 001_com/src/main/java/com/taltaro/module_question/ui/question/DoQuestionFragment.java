/*
 * Shows one question page as a RecyclerView list of DoQuestionModel items, split by an int type: 1
 * carries the question, 2 a section title, 3 a comment and 4 a banner. setData stores the page
 * model and fills the list with handData, either at once or later through the base class's created
 * callbacks if the binding is not ready yet. handData also merges comments when needed and points
 * the page model's comment callbacks at this fragment. Load-more first merges the page's preloaded
 * comments locally, then asks DoQuestionFragmentVM for further batches, which it appends to the
 * same modelList. Idle scroll events tell the host activity whether to show its comment view, and
 * submitAnswer updates the host's right and wrong counts and reports wrong choice questions.
 */
package com.taltaro.module_question.ui.question;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.FragmentDoQuestionBinding;
import com.taltaro.module_question.entity.QuestionAddWrongReq;
import com.taltaro.module_question.entity.QuestionCommentSubmitReq;
import com.taltaro.module_question.ui.question.adapter.DoQuestionDataHandler;
import com.taltaro.module_question.ui.question.adapter.DoQuestionItemAdapter;
import com.taltaro.module_question.ui.question.adapter.DoQuestionModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionViewPagerModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DoQuestionFragment extends BaseVMFragment<FragmentDoQuestionBinding, DoQuestionFragmentVM> {
    /**
     * The one list the adapter, the view model and ListUtil edits all work on; it is cleared and
     * refilled in place, never replaced, so a notify is enough to show changes.
     */
    private List<DoQuestionModel> modelList = new ArrayList<>();
    /**
     * Set by setData; only mode 1 records answers in submitAnswer, and it is also passed to
     * isShowSolution.
     */
    public int currentMode;
    public int font;
    /**
     * Source code set by setData: 7, 8 and 9 never get comments, 10 ignores scroll events, and 4
     * reports examClassify instead of examType.
     */
    public int from;
    private DoQuestionViewPagerModel viewPagerModel;

    /**
     * 隐藏的评论数量
     */
    public int hideCommentCount = 0;

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    protected DoQuestionFragmentVM bindViewModel() {
        return new DoQuestionFragmentVM();
    }

    @Override
    public boolean isOpenAnalytics() {
        return false;
    }

    @Override
    protected String analyticsName() {
        // Reads viewPagerModel, so it needs setData to have run first.
        return String.format("do question examId:%s questionId:%s_%s", getA().examId, viewPagerModel.questionId, viewPagerModel.index);
    }

    /**
     * 获取宿主Activity
     */
    public DoQuestionActivity getA() {
        // Casts getActivity(), so it yields null once the fragment is detached; submitAnswer
        // checks for that.
        return ((DoQuestionActivity) getActivity());
    }

    public List<DoQuestionModel> getModelList() {
        return modelList;
    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getActivity()));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Sums vertical movement since the last idle state; its sign gives the direction, and
            // it is reset after each idle that is handled.
            int dyState = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                dyState += dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (from == 10) {
                    return;
                }

                // 停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // An idle state with no movement, such as a touch without a drag, leaves the
                    // comment view as it is.
                    if (dyState != 0) {
                        if (dyState > 0) {
                            //向下滚动
                            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                            Timber.d("向下滚动完成  position>>%s", position);
                            // Scrolling down shows the comment view once any item past the first
                            // is the last one visible; for example, last visible 3 gives true.
                            getA().showCommentView(position > 0);
                        } else {
                            //向上滚动
                            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            Timber.d("向上滚动完成  position>>%s", position);
                            // Scrolling up hides the comment view only when the first item is
                            // visible again, that is, when the list is back at the top.
                            getA().showCommentView(position != 0);
                        }
                        dyState = 0;
                    }
                }
            }
        });

        //加载更多
        binding.recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 如果没有最新讨论标题则加载评论
                boolean ret = ListUtil.findFirstIndex(modelList, model -> model.type == 2) == -1;
                if (ret) {
                    //加载评论
                    loadCommentData();
                    binding.recyclerView.notifyDataChange();
                    return;
                }

                //加载更多评论
                viewModel.queryMoreComment();
            }
        });
    }

    /**
     * 刷新列表
     *
     * @param loadMoreState 加载状态
     */
    public void refreshListView(int loadMoreState) {
        // The state code comes from the view model's reply and is passed to LoadMoreRecyclerView
        // as it is.
        binding.recyclerView.notifyDataChange(loadMoreState);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_do_question;
    }

    public DoQuestionViewPagerModel getViewPagerModel() {
        return viewPagerModel;
    }

    public void notifyDataSetChanged() {
        binding.recyclerView.notifyDataChange();
    }

    public void setData(DoQuestionViewPagerModel viewPagerModel, int currentMode, int from, int font) {
        this.currentMode = currentMode;
        this.viewPagerModel = viewPagerModel;
        this.from = from;
        this.font = font;
        if (binding == null) {
            // The lambda captures this call's viewPagerModel, so the deferred fill uses the page
            // given here; the fields are set above so handData reads the new mode and source.
            createdCallbackList.add(() -> handData(viewPagerModel.items));
        } else {
            handData(viewPagerModel.items);
        }
    }

    public void handData(List<DoQuestionModel> items) {
        // A null item list keeps the previous contents and callbacks.
        if (items == null) {
            return;
        }
        modelList.clear();
        // Reset because the list is rebuilt, and the view model adds this count to its paging
        // offset.
        hideCommentCount = 0;
        modelList.addAll(items);
        // 禁用加载更多
        binding.recyclerView.isBanLoadMore(true);

        // 非首个小题默认收起内容 (over a copy: loadCommentData adds to modelList)
        ListUtil.find(new ArrayList<>(modelList), model -> 1 == model.type, model -> {
            // Only the first sub-question (questionIndex 0) keeps its expand state.
            if (viewPagerModel.questionIndex > 0) {
                model.isExpand = false;
            }
            //直接展开，需要加载评论
            if (DoQuestionDataHandler.isShowSolution(model.question, currentMode)) {
                // When the solution is already shown, comments are merged now instead of waiting
                // for the first load-more.
                loadCommentData();
            }
        });

        // The adapter is made once; later calls only notify it, since it holds the same modelList
        // object.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(new DoQuestionItemAdapter(modelList, this));
        } else {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        // Reads objectId and replyNickName when a comment is sent, not now, so it follows whatever
        // showCommentEdit last set; a null objectId sends a top-level comment.
        viewPagerModel.commentSubmit = (comment) -> commentSubmit(comment, objectId, replyNickName);
        // Cancelling the edit clears the reply target, so the next submit is a top-level comment.
        viewPagerModel.editCancelBtnCallback = () -> {
            objectId = null;
            replyNickName = null;
            replyObjectId = null;
        };
    }

    /**
     * 加载评论，部分来源不加载评论
     */
    public void loadCommentData() {
        // For these sources load-more is never enabled, because only the end of this method turns
        // it on.
        if (from == 7 || from == 9 || from == 8) {
            return;
        }

        //删除初始的最新讨论加载更多数据
        ListUtil.remove(modelList, model -> model.type == 2 || model.type == 3);
        // Type 2 and 3 items are removed first, so calling this again replaces the merged comments
        // instead of adding them twice.
        modelList.addAll(viewPagerModel.commentList);

        //移除被隐藏的评论
        ListUtil.remove(modelList, model -> 3 == model.type && model.comment.review == 2);
        //加载广告
        addAdBanner();
        // 启用加载更多
        binding.recyclerView.isBanLoadMore(false);
    }

    /**
     * 禁用加载更多
     */
    public void banLoadMore() {
        binding.recyclerView.isBanLoadMore(true);
    }

    private void addAdBanner() {

        // With isFirstShow equal to 1, only the page at index 0 gets the banner.
        int index = viewPagerModel.index;
        // 顶层banner加载
        if (DoQuestionActivity.bannerBean == null ||
                DoQuestionActivity.bannerBean.isFirstShow == 1 && index != 0) {
            return;
        }

        if (DoQuestionActivity.bannerBean.list == null || DoQuestionActivity.bannerBean.list.isEmpty()) {
            return;
        }

        // Any earlier banner is removed first, so the list holds at most one type 4 item.
        ListUtil.remove(modelList, model1 -> model1.type == 4);
        //只取一个
        BannerBean bannerBean = DoQuestionActivity.bannerBean.list.get(0);

        Timber.d("加载广告 %s", index);

        //满足出现条件
        boolean ret = false;
        // 决定插入数据的位置
        int index2 = -1;
        // (-1未找到最新讨论标题，0已找到标题，1已找到标题后的第一条）
        int step = -1;

        //找到最新讨论标题后第一条数据的位置
        for (int j = 0; j < modelList.size(); j++) {
            DoQuestionModel questionModel = modelList.get(j);
            if (questionModel.type == 2 && "最新讨论".equals(questionModel.commentTitle)) {
                step = 0;
                continue;
            }

            if (step >= 1) {
                break;
            }

            if (step >= 0) {
                step += 1;
                index2 = j;
            }
        }
        // step stays 0 when the title is the last item, so no banner is added with nothing after
        // it.
        if (step > 0 && !ListUtil.isCheckOver(modelList, index2)) {
            Timber.d("加载广告 满足条件 %s", index);
            ret = true;
        }
        // 满足出现条件
        if (ret) {
            DoQuestionModel questionModel = new DoQuestionModel(4);
            questionModel.adData = bannerBean;
            modelList.add(index2 + 1, questionModel);
        }
    }

    /**
     * The reply target is set by showCommentEdit, cleared by the cancel callback and read when a
     * comment is submitted.
     */
    private String replyNickName;
    private String replyObjectId;
    private String objectId;

    /**
     * 显示编辑框，键盘
     *
     * @param objectId      主评论
     * @param replyObjectId 二级评论
     * @param replyNickName 子评论昵称
     */
    public void showCommentEdit(String objectId, String replyObjectId, String replyNickName) {
        this.objectId = objectId;
        this.replyNickName = replyNickName;
        this.replyObjectId = replyObjectId;
        // The edit prompt is "回复" followed by the nickname of the person replied to.
        getA().commentEdit(String.format("回复%s", replyNickName));
        getA().showEditCancelBtn();
    }

    /**
     * @param comment       评论
     * @param objectId      主评论
     * @param replyNickname 被回复者昵称
     */
    public void commentSubmit(String comment, String objectId, String replyNickname) {
        // An empty comment only shows a toast; no request is built.
        if (CommonUtil.isEmpty(comment)) {
            T.show("请填写评论内容");
            return;
        }

        //二级评论
        boolean objectIdRet = !CommonUtil.isEmpty(objectId);

        QuestionCommentSubmitReq req = new QuestionCommentSubmitReq();
        req.comment = comment;
        // The key is questionId and questionIndex joined by an underscore; for example, 123 and 0
        // give "123_0".
        req.ukey = String.format("%s_%s", viewPagerModel.questionId, viewPagerModel.questionIndex);
        // 3 marks a reply to an existing comment and 2 a top-level one.
        req.commentType = objectIdRet ? 3 : 2;

        if (objectIdRet) {
            req.objectId = objectId;
            req.replyNickname = replyNickname;
            // replyObjectId comes from the field set by showCommentEdit, not from a parameter.
            req.replyObjectId = replyObjectId;
        }

        // The host sends the request and changes modelList; the callback then places the banner
        // again, because its position depends on the comments, and refreshes the adapter.
        getA().commentSubmit(req, modelList, () -> {
            addAdBanner();
            if (binding.recyclerView.getAdapter() != null) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    public void like(String objectId, boolean isLike) {
        viewModel.like(objectId, isLike);
    }

    public void submitAnswer() {
        // Only mode 1 counts and records answers.
        if (currentMode != 1) {
            return;
        }
        //如果答错了，添加错题
        ListUtil.find(modelList, model -> model.type == 1, model -> {
            if (getA() == null) {
                return;
            }
            // The host is told which page was answered before the result is counted.
            getA().submitAnswer(viewPagerModel.index);

            //全错
            int isWrong = DoQuestionDataHandler.isWrongAnswer(model.question);
            //部分错
            int isPartRight = DoQuestionDataHandler.isHalfRightAnswer(model.question);
            // A fully wrong or a partly right answer both count as errors.
            if (isWrong > 0 || isPartRight > 0) {
                Timber.d("做题结果：做错了");
                getA().doErrorCount++;
            } else {
                Timber.d("做题结果：做对了");
                getA().doRightCount++;
            }


            // Only question types 1 and 2 go to the wrong-question record.
            if (model.question.questionType != 1 &&
                    model.question.questionType != 2) {
                return;
            }

            // Only fully wrong answers are recorded; partly right ones are counted above but not
            // recorded.
            if (isWrong > 0 && getA() != null) {
                QuestionAddWrongReq.QuestionsBean bean = new QuestionAddWrongReq.QuestionsBean();
                bean.setCreateTime(TimeUtil.getTimestamp());
                bean.setExamId(getA().examId);
                // Source 4 sends examClassify and leaves examType unset.
                if (from == 4) {
                    bean.setExamClassify(DataUtil.castString(getA().examClassify));
                } else {
                    bean.setExamType(String.valueOf(getA().examType));
                }
                bean.setQuestionId(String.valueOf(viewPagerModel.questionId));
                bean.setSubjectId(getA().subjectId);
                getA().addWrongRecord(bean);
            }
        });
    }
}
