/*
 * Lists exam points for a subject as a flat list of rows: type 1 for a point and type 2 for each
 * of its children. Pulling the refresh layout, which is also started automatically on open, calls
 * query. Query rebuilds the whole list from the response, keeps each point's expanded state by
 * matching ids, and then stops the refresh indicator. Leaving the screen through finish returns
 * RESULT_OK.
 */
package com.taltaro.module_question.ui.intell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.share_card.ShareCardUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityIntellPointBinding;
import com.taltaro.module_question.entity.IntelligentPointRep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IntelligentPointActivity extends BaseVMActivity<ActivityIntellPointBinding, BaseViewModel<IntelligentPointActivity>> {
    int subjectId;
    /**
     * Shared with IntelligentPointAdapter; each expanded point row is directly followed by its
     * child rows.
     */
    List<IntelligentPointModel> modelList = new ArrayList<>();

    @Override
    public void initParam(Intent intent, Bundle extras) {
        // -1 when the extra is absent; it is sent to the server as is.
        subjectId = intent.getIntExtra("subjectId", -1);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_intell_point;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("考点练习");
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new IntelligentPointAdapter(this, modelList));
        // Each pull runs query; the indicator is stopped in onComplete.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> query());
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // The first load goes through the refresh listener rather than a direct query call.
        binding.refreshLayout.autoRefresh();
        ShareCardUtil.shareCardExecute(2);
    }

    public void query() {
        App.getRetrofit(QuestionApi.class).getIntelligentPoint(subjectId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<List<IntelligentPointRep>>() {
                    @Override
                    public void onNext(List<IntelligentPointRep> list) {
                        // Built separately because the lookup below still reads the old modelList;
                        // clearing it first would lose every expanded state.
                        List<IntelligentPointModel> newList = new ArrayList<>();
                        for (IntelligentPointRep rep : list) {
                            IntelligentPointModel model = new IntelligentPointModel(1);
                            model.point = rep;
                            newList.add(model);
                            // Keep the expanded state of points that were already shown
                            ListUtil.find(modelList, o -> o.type == 1 && o.point.getId() == model.point.getId(), o -> {
                                // Points with no match in the old list keep the model's initial
                                // expand value and get no child rows.
                                model.expand = o.expand;
                                if (model.expand) {
                                    // Children come from the new response, so an expanded point
                                    // shows its current child list; for example, point 7, expanded
                                    // before and now with 3 children, yields its row followed by 3
                                    // type 2 rows.
                                    for (IntelligentPointRep.ChildBean child : model.point.getChild()) {
                                        IntelligentPointModel childModel = new IntelligentPointModel(2);
                                        childModel.child = child;
                                        newList.add(childModel);
                                    }
                                }
                            });
                        }
                        // Replaced in place so the adapter's reference sees the new rows.
                        modelList.clear();
                        modelList.addAll(newList);
                        Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Routes errors to onComplete so that a failed load also stops the refresh
                        // indicator.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    /** Leaving hands RESULT_OK back, so the smart bank's overview reloads what was practised here. */
    @Override
    public void finish() {
        // Set before super.finish; the back arrow calls finish too, so that exit also returns
        // RESULT_OK.
        Routerfit.setResult(Activity.RESULT_OK, null);
        super.finish();
    }

    @Override
    public BaseViewModel<IntelligentPointActivity> bindViewModel(ActivityIntellPointBinding binding) {
        // No view model; the activity queries the server directly.
        return null;
    }
}
