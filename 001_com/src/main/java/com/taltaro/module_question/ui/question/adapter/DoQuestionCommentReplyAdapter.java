/*
 * Renders a comment thread as a RecyclerView list with three kinds of row, chosen by each model's
 * type: the parent comment, a reply-count title and reply rows. Comment rows read a
 * QuestionCommentEntity, while reply rows read an untyped Map by key. Tapping a like icon flips
 * the like state and count in the model itself, sends them to the activity's like method and
 * refreshes the list. Tapping a comment icon asks the activity to open the reply editor. For reply
 * rows, that editor targets the comment at index 0, so the list must start with the comment row.
 */
package com.taltaro.module_question.ui.question.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityDoQusetionCommentReplyBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentReplyCommentBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentReplyMainBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentReplyTitleBinding;
import com.taltaro.module_question.ui.question.DoQuestionCommentReplyActivity;

import java.util.List;

public class DoQuestionCommentReplyAdapter extends RecyclerView.Adapter {

    private DoQuestionCommentReplyActivity activity;
    /**
     * Shared by reference with the caller and read on every bind and click; the constructor stores
     * it without copying.
     */
    private List<DoQuestionCommentReplyModel> dataList;

    public DoQuestionCommentReplyAdapter(List<DoQuestionCommentReplyModel> dataList, DoQuestionCommentReplyActivity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the model's type field, which is expected to be one of
        // the TYPE_ constants.
        DoQuestionCommentReplyModel data = dataList.get(position);
        return data.type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DoQuestionCommentReplyModel.TYPE_COMMENT) {
            return new ViewHolderComment(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_do_question_comment_reply_comment, parent, false));
        } else if (viewType == DoQuestionCommentReplyModel.TYPE_REPLY_TITLE) {
            return new ViewHolderTitle(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_do_question_comment_reply_title, parent, false));
        } else {
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_do_question_comment_reply_main, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        DoQuestionCommentReplyModel model = dataList.get(position);
        if (type == DoQuestionCommentReplyModel.TYPE_COMMENT) {
            ViewHolderComment viewHolderComment = (ViewHolderComment) holder;
            viewHolderComment.binding.textCommentNick.setText(model.comment.nickname);
            // Holders are recycled, so the container is cleared first; otherwise each rebind would
            // stack another TextView under the old ones.
            viewHolderComment.binding.layoutContent.removeAllViews();
            // A new selectable TextView is built on every bind so the user can copy the comment
            // text.
            TextView textView = new TextView(activity);
            textView.setTextIsSelectable(true);
            textView.setText(model.comment.comment);
            textView.setTextColor(App.getSafeColor(R.color.textTitle));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolderComment.binding.layoutContent.addView(textView);
            viewHolderComment.binding.textCommentTime.setText(TimeUtil.getTimeStr("yyyy-MM-dd", model.comment.time));
            // A count of zero or less shows an empty label: 0 gives "" and 3 gives "3".
            viewHolderComment.binding.textGoodNum.setText(model.comment.thumbs > 0 ? String.valueOf(model.comment.thumbs) : "");
            viewHolderComment.binding.imageGood.setImageResource(model.comment.isLike ? R.mipmap.good_selected : R.mipmap.good);
            viewHolderComment.binding.textGoodNum.setTextColor(activity.loadColor(model.comment.isLike ? R.color.colorWrong : R.color.textHint));
            Glide.with(activity)
                    .load(CommonUtil.getImageUrl(model.comment.headimgurl))
                    .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                    .into(viewHolderComment.binding.imageCommentPhoto);
            // The listener is made once per model and stored on it, so later binds of the same
            // model, on any holder, reuse that instance.
            if (model.onClickListener != null) {
                viewHolderComment.binding.imageGood.setOnClickListener(model.onClickListener);
            } else {
                model.onClickListener = new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The toggle is applied to the entity before the call: if isLike is false
                        // and thumbs is 2, the new values true and 3 are what activity.like
                        // receives and what the refreshed row shows.
                        model.comment.isLike = !model.comment.isLike;
                        model.comment.thumbs += model.comment.isLike ? 1 : -1;
                        activity.like(model.comment.objectId, model.comment.isLike, model.comment.thumbs);
                        ((ActivityDoQusetionCommentReplyBinding) activity.getBinding()).recyclerView.notifyDataChange();
                    }
                };
                viewHolderComment.binding.imageGood.setOnClickListener(model.onClickListener);
            }
        } else if (type == DoQuestionCommentReplyModel.TYPE_REPLY_TITLE) {
            ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;
            // num is placed in front of the fixed reply-count label, so 5 renders as "5条回复".
            viewHolderTitle.binding.text.setText(String.format("%s条回复", model.num));
        } else if (type == DoQuestionCommentReplyModel.TYPE_REPLY) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Reply fields come out of the Map through DataUtil casts; a reply counts as liked
            // only when "like" casts to 1.
            int thumbs = DataUtil.castInt(model.reply.get("thumbs"));
            boolean isLike = DataUtil.castInt(model.reply.get("like")) == 1;
            viewHolder.binding.textCommentReplyNick.setText(DataUtil.castString(model.reply.get("nickname")));
            viewHolder.binding.textCommentReplyNick1.setText(DataUtil.castString(model.reply.get("reply_nickname")));
            viewHolder.binding.layoutContent.removeAllViews();
            TextView textView = new TextView(activity);
            textView.setTextIsSelectable(true);
            textView.setText(DataUtil.castString(model.reply.get("comment")));
            textView.setTextColor(App.getSafeColor(R.color.textTitle));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolder.binding.layoutContent.addView(textView);
            viewHolder.binding.textCommentTime.setText(TimeUtil.getTimeStr("yyyy-MM-dd", DataUtil.castInt(model.reply.get("time"))));
            viewHolder.binding.textGoodNum.setText(thumbs > 0 ? String.valueOf(thumbs) : "");
            viewHolder.binding.textGoodNum.setTextColor(activity.loadColor(isLike ? R.color.colorWrong : R.color.textHint));
            viewHolder.binding.imageGood.setImageResource(isLike ? R.mipmap.good_selected : R.mipmap.good);
            Glide.with(activity)
                    .load(CommonUtil.getImageUrl(DataUtil.castString(model.reply.get("headimgurl"))))
                    .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                    .into(viewHolder.binding.imageCommentPhoto);
            // Same caching rule as the comment row: one listener per reply model, reused across
            // binds.
            if (model.onClickListener != null) {
                viewHolder.binding.imageGood.setOnClickListener(model.onClickListener);
            } else {
                model.onClickListener = new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The state is read from the map again on every click, not captured at
                        // bind time, so repeated taps alternate: like 0 becomes 1 and thumbs 4
                        // becomes 5, then both go back to 0 and 4.
                        boolean isLike = DataUtil.castInt(model.reply.get("like")) != 1 ? true : false;
                        String replyId = DataUtil.castString(model.reply.get("object_id"));
                        // The new values are written back into the map so the rebind triggered by
                        // notifyDataChange shows them.
                        model.reply.put("like", isLike ? 1 : 0);
                        int thumbs = DataUtil.castInt(model.reply.get("thumbs"));
                        thumbs += isLike ? 1 : -1;
                        model.reply.put("thumbs", thumbs);
                        activity.like(replyId, isLike, thumbs);
                        ((ActivityDoQusetionCommentReplyBinding) activity.getBinding()).recyclerView.notifyDataChange();
                    }
                };
                viewHolder.binding.imageGood.setOnClickListener(model.onClickListener);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holder for the parent comment row; its comment icon opens the editor with a null reply id,
     * which addresses the comment itself.
     */
    class ViewHolderComment extends RecyclerView.ViewHolder {
        ItemDoQuestionCommentReplyCommentBinding binding;

        public ViewHolderComment(@NonNull ItemDoQuestionCommentReplyCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.imageComment.setOnClickListener(v -> {
                // The position is read when the click happens, so the click maps to the row shown
                // now and not the one present when the holder was created.
                DoQuestionCommentReplyModel model = dataList.get(getAdapterPosition());
                activity.showCommentEdit(model.comment.objectId, null, model.comment.nickname);
            });
        }
    }

    class ViewHolderTitle extends RecyclerView.ViewHolder {
        ItemDoQuestionCommentReplyTitleBinding binding;

        public ViewHolderTitle(@NonNull ItemDoQuestionCommentReplyTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for reply rows; like clicks are wired per bind, and the comment-icon click is wired
     * once here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDoQuestionCommentReplyMainBinding binding;


        public ViewHolder(@NonNull ItemDoQuestionCommentReplyMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.imageComment.setOnClickListener(v -> {
                DoQuestionCommentReplyModel model = dataList.get(getAdapterPosition());
                String replyId = DataUtil.castString(model.reply.get("object_id"));
                // The parent id always comes from dataList index 0, while the reply's own
                // object_id and nickname identify which reply is being answered.
                activity.showCommentEdit(dataList.get(0).comment.objectId, replyId, DataUtil.castString(model.reply.get("nickname")));
            });
        }
    }
}
