/*
 * Renders one question page as a RecyclerView list whose rows are chosen by each DoQuestionModel's
 * type. Type 1 is the question body with its options, short-answer box, solution and redo button;
 * type 2 is a discussion header; type 3 is a user comment with up to two inline replies; type 4 is
 * an ad card laid out like a comment; any other type gets an empty layout. The row list is held by
 * reference and shared with the fragment, which also supplies the mode, font offset, entry source
 * and view pager model that binds read. Click handlers first change model fields such as the
 * answer, finished flag, like state or expand state. They then call fragment methods to submit,
 * load comments or send likes, and usually end with fragment.notifyDataSetChanged so rows rebind
 * from the changed models. Recycled holders stay consistent because visibilities are set on both
 * branches, dynamic child views are cleared before refilling, and the previous text watcher is
 * detached.
 */
package com.taltaro.module_question.ui.question.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.QuestionCommentResultEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemDoQuestionAdBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentHeaderBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentReplyBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionMainBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionMainOptionBinding;
import com.taltaro.module_question.ui.question.DoQuestionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Raw RecyclerView.Adapter, so holders arrive untyped and each bind branch casts to the holder
 * class that onCreateViewHolder built for the same view type.
 */
public class DoQuestionItemAdapter extends RecyclerView.Adapter {
    /**
     * Kept as the caller's list, not a copy: handleRedo removes rows from it in place and the
     * comment holder looks rows up by adapter position, so the fragment must announce changes to
     * this same list.
     */
    List<DoQuestionModel> modelList;
    /**
     * Source of context (getActivity and getA), font offset, currentMode, from, the view pager
     * model and the actions this adapter triggers.
     */
    private DoQuestionFragment fragment;

    public DoQuestionItemAdapter(List<DoQuestionModel> modelList, DoQuestionFragment fragment) {
        this.modelList = modelList;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type field is the view type, so onCreateViewHolder and onBindViewHolder
        // must agree on the same numbering 1 to 4.
        return modelList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ViewHolderQuestion(DataBindingUtil.inflate(LayoutInflater.from(fragment.getActivity()), R.layout.item_do_question_main, parent, false));
        } else if (viewType == 2) {
            return new ViewHolderCommentHeader(DataBindingUtil.inflate(LayoutInflater.from(fragment.getActivity()), R.layout.item_do_question_comment_header, parent, false));
        } else if (viewType == 3) {
            return new ViewHolderCommentItem(DataBindingUtil.inflate(LayoutInflater.from(fragment.getActivity()), R.layout.item_do_question_comment, parent, false));
        } else if (viewType == 4) {
            return new ViewHolderAd(DataBindingUtil.inflate(LayoutInflater.from(fragment.getActivity()), R.layout.item_do_question_ad, parent, false));
        }
        // Fallback for any type outside 1 to 4, for example 0 or 5; onBindViewHolder has no branch
        // for such rows, so they stay as inflated.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(com.taltaro.lib_common.R.layout.item_none, parent, false);
        return new ViewHolderNone(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The model is looked up once, but getItemViewType is re-evaluated for each branch test,
        // which re-reads model.type each time.
        DoQuestionModel model = modelList.get(position);
        if (getItemViewType(position) == 1) {
            ViewHolderQuestion holderQuestion = (ViewHolderQuestion) holder;
            holderQuestion.b.textTitle.setText(model.question.title);
            // Sizes are a fixed base plus the user's font offset: with fragment.font 0 the title
            // is 15dip, with 2 it is 17dip; other texts use bases of 16 or 17.
            holderQuestion.b.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fragment.font + 15);
            // The title row appears only when currentMode is 3 and is hidden in every other mode.
            holderQuestion.b.textTitle.setVisibility(fragment.currentMode == 3 ? View.VISIBLE : View.GONE);
            // Each handler sets its own views for both outcomes, so the order of these calls does
            // not matter for visibility, and a recycled holder loses state left by its previous
            // question.
            handleDescribe(holderQuestion, model);
            handleOption(holderQuestion, model);
            handleOptionButton(holderQuestion, model);
            handleShortAnswer(holderQuestion, model);
            handleResolve(holderQuestion, model);
            handleRedo(holderQuestion, model);
        } else if (getItemViewType(position) == 2) {
            ViewHolderCommentHeader holderCommentHeader = (ViewHolderCommentHeader) holder;
            // When commentTitle equals the fixed discussion label, the count is appended in
            // full-width parentheses; commentTitleNum 12 gives the label followed by "（12）". Any
            // other title is shown unchanged.
            holderCommentHeader.b.textCommentHeader.setText("最新讨论".equals(model.commentTitle) ? String.format("最新讨论（%s）", model.commentTitleNum) : model.commentTitle);
        } else if (getItemViewType(position) == 3) {
            ViewHolderCommentItem holderCommentItem = (ViewHolderCommentItem) holder;
            // The root is forced visible on every bind, so nothing carried over from earlier state
            // can leave a recycled comment row hidden.
            holderCommentItem.b.layoutMain.setVisibility(View.VISIBLE);
            // review == 1 hides the like count, like icon and reply icon and swaps the text for a
            // fixed placeholder; the else branch restores them because the holder may have shown
            // such a comment before.
            if (model.comment.review == 1) {
                holderCommentItem.b.textGoodNum.setVisibility(View.GONE);
                holderCommentItem.b.imageGood.setVisibility(View.GONE);
                holderCommentItem.b.imageComment.setVisibility(View.GONE);
            } else {
                holderCommentItem.b.textGoodNum.setVisibility(View.VISIBLE);
                holderCommentItem.b.imageGood.setVisibility(View.VISIBLE);
                holderCommentItem.b.imageComment.setVisibility(View.VISIBLE);
            }

            holderCommentItem.b.textCommentNick.setText(model.comment.nickname);

            // The content container is emptied and a fresh selectable TextView is added on every
            // bind, so a recycled row never stacks the text of earlier comments.
            holderCommentItem.b.layoutContent.removeAllViews();
            TextView text = new TextView(fragment.getA());
            text.setTextIsSelectable(true);
            text.setText(model.comment.review == 1 ? "该评论已删除" : model.comment.comment);
            text.setTextColor(App.getSafeColor(R.color.textTitle));
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fragment.font + 16);
            holderCommentItem.b.layoutContent.addView(text);

            holderCommentItem.b.textCommentTime.setText(TimeUtil.getTimeStr("yyyy-MM-dd", model.comment.time));
            // A zero or negative count leaves the label blank instead of showing 0.
            holderCommentItem.b.textGoodNum.setText(model.comment.thumbs > 0 ? String.valueOf(model.comment.thumbs) : "");
            holderCommentItem.b.imageGood.setImageResource(model.comment.isLike ? R.mipmap.good_selected : R.mipmap.good);
            // Icon and count color follow isLike together: liked uses the selected icon with
            // colorWrong, not liked uses the plain icon with textHint.
            holderCommentItem.b.textGoodNum.setTextColor(fragment.loadColor(model.comment.isLike ? R.color.colorWrong : R.color.textHint));

            // Avatar URL goes through CommonUtil.getImageUrl, and the default avatar is shown
            // while loading.
            Glide.with(fragment)
                    .load(CommonUtil.getImageUrl(model.comment.headimgurl))
                    .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                    .into(holderCommentItem.b.imageCommentPhoto);

            // isShow is review == 0, so any nonzero review, not only 1, hides the whole reply
            // block.
            handleCommentReply(holderCommentItem, model, model.comment.review == 0);
        } else if (getItemViewType(position) == 4) {
            ViewHolderAd holderAd = (ViewHolderAd) holder;
            // The ad row reuses the comment layout fields (nick, content, avatar) and fills them
            // from the ad's comment_list_* values through DataUtil.castString.
            holderAd.b.textCommentNick.setText(DataUtil.castString(model.adData.getComment_list_nickname()));

            // Cleared and refilled like the comment row so recycled ad holders keep a single
            // content view.
            holderAd.b.layoutContent.removeAllViews();
            TextView text = new TextView(fragment.getA());
            text.setTextIsSelectable(true);
            text.setText(DataUtil.castString(model.adData.getComment_list_content()));
            text.setTextColor(App.getSafeColor(R.color.textTitle));
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fragment.font + 16);
            holderAd.b.layoutContent.addView(text);

            Glide.with(fragment)
                    .load(CommonUtil.getImageUrl(model.adData.getComment_list_head_image()))
                    .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                    .into(holderAd.b.imageCommentPhoto);

            // Cover image is center-cropped with 4dp rounded corners through a Glide bitmap
            // transform.
            Glide.with(fragment)
                    .load(CommonUtil.getImageUrl(model.adData.getCover_url()))
                    .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner4dp()))
                    .into(holderAd.b.imageAd);
            holderAd.b.textAdPeople.setText(String.format("已有%s人参与", DataUtil.castString(model.adData.getComment_list_join_number())));
            // The listener is replaced on every bind, so it always captures the model of the
            // current row.
            holderAd.b.imageAd.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // The tracking event is sent before the jump. Its values are passed as lambdas
                    // to DataUtil getters, and the attach map carries the activity's subject id
                    // and the profession id looked up from it.
                    SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                            .put("element_name", DataUtil.getStrValue(() -> model.adData.getType_name()))
                            .put("ads_name", DataUtil.getStrValue(() -> model.adData.getName()))
                            .put("attach", new MapBuilder<String, Object>()
                                    .put("subject_id", DataUtil.getIntValue(() -> fragment.getA().subjectId))
                                    .put("profession_id", DataUtil.getIntValue(() -> ProfessionUtils.getProfessionIdBySubjectId(fragment.getA().subjectId).getId()))
                                    .get())
                            .get()
                    );
                    // Every routing field is copied from adData; live, power and power course ids
                    // go through DataUtil.castInt, while the rest are passed as returned.
                    JumpUtil.jump(new JumpUtil.Params()
                            .setProductId(model.adData.getProduct_id())
                            .setVipCourseId(model.adData.getVip_course_id())
                            .setAuth(model.adData.getAuth())
                            .setLiveId(DataUtil.castInt(model.adData.getLive_id()))
                            .setKefu(model.adData.getKefu())
                            .setPowerId(DataUtil.castInt(model.adData.getPower_id()))
                            .setPowerCourseId(DataUtil.castInt(model.adData.getPower_course_id()))
                            .setProfessionId(model.adData.getProfession_id())
                            .setSubjectId(model.adData.getSubject_id())
                            .setJumpExtend(model.adData.getJump_extend())
                            .setUrl(model.adData.getUrl())
                    );
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Builds up to two reply rows under a comment. Reply data lives in raw maps inside
     * model.comment.replys, and like clicks write back into those same maps so a later rebind
     * shows the updated state.
     */
    private void handleCommentReply(ViewHolderCommentItem holderCommentItem, DoQuestionModel model, boolean isShow) {
        // Start time for the debug log at the end, which reports how long building the reply rows
        // took.
        long time1 = System.currentTimeMillis();
        // Needs at least one reply by total count and a comment that is not under review;
        // otherwise the reply block is hidden.
        if (model.comment.replyTotal >= 1 && isShow) {
            holderCommentItem.b.layoutCommentReplay.setVisibility(View.VISIBLE);
            List<Map> replys = model.comment.replys;
            // At most two replies are inlined, so the "view all" link appears only when the total
            // is above 2; replyTotal 5 shows the link with 5 and builds two rows.
            boolean isMore = 2 < model.comment.replyTotal;
            holderCommentItem.b.textCommentReplyMore.setVisibility(isMore ? View.VISIBLE : View.GONE);
            holderCommentItem.b.textCommentReplyMore.setText(String.format("查看全部%s条回复", model.comment.replyTotal));

            // Rows from the previous bind are removed before inflating new ones, so recycling does
            // not duplicate replies.
            holderCommentItem.b.layoutCommentReplayItem.removeAllViews();
            // i is 1-based and counts reply rows; the third entry triggers the break, capping the
            // block at two rows.
            int i = 0;
            for (Map map : replys) {
                i++;
                if (i > 2) {
                    break;
                }
                ItemDoQuestionCommentReplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getA()), R.layout.item_do_question_comment_reply, holderCommentItem.b.layoutCommentReplayItem, false);
                holderCommentItem.b.layoutCommentReplayItem.addView(binding.getRoot());

                // Reply fields are read by map key; "like" counts as liked only when it casts to
                // 1, and "object_id" identifies the reply for liking and replying.
                int replyThumbs = DataUtil.castInt(map.get("thumbs"));
                boolean replyIsLike = DataUtil.castInt(map.get("like")) == 1;
                String objectId = DataUtil.castString(map.get("object_id"));
                String nickname = DataUtil.castString(map.get("nickname"));
                binding.textCommentReplyNick.setText(nickname);
                binding.textCommentReplyNick1.setText(DataUtil.castString(map.get("reply_nickname")));
                binding.textCommentReplayContent.setText(DataUtil.castString(map.get("comment")));
                binding.textCommentTime.setText(TimeUtil.getTimeStr("yyyy-MM-dd", DataUtil.castInt(map.get("time"))));
                binding.textGoodReplyNum.setText(replyThumbs > 0 ? String.valueOf(replyThumbs) : "");
                binding.imageGoodReply.setImageResource(replyIsLike ? R.mipmap.good_selected : R.mipmap.good);
                binding.textGoodReplyNum.setTextColor(fragment.loadColor(replyIsLike ? R.color.colorWrong : R.color.textHint));
                // The divider under the last reply is made INVISIBLE, keeping its space, only when
                // no "view all" link follows. With two replies and total 2, isMore is false and
                // the second row has i == 2 == size. With total 3, every divider stays visible.
                binding.viewSplit.setVisibility(!isMore && i == replys.size() ? View.INVISIBLE : View.VISIBLE);


                // Replying to a reply passes the parent comment id, the reply's object id and the
                // reply author's nickname to the fragment's comment editor.
                binding.imageCommentReply.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        SensorsSdk.trackClick("评论", DataUtil.getValue(() -> fragment.getA().getTrackClickExtra()));
                        fragment.showCommentEdit(model.comment.objectId, objectId, nickname);
                    }
                });

                // The like handler reads thumbs and like from the map at click time rather than
                // using the values captured at bind, so repeated taps keep toggling correctly. It
                // updates the row's views directly without a full refresh.
                binding.imageGoodReply.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        SensorsSdk.trackClick(binding.textGoodReplyNum, "点赞", DataUtil.getValue(() -> fragment.getA().getTrackClickExtra()));
                        int thumbs = DataUtil.castInt(map.get("thumbs"));
                        boolean isLike = DataUtil.castInt(map.get("like")) == 1;
                        // The flipped state is stored back in the map as 1 or 0, matching how the
                        // bind reads "like".
                        map.put("like", isLike ? 0 : 1);

                        binding.imageGoodReply.setImageResource(!isLike ? R.mipmap.good_selected : R.mipmap.good);
                        fragment.like(objectId, !isLike);
                        // The count moves by one with the new state; thumbs 3 and not liked
                        // becomes liked with 4, showing "4" in colorWrong. Unliking at 1 gives 0
                        // and a blank label.
                        int thumbs1 = !isLike ? ++thumbs : --thumbs;
                        map.put("thumbs", thumbs1);
                        binding.textGoodReplyNum.setText(thumbs1 > 0 ? String.valueOf(thumbs1) : "");
                        binding.textGoodReplyNum.setTextColor(fragment.loadColor(!isLike ? R.color.colorWrong : R.color.textHint));
                    }
                });
            }

            Timber.d("加载回复耗时%s", (System.currentTimeMillis() - time1));
        } else {
            holderCommentItem.b.layoutCommentReplay.setVisibility(View.GONE);
        }


    }

    /**
     * The solution block, with answer, analysis, video link and copy option, is shown only when
     * DoQuestionDataHandler.isShowSolution accepts the question in the current mode.
     */
    private void handleResolve(ViewHolderQuestion holderQuestion, DoQuestionModel model) {
        if (DoQuestionDataHandler.isShowSolution(model.question, fragment.currentMode)) {
            holderQuestion.b.layoutQuestionResolve.setVisibility(View.VISIBLE);

            // Only the fixed answer prefix is recolored with textTitle; the answer text after it
            // keeps the view's own color.
            SpannableStringBuilder stringBuilder = CommonUtil.getSpannableForColorText(
                    String.format("正确答案：%s", model.question.questionAnswer),
                    "正确答案：", App.getSafeColor(R.color.textTitle));
            holderQuestion.b.textRightAnswer.setText(stringBuilder);
            holderQuestion.b.textRightAnswer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fragment.font + 16);
            // For complex questions the solution is taken for the current sub-question index from
            // the view pager model, with isComplex telling the loader which form to use.
            holderQuestion.b.textAnswerAnalysis.setHtml(DoQuestionDataHandler.loadSolution(model.question.solution, fragment.getViewPagerModel().questionIndex, fragment.getViewPagerModel().isComplex));
            holderQuestion.b.textAnswerAnalysis.setTextSize(fragment.font + 16);
            String videoUrl = DoQuestionDataHandler.loadVideoUrl(model.question.videos, fragment.getViewPagerModel().questionIndex);
            // The video link is visible only when a non-empty URL exists for the current
            // sub-question.
            holderQuestion.b.textVideo.setVisibility(!CommonUtil.isEmpty(videoUrl) ? View.VISIBLE : View.GONE);
            // Long-press copy is enabled only when the activity is present and its openCopy flag
            // is 1.
            holderQuestion.b.textAnswerAnalysis.setEnableTextLongPressCopyForDoQuestion("复制解析", fragment.getA() != null && fragment.getA().openCopy == 1);
        } else {
            holderQuestion.b.layoutQuestionResolve.setVisibility(View.GONE);
        }
    }

    private void handleRedo(ViewHolderQuestion holderQuestion, DoQuestionModel model) {
        // The redo button requires the entry source to be 1, 4 or 7, currentMode 1 and a finished
        // answer; any other combination hides it.
        if ((fragment.from == 1 || fragment.from == 7 || fragment.from == 4) && fragment.currentMode == 1 && model.question.isUserAnswerFinished) {
            holderQuestion.b.textRedo.setVisibility(View.VISIBLE);
            holderQuestion.b.textRedo.setOnClickListener(v -> {
                SensorsSdk.trackClick("重做", DataUtil.getValue(() -> fragment.getA().getTrackClickExtra()));
                // After the record is cleared, every header, comment and ad row is removed from
                // the shared list, leaving the question row. Load-more is banned so comment paging
                // does not append rows again, and the activity resets and hides its comment view
                // before the list refreshes.
                DoQuestionDataHandler.clearRecord(model);
                ListUtil.remove(modelList, item -> item.type == 3 ||
                        item.type == 2 ||
                        item.type == 4
                );
                fragment.banLoadMore();
                fragment.getA().redo();
                fragment.getA().showCommentView(false);
                fragment.notifyDataSetChanged();
                // The tip shows until the user taps its positive button, which stores the flag;
                // closing it any other way leaves the flag false, so it shows again on the next
                // redo. The check uses the activity's from, and source 7 never shows it.
                boolean tipCollection = (boolean) KVUtils.get("key_do_question_redo_tip", false);
                if (!tipCollection && fragment.getA().from != 7) {
                    new MyAlertDialog(fragment.getA())
                            .setTitle("温馨提示")
                            .setMessage("清除本节所有题的做题记录，\n请点击左下方答题卡。")
                            .setPositiveButton("我知道了", (dialog, which) -> KVUtils.put("key_do_question_redo_tip", true))
                            .show();
                }
            });
        } else {
            holderQuestion.b.textRedo.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches prefix the description with the page number index + 1, so index 0 shows "1. ".
     */
    private void handleDescribe(ViewHolderQuestion holderQuestion, DoQuestionModel model) {
        //复杂题
        if (model.question.type == 3) {
            holderQuestion.b.imageExpand.setVisibility(View.VISIBLE);
            holderQuestion.b.viewExpand.setVisibility(View.VISIBLE);
            holderQuestion.b.textDescribe.setHtmlForNumber(model.question.description, String.format("%s. ", fragment.getViewPagerModel().index + 1));
            holderQuestion.b.textDescribeOther.setVisibility(View.VISIBLE);
            holderQuestion.b.textDescribeOther.setHtml(DoQuestionDataHandler.loadComplexDescribe(model.question.options, fragment.getViewPagerModel().questionIndex), String.format("第%s小题：", fragment.getViewPagerModel().questionIndex + 1));
            // Expand state lives on the model, so it survives recycling and is reapplied on each
            // bind; the click flips it and reapplies without a list refresh.
            handleExpand(holderQuestion, model.isExpand);

            holderQuestion.b.imageExpand.setOnClickListener(v -> {
                model.isExpand = !model.isExpand;
                handleExpand(holderQuestion, model.isExpand);
            });

        } else {
            holderQuestion.b.textDescribe.setHtmlForNumber(model.question.description, String.format("%s. ", fragment.getViewPagerModel().index + 1));
            holderQuestion.b.textDescribeOther.setVisibility(View.GONE);
            holderQuestion.b.imageExpand.setVisibility(View.GONE);
            holderQuestion.b.viewExpand.setVisibility(View.GONE);
        }
        // Sizes and copy settings are applied even when the sub-question text is hidden, so both
        // views stay in step with the font setting.
        holderQuestion.b.textDescribe.setTextSize(fragment.font + 16);
        holderQuestion.b.textDescribeOther.setTextSize(fragment.font + 16);
        holderQuestion.b.textDescribe.setEnableTextLongPressCopyForDoQuestion("复制题干", fragment.getA() != null && fragment.getA().openCopy == 1);
        holderQuestion.b.textDescribeOther.setEnableTextLongPressCopyForDoQuestion("复制题干", fragment.getA() != null && fragment.getA().openCopy == 1);
        // The callback is overwritten on every bind, so the view pager model keeps only a callback
        // to the most recently bound question holder's description view.
        fragment.getViewPagerModel().pagerChangeCallback = () -> {
            holderQuestion.b.textDescribe.refreshView();
        };
    }

    /**
     * Collapsed clips the description to 100dp with no bottom padding and a down arrow; expanded
     * wraps its content with 20dp bottom padding and an up arrow. The casts require textDescribe
     * to sit in a RelativeLayout, or a ClassCastException is thrown.
     */
    private void handleExpand(ViewHolderQuestion holderQuestion, boolean isExpand) {
        if (!isExpand) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holderQuestion.b.textDescribe.getLayoutParams();
            params.height = ScreenUtils.dip2px(100);
            holderQuestion.b.textDescribe.setLayoutParams(params);
            holderQuestion.b.imageExpand.setImageResource(R.mipmap.arrow_other_down);
            holderQuestion.b.textDescribe.setPadding(
                    holderQuestion.b.textDescribe.getPaddingLeft(),
                    holderQuestion.b.textDescribe.getPaddingTop(),
                    holderQuestion.b.textDescribe.getPaddingRight(),
                    ScreenUtils.dip2px(0));
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holderQuestion.b.textDescribe.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holderQuestion.b.textDescribe.setLayoutParams(params);
            holderQuestion.b.imageExpand.setImageResource(R.mipmap.arrow_other_top);
            holderQuestion.b.textDescribe.setPadding(
                    holderQuestion.b.textDescribe.getPaddingLeft(),
                    holderQuestion.b.textDescribe.getPaddingTop(),
                    holderQuestion.b.textDescribe.getPaddingRight(),
                    ScreenUtils.dip2px(20));
        }
    }

    private void handleOptionButton(ViewHolderQuestion holderQuestion, DoQuestionModel model) {
        // The confirm button exists only for questionType 2 in mode 1 while the answer is
        // unfinished; other modes mark multiple choice done through handleOptionClick.
        if (model.question.questionType == 2 && fragment.currentMode == 1) {
            if (!model.question.isUserAnswerFinished) {
                holderQuestion.b.buttonOption.setVisibility(View.VISIBLE);
                holderQuestion.b.buttonOption.setOnClickListener(v -> {
                    // The finished flag is set before loading comments and refreshing, so the
                    // rebind already treats the question as answered.
                    model.question.isUserAnswerFinished = true;
                    fragment.loadCommentData();
                    fragment.notifyDataSetChanged();
                    fragment.submitAnswer();

                });
            } else {
                holderQuestion.b.buttonOption.setVisibility(View.GONE);
            }
        } else {
            holderQuestion.b.buttonOption.setVisibility(View.GONE);
        }
    }

    private void handleShortAnswer(ViewHolderQuestion holderQuestion, DoQuestionModel model) {
        // The field is cleared even for non short-answer questions, so no watcher stays attached
        // while the layout is hidden and the next short-answer bind starts clean.
        if (holderQuestion.answerWatcher != null) {
            holderQuestion.b.editAnswer.removeTextChangedListener(holderQuestion.answerWatcher);
            holderQuestion.answerWatcher = null;
        }
        if (model.question.questionType == 4) {
            holderQuestion.b.layoutShortAnswer.setVisibility(View.VISIBLE);
            holderQuestion.b.editAnswer.setText(model.question.userAnswer);
            // The watcher of the previous bind is removed above, so a recycled EditText writes
            // only into the model of its current bind. The setText above runs before the new
            // watcher is added, so loading the stored answer does not write back through it.
            holderQuestion.answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    model.question.userAnswer = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holderQuestion.b.editAnswer.addTextChangedListener(holderQuestion.answerWatcher);
            // && binds tighter than ||, so editing is allowed in mode 1 while unfinished, or in
            // mode 3 whatever the flag. Mode 3 finished stays editable with no submit button,
            // while mode 1 finished is read-only.
            if (fragment.currentMode == 1 && !model.question.isUserAnswerFinished ||
                    fragment.currentMode == 3) {
                holderQuestion.b.editAnswer.setEnabled(true);
                holderQuestion.b.buttonShortAnswer.setVisibility(fragment.currentMode != 3 ? View.VISIBLE : View.GONE);
                // Submitting disables the field first, so no more typing reaches the model, then
                // marks it finished, loads comments, submits and refreshes.
                holderQuestion.b.buttonShortAnswer.setOnClickListener(v -> {
                    holderQuestion.b.editAnswer.setEnabled(false);
                    model.question.isUserAnswerFinished = true;
                    fragment.loadCommentData();
                    fragment.submitAnswer();
                    fragment.notifyDataSetChanged();
                });

            } else {
                holderQuestion.b.editAnswer.setEnabled(false);
                holderQuestion.b.buttonShortAnswer.setVisibility(View.GONE);
            }
        } else {
            holderQuestion.b.layoutShortAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Option rows are reused by tag, using the option key. A view is inflated only when no child
     * with that tag exists, and its content, click listener and captured model are set then. Later
     * binds for the same key update only text size and status.
     */
    private void handleOption(ViewHolderQuestion holderQuestion, DoQuestionModel model) {
        Map<String, Object> map = DoQuestionDataHandler.loadOption(model.question.options, fragment.getViewPagerModel().questionIndex);
        View view;
        ItemDoQuestionMainOptionBinding binding;
        for (String key : map.keySet()) {
            // findViewWithTag searches the option container for a previously created row with this
            // key.
            view = holderQuestion.b.layoutOption.findViewWithTag(key);
            if (view != null) {
                binding = DataBindingUtil.getBinding(view);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getA()), R.layout.item_do_question_main_option, holderQuestion.b.layoutOption, false);
                binding.getRoot().setTag(key);
                holderQuestion.b.layoutOption.addView(binding.getRoot());

                String content = DataUtil.castString(map.get(key));
                binding.textContent.setImagePadding(47);
                binding.textContent.setHtml(content);
                binding.textContent.banMovement();

                binding.getRoot().setOnClickListener(v -> {
                    handleOptionClick(model, key);
                });
            }
            // A row found by tag that has no data binding is skipped for sizing, but it is still
            // passed to handleOptionStatus.
            if (binding != null) {
                binding.textContent.setTextSize(fragment.font + 17);
            }
            handleOptionStatus(binding, model, key);
        }
    }

    /**
     * Taps are ignored in mode 2, and in any mode except 3 once the answer is finished.
     */
    private void handleOptionClick(DoQuestionModel model, String key) {
        if (fragment.currentMode == 2 || (model.question.isUserAnswerFinished && fragment.currentMode != 3)) {
            return;
        }
        // Single choice (questionType 1) replaces the answer with the tapped key, marks it
        // finished and submits at once. A mode 1 tap on B leaves userAnswer holding only B.
        if (model.question.questionType == 1) {
            model.question.userAnswer = "";
            DoQuestionDataHandler.addUserOption(model, key);
            model.question.isUserAnswerFinished = true;
            fragment.submitAnswer();
        } else if (model.question.questionType == 2) {
            if (DoQuestionDataHandler.isSelectedOption(model.question.userAnswer, key)) {
                DoQuestionDataHandler.removeUserOption(model, key);
            } else {
                DoQuestionDataHandler.addUserOption(model, key);
                if (fragment.currentMode == 3) {
                    model.question.isUserAnswerFinished = true;
                }
            }
        }
        // Comments are loaded only once the solution would show; every accepted tap ends with a
        // full refresh so option statuses redraw.
        if (DoQuestionDataHandler.isShowSolution(model.question, fragment.currentMode)) {
            fragment.loadCommentData();
        }
        fragment.notifyDataSetChanged();
    }

    private void handleOptionStatus(ItemDoQuestionMainOptionBinding binding, DoQuestionModel model, String key) {
        // The status code comes from DoQuestionDataHandler.loadOptionStatus and drives text color,
        // background shape, the tvPause label and the content's left margin.
        int status = DoQuestionDataHandler.loadOptionStatus(model, fragment.currentMode, key);
        binding.textOption.setStatus(status, key);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.textContent.getLayoutParams();
        // Codes 3 and 2 hide tvPause and widen the margin to 12dp. The default, 4 and 5 keep it
        // visible at 4dp, and 5 and 2 share the right-answer shape and green color.
        switch (status) {
            default:
                binding.textContent.setTextColor(App.getSafeColor(R.color.text));
                binding.llOption.setBackgroundResource(R.drawable.shape_doquestion_option_normal);
                binding.tvPause.setVisibility(View.VISIBLE);
                binding.tvPause.setTextColor(App.getSafeColor(R.color.text));
                layoutParams.leftMargin = ScreenUtils.dip2px(4);
                break;
            case 4:
                binding.textContent.setTextColor(App.getSafeColor(R.color.text));
                binding.llOption.setBackgroundResource(R.drawable.shape_doquestion_option_select);
                binding.tvPause.setVisibility(View.VISIBLE);
                binding.tvPause.setTextColor(App.getSafeColor(R.color.text));
                layoutParams.leftMargin = ScreenUtils.dip2px(4);
                break;
            case 5:
                binding.textContent.setTextColor(App.getSafeColor(R.color.color1Green));
                binding.llOption.setBackgroundResource(R.drawable.shape_doquestion_option_right);
                binding.tvPause.setVisibility(View.VISIBLE);
                binding.tvPause.setTextColor(App.getSafeColor(R.color.color1Green));
                layoutParams.leftMargin = ScreenUtils.dip2px(4);
                break;
            case 3:
                binding.textContent.setTextColor(App.getSafeColor(R.color.colorWrong));
                binding.llOption.setBackgroundResource(R.drawable.shape_doquestion_option_wrong);
                binding.tvPause.setVisibility(View.GONE);
                layoutParams.leftMargin = ScreenUtils.dip2px(12);
                break;
            case 2:
                binding.textContent.setTextColor(App.getSafeColor(R.color.color1Green));
                binding.llOption.setBackgroundResource(R.drawable.shape_doquestion_option_right);
                binding.tvPause.setVisibility(View.GONE);
                layoutParams.leftMargin = ScreenUtils.dip2px(12);
                break;
        }
        // The params object was changed in place; setting it back makes the view pick up the new
        // margin.
        binding.textContent.setLayoutParams(layoutParams);
    }

    /**
     * Holds its binding through MyViewHolder, which exposes it as b for the ad bind branch.
     */
    static class ViewHolderAd extends MyViewHolder<ItemDoQuestionAdBinding> {

        public ViewHolderAd(@NonNull ItemDoQuestionAdBinding binding) {
            super(binding);
        }
    }

    /**
     * Listeners are set once per holder and resolve the model by adapter position at click time,
     * so a recycled holder acts on the row it currently shows. NO_POSITION, such as during
     * removal, ends the click without doing anything.
     */
    public class ViewHolderCommentItem extends RecyclerView.ViewHolder {
        ItemDoQuestionCommentBinding b;

        public ViewHolderCommentItem(@NonNull ItemDoQuestionCommentBinding binding) {
            super(binding.getRoot());
            b = binding;
            b.imageComment.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DoQuestionModel model = modelList.get(position);
                    SensorsSdk.trackClick("评论", DataUtil.getValue(() -> fragment.getA().getTrackClickExtra()));
                    // Passing null as the reply target makes the editor a direct reply to the
                    // comment, addressed to its author.
                    fragment.showCommentEdit(model.comment.objectId, null, model.comment.nickname);

                }
            });
            b.imageGood.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DoQuestionModel model = modelList.get(position);
                    SensorsSdk.trackClick(b.textGoodNum, "点赞", DataUtil.getValue(() -> fragment.getA().getTrackClickExtra()));
                    // isLike is flipped in the model and the count moved by one in the same
                    // direction; thumbs 0 not liked becomes liked with 1. The full refresh then
                    // redraws the icon, count and color from the model.
                    boolean isLike = model.comment.isLike = !model.comment.isLike;
                    model.comment.thumbs = isLike ? ++model.comment.thumbs : --model.comment.thumbs;
                    fragment.like(model.comment.objectId, isLike);
                    fragment.notifyDataSetChanged();
                }
            });

            b.textCommentReplyMore.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Like the other handlers, this one checks for NO_POSITION before indexing
                    // modelList.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DoQuestionModel model = modelList.get(position);
                    // Opens the full reply list with the exam context, a key built from the view
                    // pager model and the comment itself; like changes made there come back
                    // through the callback.
                    Routerfit.register(RouterApi.class).launchDoQuestionCommentReplyActivity(
                            fragment.getA().subjectId,
                            fragment.getA().examId,
                            DoQuestionDataHandler.getUKey(fragment.getViewPagerModel()),
                            fragment.getA().examType,
                            model.comment,
                            new ActivityCallback() {
                                @Override
                                public void onActivityResult(int resultCode, Object data) {
                                    // Only RESULT_OK is handled, and a null or empty result list
                                    // returns without refreshing.
                                    if (resultCode == Activity.RESULT_OK) {
                                        ArrayList<QuestionCommentResultEntity> list = (ArrayList) data;
                                        if (list == null || list.isEmpty()) {
                                            return;
                                        }
                                        // Each result is matched by id against the comment and
                                        // against every reply's object_id, copying thumb and like.
                                        // Replies store like as 1 or 0 to match how
                                        // handleCommentReply reads it.
                                        for (QuestionCommentResultEntity entity : list) {
                                            if (entity.id.equals(model.comment.objectId)) {
                                                model.comment.thumbs = entity.thumb;
                                                model.comment.isLike = entity.like;
                                            }
                                            List<Map> replys = model.comment.replys;
                                            if (replys != null) {
                                                for (Map map : replys) {
                                                    if (entity.id.equals(map.get("object_id"))) {
                                                        map.put("thumbs", entity.thumb);
                                                        map.put("like", entity.like ? 1 : 0);
                                                    }
                                                }
                                            }
                                        }
                                        fragment.notifyDataSetChanged();
                                    }
                                }
                            });
                }
            });
        }

    }

    /**
     * Holder for the discussion header row; its title is set in onBindViewHolder.
     */
    public class ViewHolderCommentHeader extends RecyclerView.ViewHolder {
        ItemDoQuestionCommentHeaderBinding b;

        public ViewHolderCommentHeader(@NonNull ItemDoQuestionCommentHeaderBinding binding) {
            super(binding.getRoot());
            b = binding;
        }
    }

    /**
     * Holder for the question body; answerWatcher remembers the short-answer watcher so
     * handleShortAnswer can detach it on the next bind.
     */
    public class ViewHolderQuestion extends RecyclerView.ViewHolder {
        ItemDoQuestionMainBinding b;
        TextWatcher answerWatcher;

        public ViewHolderQuestion(@NonNull ItemDoQuestionMainBinding binding) {
            super(binding.getRoot());
            b = binding;
            // The minimum height is computed once per holder: real screen height minus status bar,
            // the activity's bottom and action bar heights, and 20dp. For example 2400 − 80 − 150
            // − 140 − 60 px (20dp at 3x) gives 1970 px.
            int minHeight = ScreenUtils.getScreenRealHeight(fragment.getA())
                    - ScreenUtils.getStatusBarHeight(fragment.getA())
                    - fragment.getA().heightBottom
                    - fragment.getA().heightActionBar
                    - ScreenUtils.dip2px(20);
            Timber.d("最小高度 %s", minHeight);
            b.layoutMain.setMinimumHeight(minHeight);

            // These listeners are set once here because they act on the activity and not on the
            // bound model; each returns early when the fragment has no activity.
            b.textFriend.setOnClickListener(v -> {
                if (fragment.getA() == null) {
                    return;
                }
                SensorsSdk.trackClick("问朋友", fragment.getA().getTrackClickExtra());
                fragment.getA().shareFriend();
            });

            b.textVideo.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (fragment.getA() == null) {
                        return;
                    }
                    fragment.getA().showVideoResolveDialog();
                }
            });


            b.textError.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (fragment.getA() == null) {
                        return;
                    }
                    SensorsSdk.trackClick("纠错", fragment.getA().getTrackClickExtra());
                    fragment.getA().reportError();
                }
            });

            b.textAskTeacher.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if (fragment.getA() == null) {
                        return;
                    }
                    fragment.getA().askTeacher();
                }
            });

        }

    }

    /**
     * Wraps the fallback layout for unknown view types; onBindViewHolder leaves it unbound.
     */
    public class ViewHolderNone extends RecyclerView.ViewHolder {
        public ViewHolderNone(View view) {
            super(view);
        }
    }
}
