/*
 * Loads a paged list of solution entries into a RecyclerView that sits under a pull-to-refresh
 * layout. The refresh-layout command stores the layout and wires pull-to-refresh to page 1 and
 * load-more to the next page. Those two paths, plus an app-wide refresh signal observed in
 * onCreate, all go through fetchDatas, which picks a request by the from value, and then
 * handleResult, which stops the spinner and updates the adapter. handleResult dereferences both
 * the stored layout and the adapter, so both binding commands must have run before any reply
 * arrives.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class UnSolutionVM extends BaseViewModel<UnSolutionFragment> {
    private UnSolutionAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Keeps the layout so handleResult can finish its refresh or load-more state. Refresh resets
     * pageIndex to 1 and load-more increments it, so after a refresh and two load-mores page 3 is
     * requested.
     */
    public BindingCommand<SmartRefreshLayout> smartRefresh = new BindingCommand<>(layout -> {
        this.smartRefreshLayout = layout;
        layout.setEnableAutoLoadMore(true);
        layout.autoRefresh();
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                fetchDatas(pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                fetchDatas(pageIndex);
            }
        });
    });
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(recyclerView -> {
        recyclerView.setLayoutManager(new SafeLinearLayoutManager(activity));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                .size(1)
                .color(App.getSafeColor(R.color.split1))
                .build());
        // The adapter gets showBigImages as its callback, so image taps reach the fragment through
        // this view model.
        adapter = new UnSolutionAdapter(this::showBigImages);
        recyclerView.setAdapter(adapter);
    });
    private final String from;
    private final int subjectId;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Reloads page 1 whenever the shared flag emits true; false values are ignored. The
        // observer is tied to the activity's lifecycle.
        GlobalInit.getAppVM().refreshUnSolutionPage.observe(activity, refresh -> {
            if (refresh) {
                pageIndex = 1;
                fetchDatas(pageIndex);
            }
        });
    }

    public UnSolutionVM(String from, int subjectId) {
        this.from = from;
        this.subjectId = subjectId;
    }

    /**
     * One-based current page, shared by the refresh listeners and the app-wide observer;
     * fetchDatas and handleResult take their own copy as a parameter.
     */
    int pageIndex = 1;

    /**
     * Any from value other than the two cases sends no request.
     */
    void fetchDatas(int pageIndex) {
        switch (from) {
            case "UserMainVM":
                handleResult(App.getRetrofit(UserApi.class).getSolutions(0, pageIndex), pageIndex);
                break;
            case "QuestionSubVM":
                int selectedSubjectId = (int) KVUtils.get("key_user_select_subject_id", 0);
                // A positive subject id from the constructor wins; otherwise the stored selection
                // is used, or 0 when nothing is stored. For example, subjectId 0 with a stored 5
                // requests subject 5.
                int usedId = subjectId > 0 ? subjectId : selectedSubjectId;
                handleResult(App.getRetrofit(UserApi.class).getSolutions(0, pageIndex, usedId), pageIndex);
                break;
        }
    }

    /**
     * The pageIndex parameter is the page captured when the request was made. It decides which
     * spinner to stop and whether the reply replaces or extends the list.
     */
    private void handleResult(Observable<HttpResult<SolutionEntity>> resultObservable, int pageIndex) {
        resultObservable
                .compose(RxUtils.httpResponseTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (pageIndex == 1) smartRefreshLayout.finishRefresh();
                        else smartRefreshLayout.finishLoadMore();
                    }
                })
                .as(RxUtils.<SolutionEntity>autoDisposeConverter(activity))
                .subscribe(new CommonObserver<SolutionEntity>() {

                    @Override
                    public void onNext(SolutionEntity solutionEntity) {
                        // A null or empty page 1 shows the empty view, while an empty later page
                        // marks the layout as having no more data.
                        if (solutionEntity.data == null || solutionEntity.data.size() == 0) {
                            if (pageIndex == 1)
                                bindView.addEmptyView();
                            else smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            bindView.removeEmptyView();
                            // Compares the reply with the adapter's current list; when DiffUtils
                            // reports them the same, the list is left untouched and the layout is
                            // marked as having no more data.
                            UnsolutionDiff diff = new UnsolutionDiff(solutionEntity.data, adapter.getOldData());
                            if (diff.isSame()) {
                                smartRefreshLayout.finishRefreshWithNoMoreData();
                                return;
                            }
                            // Page 1 replaces the list; later pages are appended to it.
                            if (pageIndex == 1) {
                                adapter.setNewData(solutionEntity.data);
                            } else {
                                // Builds a new list of the current items followed by the new page,
                                // so setNewData receives a fresh list and the adapter's own list
                                // is not appended to in place.
                                List combined = new ArrayList<>(adapter.getOldData());
                                combined.addAll(solutionEntity.data);
                                adapter.setNewData(combined);
                            }
                        }
                    }

                });
    }

    /**
     * Forwards to the fragment, which owns the image viewer.
     */
    public void showBigImages(ImageView currentImage, SparseArray<ImageView> images, List<Uri> sources) {
        bindView.showBigImages(currentImage, images, sources);
    }
}
