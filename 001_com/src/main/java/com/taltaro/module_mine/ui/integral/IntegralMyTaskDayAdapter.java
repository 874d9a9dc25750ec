/*
 * Renders the task list with two row types that share one item layout: daily rows show
 * num/limitNum progress and count as done once num reaches limitNum, while newbie rows follow a
 * status of 0 (to do), 1 (claimable) or 2 (done). Claiming a newbie task calls the draw endpoint,
 * adds the returned amount to the task's integral, marks it done and posts refresh signals on the
 * app view model. To-do clicks route by the task's marker and set the activity's isRefresh, so the
 * list reloads when the user comes back.
 */
package com.taltaro.module_mine.ui.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.ICheckActiveCourseProvider;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ItemIntegralMyTaskDayBinding;
import com.taltaro.module_mine.entity.IntegralDrawRep;

import java.util.List;

public class IntegralMyTaskDayAdapter extends RecyclerView.Adapter {
    /**
     * The same instance as the activity's dataList; the activity clears and refills it and then
     * notifies this adapter.
     */
    private List<IntegralMyTaskModel> list;
    private IntegralMyTaskActivity activity;

    public IntegralMyTaskDayAdapter(List<IntegralMyTaskModel> list, IntegralMyTaskActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type, TYPE_DAY or TYPE_NEW, is used as the view type, so the two kinds of
        // row are recycled in separate pools.
        return list.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate the same layout and differ only in holder class; any other type
        // returns null.
        if(viewType == IntegralMyTaskModel.TYPE_DAY){
            return new DayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.item_integral_my_task_day,parent,false));
        }else if(viewType == IntegralMyTaskModel.TYPE_NEW){
            return new NewViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.item_integral_my_task_day,parent,false));
        }else{
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntegralMyTaskModel model = list.get(position);
        if(model.type == IntegralMyTaskModel.TYPE_DAY){
            DayViewHolder dayHolder = (DayViewHolder)holder;
            dayHolder.b.textTitle.setText(model.daily.getTitle());
            dayHolder.b.textDesc.setText(model.daily.getDesc());
            dayHolder.b.textProgress.setVisibility(View.VISIBLE);
            // For num 2 and limitNum 3 this shows "（2/3）" and the button keeps the to-do style.
            dayHolder.b.textProgress.setText(String.format("（%s/%s）", model.daily.getNum(), model.daily.getLimitNum()));
            // Completion is num >= limitNum; with num 3 and limit 3 the button shows done, and the
            // integral text "  +" plus the icon appear.
            dayHolder.b.textBtn.setText(model.daily.getNum() < model.daily.getLimitNum() ? "做任务" : "已完成");
            dayHolder.b.textBtn.setBackgroundResource(model.daily.getNum() < model.daily.getLimitNum() ? R.drawable.shape_integral_task_btn_1 : R.drawable.shape_integral_task_btn_3);
            dayHolder.b.textBtn.setTextColor(App.getSafeColor(model.daily.getNum() < model.daily.getLimitNum() ? R.color.textIntegral : R.color.colorWhite));
            dayHolder.b.textIntegral.setText(model.daily.getNum() >= model.daily.getLimitNum() ? String.format("  +%s",model.daily.getIntegralAccount()) : "");
            dayHolder.b.imgIntegral.setVisibility(model.daily.getNum() >= model.daily.getLimitNum() ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind because holders are recycled; it checks the
            // button's current text, so a done row ignores taps, and only the marker "share" opens
            // a screen.
            dayHolder.b.textBtn.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if("做任务".equals(dayHolder.b.textBtn.getText().toString())){
                        SensorsSdk.trackClick("做任务",model.daily.getTitle(), PageData.PAGE_4060);
                        if("share".equals(model.daily.getMarker())){
                            Routerfit.register(RouterApi.class).launchIntegralShareActivity();
                        }
                    }
                }
            });
        }else if(model.type == IntegralMyTaskModel.TYPE_NEW){
            NewViewHolder newHolder = (NewViewHolder)holder;
            newHolder.b.textTitle.setText(model.newbie.getTitle());
            newHolder.b.textDesc.setText(model.newbie.getDesc());
            // Newbie rows have no count, so the progress text is hidden.
            newHolder.b.textProgress.setVisibility(View.GONE);
            // The earned integral and its icon show only for status 2.
            newHolder.b.textIntegral.setText(model.newbie.getStatus() == 2 ? String.format("+%s",model.newbie.getIntegralAccount()) : "");
            newHolder.b.imgIntegral.setVisibility(model.newbie.getStatus() == 2 ? View.VISIBLE : View.GONE);
            if(model.newbie.getStatus() == 1){
                newHolder.b.textBtn.setText("领取");
                newHolder.b.textBtn.setBackgroundResource(R.drawable.shape_integral_task_btn_2);
                newHolder.b.textBtn.setTextColor(App.getSafeColor(R.color.colorWhite));
                newHolder.b.textBtn.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The status 2 branch sets no listener, so this one can stay on the view
                        // after a claim; re-reading the status here stops a second claim.
                        if(model.newbie.getStatus() != 1){
                            return;
                        }
                        SensorsSdk.trackClick("领取",model.newbie.getTitle(), PageData.PAGE_4060);
                        // Loading is shown before the request and dismissed in both onNext and
                        // onError.
                        activity.showLoading();
                        App.getRetrofit(UserApi.class).getIntegralDraw(model.newbie.getId())
                                .compose(RxUtils.httpResponseTransformer())
                                .as(RxUtils.autoDisposeConverter(activity))
                                .subscribe(new CommonObserver<IntegralDrawRep>(){
                                    @Override
                                    public void onNext(IntegralDrawRep rep) {
                                        activity.dismissLoading();
                                        // The drawn amount is added to the task's current value,
                                        // e.g. integral 10 with account 5 becomes 15 and displays
                                        // "+15".
                                        model.newbie.setIntegralAccount(model.newbie.getIntegralAccount() + rep.account);
                                        model.newbie.setStatus(2);
                                        // Rebinding redraws this row in the status 2 style.
                                        notifyDataSetChanged();
                                        // postValue lets observers elsewhere refresh the user page
                                        // and the points balance.
                                        GlobalInit.getAppVM().refreshUserPage.postValue(true);
                                        GlobalInit.getAppVM().refreshIntegral.postValue(true);
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        super.onError(e);
                                        activity.dismissLoading();
                                    }
                                });
                    }
                });
            }else if(model.newbie.getStatus() == 2){
                newHolder.b.textBtn.setText("已完成");
                newHolder.b.textBtn.setBackgroundResource(R.drawable.shape_integral_task_btn_3);
                newHolder.b.textBtn.setTextColor(App.getSafeColor(R.color.colorWhite));
            }else if(model.newbie.getStatus() == 0){
                newHolder.b.textBtn.setText("做任务");
                newHolder.b.textBtn.setBackgroundResource(R.drawable.shape_integral_task_btn_1);
                newHolder.b.textBtn.setTextColor(App.getSafeColor(R.color.textIntegral));
                newHolder.b.textBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same status guard as the claim listener, because the view can be rebound
                        // with another status while keeping this listener.
                        if(model.newbie.getStatus() != 0){
                            return;
                        }
                        SensorsSdk.trackClick("做任务",model.newbie.getTitle(), PageData.PAGE_4060);
                        // Each known marker sets isRefresh before routing so onResume re-queries
                        // on return; a marker not listed here does nothing.
                        if("bphone".equals(model.newbie.getMarker())){
                            activity.isRefresh = true;
                            Routerfit.register(RouterApi.class).skipBindPhoneActivity(false);
                        }else if("bwx".equals(model.newbie.getMarker())){
                            activity.isRefresh = true;
                            Routerfit.register(RouterApi.class).skipBindWeixinActivity(false);
                        }else if("code".equals(model.newbie.getMarker())){
                            activity.isRefresh = true;
                            // The provider reports whether a course is already active; active
                            // shows a toast, and unActive does nothing here.
                            Routerfit.register(ServiceApi.class).getCheckActiveCourseProvider().execute(new ICheckActiveCourseProvider.CheckActiveCourseCallback() {
                                @Override
                                public void active() {
                                    T.show("您已激活过课程");
                                }

                                @Override
                                public void unActive() {

                                }
                            });
                        }else if("complete_user_info".equals(model.newbie.getMarker())){
                            activity.isRefresh = true;
                            Routerfit.register(RouterApi.class).launchUserInfoActivity();
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so it matches once the activity has refilled
        // the list and notified.
        return list.size();
    }

    /**
     * Two holder classes wrap the same binding type, so the casts in onBindViewHolder follow the
     * view type.
     */
    class DayViewHolder extends MyViewHolder<ItemIntegralMyTaskDayBinding> {

        public DayViewHolder(ItemIntegralMyTaskDayBinding binding) {
            super(binding);
        }
    }

    class NewViewHolder extends MyViewHolder<ItemIntegralMyTaskDayBinding> {

        public NewViewHolder(ItemIntegralMyTaskDayBinding binding) {
            super(binding);
        }
    }
}
