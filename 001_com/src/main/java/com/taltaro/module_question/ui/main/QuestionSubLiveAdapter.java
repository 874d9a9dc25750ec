/*
 * Binds each live-session entry into a card whose size, background, labels and button depend on
 * two things: whether the list holds a single item (and whether its title would wrap), and the
 * session state, which comes from comparing its current, begin and end times plus the barrage
 * sendStatus. handleTime turns the begin and current times into a day-relative label. A click on
 * layout_3 sends a tracking event, using extras from the parent QuestionSubAdapter, and routes to
 * the live screen by live id. The list is held by reference, so the item count follows later
 * changes to it.
 */
package com.taltaro.module_question.ui.main;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemQuestion1LiveSub1Binding;
import com.taltaro.module_question.entity.LiveAndrRecommendEntity;

import java.util.List;

public class QuestionSubLiveAdapter extends RecyclerView.Adapter<QuestionSubLiveAdapter.LiveHolder> {

    private final Context context;

    private final List<LiveAndrRecommendEntity.LivesBean> list;
    /**
     * Parent adapter, used only to supply the extra tracking data when a card is clicked.
     */
    private final QuestionSubAdapter adapter;
    public QuestionSubLiveAdapter(List<LiveAndrRecommendEntity.LivesBean> list, Context context, QuestionSubAdapter adapter){

        this.list = list;
        this.context = context;
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question_1_live_sub1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {

        LiveAndrRecommendEntity.LivesBean liveEntity = list.get(position);

        // The spacer views show only on the first and last cards, so padding appears at the list
        // edges; with a single item, both show.
        holder.b.viewSplit.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.b.viewSplitRight.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);

        String title = DataUtil.castString(liveEntity.getVideo_name());

        // Title width limit of screen width minus 160dp; it is only compared when the list has
        // exactly one item.
        int maxWidth = ScreenUtils.getScreenW() - ScreenUtils.dip2px(160);
        boolean singleLine = list.size() == 1;
        boolean twoLine = false;

        // A lone card measures its title at 14dp text size to decide whether it needs the taller
        // layout. If dip2px(160) gives 480px on a 1080px screen, the limit is 600px, and a title
        // measuring 650px sets twoLine.
        if (singleLine) {
            final Paint paint = new Paint();
            paint.setTextSize(ScreenUtils.dip2px(14));
            twoLine = paint.measureText(title) >= maxWidth;
        }

        ViewGroup.LayoutParams bgParams = holder.b.layoutMain.getLayoutParams();
        // A lone card spans the screen minus 24dp; cards in a multi-item list are a fixed 292dp
        // wide and 155dp tall, and only a lone card with a short title drops to 124dp.
        bgParams.width = singleLine ? ScreenUtils.getScreenW() - ScreenUtils.dip2px(24) : ScreenUtils.dip2px(292); // 设置默认 292
        bgParams.height = twoLine || !singleLine ? ScreenUtils.dip2px(155) : ScreenUtils.dip2px(124); // 设置默认 155
        holder.b.layoutMain.setLayoutParams(bgParams);

        ViewGroup.LayoutParams params = holder.b.tvPeopleNum.getLayoutParams();
        // The start margin is only changed when the params support margins; otherwise the same
        // params are set back unchanged.
        if(params instanceof ViewGroup.MarginLayoutParams){
            ((ViewGroup.MarginLayoutParams)params).setMarginStart(ScreenUtils.dip2px(twoLine || !singleLine ? 16 : 100));
        }
        holder.b.tvPeopleNum.setLayoutParams(params);

        // Upcoming branch: the session has not begun yet. Every branch resets colors, texts,
        // backgrounds and label visibility because holders are recycled and would otherwise keep
        // the previous card's state.
        if(liveEntity.getCurrent_time() < liveEntity.getBegin_time()) {
            holder.b.liveLabel.setVisibility(View.VISIBLE);
            holder.b.liveLabel.setTextColor(App.getSafeColor(R.color.nTextColorYellowLive));
            holder.b.tvSubTitle.setTextColor(App.getSafeColor(R.color.nTextColorYellowLive));
            // The label's parent must use RelativeLayout params or this cast throws.
            final RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.b.liveLabel.getLayoutParams();
            param.setMarginStart(ScreenUtils.dip2px(67));
            holder.b.liveLabel.setLayoutParams(param);
            holder.b.liveLabel.setText(String.format("预约中 %s", handleTime((int) liveEntity.getBegin_time(), (int) liveEntity.getCurrent_time())));
            holder.b.tvPeopleNum.setText(String.format("%s人已预约", liveEntity.getSubscribe_count()));
            holder.b.layoutMain.setBackground(App.getSafeDrawable(singleLine ? (twoLine ? R.mipmap.bg_live_order_big : R.mipmap.bg_live_order_big_1): R.mipmap.bg_live_order));
            holder.b.btnLive.setText("立即预约");
            holder.b.btnLive.setBackground(App.getSafeDrawable(R.drawable.btn_bg_question_live_yuyue));
        } else if(liveEntity.getCurrent_time() >= liveEntity.getEnd_time() && (liveEntity.getBarrage_info() == null || liveEntity.getBarrage_info().sendStatus != 1)) {
            holder.b.liveLabel.setTextColor(App.getSafeColor(R.color.nTextColorPurpleLive));
            holder.b.tvSubTitle.setTextColor(App.getSafeColor(R.color.nTextColorPurpleLive));
            holder.b.tvPeopleNum.setText(String.format("%s人看过", liveEntity.getSubscribe_count()));
            // Ended cards show no day/time label, so its margin and text are left as they were.
            holder.b.liveLabel.setVisibility(View.GONE);
            holder.b.layoutMain.setBackground(App.getSafeDrawable(singleLine ? (twoLine ? R.mipmap.bg_live_end_big : R.mipmap.bg_live_end_big_1) : R.mipmap.bg_live_end));
            holder.b.btnLive.setText("去看回放");
            holder.b.btnLive.setBackground(App.getSafeDrawable(R.drawable.btn_bg_question_live_huifang));
        } else {
            holder.b.liveLabel.setVisibility(View.VISIBLE);
            holder.b.liveLabel.setTextColor(App.getSafeColor(R.color.nTextColorRedLive));
            holder.b.tvSubTitle.setTextColor(App.getSafeColor(R.color.nTextColorRedLive));
            final RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.b.liveLabel.getLayoutParams();
            param.setMarginStart(ScreenUtils.dip2px(80));
            holder.b.liveLabel.setLayoutParams(param);
            holder.b.liveLabel.setText(String.format("直播中 %s", handleTime((int) liveEntity.getBegin_time(), (int) liveEntity.getCurrent_time())));
            // Overrides the VISIBLE set above: when sendStatus is 1, the "live" label is hidden,
            // which also covers ended sessions that reach this branch.
            holder.b.liveLabel.setVisibility(liveEntity.getBarrage_info() != null && liveEntity.getBarrage_info().sendStatus == 1 ? View.GONE : View.VISIBLE);
            holder.b.tvPeopleNum.setText(String.format("%s人看过", liveEntity.getSubscribe_count()));
            holder.b.layoutMain.setBackground(App.getSafeDrawable(singleLine ? (twoLine ? R.mipmap.bg_live_ing_big : R.mipmap.bg_live_ing_big_1): R.mipmap.bg_live_ing));
            holder.b.btnLive.setText("立即观看");
            holder.b.btnLive.setBackground(App.getSafeDrawable(R.drawable.btn_bg_question_live_ing));
        }

        holder.b.tvTitle.setText(title);
        holder.b.tvSubTitle.setText(DataUtil.castString(liveEntity.getProfile()));
        holder.b.imgTeacher.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.b.imgTeacher.getImageView().setAdjustViewBounds(false);
        holder.b.imgTeacher.setNetSource(CommonUtil.getImageUrl(liveEntity.getTeacher_img()), 0, new CenterCrop());

        // The listener is replaced on every bind and captures this position's entry, so a recycled
        // holder opens the right session.
        holder.b.layout_3.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 在线直播点击进入教室
                SensorsSdk.trackClick(holder.b.tvTitle, "在线直播", adapter.getTrackClickExtra());
                // Opens the live screen by live id; the result callback does nothing, so any
                // returned result is ignored.
                Routerfit.register(RouterApi.class).skipLiveActivity(liveEntity.getLive_id(), new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Object data) {

                    }
                });
            }
        });

    }

    /**
     * Both arguments are times in seconds, since one day is added as 24*60*60. The method compares
     * calendar-date strings: "today" holds the begin date. If they match the current date, the
     * result is 今天HH:mm; if they match the date one day later, it is 明天HH:mm; otherwise the month
     * and day are prefixed. Example: current time 22:00 on one day and begin time 09:30 the next
     * gives 明天09:30.
     */
    private String handleTime(int beginTime, int currentTime) {
        String time = TimeUtil.getTimeStr("HH:mm", beginTime);
        String today = TimeUtil.getTimeStr("yyyy-MM-dd", beginTime);
        String now = TimeUtil.getTimeStr("yyyy-MM-dd", currentTime);
        String tomorrow = TimeUtil.getTimeStr("yyyy-MM-dd", currentTime + 24 * 60 * 60);
        String result;
        if (now.equals(today)) {
            result = "今天" + time;
        } else if (tomorrow.equals(today)) {
            result = "明天" + time;
        } else {
            String day = TimeUtil.getTimeStr("MM月dd日", beginTime);
            result = day + time;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so whoever changes that list must notify this adapter.
        return list.size();
    }

    /**
     * Holder for the item's data binding, which onBindViewHolder reaches through its b field.
     */
    static class LiveHolder extends MyViewHolder<ItemQuestion1LiveSub1Binding> {

        public LiveHolder(@NonNull ItemQuestion1LiveSub1Binding binding) {
            super(binding);
        }

    }

}
