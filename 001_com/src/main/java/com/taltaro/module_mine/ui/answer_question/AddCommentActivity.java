/*
 * Screen for rating an answered question. It reads a flag and a solution id from the launching
 * intent, hands them to AddCommentVM, and exposes the star widget that the view model reads when
 * posting.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.view.CommentStarView;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityAddCommentBinding;

public class AddCommentActivity extends BaseActivity<ActivityAddCommentBinding, AddCommentVM> implements PageTrack {

    private boolean isAddComment;
    private String solution_id;

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        // initParam must run before bindViewModel, since the view model takes both values in its
        // constructor; a missing extra gives false and null.
        isAddComment = intent.getBooleanExtra("isAddComment", false);
        solution_id = intent.getStringExtra("solution_id");
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_comment;
    }

    @Override
    public AddCommentVM bindViewModel(ActivityAddCommentBinding binding) {
        AddCommentVM vm = new AddCommentVM(isAddComment, solution_id);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        // The title text is chosen by the same flag the view model uses to pick the postComment
        // call.
        binding.actionBar.title.setText(isAddComment ? "答疑评价" : "追加评价");
        commentStar = binding.commentStar;
        commentStar.setClick();
    }

    /**
     * Package-visible so AddCommentVM can read the star score through bindView.
     */
    CommentStarView commentStar;

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4056;
    }
}
