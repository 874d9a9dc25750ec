/*
 * Shows one question comment with its replies in a list and lets the user like replies and post
 * new ones. handleView seeds the list with a header row, a reply-count row and at most two
 * replies. The view model reads and appends to dataList directly when it loads later pages.
 * showCommentEdit has to run before the send action, because the send handler submits to the
 * target it stored. Likes are recorded in resultList, which finish hands back to the caller as the
 * activity result.
 */
package com.taltaro.module_question.ui.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.QuestionCommentEntity;
import com.taltaro.lib_common.entity.QuestionCommentResultEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityDoQusetionCommentReplyBinding;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCommentReplyAdapter;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCommentReplyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 做题评论回复详情
 * 1.点赞
 * 2.回复评论
 */
public class DoQuestionCommentReplyActivity extends BaseVMActivity<ActivityDoQusetionCommentReplyBinding, DoQuestionCommentReplyVM> {
    /**
     * Comment shown at the top; it must be in the intent extras, because handleView and the view
     * model read its fields directly.
     */
    QuestionCommentEntity comment;
    // 上一个界面的uKey
    String uKey;       // 用于提交回复
    /**
     * Exam context read from the intent, -1 when the extra is absent; it is sent with every like,
     * reply and load-more request.
     */
    int subjectId;
    int examId;
    int examType;

    /**
     * Page size for the next load-more request; the view model sets it to 1 to fetch a single new
     * reply after posting, and resets it to 10 after each response.
     */
    public int loadMoreNum = 10;
    /**
     * Rows backing the adapter: index 0 is the comment (type 1), index 1 the reply count (type 2),
     * and the rest are replies (type 3). queryMoreComment relies on this layout to compute its
     * offset as size minus 2.
     */
    List<DoQuestionCommentReplyModel> dataList = new ArrayList<>();
    /**
     * Like results returned to the caller on finish, at most one per id.
     */
    ArrayList<QuestionCommentResultEntity> resultList = new ArrayList<>();

    @Override
    public DoQuestionCommentReplyVM bindViewModel(ActivityDoQusetionCommentReplyBinding binding) {
        return new DoQuestionCommentReplyVM();
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        comment = (QuestionCommentEntity) intent.getSerializableExtra("comment");
        subjectId = intent.getIntExtra("subjectId", -1);
        examId = intent.getIntExtra("examId", -1);
        examType = intent.getIntExtra("examType", -1);
        uKey = intent.getStringExtra("uKey");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_do_qusetion_comment_reply;
    }


    @Override
    public void handleView() {
        binding.actionBar.title.setText("讨论详情");
        binding.actionBar.back.setOnClickListener(v -> finish());
        DoQuestionCommentReplyModel model = new DoQuestionCommentReplyModel();
        model.comment = comment;
        model.type = 1;
        dataList.add(model);
        // 回复数
        DoQuestionCommentReplyModel model2 = new DoQuestionCommentReplyModel();
        model2.type = 2;
        model2.num = comment.replyTotal;
        dataList.add(model2);
        // Only the first two replies are shown here; count reaches 3 on the third reply and the
        // loop stops, so five replies give the rows comment, count, reply1, reply2.
        int count = 0;
        for (Map map : comment.replys) {
            count++;
            if (count > 2) break;
            DoQuestionCommentReplyModel replyModel = new DoQuestionCommentReplyModel();
            replyModel.type = 3;
            replyModel.reply = map;
            dataList.add(replyModel);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DoQuestionCommentReplyAdapter adapter = new DoQuestionCommentReplyAdapter(dataList, this);
        binding.recyclerView.setAdapter(adapter);
        // Further replies are fetched in pages by the view model, which appends to dataList and
        // refreshes the list itself.
        binding.recyclerView.setLoadMoreListener(() -> viewModel.queryMoreComment());
        binding.textEditCancel.setOnClickListener(v -> {
            closeKeyboard(binding.editComment);
            binding.layoutBottomComment.setVisibility(View.GONE);
        });
        binding.editComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // An empty reply returns false, so the keyboard and editor stay open.
                if (CommonUtil.isEmpty(binding.editComment.getText().toString())) {
                    T.show("请填写回复内容");
                    return false;
                }
                // Uses the target stored by the last showCommentEdit call; the text is read before
                // the field is cleared below.
                viewModel.commentSubmit(objectId,replyObjectId,replyNickName, binding.editComment.getText().toString());
                closeKeyboard(binding.editComment);
                binding.editComment.setText("");
                binding.layoutBottomComment.setVisibility(View.GONE);
                return true;
            }
            return false;
        });


    }

    @Override
    public void viewCreated() {
        super.viewCreated();
    }

  /**
   * Sends the like or unlike request without waiting for its result and records the change for the
   * caller.
   */
  public void like(String objectId, boolean isLike, int index) {
        viewModel.like(objectId, isLike);
        addResult(new QuestionCommentResultEntity(objectId, index,isLike));
  }

  /**
   * Reply target set by showCommentEdit and read when the send action fires.
   */
  private String objectId;
  private String replyObjectId;
  private String replyNickName;
  public void showCommentEdit(String objectId,String replyObjectId,String replyNickName){
      this.objectId = objectId;
      this.replyNickName = replyNickName;
      this.replyObjectId = replyObjectId;
      binding.layoutBottomComment.setVisibility(View.VISIBLE);
      binding.editComment.setHint(String.format("回复 %s", replyNickName));
      showKeyboard(binding.editComment);
  }


  /**
   * Keeps the first entity for each id; a later entity with the same id is not added, whatever its
   * like state.
   */
  public void addResult(QuestionCommentResultEntity entity){
        // 相同id不重复添加
      if (ListUtil.findFirstIndex(resultList, in -> entity.id.equals(in.id)) == -1){
          resultList.add(entity);
      }
  }

    /**
     * Hands resultList back through Routerfit before closing, so every path that calls finish,
     * including the action-bar back button, delivers the like results.
     */
    @Override
    public void finish() {
        Routerfit.setResult(RESULT_OK, resultList);
        super.finish();
    }
}
