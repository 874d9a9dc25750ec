/*
 * Course search screen. It loads a search payload from a ShicaoSearchBean passed as the
 * "dataSource" Intent extra, or from a network request when none is passed, and keeps that
 * payload's course list in memory. It first shows hot searches and the recent searches saved on
 * disk. Submitting a keyword from the keyboard, or tapping a recent entry, saves the keyword to
 * the disk history, filters the in-memory courses by name, and switches the list to result rows or
 * an empty view. The button beside the input reads 取消 while the input has focus and 搜索 otherwise;
 * tapping 取消 rebuilds the starting lists from the same payload.
 */
package com.taltaro.module_course.ui.shicao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.taltaro.lib_common.adapter.EmptyAdapter;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ShicaoMainDataRep;
import com.taltaro.lib_common.entity.ShicaoSearchBean;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.SimpleTextWatcher;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityShicaoSearchBinding;
import com.taltaro.module_course.http.ApiInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PageTrack so that the page id returned by getPageTrackData is attached to the search
 * click event.
 */
public class ShicaoSearchActivity extends BaseVMActivity<ActivityShicaoSearchBinding, BaseViewModel<ShicaoSearchActivity>>
        implements PageTrack {
    /**
     * 本地存储的最大搜索数量
     */
    private static final int MAX_LOCAL_SEARCH_NUM = 20;

    /**
     * 本地存储的搜索历史的 key
     */
    public static final String KEY_SHICAO_SEARCH_HISTORY = "key_shicao_search_history";

    // 全部课程的数据,用于搜索
    private final List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> coursesSource = new ArrayList<>();
    /**
     * Payload from the intent extra or the network. It is kept so the cancel button can rebuild
     * the hot and recent lists without another request, and it stays null until one of those two
     * sources delivers it.
     */
    private ShicaoSearchBean searchData;
    // 热门搜索/最近搜索 adapter
    private ShicaoSearchAdapter searchAdapter;
    // 课程搜索结果 adapter
    private ShicaoMainAdapter courseAdapter;

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        // Both adapters are created once and swapped in and out of the same RecyclerView, so each
        // keeps its data while the other is shown.
        searchAdapter = new ShicaoSearchAdapter(this);
        courseAdapter = new ShicaoMainAdapter(2);
    }


    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.activity_shicao_search;
    }

    @Override
    public void handleView() {
        binding.back.setOnClickListener(v -> finish());
        // The button text doubles as its state. The focus listener sets it to 取消 while the input
        // has focus and to 搜索 otherwise, so the click branches on the current label.
        binding.tvSearchButton.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                CharSequence text = binding.tvSearchButton.getText();
                if (text.equals("取消")) {
                    binding.etSearch.getText().clear();
                    KeyboardUtils.hideSoftInput(binding.etSearch);
                    // Clearing focus fires the focus listener, which flips the label back to 搜索.
                    // Rebuilding from searchData afterwards also lists the keywords saved during
                    // this visit under recent searches.
                    binding.etSearch.clearFocus();
                    handleFirstSearchData(searchData);
                } else if (text.equals("搜索")) {
                    // 只需要点击焦点移动到输入框即可，无需处理搜索
                    binding.etSearch.requestFocus();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(this));
        handleSearchInput();

        // 优先使用外部传入的数据，没有时再请求接口
        Intent intent = getIntent();
        // A ShicaoSearchBean in the "dataSource" extra skips the network request; a missing extra
        // or one of another type falls through to fetchSourceData.
        if (intent != null) {
            Serializable dataSource = intent.getSerializableExtra("dataSource");
            if (dataSource instanceof ShicaoSearchBean) {
                searchData = (ShicaoSearchBean) dataSource;
                handleData();
                return;
            }
        }

        fetchSourceData();
    }

    /**
     * 处理键盘输入
     */
    private void handleSearchInput() {
        // 输入框聚焦与未聚焦状态处理
        binding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // 聚焦时按钮显示取消，未聚焦时显示搜索
            binding.tvSearchButton.setText(hasFocus ? "取消" : "搜索");
            // 处理输入框的背景
            binding.llEdit.setSelected(hasFocus);
        });
        // 键盘点击搜索
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed by returning true; any other action returns
            // false and is left to the system.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 收起键盘并执行搜索
                KeyboardUtils.hideSoftInput(binding.etSearch);
                // The keyword is trimmed first, so input made only of spaces reaches handleSearch
                // as an empty string and is rejected there.
                handleSearch(binding.etSearch.getText().toString().trim(), false);
                return true;
            }
            return false;
        });
        // 处理输入框内容变化时的事件
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.ivEdittextClean.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // 输入框右侧的关闭按钮
        binding.ivEdittextClean.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without focus the focus listener will not run, so the label is reset here by
                // hand; with focus it stays 取消.
                if (!binding.etSearch.hasFocus()) {
                    binding.tvSearchButton.setText("搜索");
                }
                binding.etSearch.getText().clear();
            }
        });
    }

    /**
     * 处理手动输入和点击搜索记录带进来的搜索行为
     */
    public void handleSearch(String keyword, boolean isFromClick) {
        // Empty keywords stop here, before tracking or saving, so a blank entry never reaches the
        // history on disk.
        if (CommonUtil.isEmptyStr(keyword)) {
            T.show("请输入搜索内容");
            return;
        }
        SensorsSdk.trackClick("搜索课程名称", keyword, getPageTrackData());
        // Tapping a history entry does not focus the input, so the label is set to 取消 directly.
        // The setText call also triggers the text watcher, which shows the clear icon.
        if (isFromClick) {
            binding.tvSearchButton.setText("取消");
            // 把点击的关键词回填到输入框
            binding.etSearch.setText(keyword);
        }
        // 保存本次搜索的内容到本地存储
        saveSearchHistoryToLocal(keyword);
        // 从已加载的全部课程中按课程名筛选
        List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> searchMatchCourses = ListUtil.filter(coursesSource, e -> e.getCourseName().contains(keyword));
        if (searchMatchCourses.isEmpty()) {
            // 搜索为空的处理
            setEmptyAdapter("未搜索到相关课程哦~");
        } else {
            binding.recyclerView.setAdapter(courseAdapter);
            // The result list is one count header followed by one row per match. For 3 matches the
            // header reads 共搜索到3个课程 and the list holds 4 models.
            List<ShicaoMainModel> newCourses = new ArrayList<>();
            ShicaoMainModel header = new ShicaoMainModel(2);
            header.filterStr = String.format("共搜索到%s个课程", searchMatchCourses.size());
            newCourses.add(header);
            newCourses.addAll(ListUtil.map(searchMatchCourses, e -> {
                ShicaoMainModel shicaoMainModel = new ShicaoMainModel(1);
                shicaoMainModel.courseBean = e;
                return shicaoMainModel;
            }));
            courseAdapter.setData(newCourses);
        }
    }

    /**
     * 请求最初的接口，拿到所有的原始数据
     */
    private void fetchSourceData() {
        // The subscription is bound to this activity through RxUtils.autoDisposeConverter. Only
        // onNext is overridden, so a fetched payload is stored and rendered exactly like one
        // passed in the intent.
        App.getRetrofit(ApiInterface.class).fetchShicaoSearchData()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShicaoSearchBean>() {
                    @Override
                    public void onNext(ShicaoSearchBean searchData) {
                        ShicaoSearchActivity.this.searchData = searchData;
                        handleData();
                    }
                });
    }

    /**
     * 处理数据拿到之后的逻辑：存储搜索数据，处理展示
     */
    private void handleData() {
        // Nothing renders while no payload exists.
        if (searchData == null) {
            return;
        }
        List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> courseList = searchData.getCourseList();
        // Courses are appended to coursesSource, the only list that handleSearch filters.
        if (courseList != null) {
            coursesSource.addAll(courseList);
        }
        handleFirstSearchData(searchData);
    }

    /**
     * 处理第一次加载数据的处理逻辑：首次加载，刚进来时的数据
     */
    private void handleFirstSearchData(ShicaoSearchBean data) {
        // This local name shadows the searchData field; the field's value arrives here as the
        // parameter data.
        List<ShicaoSearchModel> searchData = new ArrayList<>();

        // 处理服务器返回的：热门搜索
        List<String> hotSearch = data != null ? data.getHotSearch() : null;
        if (ListUtil.isNotNullOrEmpty(hotSearch)) {
            ShicaoSearchModel hotSearchTitle = new ShicaoSearchModel(ShicaoSearchAdapter.TYPE_TITLE);
            hotSearchTitle.title = "热门搜索";
            searchData.add(hotSearchTitle);

            // All hot keywords go into one row model, which the adapter lays out as tags in a
            // nested list. Recent keywords instead get one row each.
            ShicaoSearchModel hotSearchModel = new ShicaoSearchModel(ShicaoSearchAdapter.TYPE_HOT_SEARCH);
            hotSearchModel.hotSearch = hotSearch;
            searchData.add(hotSearchModel);
        }

        // 处理本地存储的最近搜索
        List<String> localSearch = fetchLocalSearchHistory();
        if (!localSearch.isEmpty()) {
            ShicaoSearchModel localSearchTitle = new ShicaoSearchModel(ShicaoSearchAdapter.TYPE_TITLE);
            localSearchTitle.title = "最近搜索";
            // isShowDelete marks this title as the recent-search header; the delete dialog uses
            // that flag to find and remove it.
            localSearchTitle.isShowDelete = true;
            searchData.add(localSearchTitle);

            for (String search : localSearch) {
                ShicaoSearchModel recentSearchModel = new ShicaoSearchModel(ShicaoSearchAdapter.TYPE_RECENT_SEARCH);
                recentSearchModel.recentSearch = search;
                searchData.add(recentSearchModel);
            }
        }

        // 无任何数据或者存在数据的两种情况处理
        if (searchData.isEmpty()) {
            // Reached when there are no hot keywords and no local history.
            setEmptyAdapter("什么也没有哦~");
        } else {
            binding.recyclerView.setAdapter(searchAdapter);
            searchAdapter.setData(searchData);
        }
    }

    /**
     * 保存搜索历史；仅保留前20个
     */
    private void saveSearchHistoryToLocal(String search) {
        // The new keyword is inserted at index 0, ahead of the stored entries, before
        // ListUtil.distinct removes repeats compared with TextUtils.equals. The list returned by
        // fetchLocalSearchHistory must therefore be mutable.
        List<String> searchHistory = fetchLocalSearchHistory();
        searchHistory.add(0, search);
        // 去重处理
        ArrayList<String> distincted = ListUtil.distinct(searchHistory, TextUtils::equals);

        if (distincted.size() > MAX_LOCAL_SEARCH_NUM) {
            // Removing from the tail backwards keeps the lower indices stable. With 23 entries,
            // indices 22, 21 and 20 are removed and 20 remain.
            for (int i = distincted.size() - 1; i >= MAX_LOCAL_SEARCH_NUM; i--) {
                distincted.remove(i);
            }
        }
        // The trimmed list is serialized and overwrites the previous value stored under
        // KEY_SHICAO_SEARCH_HISTORY.
        String history = ListUtil.toString(distincted, true);
        CacheDiskUtils.getInstance().put(KEY_SHICAO_SEARCH_HISTORY, history);
    }

    /**
     * 获取本地存储的搜索历史
     */
    private List<String> fetchLocalSearchHistory() {
        String history = CacheDiskUtils.getInstance().getString(KEY_SHICAO_SEARCH_HISTORY);
        // Parses the string stored by saveSearchHistoryToLocal back into a list with
        // ListUtil.toStringList.
        return ListUtil.toStringList(history);
    }

    @Override
    public BaseViewModel<ShicaoSearchActivity> bindViewModel(ActivityShicaoSearchBinding binding) {
        // Returns null; all the logic on this screen runs in the activity itself.
        return null;
    }

    /**
     * 删除本地存储的搜索历史
     */
    private boolean deleteLocalSearchHistory() {
        return CacheDiskUtils.getInstance().remove(KEY_SHICAO_SEARCH_HISTORY);
    }

    /**
     * Opened from the delete icon on the recent-search title in ShicaoSearchAdapter.
     */
    public void showDeleteLocalSearchHistoryDialog() {
        new MyAlertDialog(this)
                .setTitle("确认清除搜索记录吗？")
                .setMessage("清除后，不可恢复")
                .setCancelButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // The disk entry is removed first. The recent header and its rows are then
                    // deleted in place from the adapter's own list, which getData returns
                    // directly, so hot-search rows stay; notifyDataSetChanged is needed because
                    // the list changed behind the adapter.
                    deleteLocalSearchHistory();
                    T.show("清除成功");
                    // 直接从列表中移除最近搜索的标题和条目
                    ListUtil.remove(searchAdapter.getData(), e -> ((e.type == ShicaoSearchAdapter.TYPE_TITLE && e.isShowDelete) || e.type == ShicaoSearchAdapter.TYPE_RECENT_SEARCH));
                    searchAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 设置无数据时的空 adapter
     */
    private void setEmptyAdapter(String txt) {
        // A new EmptyAdapter replaces whichever adapter is attached, while the two stored adapters
        // keep their data for later.
        binding.recyclerView.setAdapter(new EmptyAdapter(this, R.mipmap.ic_material_empty, txt));
    }

    @Override
    public PageData getPageTrackData() {
        // The same page id is sent with the search click event in handleSearch.
        return PageData.PAGE_6020;
    }

}
