/*
 * Lists promotion records with paging and two filters. The time picker sets startTime and endTime
 * and the type picker sets status; each then resets to page 1 and calls query. query fetches a
 * page through Retrofit and Rx, then replaces or extends dataList, which the adapter reads
 * directly. Scrolling to the end asks for the next page. Each response is checked against the page
 * and token current at that moment, so responses from superseded requests are dropped.
 */
package com.taltaro.module_mine.ui.generalize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityGeneralizeRecordBinding;
import com.taltaro.module_mine.entity.GeneralizeRecordRep;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 推广记录
 */
public class GeneralizeRecordActivity extends BaseVMActivity<ActivityGeneralizeRecordBinding
        , BaseViewModel<GeneralizeRecordActivity>> implements PageTrack {

    /**
     * Shared by reference with GeneralizeRecordAdapter; query changes it in place and then calls
     * notifyDataChange so the list redraws.
     */
    private List<GeneralizeRecordRep.RecordBean> dataList = new ArrayList<>();//数据源

    /**
     * Starts at 0, and the load-more callback pre-increments it, so a load-more before any filter
     * choice asks for page 1.
     */
    private int currentPage = 0;//当前页码
    /**
     * Bumped for each request; a response is used only if the token it captured is still the
     * latest.
     */
    private int queryToken = 0;
    /**
     * Empty strings in both bounds mean no date limit, the 全部 option.
     */
    private String startTime = "";//起始时间 「近一月,近三月,近一年」
    private String endTime = "";//截止时间 「近一月,近三月,近一年」
    /**
     * Maps from picker index: 0 to 0, 1 to 2, 2 to 1.
     */
    private int status = 0;//状态 「0-全部，2-是，1-否」
    /**
     * Also used to judge whether a full page came back, which decides the value passed to
     * notifyDataChange.
     */
    private int pageSize = 10;

    /**
     * Lets the first query skip the loading dialog.
     */
    private boolean isFirstQuery = true;//当前是否首次查询

    private OptionsPickerView<String> timePicker; //时间选择
    private OptionsPickerView<String> typePicker; //类型选择

    private List<String> timeSelectList = new ArrayList<>(); //时间选择集合
    private List<String> typeSelectList = new ArrayList<>(); //类型选择集合

    /**
     * The order of these entries fixes the indexes that both picker callbacks switch on.
     */
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        timeSelectList.add("全部");
        timeSelectList.add("近一月");
        timeSelectList.add("近三月");
        timeSelectList.add("近一年");

        typeSelectList.add("全部");
        typeSelectList.add("是");
        typeSelectList.add("否");
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4032;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_generalize_record;
    }

    @Override
    public BaseViewModel<GeneralizeRecordActivity> bindViewModel(ActivityGeneralizeRecordBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(view -> onBackPressed());
        binding.actionBar.title.setText("推广记录");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new GeneralizeRecordAdapter(dataList, this));
        // Each scroll to the end pre-increments currentPage and requests that page.
        binding.recyclerView.setLoadMoreListener(() -> query(++currentPage));

        //推广期说明
        binding.imgTypeTip.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                T.show("推广期：发出邀请到对方购课的时间");
            }
        });

        //时间选择
        timePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                binding.textTimeSelect.setText(String.format("%s▾", timeSelectList.get(options1)));
                binding.textTimeSelect.setTextColor(App.getSafeColor(R.color.textColorGeneralizeSelect));

                // endTime is formatted before add changes the same calendar. Calendar.add on MONTH
                // clamps the day, so the 31st becomes the last day of a shorter earlier month.
                Calendar calendar = TimeUtil.getInitCalendar();
                endTime = TimeUtil.getTimeStr("yyyy-MM-dd", calendar.getTime());
                if (options1 == 1) {//一个月
                    calendar.add(Calendar.MONTH, -1);
                    startTime = TimeUtil.getTimeStr("yyyy-MM-dd", calendar.getTime());
                } else if (options1 == 2) {//三个月
                    calendar.add(Calendar.MONTH, -3);
                    startTime = TimeUtil.getTimeStr("yyyy-MM-dd", calendar.getTime());
                } else if (options1 == 3) {//一年
                    calendar.add(Calendar.MONTH, -12);
                    startTime = TimeUtil.getTimeStr("yyyy-MM-dd", calendar.getTime());
                } else if (options1 == 0) {
                    startTime = "";
                    endTime = "";
                }

                // Restarting at page 1 makes the next response replace the list, and it changes
                // currentPage so an older in-flight page is dropped.
                currentPage = 1;
                query(currentPage);
            }
        })
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();
        timePicker.setPicker(timeSelectList);
        timePicker.setSelectOptions(0);//preselect first
        //类型选择
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                binding.textTypeSelect.setText(String.format("%s▾", typeSelectList.get(options1)));
                binding.textTypeSelect.setTextColor(App.getSafeColor(R.color.textColorGeneralizeSelect));

                // Picker index to status: 全部 to 0, 是 to 2, 否 to 1.
                if (options1 == 0) {// 全部
                    status = 0;
                } else if (options1 == 1) {// 是
                    status = 2;
                } else if (options1 == 2) {// 否
                    status = 1;
                }

                currentPage = 1;
                query(currentPage);
            }
        })
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();
        typePicker.setPicker(typeSelectList);
        typePicker.setSelectOptions(0);//preselect first
        binding.textTimeSelect.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                timePicker.show();
            }
        });
        binding.textTypeSelect.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                typePicker.show();
            }
        });
    }

    public void query(int page) {
        // Only page-1 reloads after the first query show the dialog; load-more pages fetch without
        // it.
        if (page == 1 && !isFirstQuery) {
            showLoading();
        }
        isFirstQuery = false;
        // Captured per request so the observer can tell whether a newer query started since.
        final int token = ++queryToken;

        App.getRetrofit(UserApi.class)
                .generalizeRecord(page, startTime, endTime, status, pageSize)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(GeneralizeRecordActivity.this))
                .subscribe(new CommonObserver<GeneralizeRecordRep>() {

                    @Override
                    public void onNext(GeneralizeRecordRep model) {
                        // Closed before the staleness check so a discarded response still hides
                        // the dialog.
                        dismissLoading();

                        // Drops the response if the user has moved to another page or a newer
                        // request was sent, e.g. a filter change while page 3 is loading.
                        if (page != currentPage || token != queryToken)
                            return;
                        if (model == null)
                            return;
                        if (model.getRecordList() == null)
                            return;
                        // An empty first page shows the empty-state text instead of the list and
                        // returns before dataList is touched.
                        if (page == 1 && model.getRecordList().isEmpty()) {
                            binding.recyclerView.setVisibility(View.INVISIBLE);
                            binding.textNone.setVisibility(View.VISIBLE);
                            return;
                        }
                        binding.textNone.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);

                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {//首页
                            dataList.clear();
                        }

                        dataList.addAll(model.getRecordList());

                        // Fewer records than pageSize passes 100, a full page 101; e.g. 7 records
                        // with pageSize 10 gives 100.
                        if (model.getRecordList().size() < pageSize) {
                            binding.recyclerView.notifyDataChange(100);
                        } else {
                            binding.recyclerView.notifyDataChange(101);
                        }

                        // After a refresh the list jumps back to the top so the new first page is
                        // in view.
                        if (page == 1) {//首页
                            binding.recyclerView.scrollToPosition(0);
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        // The error path only closes the dialog, so currentPage keeps the page
                        // number that failed.
                        super.onError(exception);
                        dismissLoading();
                    }
                });
    }
}
