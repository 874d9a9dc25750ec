/*
 * Shows the user's points tasks under two tabs, daily and newbie, in one RecyclerView whose
 * adapter shares this activity's dataList. query fetches the task report, caches it in rep,
 * rebuilds dataList for the tab named by currentSelectTab, then fills the numbered explanation
 * rows. Switching tabs rebuilds dataList from the cached rep without a new request. The adapter
 * sets isRefresh before sending the user to another screen, and onResume uses that flag to query
 * again on return; onNewIntent also re-queries.
 */
package com.taltaro.module_mine.ui.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityIntegralMyTaskBinding;
import com.taltaro.module_mine.databinding.ItemIntegralMyTaskExplainBinding;
import com.taltaro.module_mine.entity.IntegralTaskRep;

import java.util.ArrayList;
import java.util.List;

public class IntegralMyTaskActivity extends BaseVMActivity<ActivityIntegralMyTaskBinding, BaseViewModel<IntegralMyTaskActivity>> implements PageTrack {


    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list here would leave the adapter showing the old one.
     */
    private List<IntegralMyTaskModel> dataList = new ArrayList<>();
    /**
     * Stays null until the first response, and while it is null the tab methods only swap the tab
     * views.
     */
    private IntegralTaskRep rep;
    /**
     * Set by the adapter in the same package just before it routes away to finish a task; onResume
     * reads it and resets it.
     */
    protected boolean isRefresh = false;
    //0-每日任务；1-新手任务
    private int currentSelectTab = 0;

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        // The "tab" extra defaults to 0; a value other than 0 or 1 makes onNext rebuild neither
        // list, so the tab views stay as laid out.
        currentSelectTab = intent.getIntExtra("tab",0);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4060;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_integral_my_task;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag first means a later resume with no task action in between does not
        // send another request.
        if(isRefresh){
            isRefresh = false;
            query();
        }
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("我的任务");
        binding.actionBar.textMenu.setVisibility(View.VISIBLE);
        binding.actionBar.textMenu.setText("余额明细");
        binding.actionBar.textMenu.setTextColor(App.getSafeColor(R.color.textMenu));
        binding.actionBar.textMenu.setOnClickListener(v -> {
            SensorsSdk.trackClick("余额明细");
            Routerfit.register(RouterApi.class).launchIntegralOverDetailActivity();
        });
        binding.textBannerBtn.setOnClickListener(v -> {
            SensorsSdk.trackClick("前往兑换");
            Routerfit.register(RouterApi.class).launchIntegralShopActivity();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity itself so its rows can show loading, set isRefresh and tie
        // their requests to this activity.
        binding.recyclerView.setAdapter(new IntegralMyTaskDayAdapter(dataList,this));
        binding.textTabDayUnSelect.setOnClickListener(v -> {
            SensorsSdk.trackClick("每日任务");
            selectDayTask();
        });
        binding.textTabNewUnSelect.setOnClickListener(v -> {
            SensorsSdk.trackClick("新手任务");
            selectNewTask();
        });
        // Tab visuals are applied only when this first response arrives, through selectDayTask or
        // selectNewTask.
        query();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's "tab" extra is not read here, so the tab selected before stays selected
        // after the reload.
        query();
    }

    /**
     * Marks tab 0 and swaps the selected and unselected label views of both tabs; dataList is
     * rebuilt only when rep has daily tasks, otherwise it is left untouched.
     */
    public void selectDayTask(){
        currentSelectTab = 0;
        binding.textTabDaySelect.setVisibility(View.VISIBLE);
        binding.textTabDayUnSelect.setVisibility(View.INVISIBLE);
        binding.textTabNewSelect.setVisibility(View.INVISIBLE);
        binding.textTabNewUnSelect.setVisibility(View.VISIBLE);
        if(rep != null && rep.getDailyTasks() != null){
            dataList.clear();
            for(IntegralTaskRep.DailyTaskBean bean : rep.getDailyTasks()){
                IntegralMyTaskModel model = new IntegralMyTaskModel(IntegralMyTaskModel.TYPE_DAY);
                model.daily = bean;
                dataList.add(model);
            }
            // The whole contents were replaced, so a full data-set change is signalled.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Mirror of selectDayTask for tab 1, filling rows of TYPE_NEW from the newbie tasks.
     */
    public void selectNewTask(){
        currentSelectTab = 1;
        binding.textTabDaySelect.setVisibility(View.INVISIBLE);
        binding.textTabDayUnSelect.setVisibility(View.VISIBLE);
        binding.textTabNewSelect.setVisibility(View.VISIBLE);
        binding.textTabNewUnSelect.setVisibility(View.INVISIBLE);
        if(rep != null && rep.getNewbieTask() != null){
            dataList.clear();
            for(IntegralTaskRep.NewbieTaskBean bean : rep.getNewbieTask()){
                IntegralMyTaskModel model = new IntegralMyTaskModel(IntegralMyTaskModel.TYPE_NEW);
                model.newbie = bean;
                dataList.add(model);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Removes all earlier rows before adding, so repeated queries do not stack duplicate
     * explanations; rows are numbered from 1, e.g. the third entry gets "3.".
     */
    private void loadTaskExplain() {
        if(rep == null || rep.getTaskExplain() == null){
            return;
        }
        binding.layoutExplain.removeAllViews();
        for(int i =0;i < rep.getTaskExplain().size();i++){
            // This local binding shadows the activity field, which is why the add below uses
            // this.binding; the row is inflated without a parent and gets its layout params from
            // addView.
            ItemIntegralMyTaskExplainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.item_integral_my_task_explain,null,false);
            binding.textOrder.setText(String.format("%s.", (i + 1)));
            binding.text.setText(rep.getTaskExplain().get(i));
            this.binding.layoutExplain.addView(binding.getRoot());
        }
    }

    /**
     * Requests the task list with argument 1, unwraps it through httpResponseTransformer and ties
     * the subscription to this activity through autoDisposeConverter.
     */
    public void query(){
        App.getRetrofit(UserApi.class).getIntegralTaskList(1)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<IntegralTaskRep>(){
                    @Override
                    public void onNext(IntegralTaskRep rep) {
                        IntegralMyTaskActivity.this.rep = rep;
                        // Re-applying the current tab after every response makes the visible list
                        // show the fresh data for that tab.
                        if(currentSelectTab == 0){
                            selectDayTask();
                        }else if(currentSelectTab == 1){
                            selectNewTask();
                        }
                        loadTaskExplain();
                    }
                });
    }

    /**
     * Builds a click-tracking map whose subject is always "我的任务"; the one-argument overload uses
     * the name as the content too, e.g. "x" gives key_name "x" and key_content "x".
     */
    public MapBuilder<String,Object> getDefaultKeyClick(String keyName,String keyContent){
        return new MapBuilder<String,Object>().put("subject","我的任务").put("key_name",keyName).put("key_content",keyContent);
    }

    public MapBuilder<String,Object> getDefaultKeyClick(String keyName){
        return getDefaultKeyClick(keyName,keyName);
    }

    @Override
    public BaseViewModel<IntegralMyTaskActivity> bindViewModel(ActivityIntegralMyTaskBinding binding) {
        // This screen keeps no view model and calls the API directly from query.
        return null;
    }

}
