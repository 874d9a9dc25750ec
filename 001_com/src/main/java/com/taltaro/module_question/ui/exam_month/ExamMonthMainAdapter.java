/*
 * Binds the monthly-exam list into a RecyclerView with two row kinds, section titles and subject
 * rows, chosen by each model's type. A subject row's tip text, score text and three buttons are
 * set by the model's time phase: before, during or after the exam. Each helper method restyles one
 * TextView and installs its click handler. Deleting and refreshing call back into
 * ExamMonthMainActivity, so those clicks do nothing while the activity field is null, as it is
 * after the history constructor. The month string feeds cache keys and launch arguments, and
 * setMonth should be called before rows are rebound.
 */
package com.taltaro.module_question.ui.exam_month;

import static com.taltaro.module_question.ui.exam_month.ExamMonthMainModel.TIME_BEFORE;
import static com.taltaro.module_question.ui.exam_month.ExamMonthMainModel.TIME_END;
import static com.taltaro.module_question.ui.exam_month.ExamMonthMainModel.TIME_EXAM;
import static com.taltaro.module_question.ui.exam_month.ExamMonthMainModel.TYPE_ITEM;
import static com.taltaro.module_question.ui.exam_month.ExamMonthMainModel.TYPE_TITLE;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ExamMonthRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.MyCache;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.MyAdapter;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemExamMonthMainBinding;
import com.taltaro.module_question.databinding.ItemExamMonthMainTitleBinding;
import com.taltaro.module_question.databinding.LayoutDialogVideoPlayBinding;

import java.util.Collections;
import java.util.List;

public class ExamMonthMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by both constructors. It is used for inflation, for colours through loadColor and as the
     * owner of every dialog.
     */
    private BaseVMActivity context;
    private List<ExamMonthMainModel> list;
    /**
     * showExamImmediately's click handler and isDoQuestion read this field when they run.
     * showQuestion copies it at bind time, so a later setMonth reaches that button only after the
     * row is rebound.
     */
    String month;

    public ExamMonthMainAdapter(List<ExamMonthMainModel> list, ExamMonthMainActivity activity, String month) {
        this.list = list;
        this.activity = activity;
        this.context = activity;
        this.month = month;
    }

    public ExamMonthMainAdapter(List<ExamMonthMainModel> list, ExamMonthHistoryActivity activity, String month) {
        this.list = list;
        this.historyActivity = activity;
        this.context = activity;
        this.month = month;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old state until something
     * rebinds them.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Only the first constructor sets this field. Every delete and refresh path checks it for null
     * before use.
     */
    ExamMonthMainActivity activity;
    /**
     * Only the second constructor sets this field, and nothing in this adapter reads it.
     */
    private ExamMonthHistoryActivity historyActivity;

    @Override
    public int getItemViewType(int position) {
        // Returns the model's own type field, which is TYPE_TITLE (1) or TYPE_ITEM (2). That value
        // picks the holder class both here and in onBindViewHolder.
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new ViewHolderTitle(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_exam_month_main_title, parent, false));
        }
        if (viewType == TYPE_ITEM) {
            return new ViewHolderItem(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_exam_month_main, parent, false));
        }
        // Only the two known view types get a holder.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        int t = getItemViewType(position);
        ExamMonthMainModel model = list.get(position);
        if (t == TYPE_TITLE) {
            ViewHolderTitle holder = (ViewHolderTitle) vh;
            // 是否显示顶部条
            holder.b.viewTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            holder.b.textTitle.setText(model.name);

            // The delete action is offered only on the header of the merged group (id 4) while it
            // is still waiting to start.
            if (model.id == ExamMonthMainModel.ID_MERGE && model.time == TIME_BEFORE) {
                holder.b.textDel.setVisibility(View.VISIBLE);
            } else {
                holder.b.textDel.setVisibility(View.GONE);
            }
            holder.b.textDel.setText("删除考试");
            holder.b.textDel.setOnClickListener(v -> {
                if (activity != null) {
                    new MyAlertDialog(context)
                            .setMessage("确认删除")
                            .setPositiveButton("删除", (dialog, which) -> {
                                // Collects the subject id of every item row that shares this
                                // header's id. For example, merged items for subjects 7, 8 and 9
                                // give ["7","8","9"], which are deleted in one call.
                                List<String> ids = Stream.of(list)
                                        .filter(e -> e.type == TYPE_ITEM && e.id == model.id)
                                        .map(m -> String.valueOf(m.subject.getSubjectId()))
                                        .collect(Collectors.toList());
                                activity.delExam(ids);
                            }).setCancelButton()
                            .show();
                }
            });
        }
        if (t == TYPE_ITEM) {
            ViewHolderItem holder = (ViewHolderItem) vh;
            holder.b.textTitle.setText(model.subject.getSubjectName());
            // Holders are recycled, so the bottom text, score, tip colour and tip size are reset
            // on every bind. Without this, a row would keep styling left over from a row of
            // another phase.
            holder.b.textBottom.setVisibility(View.GONE);
            holder.b.textScore.setVisibility(View.GONE);
            holder.b.textTip.setTextColor(context.loadColor(R.color.textHint));
            holder.b.textTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            if (model.time == TIME_BEFORE) {
                holder.b.textTip.setText(String.format("%s分钟", model.subject.getDuration()));
                // A merged subject cannot be deleted on its own. It shows the test-centre button,
                // hides btn2 and leaves btn3 disabled. A separate subject puts its delete button
                // in btn1 and moves the test-centre button to btn2.
                if (model.id == ExamMonthMainModel.ID_MERGE) {
                    showExamTestCenter(holder.b.btn1, model.subject.getOutline());
                    holder.b.btn2.setVisibility(View.GONE);
                    showExamImmediately(holder.b.btn3, false, model);
                } else {
                    showDel(holder.b.btn1, model.subject.getSubjectId());
                    holder.b.btn2.setVisibility(View.VISIBLE);
                    showExamTestCenter(holder.b.btn2, model.subject.getOutline());
                    showExamImmediately(holder.b.btn3, false, model);
                }
            }
            if (model.time == TIME_EXAM) {
                holder.b.textTip.setText(String.format("%s分钟", model.subject.getDuration()));
                showExamTestCenter(holder.b.btn1, model.subject.getOutline());
                holder.b.btn2.setVisibility(View.GONE);
                showExamImmediately(holder.b.btn3, true, model);

                holder.b.textBottom.setVisibility(View.VISIBLE);
                // endTime is formatted as month and day to say when the national ranking will
                // appear.
                holder.b.textBottom.setText(String.format("全国排名:%s出", TimeUtil.getTimeStr("MM月dd日", model.endTime)));
                holder.b.textBottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                holder.b.textBottom.setTextColor(context.loadColor(R.color.labelOrange1));

                // Once a score exists during the exam phase, btn2 and btn3 are set again by
                // showTeacher and showAnswer. This replaces the start button set just above with
                // greyed-out teacher and answer-detail buttons.
                if (model.myExam != null && model.myExam.getScore() != null) {
                    showTeacher(holder.b.btn2, model);
                    showAnswer(holder.b.btn3, model);
                    holder.b.textScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    holder.b.textScore.setTextColor(context.loadColor(R.color.textHint));
                    holder.b.textScore.setVisibility(View.VISIBLE);
                    String score = CommonUtil.formatDouble(model.myExam.getScore(), 2);
                    holder.b.textScore.setText(CommonUtil.getSpannableForBigText(String.format("%s 分", score), score, 2.5f, context.loadColor(R.color.labelOrange1), false));
                }
            }
            if (model.time == TIME_END) {
                holder.b.textTip.setTextColor(context.loadColor(R.color.labelOrange1));
                holder.b.textTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // Shows the national rank only when the exam record has one. Otherwise the tip is
                // blank.
                holder.b.textTip.setText(model.myExam != null && model.myExam.getRank() != null ? String.format("全国排名：第%s名", model.myExam.getRank()) : "");

                showExamTestCenter(holder.b.btn1, model.subject.getOutline());
                showTeacher(holder.b.btn2, model);
                // Starts as paper details. If a score exists, the branch below rebinds the same
                // button as answer details.
                showQuestion(holder.b.btn3, model, false);
                // There are three outcomes: no exam record means not registered, a score means the
                // score is shown enlarged, and a record without a score means not taken.
                if (model.myExam == null) {
                    holder.b.textScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    holder.b.textScore.setTextColor(context.loadColor(R.color.textHint));
                    holder.b.textScore.setVisibility(View.VISIBLE);
                    holder.b.textScore.setText("未报名");
                } else if (model.myExam.getScore() != null) {
                    showQuestion(holder.b.btn3, model, true);
                    holder.b.textScore.setVisibility(View.VISIBLE);
                    String score = CommonUtil.formatDouble(model.myExam.getScore(), 2);
                    holder.b.textScore.setText(CommonUtil.getSpannableForBigText(String.format("%s 分", score), score, 2.5f, context.loadColor(R.color.labelOrange1), false));
                } else {
                    holder.b.textScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    holder.b.textScore.setTextColor(context.loadColor(R.color.textHint));
                    holder.b.textScore.setVisibility(View.VISIBLE);
                    holder.b.textScore.setText("未考");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void showExamTestCenter(TextView tv, String outline) {
        tv.setText("试卷考点");
        // An empty outline makes the button grey with white text, and a click only shows a toast.
        // A non-empty outline opens the test-centre screen with the outline text.
        tv.setBackgroundResource(CommonUtil.isEmptyStr(outline) ? R.drawable.shape_grey_corner : R.drawable.shape_blue_corner_storke);
        tv.setTextColor(context.loadColor(CommonUtil.isEmptyStr(outline) ? R.color.colorWhite : R.color.textActiveBlue));
        tv.setOnClickListener(v -> {
            if (CommonUtil.isNotEmptyStr(outline)) {
                Routerfit.register(RouterApi.class).launchExamMonthTestCenterActivity(outline);
            } else {
                T.show("暂无试卷考点");
            }
        });
    }

    private void showDel(TextView tv, int subjectId) {
        tv.setText("删除考试");
        tv.setBackgroundResource(R.drawable.shape_orange_corner_storke);
        tv.setTextColor(context.loadColor(R.color.labelOrange1));
        tv.setOnClickListener(v -> {
            if (activity != null) {
                new MyAlertDialog(context)
                        .setMessage("确认删除")
                        .setPositiveButton("删除", (dialog, which) -> {
                            // Deletes only this one subject, unlike the header action, which
                            // gathers every subject in the merged group.
                            List<String> ids = Collections.singletonList(String.valueOf(subjectId));
                            activity.delExam(ids);
                        }).setCancelButton()
                        .show();
            }
        });
    }

    /**
     * With isStart false, the button is greyed out and a click only shows a toast. With isStart
     * true, it turns orange and reads continue when isDoQuestion finds saved answers, and blue
     * otherwise.
     */
    private void showExamImmediately(TextView tv, boolean isStart, ExamMonthMainModel model) {
        tv.setText("立即考试");
        if (!isStart) {
            tv.setBackgroundResource(R.drawable.shape_grey_corner);
            tv.setTextColor(context.loadColor(R.color.colorWhite));
        } else {
            if (isDoQuestion(model)) {
                tv.setBackgroundResource(R.drawable.shape_orange_corner);
                tv.setTextColor(context.loadColor(R.color.colorWhite));
                tv.setText("继续考试");
            } else {
                tv.setBackgroundResource(R.drawable.shape_blue_corner);
                tv.setTextColor(context.loadColor(R.color.colorWhite));
            }
        }
        tv.setOnClickListener(v -> {
            if (isStart) {
                if (activity != null) {
                    // Launches the question screen with mode argument 8 and the current month. On
                    // RESULT_OK it re-queries that month, so the list picks up the new exam state.
                    Routerfit.register(RouterApi.class).launchDoQuestionActivity(model.subject.getSubjectId(), model.subject.getExamId(), -1, -1, false, null, 8, month, new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Object originData) {
                            if (resultCode == Activity.RESULT_OK) {
                                activity.query(month);
                            }
                        }
                    });
                }
            } else {
                T.show("考试时间未到");
            }
        });
    }

    private void showAnswer(TextView tv, ExamMonthMainModel model) {
        tv.setText("答题详情");
        // Only the exam phase shows this button, and then only as a greyed-out placeholder whose
        // click explains that answers open after the exam ends. Every other phase hides it.
        if (model.time == TIME_EXAM) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.shape_grey_corner);
            tv.setTextColor(context.loadColor(R.color.colorWhite));
            tv.setOnClickListener(v -> {
                T.show("考试结束后，才能查看答题详情");
            });
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void showQuestion(TextView tv, ExamMonthMainModel model, boolean score) {
        tv.setText(score ? "答题详情" : "试卷详情");
        if (model.time == TIME_END) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.shape_blue_corner_storke);
            tv.setTextColor(context.loadColor(R.color.textActiveBlue));
            // Copied here so the click uses the month from bind time rather than whatever setMonth
            // has stored since.
            String month = this.month;
            tv.setOnClickListener(v -> {
                if (model.myExam != null) {
                    // The key joins subjectId, examId and month with underscores. For example, 12,
                    // 34 and "5" give "12_34_5". The serialized answers are written to the disk
                    // cache before launch, and only when the JSON is non-empty.
                    String key = String.format("%s_%s_%s", model.subject.getSubjectId(), model.subject.getExamId(), month);
                    String json = GsonUtil.get().toJson(model.myExam.getAnswers());
                    if (CommonUtil.isNotEmptyStr(json)) {
                        CacheDiskUtils.getInstance().put(key, json);
                    }
                }
                // Uses mode argument 9 and ignores the result.
                Routerfit.register(RouterApi.class).launchDoQuestionActivity(model.subject.getSubjectId(), model.subject.getExamId(), -1, -1, false, null, 9, month, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Object originData) {
                    }
                });
            });
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void showTeacher(TextView tv, ExamMonthMainModel model) {
        tv.setText("名师讲解");
        if (model.time == TIME_EXAM) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.shape_grey_corner);
            tv.setTextColor(context.loadColor(R.color.colorWhite));
            tv.setOnClickListener(v -> {
                T.show("考试结束后，才能查看名师讲解");
            });
        } else if (model.time == TIME_END) {
            tv.setVisibility(View.VISIBLE);
            // After the exam, an empty video list gives a grey button with a toast. Otherwise a
            // click opens a dialog listing the videos.
            if (CommonUtil.isEmpty(model.subject.getVodeos())) {
                tv.setBackgroundResource(R.drawable.shape_grey_corner);
                tv.setTextColor(context.loadColor(R.color.colorWhite));
                tv.setOnClickListener(v -> {
                    T.show("暂无名师讲解");
                });
            } else {
                tv.setBackgroundResource(R.drawable.shape_blue_corner);
                tv.setTextColor(context.loadColor(R.color.colorWhite));
                tv.setOnClickListener(v -> {
                    int size = model.subject.getVodeos().size();
                    String[] videos = new String[size];
                    for (int i = 0; i < size; i++) {
                        videos[i] = model.subject.getVodeos().get(i).getVideoName();
                    }
                    MyAlertDialog dialog = new MyAlertDialog(context);
                    // Each list entry shows a video name. Tapping one opens the video player with
                    // that name and URL, then closes the dialog.
                    dialog.setTitle("名师讲解")
                            .setItem(new MyAdapter(context, model.subject.getVodeos(), R.layout.layout_dialog_video_play)
                                    .setOnBindViewHolder((MyViewHolder holder, ExamMonthRep.VideoBean bean) -> {
                                        ((LayoutDialogVideoPlayBinding) holder.b).text.setText(bean.getVideoName());
                                    }).setOnItemClickListener((bean, position) -> {
                                        Routerfit.register(RouterApi.class).launchQuestionVideoPlayActivity(bean.getVideoName(), bean.getVideoUrl());
                                        dialog.dismiss();
                                    }))
                            .setPositiveButton("关闭", null)
                            .show();
                });
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    class ViewHolderTitle extends MyViewHolder<ItemExamMonthMainTitleBinding> {
        public ViewHolderTitle(ItemExamMonthMainTitleBinding b) {
            super(b);
        }
    }

    class ViewHolderItem extends MyViewHolder<ItemExamMonthMainBinding> {
        public ViewHolderItem(ItemExamMonthMainBinding b) {
            super(b);
        }
    }

    /**
     * True when KV or the disk cache holds a non-empty answer string under the subject_exam_month key.
     */
    private boolean isDoQuestion(ExamMonthMainModel model) {
        // Builds the same subjectId_examId_month key as showQuestion, but reads it through
        // MyCache. Any non-empty string counts as an exam already in progress.
        String key = String.format("%s_%s_%s", model.subject.getSubjectId(), model.subject.getExamId(), month);
        return CommonUtil.isNotEmptyStr(MyCache.getString(key));
    }
}
