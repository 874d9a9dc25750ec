/*
 * Renders the question items of a video-play question page in a RecyclerView. Items of type 1 get
 * the full question layout and any other type gets an empty placeholder row. Each bind fills, in
 * order, the title, stem, options, multiple-choice submit button, short-answer input and solution.
 * Click and text handlers write answer state (userAnswer, isUserAnswerFinished, isExpand) into the
 * shared DoQuestionModel and then call fragment.notifyDataSetChanged(), so every later view change
 * comes from a full rebind of that state. Positions, the pager model and the copy setting are read
 * from the fragment on each bind.
 */
package com.taltaro.module_question.ui.video_play;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemVideoPlayDoQuestionMainBinding;
import com.taltaro.module_question.databinding.ItemVideoPlayDoQuestionMainOptionBinding;
import com.taltaro.module_question.ui.question.adapter.DoQuestionDataHandler;
import com.taltaro.module_question.ui.question.adapter.DoQuestionModel;

import java.util.List;
import java.util.Map;

/**
 * 视频插题做题的fragment adapter
 */
public class VideoPlayDoQuestionFragmentAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on every call; the adapter changes fields of its elements but never adds or
     * removes them.
     */
    List<DoQuestionModel> modelList;

    private VideoPlayDoQuestionFragment fragment;

    public VideoPlayDoQuestionFragmentAdapter(List<DoQuestionModel> modelList, VideoPlayDoQuestionFragment fragment) {
        this.modelList = modelList;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type becomes the view type; only 1 selects the question layout in
        // onCreateViewHolder.
        return modelList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1, including 0 or a negative value, inflates the shared item_none
        // placeholder.
        if (viewType == 1) {
            return new ViewHolderQuestion(ItemVideoPlayDoQuestionMainBinding.inflate(LayoutInflater.from(fragment.getActivity()), parent, false));
        } else {
            return new ViewHolderNone(LayoutInflater.from(fragment.getActivity()).inflate(com.taltaro.lib_common.R.layout.item_none, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DoQuestionModel model = modelList.get(position);
        // The cast holds because type 1 is the only type for which onCreateViewHolder builds a
        // ViewHolderQuestion.
        if (getItemViewType(position) == 1) {
            ViewHolderQuestion holderQuestion = (ViewHolderQuestion) holder;
            // For example, title "Quiz" with fragment index 2 and count 5 gives "Quiz  (2/5)".
            holderQuestion.binding.textTitle.setText(String.format("%s  (%s/%s)",
                    model.question.title, fragment.getIndex(), fragment.getCount()));
            //题干
            handleDescribe(holderQuestion, model);
            //选项
            handleOption(holderQuestion, model);
            //提交按钮
            handleOptionButton(holderQuestion, model);
            //简答填空
            handleShortAnswer(holderQuestion, model);
            //解析
            handleResolve(holderQuestion, model);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * 题干
     */
    private void handleDescribe(ViewHolderQuestion holder, DoQuestionModel model) {
        // The stem number is the pager index plus one, so index 0 prints "1. "; type 3 also shows
        // the sub-question stem for questionIndex, labelled with questionIndex + 1.
        if (model.question.type == 3) {
            //复合题
            holder.binding.imageExpand.setVisibility(View.VISIBLE);
            holder.binding.viewExpand.setVisibility(View.VISIBLE);
            holder.binding.textDescribe.setHtmlForNumber(model.question.description, String.format("%s. ", fragment.getViewPagerModel().index + 1));
            holder.binding.textDescribeOther.setVisibility(View.VISIBLE);
            holder.binding.textDescribeOther.setHtml(DoQuestionDataHandler.loadComplexDescribe(model.question.options, fragment.getViewPagerModel().questionIndex),
                    String.format("第%s小题：", fragment.getViewPagerModel().questionIndex + 1));
            handleExpand(holder, model.isExpand);
            // The expand flag lives on the model rather than the holder, so a recycled or rebound
            // row restores the same expanded state.
            holder.binding.imageExpand.setOnClickListener(v -> {
                model.isExpand = !model.isExpand;
                handleExpand(holder, model.isExpand);
            });
        } else {
            holder.binding.textDescribe.setHtmlForNumber(model.question.description, String.format("%s. ", fragment.getViewPagerModel().index + 1));
            holder.binding.textDescribeOther.setVisibility(View.GONE);
            holder.binding.imageExpand.setVisibility(View.GONE);
            holder.binding.viewExpand.setVisibility(View.GONE);
        }
        holder.binding.textDescribe.setTextSizeSp(15);
        holder.binding.textDescribeOther.setTextSizeSp(15);
        // Long-press copy is enabled only when the fragment's activity is present and its openCopy
        // equals 1.
        holder.binding.textDescribe.setEnableTextLongPressCopyForDoQuestion("复制题干", fragment.getA() != null && fragment.getA().openCopy == 1);
        holder.binding.textDescribeOther.setEnableTextLongPressCopyForDoQuestion("复制题干", fragment.getA() != null && fragment.getA().openCopy == 1);
        // The pager model holds a single callback, so each bind replaces it and it refreshes only
        // the stem of the row bound last.
        fragment.getViewPagerModel().pagerChangeCallback = () -> holder.binding.textDescribe.refreshView();
    }

    /**
     * 题干展开与收起
     */
    private void handleExpand(ViewHolderQuestion holder, boolean isExpand) {
        // Collapsed, the stem is clipped to a fixed 100dp with no bottom padding; expanded, it
        // wraps its content with 20dp bottom padding.
        if (!isExpand) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.binding.textDescribe.getLayoutParams();
            lp.height = ScreenUtils.dip2px(100);
            holder.binding.textDescribe.setLayoutParams(lp);
            holder.binding.imageExpand.setImageResource(R.mipmap.icon_practice_stem_packdown);
            holder.binding.textDescribe.setPadding(holder.binding.textDescribe.getPaddingLeft(), holder.binding.textDescribe.getPaddingTop(),
                    holder.binding.textDescribe.getPaddingRight(), ScreenUtils.dip2px(0));
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.binding.textDescribe.getLayoutParams();
            // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
            lp.height = -2;
            holder.binding.textDescribe.setLayoutParams(lp);
            holder.binding.imageExpand.setImageResource(R.mipmap.icon_practice_stem_packup);
            holder.binding.textDescribe.setPadding(holder.binding.textDescribe.getPaddingLeft(), holder.binding.textDescribe.getPaddingTop(),
                    holder.binding.textDescribe.getPaddingRight(), ScreenUtils.dip2px(20));
        }
    }

    /**
     * 处理多选题提交按钮
     */
    private void handleOptionButton(ViewHolderQuestion holder, DoQuestionModel model) {
        // Only multiple-choice questions that are not yet finished show the button; tapping it
        // finishes the answer, and the rebind that follows takes the else branch and hides it.
        if (model.question.questionType == 2 && !model.question.isUserAnswerFinished) {
            holder.binding.buttonOption.setVisibility(View.VISIBLE);
            holder.binding.buttonOption.setOnClickListener(v -> {
                model.question.isUserAnswerFinished = true;
                fragment.notifyDataSetChanged();
            });
        } else {
            holder.binding.buttonOption.setVisibility(View.GONE);
        }
    }

    /**
     * 处理简答填空
     */
    private void handleShortAnswer(ViewHolderQuestion holder, DoQuestionModel model) {
        // The old watcher must be detached before setText below, or restoring this model's text
        // would fire the previous bind's watcher and overwrite that model's answer.
        if (holder.answerWatcher != null) {
            holder.binding.editAnswer.removeTextChangedListener(holder.answerWatcher);
            holder.answerWatcher = null;
        }
        if (model.question.questionType == 4) {
            holder.binding.layoutShortAnswer.setVisibility(View.VISIBLE);
            // The text is restored before the new watcher is added, so this setText does not write
            // back into the model.
            holder.binding.editAnswer.setText(model.question.userAnswer);
            // The watcher of the previous bind is removed above, so a recycled EditText writes
            // only into the model of its current bind.
            holder.answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change stores the whole current text, so userAnswer always mirrors the
                    // field.
                    model.question.userAnswer = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.binding.editAnswer.addTextChangedListener(holder.answerWatcher);
            if (!model.question.isUserAnswerFinished) {
                //未提交
                holder.binding.editAnswer.setEnabled(true);
                holder.binding.buttonShortAnswer.setVisibility(View.VISIBLE);
                // Submitting disables the field and marks the answer finished; the rebind then
                // shows the finished state with the button hidden.
                holder.binding.buttonShortAnswer.setOnClickListener(v -> {
                    holder.binding.editAnswer.setEnabled(false);
                    model.question.isUserAnswerFinished = true;
                    fragment.notifyDataSetChanged();
                });
            } else {
                //已提交
                holder.binding.editAnswer.setEnabled(false);
                holder.binding.buttonShortAnswer.setVisibility(View.GONE);
            }
        } else {
            holder.binding.layoutShortAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * 处理答案选择
     */
    private void handleOption(ViewHolderQuestion holder, DoQuestionModel model) {
        // Option keys map to their HTML content for the sub-question at questionIndex.
        Map<String, Object> optionMap = DoQuestionDataHandler.loadOption(model.question.options, fragment.getViewPagerModel().questionIndex);
        // Option views are keyed by their option key as the view tag: found ones are reused and
        // rebound, new ones are inflated and added once.
        for (int i = holder.binding.layoutOption.getChildCount() - 1; i >= 0; i--) {
            Object tag = holder.binding.layoutOption.getChildAt(i).getTag();
            if (tag instanceof String && !optionMap.containsKey(tag)) {
                holder.binding.layoutOption.removeViewAt(i);
            }
        }
        for (String key : optionMap.keySet()) {
            // Reuse depends on the tag set at creation; a view with no tag is never found here and
            // is never reused.
            View optionView = holder.binding.layoutOption.findViewWithTag(key);
            ItemVideoPlayDoQuestionMainOptionBinding binding = null;
            if (optionView != null) {
                // getBinding returns null for a view that has no data binding attached, and the
                // null check below skips such a view.
                binding = DataBindingUtil.getBinding(optionView);
            } else {
                // New option views are added in the map's key iteration order; views that already
                // exist keep their place.
                binding = ItemVideoPlayDoQuestionMainOptionBinding.inflate(LayoutInflater.from(fragment.getA()), holder.binding.layoutOption, false);
                binding.getRoot().setTag(key);
                holder.binding.layoutOption.addView(binding.getRoot());
                binding.textContent.setTextSizeSp(15);
            }
            if (binding != null) {
                // Content and click handler are set on every bind, so a reused holder shows the
                // content and uses the model of its current bind.
                binding.textContent.setHtml(DataUtil.castString(optionMap.get(key)));
                binding.textContent.banMovement();
                binding.getRoot().setOnClickListener(v -> handleOptionClick(model, key));
                handleOptionStatus(binding, model, key);
            }
        }
    }

    /**
     * 处理选项点击事件
     */
    private void handleOptionClick(DoQuestionModel model, String key) {
        //已提交
        if (model.question.isUserAnswerFinished) return;
        // Single choice replaces any earlier answer with the tapped key and finishes at once, so
        // one tap submits. Multiple choice toggles the key, and the submit button finishes it.
        if (model.question.questionType == 1) {
            //单选题
            model.question.userAnswer = "";
            DoQuestionDataHandler.addUserOption(model, key);
            model.question.isUserAnswerFinished = true;
        } else if (model.question.questionType == 2) {
            //已选
            if (DoQuestionDataHandler.isSelectedOption(model.question.userAnswer, key)) {
                DoQuestionDataHandler.removeUserOption(model, key);
            } else {
                DoQuestionDataHandler.addUserOption(model, key);
            }
        }
        // After any change the whole list is rebound, so option icons and the solution reflect the
        // new answer.
        fragment.notifyDataSetChanged();
    }

    /**
     * 处理选项状态
     */
    private void handleOptionStatus(ItemVideoPlayDoQuestionMainOptionBinding binding, DoQuestionModel model, String key) {
        // The status decides the icon, background and mark; 2 to 5 have their own styles and any
        // other value falls to default.
        int status = DoQuestionDataHandler.loadOptionStatus(model, 1, key);
        boolean isMultiple = model.question.questionType == 2;
        binding.textOption.setText(String.format("%s.", key));
        switch (status) {
            // default is written first, but Java still matches cases 2 to 5 first, so default
            // applies only to other values.
            default:
                //正常选项
                binding.imgOption.setImageResource(isMultiple ? R.mipmap.icon_practice_multiple_nomal : R.mipmap.icon_practice_sigle_nomal);
                binding.layout_3.setBackgroundResource(R.drawable.shape_bg_do_question_option_1);
                binding.imgStatus.setVisibility(View.INVISIBLE);
                break;
            case 2:
                //已选择, 且正确
                binding.imgOption.setImageResource(isMultiple ? R.mipmap.icon_practice_multiple_right : R.mipmap.icon_practice_sigle_right);
                binding.layout_3.setBackgroundResource(R.drawable.shape_bg_do_question_option_1_select);
                binding.imgStatus.setVisibility(View.VISIBLE);
                binding.imgStatus.setImageResource(R.mipmap.icon_practice_right);
                break;
            case 3:
                //已选择, 且错误
                binding.imgOption.setImageResource(isMultiple ? R.mipmap.icon_practice_multiple_error : R.mipmap.icon_practice_sigle_error);
                binding.layout_3.setBackgroundResource(R.drawable.shape_bg_do_question_option_1);
                binding.imgStatus.setVisibility(View.VISIBLE);
                binding.imgStatus.setImageResource(R.mipmap.icon_practice_error);
                break;
            case 4:
                //未选择，但正确
                binding.imgOption.setImageResource(isMultiple ? R.mipmap.icon_practice_multiple_right : R.mipmap.icon_practice_sigle_right);
                binding.layout_3.setBackgroundResource(R.drawable.shape_bg_do_question_option_1);
                binding.imgStatus.setVisibility(View.INVISIBLE);
                break;
            // Case 5 uses the "right" option icon and the selected background with the status mark
            // hidden; it differs from case 4 only by the background.
            case 5:
                binding.imgOption.setImageResource(isMultiple ? R.mipmap.icon_practice_multiple_right : R.mipmap.icon_practice_sigle_right);
                binding.layout_3.setBackgroundResource(R.drawable.shape_bg_do_question_option_1_select);
                binding.imgStatus.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 处理解析
     */
    private void handleResolve(ViewHolderQuestion holder, DoQuestionModel model) {
        //解析
        if (!DoQuestionDataHandler.isShowSolution(model.question, 1)) {
            // The solution block stays hidden whenever isShowSolution returns false for mode 1.
            holder.binding.layoutQuestionResolve.setVisibility(View.GONE);
        } else {
            holder.binding.layoutQuestionResolve.setVisibility(View.VISIBLE);
            // The correct answer is shown as questionAnswer holds it, with no formatting.
            holder.binding.textRightAnswer.setText(String.format("正确答案   %s", model.question.questionAnswer));
            holder.binding.textAnswerAnalysis.setHtml(DoQuestionDataHandler.loadSolution(model.question.solution,
                    fragment.getViewPagerModel().questionIndex, fragment.getViewPagerModel().isComplex));
            holder.binding.textAnswerAnalysis.setTextSizeSp(14);
            holder.binding.textAnswerAnalysis.setEnableTextLongPressCopyForDoQuestion("复制解析", fragment.getA() != null && fragment.getA().openCopy == 1);
        }
    }

    /**
     * Besides the binding, the holder keeps the watcher of its current bind so the next bind can
     * detach it.
     */
    static class ViewHolderQuestion extends RecyclerView.ViewHolder {

        ItemVideoPlayDoQuestionMainBinding binding;

        TextWatcher answerWatcher;

        public ViewHolderQuestion(ItemVideoPlayDoQuestionMainBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * Holds the empty row used for every view type other than 1.
     */
    static class ViewHolderNone extends RecyclerView.ViewHolder {

        public ViewHolderNone(View itemView) {
            super(itemView);
        }
    }
}
