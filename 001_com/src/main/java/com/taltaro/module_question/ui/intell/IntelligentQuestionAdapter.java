/*
 * Renders the activity's shared model list as five kinds of card chosen by each model's type code:
 * 1 stats, 2 comment, 3 weekly test, 4 live-column title and 6 live lesson list. Binding fills
 * each card from the model's overview, weekly or liveRepList field. View holders wire their fixed
 * buttons once at creation, while onBindViewHolder wires the buttons that depend on data. The
 * practice and weekly exam flows call back into the activity's query or queryWeekly on return so
 * the list reloads. The static addLiveView builds one row per lesson into a given LinearLayout.
 */
package com.taltaro.module_question.ui.intell;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemIntelligent1LiveBinding;
import com.taltaro.module_question.databinding.ItemIntelligentCommentBinding;
import com.taltaro.module_question.databinding.ItemIntelligentLiveTitleBinding;
import com.taltaro.module_question.databinding.ItemIntelligentOverviewBinding;
import com.taltaro.module_question.databinding.ItemIntelligentWeeklyBinding;
import com.taltaro.module_question.databinding.ItemQuestion1LiveSubBinding;
import com.taltaro.module_question.entity.IntelligentLiveRep;

import java.util.List;

public class IntelligentQuestionAdapter extends RecyclerView.Adapter {

  private List<IntelligentQuestionModel> modelList;
  IntelligentQuestionActivity activity;
  /**
   * Indexed directly by the weekly response's useable value, so that value must stay within 0 to
   * 3; the same value selects the switch case in onBindViewHolder.
   */
  private static String [] weeklyTipArray = {
      "温馨提示：每周天和周一可以参与周测",
      "温馨提示：本次周测已完成",
      "温馨提示：每周天和周一可以参与周测，参加周测可以复习和巩固之前所学习的考点！",
      "温馨提示：请继续考试，交卷后才会有周测记录哟！"};


  public IntelligentQuestionAdapter( List<IntelligentQuestionModel> modelList, IntelligentQuestionActivity activity) {
    this.modelList = modelList;
    this.activity = activity;
  }

  @Override
  public int getItemViewType(int position) {
    // The view type is the model's type code, so only codes handled in onCreateViewHolder may
    // appear in the list.
    return this.modelList.get(position).type;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      return new ViewHolderOverview(
          DataBindingUtil.inflate(LayoutInflater.from(activity),
              R.layout.item_intelligent_overview, parent, false));
    }
    if (viewType == 2) {
      return new ViewHolderComment(
          DataBindingUtil.inflate(LayoutInflater.from(activity),
              R.layout.item_intelligent_comment, parent, false));
    }
    if (viewType == 3) {
      return new ViewHolderWeekly(
          DataBindingUtil.inflate(LayoutInflater.from(activity),
              R.layout.item_intelligent_weekly, parent, false));
    }
    if (viewType == 4) {
      return new ViewHolderLiveTitle(
          DataBindingUtil.inflate(LayoutInflater.from(activity),
              R.layout.item_intelligent_live_title, parent, false));
    }
    if (viewType == 6) {
      return new ViewHolderLive1(
          DataBindingUtil.inflate(LayoutInflater.from(activity),
              R.layout.item_intelligent_1_live, parent, false));
    }
    // Any other type code gets no holder.
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int type = getItemViewType(position);
    IntelligentQuestionModel model = modelList.get(position);
    if (type == 1) {
      ViewHolderOverview holder1 = (ViewHolderOverview) holder;
      holder1.b.textRemainDay.setText(CommonUtil.getSpannableForBigText(
          String.format("距离考试剩余 %s 天", model.overview.getDays()), String.valueOf(model.overview.getDays()),
          3, App.getSafeColor(R.color.textTitle), false));

      // Counts arrive as "done/total" strings. The part before the slash is emphasized, and the
      // ratio becomes a percentage, so "12/48" gives 12 / 48 * 100 = 25.
      String[] percent = model.overview.getDoCount().split("/");
      holder1.b.textDone.setText(CommonUtil.getSpannableForBigText(model.overview.getDoCount(), percent[0],
          2, App.getSafeColor(R.color.textTitle), false));
      holder1.b.percentDone.setPercentage(Float.parseFloat(percent[0])/Float.parseFloat(percent[1])*100);

      percent = model.overview.getGraspCount().split("/");
      holder1.b.textMastered.setText(CommonUtil.getSpannableForBigText(model.overview.getGraspCount(), percent[0],
          2, App.getSafeColor(R.color.textTitle), false));
      holder1.b.percentMastered.setPercentage(Float.parseFloat(percent[0])/Float.parseFloat(percent[1])*100);

      percent = model.overview.getImportantCount().split("/");
      holder1.b.textHighFrequency.setText(CommonUtil.getSpannableForBigText(model.overview.getImportantCount(), percent[0],
          2, App.getSafeColor(R.color.textTitle), false));
      holder1.b.percentHighFrequency.setPercentage(Float.parseFloat(percent[0])/Float.parseFloat(percent[1])*100);

      holder1.b.textTodayNum.setText(CommonUtil.getSpannableForBigText(
          String.format("%s 个", model.overview.getTodayCount()), String.valueOf(model.overview.getTodayCount()),
          3, App.getSafeColor(R.color.textTitle), false));

    } else if (type == 2) {
      ViewHolderComment holder1 = (ViewHolderComment) holder;
      holder1.b.textComment.setText(model.overview.getComments());

    } else if (type == 3) {
      ViewHolderWeekly holder1 = (ViewHolderWeekly) holder;
      holder1.b.textTip.setText(weeklyTipArray[model.weekly.getUseable()]);
      // Each status sets the image, button background, text and click action. Case 0 first shows a
      // confirmation dialog saying the weekly test allows one attempt per week.
      switch (model.weekly.getUseable()) {
        case 0: //有
          holder1.b.imageStatus.setImageResource(R.mipmap.zntk_weekly_0);
          holder1.b.btnWeekly.setBackgroundResource(R.drawable.shape_btn_weekly_bg_0);
          holder1.b.btnWeekly.setText("立即测试");
          holder1.b.btnWeekly.setOnClickListener(v -> new MyAlertDialog(activity)
              .setTitle("智能周测")
              .setMessage("周测每周只有1次考试次数，确认现在进入考试吗？")
              .setPositiveButton("开始考试", (dialog, which) -> {
                Routerfit.register(RouterApi.class).launchDoQuestionActivity(activity.subjectId, -1,
                    -1, -1, false, null, 5, "", new ActivityCallback() {
                      @Override
                      public void onActivityResult(int requestCode, Object data) {
                        // On return from the exam only the weekly row is reloaded; queryWeekly
                        // replaces the old row because the page is already built.
                        activity.queryWeekly();
                      }
                    });
              })
              .setCancelButton("再复习下", null)
              .show());
          break;
        case 1:
          holder1.b.imageStatus.setImageResource(R.mipmap.zntk_weekly_1);
          holder1.b.btnWeekly.setBackgroundResource(R.drawable.shape_btn_weekly_bg_1);
          holder1.b.btnWeekly.setText("查看周测报告");
          holder1.b.btnWeekly.setOnClickListener(
              v -> Routerfit.register(RouterApi.class).launchIntelligentWeeklyReportActivity(model.weekly.getId(), activity.subjectId));
          break;
        case 2:
          holder1.b.imageStatus.setImageResource(R.mipmap.zntk_weekly_2);
          holder1.b.btnWeekly.setBackgroundResource(R.drawable.shape_btn_weekly_bg_2);
          holder1.b.btnWeekly.setText("查看周测记录");
          holder1.b.btnWeekly.setOnClickListener(v -> Routerfit.register(RouterApi.class).launchIntelligentWeeklyRecordActivity(activity.subjectId));
          break;
        case 3: //无，在考试
          holder1.b.imageStatus.setImageResource(R.mipmap.zntk_weekly_3);
          holder1.b.btnWeekly.setBackgroundResource(R.drawable.shape_btn_weekly_bg_3);
          holder1.b.btnWeekly.setText("继续考试");
          // Same launch as case 0, but passes "continue" instead of an empty string and skips the
          // confirmation.
          holder1.b.btnWeekly.setOnClickListener(v -> Routerfit.register(RouterApi.class).launchDoQuestionActivity(activity.subjectId, -1,
              -1, -1, false, null, 5, "continue", new ActivityCallback() {
                @Override
                public void onActivityResult(int requestCode, Object data) {
                  activity.queryWeekly();
                }
              }));
          break;
      }

    } else if (type == 4) {
      ViewHolderLiveTitle holder1 = (ViewHolderLiveTitle) holder;
      // The title's month comes from the current time, not from the lessons.
      String month = TimeUtil.getTimeStr("MM", TimeUtil.getTimestamp());
      holder1.b.textTitle.setText(String.format("%s月直播专栏", month));

    } else if (type == 6) {
      ViewHolderLive1 holder1 = (ViewHolderLive1) holder;
      // Holders are recycled, so old lesson rows are removed before one row is added per lesson,
      // in liveRepList's sorted order.
      holder1.b.layoutColumn.removeAllViews();
      for (IntelligentLiveRep liveRep : model.liveRepList) {
        addLiveView(activity, holder1.b.layoutColumn, liveRep);
      }
    }
  }

  class ViewHolderOverview extends MyViewHolder<ItemIntelligentOverviewBinding> {

    public ViewHolderOverview(ItemIntelligentOverviewBinding binding) {
      super(binding);
      // The practice screen's callback reloads the whole page only when its first argument equals
      // Activity.RESULT_OK.
      b.btnPractice.setOnClickListener(v -> Routerfit.register(RouterApi.class)
          .launchIntelligentPointActivity(activity.subjectId, new ActivityCallback() {
        @Override
        public void onActivityResult(int requestCode, Object data) {
          if (requestCode == Activity.RESULT_OK) {
            activity.query();
          }
        }
      }));
      b.textLearningTrack.setOnClickListener(v -> Routerfit.register(RouterApi.class).launchIntelligentPointChartActivity(activity.subjectId));
    }
  }

  class ViewHolderComment extends MyViewHolder<ItemIntelligentCommentBinding> {
    public ViewHolderComment(ItemIntelligentCommentBinding binding) {
      super(binding);
    }
  }

  class ViewHolderWeekly extends MyViewHolder<ItemIntelligentWeeklyBinding> {
    public ViewHolderWeekly(ItemIntelligentWeeklyBinding binding) {
      super(binding);
      b.textLearningTrack.setOnClickListener(v -> Routerfit.register(RouterApi.class).launchIntelligentWeeklyRecordActivity(activity.subjectId));
    }
  }

  class ViewHolderLiveTitle extends MyViewHolder<ItemIntelligentLiveTitleBinding> {
    public ViewHolderLiveTitle(ItemIntelligentLiveTitleBinding binding) {
      super(binding);
      b.textLearningTrack.setOnClickListener(v ->
           Routerfit.register(RouterApi.class).launchIntelligentLiveHistoryActivity(activity.subjectId)
      );
    }
  }

  class ViewHolderLive1 extends MyViewHolder<ItemIntelligent1LiveBinding> {
    public ViewHolderLive1(ItemIntelligent1LiveBinding binding) {
      super(binding);
    }
  }

  /**
   * Inflates one lesson row, fills it from liveRep and appends it to root. How many children root
   * already has decides whether the divider shows.
   */
  public static void addLiveView(Activity activity, LinearLayout root, IntelligentLiveRep liveRep) {
    ItemQuestion1LiveSubBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_question_1_live_sub, root, false);
    // The first row in root hides its divider but keeps its space, since INVISIBLE is used rather
    // than GONE.
    if(root.getChildCount() == 0){
      b.viewSplit.setVisibility(View.INVISIBLE);
    }

    boolean isShowLabel = false;
    // The state follows currentTime against the lesson's window: before beginTime it can be
    // booked, before endTime it is live, otherwise it is a replay. For example, begin 100, end 200
    // and current 150 give the watch button and the live label.
    if (liveRep.getCurrentTime() < liveRep.getBeginTime()) {
      b.textBtn.setText("立即预约");
      b.btnDetail.setBackgroundResource(R.drawable.shape_live_btn_yuyue);
    } else if (liveRep.getCurrentTime() < liveRep.getEndTime()) {
      b.textBtn.setText("   观看");
      b.btnDetail.setBackgroundResource(R.mipmap.question_sub_live_1);
      isShowLabel = true;
    } else {//回放
      b.textBtn.setText("     回放");
      b.btnDetail.setBackgroundResource(R.mipmap.question_sub_live_2);
    }


    // Date and start time come from beginTime and the end time from endTime. They are followed by
    // subscribeCount, with a suffix for booked, watching or watched.
    StringBuilder timeString = new StringBuilder();
    timeString.append(TimeUtil.getTimeStr("MM月dd日 HH:mm", liveRep.getBeginTime()));
    timeString.append(TimeUtil.getTimeStr("-HH:mm", liveRep.getEndTime()));
    timeString.append(" | ");
    if (liveRep.getCurrentTime() < liveRep.getBeginTime()) {
      timeString.append(liveRep.getSubscribeCount());
      timeString.append("人预约");
    } else if (liveRep.getCurrentTime() < liveRep.getEndTime()) {
      timeString.append(liveRep.getSubscribeCount());
      timeString.append("人观看");
    } else {//回放
      timeString.append(liveRep.getSubscribeCount());
      timeString.append("人看过");
    }

    String name = DataUtil.castString(liveRep.getVideoName());
    if (isShowLabel) {
      // While the live label is visible, three full-width spaces push the title text to the right.
      name = "　　　" + name;
    }

    b.liveLabel.setVisibility(isShowLabel ? View.VISIBLE : View.GONE);
    b.time.setText(timeString.toString());
    b.tvTitle.setText(DataUtil.castString(name));
    b.tvSubTitle.setText(DataUtil.castString(liveRep.getProfile()));

    b.layout_3.setOnClickListener(new ViewOnClickListener() {
      @Override
      public void onMultiClick(View v) {
        // Opens the live screen by the lesson's id as a string; the returned result is ignored.
        Routerfit.register(RouterApi.class).skipLiveActivity(String.valueOf(liveRep.getLiveId()), new ActivityCallback() {
          @Override
          public void onActivityResult(int i, Object o) {
          }
        });

      }
    });
    root.addView(b.getRoot());
  }

  @Override
  public int getItemCount() {
    // Size of the activity's shared list, which changes whenever the activity adds or clears rows.
    return modelList.size();
  }
}
