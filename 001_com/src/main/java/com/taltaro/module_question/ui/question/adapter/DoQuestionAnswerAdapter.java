/*
 * Binds the answer-sheet list: each DoQuestionAnswerModel's type selects one of five row layouts
 * (group header, numbered question cell, statistics, score report, ad banner), and the bind step
 * fills that layout from the model's fields. The host activity's type field changes what every
 * header and question cell shows, so one list can render differently per screen mode. Tapping a
 * question cell stores its index in activity.result and finishes the activity. Tapping the ad
 * image sends a tracking event and then hands the banner's fields to JumpUtil for navigation.
 */
package com.taltaro.module_question.ui.question.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerAdBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerReportBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerStatisticsBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerTitleBinding;
import com.taltaro.module_question.ui.question.DoQuestionAnswerActivity;

import java.util.List;

public class DoQuestionAnswerAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, not copied, so positions here are positions in that
     * list and any change to it needs a notify call before the next layout.
     */
    private List<DoQuestionAnswerModel> modelList;
    /**
     * Read for the display mode (type), the result holder, the subject and profession ids, colour
     * lookup and finish().
     */
    private DoQuestionAnswerActivity activity;

    public DoQuestionAnswerAdapter(List<DoQuestionAnswerModel> modelList, DoQuestionAnswerActivity activity) {
        this.modelList = modelList;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type field is returned as-is, so the TYPE_* constants of
        // DoQuestionAnswerModel are the view types themselves.
        return modelList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the four checked here, TYPE_QUESTION included, falls through to the
        // question-cell layout; onBindViewHolder only fills the five known types.
        if (viewType == DoQuestionAnswerModel.TYPE_PART) {
            return new ViewHolderPart(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_do_question_answer_title, parent, false));
        } else if (viewType == DoQuestionAnswerModel.TYPE_STATISTICS){
            return new ViewHolderStatistics(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_do_question_answer_statistics, parent, false));
        } else if (viewType == DoQuestionAnswerModel.TYPE_REPORT){
            return new ViewHolderReport(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_do_question_answer_report, parent, false));
        } else if (viewType == DoQuestionAnswerModel.TYPE_AD){
            return new ViewHolderAd(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_do_question_answer_ad, parent, false));
        } else {
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_do_question_answer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        DoQuestionAnswerModel model = modelList.get(position);

        if (itemViewType == DoQuestionAnswerModel.TYPE_PART) {
            ViewHolderPart viewHolder = (ViewHolderPart)holder;

            int padding = ScreenUtils.dip2px(17f);
            // The top padding is 4dp when adNext is set and 17dp otherwise; sides and bottom stay
            // at 17dp.
            int paddingTop = ScreenUtils.dip2px(model.adNext ? 4f : 17f);
            int paddingBottom = ScreenUtils.dip2px(17f);
            viewHolder.binding.layoutMain.setPadding(padding, paddingTop, padding, paddingBottom);

            // activity.type 1 hides the right/wrong counts, 0 hides the description, and only 2
            // shows the score line.
            viewHolder.binding.layoutAnswer.setVisibility(activity.type == 1 ? View.GONE : View.VISIBLE);
            viewHolder.binding.textPartDescription.setVisibility(activity.type == 0 ? View.GONE : View.VISIBLE);
            viewHolder.binding.textPartScore.setVisibility(activity.type == 2 ? View.VISIBLE : View.GONE);
            // When scoreArray is non-null it must hold at least four entries, read in the order
            // the model documents (full, score, deduction, final); null leaves the line empty.
            viewHolder.binding.textPartScore.setText(model.scoreArray == null ? "" : String.format("满分：%s  得分：%s  扣分：%s  最后得分：%s",
                    CommonUtil.formatDouble(model.scoreArray[0]),
                    CommonUtil.formatDouble(model.scoreArray[1]),
                    CommonUtil.formatDouble(model.scoreArray[2]),
                    CommonUtil.formatDouble(model.scoreArray[3])));
            viewHolder.binding.textPartTitle.setText(model.partTitle);
            viewHolder.binding.textPartDescription.setText(model.partDescription);
            viewHolder.binding.textRight.setText(String.format("  答对（%s）", model.rightNum));
            viewHolder.binding.textWrong.setText(String.format("  答错（%s）", model.wrongNum));
            // The half-right label is shown only for a positive count, but its text is set every
            // time so a recycled row never keeps an old number.
            viewHolder.binding.textHalfRight.setVisibility(model.halfRightNum > 0 ? View.VISIBLE : View.GONE);
            viewHolder.binding.textHalfRight.setText(String.format("  半对（%s）", model.halfRightNum));

        } else if (itemViewType == DoQuestionAnswerModel.TYPE_QUESTION){
            ViewHolder viewHolder = (ViewHolder)holder;

            viewHolder.binding.text.setText(String.valueOf(model.index));

            int bgResId = R.drawable.shape_bg_do_question_answer;
            int textColorResId = R.color.textHint;
            // A cell counts as answered when any count or isDoShortAnswer is positive; otherwise
            // it keeps the default drawable and hint colour set above.
            if (model.rightNum > 0 || model.wrongNum > 0 || model.halfRightNum > 0 || model.isDoShortAnswer > 0) {
                // In mode 1 every answered cell gets the half-right style, so correctness is never
                // revealed there.
                if (activity.type == 1) {
                    bgResId = R.drawable.shape_bg_do_question_answer_half_right;
                    textColorResId = R.color.textActiveBlue;
                } else {
                    // Right wins over wrong, and wrong over half-right. For example, rightNum 0,
                    // wrongNum 1 and type 0 give the wrong drawable and colorWrong; all counts 0
                    // with isDoShortAnswer 1 gives the half-right style.
                    if (model.rightNum > 0) {
                        bgResId = R.drawable.shape_bg_do_question_answer_right;
                        textColorResId = R.color.color1Green;
                    } else if (model.wrongNum > 0) {
                        bgResId = R.drawable.shape_bg_do_question_answer_wrong;
                        textColorResId = R.color.colorWrong;
                    } else {
                        bgResId = R.drawable.shape_bg_do_question_answer_half_right;
                        textColorResId = R.color.textActiveBlue;
                    }
                }
            }
            viewHolder.binding.text.setBackgroundResource(bgResId);
            // textColorResId is a colour resource id, so it is resolved through the activity
            // before it is applied.
            viewHolder.binding.text.setTextColor(activity.loadColor(textColorResId));

        } else if (itemViewType == DoQuestionAnswerModel.TYPE_STATISTICS) {
            ViewHolderStatistics viewHolder = (ViewHolderStatistics)holder;

            // The statistics row reads the total* fields, not the per-part counts used by the
            // header.
            viewHolder.binding.textRight.setText(String.format("  答对（%s）", model.totalRightNum));
            viewHolder.binding.textWrong.setText(String.format("  答错（%s）", model.totalWrongNum));
            viewHolder.binding.textHalfRight.setVisibility(model.totalHalfRightNum > 0 ? View.VISIBLE : View.GONE);
            viewHolder.binding.textHalfRight.setText(String.format("  半对（%s）", model.totalHalfRightNum));

        } else if (itemViewType == DoQuestionAnswerModel.TYPE_REPORT) {
            ViewHolderReport viewHolder = (ViewHolderReport)holder;

            viewHolder.binding.textScore.setText(CommonUtil.formatDouble(model.scoreTotal));
            viewHolder.binding.textTip.setText(model.tip);
            // The percent sign is appended after formatDouble, and useTime is in seconds and is
            // formatted with an hour part.
            viewHolder.binding.textScoreDescribe.setText(String.format("满分：%s  |  正确率：%s  |  用时：%s",
                    CommonUtil.formatDouble(model.scoreFull), CommonUtil.formatDouble(model.scorePercent) + "%", TimeUtil.formatSecondHaveHour(model.useTime)));

        } else if (itemViewType == DoQuestionAnswerModel.TYPE_AD) {
            ViewHolderAd viewHolder = (ViewHolderAd)holder;

            // adData must be non-null for ad rows, because its cover URL is read directly.
            Glide.with(activity)
                    .load(CommonUtil.getImageUrl(model.adData.getCover_url()))
                    .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner4dp()))
                    .into(viewHolder.b.imageAd);
            // A new listener is set on each bind, so a recycled holder always acts on the model it
            // is currently showing.
            viewHolder.b.imageAd.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The event carries the banner's type name and name, plus a nested attach map
                    // with the activity's subject and profession ids.
                    SensorsSdk.track("entry_activity", new MapBuilder()
                            .put("element_name", DataUtil.getStrValue(() -> model.adData.getType_name()))
                            .put("ads_name", DataUtil.getStrValue(() -> model.adData.getName()))
                            .put("attach", new MapBuilder<>()
                                    .put("subject_id", DataUtil.getIntValue(() -> activity.subjectId))
                                    .put("profession_id", DataUtil.getIntValue(() -> activity.professionId))
                                    .get())
                            .get());

                    // The banner's fields are passed straight through; only the live, power and
                    // power-course ids go through DataUtil.castInt first.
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
     * An inner (non-static) class, because the click handler needs the adapter's modelList and
     * activity.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDoQuestionAnswerBinding binding;
        public ViewHolder(ItemDoQuestionAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The position is read when the click happens, not at bind time, so the index
                    // matches the row being shown.
                    activity.result.index = modelList.get(getAdapterPosition()).index;
                    activity.finish();
                }
            });
        }
    }

    class ViewHolderPart extends RecyclerView.ViewHolder {
        ItemDoQuestionAnswerTitleBinding binding;
        public ViewHolderPart(ItemDoQuestionAnswerTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ViewHolderStatistics extends RecyclerView.ViewHolder {
        ItemDoQuestionAnswerStatisticsBinding binding;
        public ViewHolderStatistics(ItemDoQuestionAnswerStatisticsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ViewHolderReport extends RecyclerView.ViewHolder {
        ItemDoQuestionAnswerReportBinding binding;
        public ViewHolderReport(ItemDoQuestionAnswerReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Static because it needs nothing from the adapter; its binding is reached through
     * MyViewHolder's field b.
     */
    static class ViewHolderAd extends MyViewHolder<ItemDoQuestionAnswerAdBinding> {
        public ViewHolderAd(ItemDoQuestionAnswerAdBinding binding){
            super(binding);
        }
    }

}
