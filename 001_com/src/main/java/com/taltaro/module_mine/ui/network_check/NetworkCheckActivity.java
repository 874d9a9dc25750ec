/*
 * Runs six network checks one after another on a background thread and shows each one's progress
 * in a step view. handleView registers the checks in an ordered set, and startTest walks that set
 * on the io scheduler. The walk stops at the first check that returns false and pauses one second
 * after each check that passes. Each check reports through setStep, which writes its text into the
 * shared steps array and redraws the step view on the UI thread. Elapsed times come from the
 * static CurTime and time fields, and isCheck blocks a second run until the chain's onNext clears
 * it.
 */
package com.taltaro.module_mine.ui.network_check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityNetworkCheckBinding;
import com.taltaro.module_mine.utils.NetworkHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NetworkCheckActivity extends BaseActivity<ActivityNetworkCheckBinding, NetworkCheckVM> implements PageTrack {
    /**
     * One display string per check, indexed by the position given to setStep; reset puts back the
     * waiting-state texts.
     */
    private String[] steps = new String[6];
    /**
     * True from the moment startTest begins until onNext on the main thread clears it.
     */
    private boolean isCheck;
    /**
     * LinkedHashSet keeps insertion order, so the checks run in the order handleView adds them;
     * each anonymous instance is a distinct object, so none collapses as a duplicate.
     */
    private LinkedHashSet<TaskRunnable> task = new LinkedHashSet<>();
    /**
     * Returning false stops the loop in startTest, so no later check runs.
     */
    interface TaskRunnable{
        boolean run() throws IOException;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Fills every slot of steps; without this the array holds nulls when setStep passes it to
        // the step view.
        reset();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_network_check;
    }

    @Override
    public NetworkCheckVM bindViewModel(ActivityNetworkCheckBinding binding) {
        NetworkCheckVM vm = new NetworkCheckVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("网络检测");
        binding.actionBar.back.setOnClickListener(v -> finish());
        // A tap during a run only shows a toast, so two check loops never run at once.
        binding.btnTest.setOnClickListener(v -> {
            if(!isCheck){
                startTest();
            }else{
                T.show("正在检测");
            }
        });

        // Position -1 redraws the step view without changing any text or the completing position.
        setStep(-1,"当前网络:等待检测", R.drawable.attention);

        task.add(new TaskRunnable() {
            @Override
            public boolean run() {
                // Fails only when no network is available; if the network is neither Wifi nor 4G,
                // the text stays at the in-progress wording but the check still passes.
                setStep(0,String.format("当前网络：%s检测中%s",left_blue,right),R.drawable.attention);
                if(!NetworkUtils.isAvailable()){
                    setStep(0,String.format("当前网络：%s不可用%s",left_red,right),R.drawable.uncomplted);
                    return false;
                }else{
                    if(NetworkUtils.isWifi()){
                        setStep(0,"当前网络：Wifi", R.drawable.complted);
                    }else if(NetworkUtils.is4G()){
                        setStep(0,"当前网络：4G" , R.drawable.complted);
                    }
                    return true;
                }
            }
        });

        task.add(new TaskRunnable() {
            @Override
            public boolean run() {
                setStep(1,String.format("DNS配置是否正常：%s检测中%s",left_blue,right), R.drawable.attention);
                // Passes if any one of the three addresses answers; the pings run one after
                // another, so the reported time is their sum.
                boolean ok114 = NetworkHelper.isAvailableByPing("114.114.114.114");
                boolean ok8 = NetworkHelper.isAvailableByPing("8.8.8.8");
                boolean okTx = NetworkHelper.isAvailableByPing("119.29.29.29");
                // Measures from the startTime call the loop made just before this check ran.
                endTime();
                if(!ok114 && !ok8 && !okTx){
                    setStep(1,String.format("DNS配置是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                    return false;
                }else{
                    setStep(1,String.format("DNS配置是否正常:%s正常%s  耗时：%sms",left_green,right,time), R.drawable.complted);
                    return true;
                }
            }
        });

        task.add(new TaskRunnable() {
            @Override
            public boolean run() throws IOException {
                setStep(2,String.format("服务器连接是否正常：%s检测中%s",left_blue,right), R.drawable.attention);
                // Blocking execute is acceptable here because every check runs on the io scheduler
                // thread.
                OkHttpClient client = App.getOkHttpClient();
                Request request = new Request.Builder()
                        .url(CommonConstant.HOST_API + "/wxpub/api/subject_all?subject_type=0")
                        .get()
                        .build();
                Response response;
                try{
                    response= client.newCall(request).execute();
                }catch(IOException e){
                    // A network error is shown as a failure with the time taken up to the error.
                    endTime();
                    setStep(2,String.format("服务器连接是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                    return false;
                }
                // The time covers the call only; reading and parsing the body below is not
                // counted.
                endTime();
                if(!response.isSuccessful()){
                    setStep(2,String.format("服务器连接是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                    return false;
                }else{
                    // Errors from reading or parsing the body, or an empty body, are shown as a
                    // failure.
                    HttpResult result;
                    try {
                        String json = response.body().string();
                        result = App.getGson().fromJson(json,HttpResult.class);
                    }catch (Exception e){
                        Timber.e(e);
                        result = null;
                    }
                    // Passes only when the parsed response carries code 0.
                    if(result==null || result.getCode()!=0){
                        setStep(2,String.format("服务器连接是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                        return false;
                    }else{
                        setStep(2,String.format("服务器连接是否正常:%s正常%s  耗时：%sms",left_green,right,time),R.drawable.complted);
                        return true;
                    }
                }
            }
        });

        task.add(new TaskRunnable() {
            @Override
            public boolean run() {
                setStep(3,String.format("视频播放地址连接是否正常:%s检测中%s",left_blue,right), R.drawable.attention);
                // Passes or fails on whether the host name can be resolved.
                boolean vod = NetworkHelper.isAvailableByDns("vod.example");
                endTime();
                if(!vod){
                    setStep(3,String.format("视频播放地址连接是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                    return false;
                }else{
                    setStep(3,String.format("视频播放地址连接是否正常:%s正常%s  耗时：%sms",left_green,right,time),R.drawable.complted);
                    return true;
                }
            }
        });

        task.add(new TaskRunnable() {
            @Override
            public boolean run() {
                setStep(4,String.format("视频鉴权地址连接是否正常:%s检测中%s",left_blue,right), R.drawable.attention);
                boolean open = NetworkHelper.isAvailableByDns("vod.cn-shanghai.aliyuncs.com");
                endTime();
                if(!open){
                    setStep(4,String.format("视频鉴权地址连接是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                    return false;
                }else{
                    setStep(4,String.format("视频鉴权地址连接是否正常:%s正常%s  耗时：%sms",left_green,right,time),R.drawable.complted);
                    return true;
                }
            }
        });

        task.add(new TaskRunnable() {
            @Override
            public boolean run() throws IOException {
                setStep(5,String.format("备用服务器连接是否正常：%s检测中%s",left_blue,right), R.drawable.attention);
                OkHttpClient client = App.getOkHttpClient();
                Request request = new Request.Builder()
                        .url(String.format("%s/wxpub/api/subject_all?subject_type=0",
                                "com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME) ? "https://audit.example"
                                        : "https://m.example"))
                        .get()
                        .build();
                // Stays null when execute throws, which the check below treats as a failure.
                Response response = null;
                try{
                    response= client.newCall(request).execute();
                }catch (Exception e){
                    Timber.w(e);
                }
                endTime();
                if(response==null || !response.isSuccessful()){
                    setStep(5,String.format("备用服务器连接是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                    return false;
                }else{
                    // As in the main server check, body and parse errors here are caught and
                    // shown as a failure.
                    try {
                        String json = response.body().string();
                        HttpResult result = App.getGson().fromJson(json,HttpResult.class);
                        // A null result throws here and is caught below as a failure.
                        if(result.getCode()!=0){
                            setStep(5,String.format("备用服务器连接是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                            return false;
                        }
                    }catch (Exception e){
                        Timber.e(e);
                        setStep(5,String.format("备用服务器连接是否正常:%s异常%s  耗时：%sms",left_red,right,time),R.drawable.uncomplted);
                        return false;
                    }
                    setStep(5,String.format("备用服务器连接是否正常:%s正常%s  耗时：%sms",left_green,right,time),R.drawable.complted);
                    return true;
                }
            }
        });

    }

    /**
     * Only rewrites the texts; the step view shows them at the next setStep.
     */
    private void reset(){
        steps[0] = "当前网络:等待检测";
        steps[1] = "DNS配置是否正常：等待检测";
        steps[2] = "服务器连接是否正常：等待检测";
        steps[3] = "视频播放地址连接是否正常：等待检测";
        steps[4] = "视频鉴权地址连接是否正常：等待检测";
        steps[5] = "备用服务器连接是否正常：等待检测";
    }

    @SuppressLint("CheckResult")
    private void startTest(){
        // Clears texts left by the previous run before any check reports.
        reset();
        binding.btnTest.setText("检测中...");
        isCheck=true;
        // One item is emitted; doOnNext runs every check on an io thread, then onNext runs on the
        // main thread once the loop ends, whether it stopped early or not.
        Observable.just(0).subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer o) throws Exception {
                        Iterator iterator = task.iterator();
                        while(iterator.hasNext()){
                            // Restarts the clock so each check's time begins just before that
                            // check runs.
                            startTime();
                            TaskRunnable runnable = (TaskRunnable)iterator.next();
                            if(!runnable.run()){
                                break;
                            }
                            // The one-second pause comes only after a passing check, never after
                            // the failing one.
                            Thread.sleep(1000);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Integer>(){
                    @Override
                    public void onNext(Integer tIndex) {
                        // Clears the flag and relabels the button so the user can run the checks
                        // again.
                        isCheck=false;
                        binding.btnTest.setText("重新检测");
                    }
                });
    }

    /**
     * Prefixes and suffix wrapped around status words to color them: blue while checking, red for
     * failure, green for success.
     */
    private String left_blue = "<span style='color:#409EFF'>";
    private String left_red = "<span style='color:red'>";
    private String left_green = "<span style='color:green'>";
    private String right = "</span>";

    /**
     * Checks call this from the io thread, so the update is posted to the UI thread; iconId
     * becomes the attention icon for the step that is in progress.
     */
    private void setStep(final int position,final String text,final int iconId){
        runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @SuppressWarnings("deprecation")
            @Override
            public void run() {
                if(position!=-1){
                    steps[position] = text;
                }
                // The whole steps array is passed on every call, so a single update redraws all
                // six labels.
                binding.stepview
                        .reverseDraw(false)
                        .setStepViewTexts(Arrays.asList(steps))
                        .setLinePaddingProportion(0.85f)//设置indicator线与线间距的比例系数
                        .setStepsViewIndicatorCompletedLineColor(App.getSafeColor(R.color.textActiveBlue))
                        .setStepsViewIndicatorUnCompletedLineColor(App.getSafeColor(R.color.labelGrey))
                        .setStepViewComplectedTextColor(App.getSafeColor(R.color.textTitle))
                        .setStepViewUnComplectedTextColor(App.getSafeColor(R.color.labelGrey))
                        .setStepsViewIndicatorCompleteIcon(App.getSafeDrawable(R.drawable.complted))//设置StepsViewIndicator CompleteIcon
                        .setStepsViewIndicatorDefaultIcon(App.getSafeDrawable(R.drawable.default_icon))//设置StepsViewIndicator DefaultIcon
                        .setStepsViewIndicatorAttentionIcon(App.getSafeDrawable(iconId));//设置StepsViewIndicator AttentionIcon
                if(position!=-1){
                    // Marks position as the step reached, counted from zero.
                    binding.stepview.setStepsViewIndicatorComplectingPosition(position);//设置StepsViewIndicator 完成到哪一步 索引从0开始
                }
            }
        });
    }

    /**
     * Static, so every instance shares the timer; a new run overwrites it through startTime.
     */
    private static long CurTime;
    private static long time;

    private void startTime(){
        CurTime = System.currentTimeMillis();
    }

    /**
     * Also restarts CurTime, so a later endTime measures from here; for example, start at 1000 ms
     * and end at 1350 ms give time 350.
     */
    private void endTime(){
        time = System.currentTimeMillis()-CurTime;
        CurTime = System.currentTimeMillis();
    }

    @Override
    public PageData getPageTrackData() {
        // Identifies this screen to the page-tracking library.
        return PageData.PAGE_4028;
    }
}
