/*
 * Shows a paged list of records from UserApi.generalizeRewardRecord, filtered by a date range and
 * a status code. initParam fills the label lists for two option pickers, and handleView binds the
 * RecyclerView to dataList, builds both pickers and wires load-more. Each picker selection
 * rewrites the shared filter fields startTime, endTime or status, resets currentPage to 1 and
 * calls query, while scrolling to the end calls query with the next page. query replaces or
 * appends rows in dataList and ignores any response that no longer matches currentPage and
 * queryToken. getStatusDesc turns a status code back into a label and is public for callers
 * outside this class.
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
import com.taltaro.module_mine.entity.GeneralizeRewardRecordRep;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GeneralizeCashRecordFragment extends BaseVMFragment<FragmentGeneralizeCashRecordBinding, BaseViewModel<GeneralizeCashRecordFragment>> {
    /**
     * Page most recently requested: 0 until a query runs, set to 1 by a filter change and
     * incremented by load-more before the request goes out, so each response is checked against
     * it.
     */
    private int currentPage = 0;
    /**
     * Incremented on every query; a response whose captured token differs from this has been
     * superseded by a newer request and is ignored.
     */
    private int queryToken = 0;
    /**
     * Page size sent to the server; a page shorter than this means there is no more data.
     */
    private final int limit = 10;
    /**
     * Dates formatted as yyyy-MM-dd, or both empty to send no date filter.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Server status code sent with the request, 0 for the first picker entry; picker positions are
     * not the same as these codes.
     */
    private int status = 0;

    /**
     * Lets the very first query run without the loading indicator; the first call to query clears
     * it.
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
    protected BaseViewModel<GeneralizeCashRecordFragment> bindViewModel() {
        return null;
    }

    @Override
    public void initParam(Bundle mBundle) {
        // A label's index here is the pos1 value the picker reports, so the order must match the
        // branches in the selection handlers below.
        timeSelectList.add("全部");
        timeSelectList.add("近一月");
        timeSelectList.add("近三月");
        timeSelectList.add("近一年");

        typeSelectList.add("全部");
        typeSelectList.add("已提现");
        typeSelectList.add("可提现");
        typeSelectList.add("冻结中");
        typeSelectList.add("已退回");
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_generalize_cash_record;
    }

    /**
     * Backing list shared with the adapter; query changes it in place, so the field must keep the
     * same list object.
     */
    private List<GeneralizeRewardRecordRep.RewardListBean> dataList = new ArrayList<>();

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new GeneralizeCashRecordFragmentAdapter(dataList,this));

        binding.textTimeTip.setText("奖励时间");
        binding.textTypeTip.setText("奖金状态");

        // The pre-increment means the listener asks for currentPage+1 and currentPage already
        // equals that page when the response is checked.
        binding.recyclerView.setLoadMoreListener(() -> query(++currentPage));

        // 时间选择
        timePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int pos1, int pos2, int pos3, View v) {
                binding.textTimeSelect.setText(String.format("%s▾", timeSelectList.get(pos1)));
                binding.textTimeSelect.setTextColor(App.getSafeColor(R.color.textColorGeneralizeSelect));

                // endTime becomes today's date and startTime is moved back by whole months; e.g.
                // pos1 1 on March 31 gives a start of February 28 or 29, because Calendar.add
                // clamps the day to the month's length.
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
                    // The first entry clears both bounds, overwriting the endTime set above, so no
                    // range is sent.
                    startTime = "";
                    endTime = "";
                }

                // Any new filter restarts at page 1, whose response clears dataList and scrolls to
                // the top.
                currentPage = 1;
                query(currentPage);
            }
        })
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();
        timePicker.setPicker(timeSelectList);
        // Opens the picker on the first entry, matching the initial empty filters.
        timePicker.setSelectOptions(0);

        // 状态选择
        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int pos1, int pos2, int pos3, View v) {
                binding.textTypeSelect.setText(String.format("%s▾", typeSelectList.get(pos1)));
                binding.textTypeSelect.setTextColor(App.getSafeColor(R.color.textColorGeneralizeSelect));

                // Positions 2 and 3 send codes 3 and 2, so picking position 2 sends 3, which
                // getStatusDesc labels with the same text as position 2.
                if (pos1 == 0) {
                    status = 0;
                } else if (pos1 == 1) {
                    status = 1;
                } else if (pos1 == 2) {
                    status = 3;
                } else if (pos1 == 3) {
                    status = 2;
                } else if (pos1 == 4) {
                    status = 4;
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
        // The loading indicator is shown only for page-1 reloads after the first query; load-more
        // pages never show it.
        if (page == 1 && !isFirstQuery) {
            showLoading();
        }
        isFirstQuery = false;
        final int token = ++queryToken;
        App.getRetrofit(UserApi.class).generalizeRewardRecord(page, startTime, endTime, status, limit)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<GeneralizeRewardRecordRep>() {
                    @Override
                    public void onNext(GeneralizeRewardRecordRep rep) {
                        // Runs before the stale check, so every response closes the indicator.
                        dismissLoading();
                        // Ignores the response if the filters changed or another page was
                        // requested after this one was sent, so rows from an old filter never mix
                        // into the list.
                        if (page != currentPage || token != queryToken) {
                            return;
                        }
                        // A null body or null list leaves both the list and the empty message as
                        // they are.
                        if (rep == null) {
                            return;
                        }
                        if (rep.getRewardList() == null) {
                            return;
                        }
                        // An empty first page hides the list and shows the empty message;
                        // returning here skips the clear, so dataList keeps its earlier rows while
                        // hidden. An empty later page falls through, adds nothing and reports no
                        // more data.
                        if (page == 1 && rep.getRewardList().isEmpty()) {
                            binding.recyclerView.setVisibility(View.INVISIBLE);
                            binding.textNone.setVisibility(View.VISIBLE);
                            binding.textNone.setText("暂无奖金详情");
                            return;
                        } else {
                            binding.textNone.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(rep.getRewardList());
                        // Fewer rows than limit, e.g. 7 of 10, passes 100 to end paging; a full
                        // page passes 101 so load-more can fire again.
                        if (rep.getRewardList().size() < limit) {
                            // 无更多数据
                            binding.recyclerView.notifyDataChange(100);
                        } else {
                            binding.recyclerView.notifyDataChange(101);
                        }
                        if (page == 1) {
                            binding.recyclerView.scrollToPosition(0);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base observer's error handling runs before the indicator is closed.
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * Codes 1 to 4 are the ones the status picker sends; 0 or any other value gives an empty
     * string.
     */
    public String getStatusDesc(int status) {
        String text = "";
        switch (status) {
            case 1:
                text = "已提现";
                break;
            case 2:
                text = "冻结中";
                break;
            case 3:
                text = "可提现";
                break;
            case 4:
                text = "已退回";
                break;
            default:
                break;
        }
        return text;
    }
}
