/*
 * Shows a paged list of records from UserApi.generalizeCashRecord, narrowed by a date range and a
 * status code. initParam supplies the option labels, and handleView sets up the RecyclerView over
 * dataList, the two pickers and load-more. A picker choice updates the shared filter fields, sets
 * currentPage to 1 and calls query, while reaching the end of the list calls query for the
 * following page. query fills dataList and uses currentPage together with queryToken to ignore
 * outdated responses. getStatusDesc turns a status code into its display label.
 */
package com.taltaro.module_mine.ui.generalize;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.FragmentGeneralizeCashRecordBinding;
import com.taltaro.module_mine.entity.GeneralizeCashRecordRep;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 奖金提现记录
 */
public class GeneralizeCashRecordFragment1 extends BaseVMFragment<FragmentGeneralizeCashRecordBinding, BaseViewModel<GeneralizeCashRecordFragment1>> {
    /**
     * Starts at 0; a filter choice sets it to 1 and load-more raises it before requesting, so it
     * always names the page whose response is wanted.
     */
    private int currentPage = 0;
    /**
     * Every query takes the next value; only the response carrying the latest value is applied.
     */
    private int queryToken = 0;
    /**
     * Rows per page; a shorter reply marks the last page.
     */
    private final int limit = 10;
    /**
     * yyyy-MM-dd bounds, both empty when the first time entry is chosen.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Status code sent to the server, where 0 goes with the first picker entry.
     */
    private int status = 0;

    /**
     * True only before the first query, so that call skips the loading indicator.
     */
    private boolean isFirstQuery = true;

    private OptionsPickerView<String> timePicker;
    private OptionsPickerView<String> typePicker;

    private List<String> timeSelectList = new ArrayList<>();
    private List<String> typeSelectList = new ArrayList<>();

    @Override
    protected String analyticsName() {
        return null;
    }

    @Override
    protected BaseViewModel<GeneralizeCashRecordFragment1> bindViewModel() {
        return null;
    }

    @Override
    public void initParam(Bundle mBundle) {
        // List order defines pos1 in the handlers, so inserting a label means updating their
        // branches too.
        timeSelectList.add("全部");
        timeSelectList.add("近一月");
        timeSelectList.add("近三月");
        timeSelectList.add("近一年");

        typeSelectList.add("全部");
        typeSelectList.add("提现成功");
        typeSelectList.add("提现中");
        typeSelectList.add("提现失败");
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_generalize_cash_record;
    }

    /**
     * Shared with the adapter and only ever cleared or appended to, so both always see the same
     * rows.
     */
    private List<GeneralizeCashRecordRep.TxListBean> dataList = new ArrayList<>();

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new GeneralizeCashRecordFragmentAdapter1(this,dataList));

        binding.textTimeTip.setText("提现时间");
        binding.textTypeTip.setText("提现状态");

        // currentPage is raised before query runs, so the response passes the page check.
        binding.recyclerView.setLoadMoreListener(() -> query(++currentPage));

        // 时间选择
        timePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int pos1, int pos2, int pos3, View v) {
                binding.textTimeSelect.setText(String.format("%s▾", timeSelectList.get(pos1)));
                binding.textTimeSelect.setTextColor(App.getSafeColor(R.color.textColorGeneralizeSelect));

                // The end bound is today and the start is 1, 3 or 12 months earlier; e.g. pos1 2
                // on May 31 gives February 28 or 29, since Calendar.add clamps the day.
                Calendar calendar = TimeUtil.getInitCalendar();
                endTime = TimeUtil.getTimeStr("yyyy-MM-dd", calendar.getTime());
                if (pos1 == 1) {
                    calendar.add(Calendar.MONTH, -1);
                    startTime = TimeUtil.getTimeStr("yyyy-MM-dd", calendar.getTime());
                } else if (pos1 == 2) {
                    calendar.add(Calendar.MONTH, -3);
                    startTime = TimeUtil.getTimeStr("yyyy-MM-dd", calendar.getTime());
                } else if (pos1 == 3) {
                    calendar.add(Calendar.MONTH, -12);
                    startTime = TimeUtil.getTimeStr("yyyy-MM-dd", calendar.getTime());
                } else if (pos1 == 0) {
                    // Overwrites the endTime just set, so the first entry sends no date bounds.
                    startTime = "";
                    endTime = "";
                }

                // Changing either filter reloads from page 1, which replaces the list and scrolls
                // to the top.
                currentPage = 1;
                query(currentPage);
            }
        })
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();
        timePicker.setPicker(timeSelectList);
        // Preselects the first entry, matching the empty starting filters.
        timePicker.setSelectOptions(0);

        // 状态选择
        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int pos1, int pos2, int pos3, View v) {
                binding.textTypeSelect.setText(String.format("%s▾", typeSelectList.get(pos1)));
                binding.textTypeSelect.setTextColor(App.getSafeColor(R.color.textColorGeneralizeSelect));

                // Here each picker position equals the status code, 0 to 3, and getStatusDesc maps
                // codes 1 to 3 back to the same labels.
                if (pos1 == 0) {
                    status = 0;
                } else if (pos1 == 1) {
                    status = 1;
                } else if (pos1 == 2) {
                    status = 2;
                } else if (pos1 == 3) {
                    status = 3;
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
        typePicker.setSelectOptions(0);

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

    public void query(final int page) {
        // Only page-1 reloads after the first query show the indicator; load-more pages never show
        // it.
        if (page == 1 && !isFirstQuery) {
            showLoading();
        }
        isFirstQuery = false;
        final int token = ++queryToken;
        App.getRetrofit(UserApi.class).generalizeCashRecord(page, startTime, endTime, status, limit)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<GeneralizeCashRecordRep>() {
                    @Override
                    public void onNext(GeneralizeCashRecordRep rep) {
                        // Comes before the stale check, so even an ignored response hides the
                        // indicator.
                        dismissLoading();
                        // A response is used only if no newer request has started and the page
                        // still matches; otherwise rows from earlier filters could land in the
                        // list.
                        if (page != currentPage || token != queryToken) {
                            return;
                        }
                        // Without a body or list nothing on screen changes.
                        if (rep == null) {
                            return;
                        }
                        if (rep.getTxList() == null) {
                            return;
                        }
                        // An empty first page swaps the list for the empty message and returns
                        // before clearing, so dataList keeps its earlier rows while hidden. An
                        // empty later page adds nothing and signals the end.
                        if (page == 1 && rep.getTxList().isEmpty()) {
                            binding.recyclerView.setVisibility(View.INVISIBLE);
                            binding.textNone.setVisibility(View.VISIBLE);
                            binding.textNone.setText("暂无提现记录");
                            return;
                        } else {
                            binding.textNone.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(rep.getTxList());
                        // A short page, e.g. 3 rows with limit 10, sends 100 to stop load-more; a
                        // full page of 10 sends 101.
                        if (rep.getTxList().size() < limit) {
                            // 无更多数据
                            binding.recyclerView.notifyDataChange(100);
                        } else {
                            binding.recyclerView.notifyDataChange(101);
                        }
                        // Only a fresh first page resets the scroll position.
                        if (page == 1) {
                            binding.recyclerView.scrollToPosition(0);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Keeps the base observer's error handling, then hides the indicator.
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * Codes 1 to 3 match the picker's status values; 0 or any other code yields an empty string.
     */
    public String getStatusDesc(int status) {
        String text = "";
        switch (status) {
            case 1:
                text = "提现成功";
                break;
            case 2:
                text = "提现中";
                break;
            case 3:
                text = "提现失败";
                break;
            default:
                break;
        }
        return text;
    }
}
