/*
 * Builds the catalog list shown by DoQuestionCatalogActivity from the exam entries the activity
 * holds, and overlays per-exam progress. handleData wraps the entries between two split rows,
 * either as a flat run of rows or grouped under one parent per group_name. queryAllProgress reads
 * exam ids from that list, so it needs handleData to have run first. It can apply cached progress
 * at once, and always asks the server afterwards. The reply is cached for two hours and applied by
 * handleDataProgress, which also recomputes the totals for each parent. The list and the activity
 * fields selectedMaxNum, adapter and the refresh layout are shared with bindView.
 */
package com.taltaro.module_question.ui.question;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.entity.AllProgressReq;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCatalogModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCatalogParentModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCatalogSplitModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCatalogSunModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public class DoQuestionCatalogVM2 extends BaseViewModel<DoQuestionCatalogActivity> {

    /**
     * Holds the rows handed to the adapter, both split rows and catalog rows, in display order.
     */
    List<MultiItemEntity> dataList = new ArrayList<>();

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Does nothing without a bound activity, because every step reads from it.
        if (bindView == null) return;
        if(bindView.examClassify == 1) {
            handleData(bindView.list);
        }else{
            handleData(bindView.list);
        }
    }

    /**
     * Reloads progress from the server only when the activity has isGetProgress set; otherwise the
     * refresh spinner just stops after 1000 ms. Either way the activity is marked with
     * isRefreshExam.
     */
    void refresh() {
        if (bindView.isGetProgress) {
            queryAllProgress(false);
        } else {
            bindView.getBinding().refreshLayout.finishRefresh(1000);
        }
        bindView.isRefreshExam = true;
    }

    /**
     * Appends to dataList rather than replacing it, and adds one to bindView.selectedMaxNum for
     * each entry. A null list adds nothing.
     */
    public void handleData(List<ExamQuestionEntity> list) {
        if (list == null) return;

        // One non-empty group_name is enough to switch the whole list to grouped mode. In that
        // mode, entries with a null group_name share one parent.
        boolean isGroup = list.stream().map(item -> item.group_name).anyMatch(CommonUtil::isNotEmptyStr);

        // The list always starts with a type 5 split row and ends with a type 4 split row.
        dataList.add(new DoQuestionCatalogSplitModel(5));
        if (isGroup) {
            for (ExamQuestionEntity entity : list) {
                // Looks for an existing parent with the same group_name, so entries sharing a name
                // collect under the first parent created for it. Objects.equals also lets two null
                // names match.
                int index = ListUtil.findFirstIndex(dataList, data ->
                        (data instanceof DoQuestionCatalogParentModel) &&
                                Objects.equals(((DoQuestionCatalogParentModel) data).entity.group_name, entity.group_name));
                DoQuestionCatalogParentModel parent;
                if (index == -1) {
                    parent = new DoQuestionCatalogParentModel();
                    parent.entity = entity;
                    dataList.add(parent);
                } else {
                    parent = (DoQuestionCatalogParentModel) dataList.get(index);
                }
                DoQuestionCatalogSunModel sun = new DoQuestionCatalogSunModel();
                sun.entity = entity;
                // Marks first only on the entry that created its parent. For example, names A, B,
                // A give parent A with rows 1 and 3 and parent B with row 2; rows 1 and 2 are
                // first.
                sun.first = index == -1;
                // The newest child is always end, and the previous last child loses that mark. In
                // the example, row 1 is first set to end and then cleared when row 3 is added.
                sun.end = true;
                if (ListUtil.isNotNullOrEmpty(parent.getSubItems())) {
                    ((DoQuestionCatalogSunModel) parent.getSubItem(parent.getSubItems().size() - 1)).end = false;
                }
                parent.addSubItem(sun);
                bindView.selectedMaxNum++;
            }
        } else {
            int i = 0;
            for (ExamQuestionEntity entity : list) {
                DoQuestionCatalogSunModel sun = new DoQuestionCatalogSunModel();
                // In the flat layout every row is item type 3, with first on index 0 and end on
                // the last index; with three entries that is 0 and 2.
                sun.itemType = 3;
                sun.entity = entity;
                sun.first = i == 0;
                sun.end = i == list.size() - 1;
                dataList.add(sun);
                bindView.selectedMaxNum++;
                i++;
            }
        }
        dataList.add(new DoQuestionCatalogSplitModel(4));
        bindView.adapter.setNewData(dataList);
    }

    // 获取题目的做题数据
    public void queryAllProgress(boolean useCache) {
        if (useCache) {
            ArrayList<DoQuestionCatalogModel.Progress> cacheData = null;
            try {
                // A missing, broken or wrongly typed cache entry is logged and leads to no cached
                // display.
                cacheData = (ArrayList<DoQuestionCatalogModel.Progress>) CacheDiskUtils.getInstance().getSerializable(bindView.cacheKey);
            } catch (Exception e) {
                Timber.e(e);
            }
            if (cacheData != null) {
                handleDataProgress(cacheData);
            }
        }

        AllProgressReq request = new AllProgressReq();
        request.setSubjectId(String.valueOf(bindView.subjectId));
        request.getExamIds().addAll(getExamIds());

        App.getRetrofit(QuestionApi.class)
                .getAllProgress(request)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The reply maps each exam id to a map holding "progress" and "done", and
                        // each pair becomes one Progress.
                        Map<Object, Object> data = DataUtil.castMap(o);
                        ArrayList<DoQuestionCatalogModel.Progress> list = new ArrayList<>();
                        for (Object key : data.keySet()) {
                            DoQuestionCatalogModel.Progress progress = new DoQuestionCatalogModel.Progress();
                            progress.examId = DataUtil.castInt(key);
                            Map<Object, Object> map = DataUtil.castMap(data.get(key));
                            progress.progress = DataUtil.castInt(map.get("progress"));
                            progress.done = DataUtil.castInt(map.get("done"));
                            list.add(progress);
                        }
                        // Stores the parsed list under the activity's cacheKey for two hours,
                        // which is what a later call with useCache reads.
                        CacheDiskUtils.getInstance().put(bindView.cacheKey, list, TimeUtil.getSecondOfHour(2));

                        handleDataProgress(list);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Routes errors through onComplete so the refresh spinner stops on failure
                        // too.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        bindView.getBinding().refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Walks both top-level rows and the children of parents, and collects each non-empty exam_id
     * once through the set. An empty dataList gives an empty set.
     */
    private HashSet<String> getExamIds() {
        HashSet<String> result = new HashSet<>();
        ListUtil.forEachTree(dataList, item -> {
            if (item instanceof DoQuestionCatalogParentModel) {
                return ((DoQuestionCatalogParentModel) item).getSubItems();
            }
            return null;
        }, item -> {
            if (item instanceof DoQuestionCatalogSunModel) {
                if (CommonUtil.isNotEmptyStr(((DoQuestionCatalogSunModel) item).entity.exam_id)) {
                    result.add(((DoQuestionCatalogSunModel) item).entity.exam_id);
                }
            }
        });
        return result;
    }

    /**
     * Fills in progress on the rows and then recomputes totals for the parents from their
     * children.
     */
    private void handleDataProgress(ArrayList<DoQuestionCatalogModel.Progress> cacheData) {
        // 清空原来的进度
        for (MultiItemEntity multiItemEntity : dataList) {
            if (multiItemEntity instanceof DoQuestionCatalogSunModel) {
                ((DoQuestionCatalogSunModel) multiItemEntity).progress = null;
            }
        }

        // 对所有属于sun的数据赋值进度
        ListUtil.forEachTree(dataList, item -> {
            if (item instanceof DoQuestionCatalogParentModel) {
                return ((DoQuestionCatalogParentModel) item).getSubItems();
            }
            return null;
        }, item -> {
            if (item instanceof DoQuestionCatalogSunModel) {
                // Matches rows to progress by converting exam_id to an int and comparing it with
                // examId; rows with no match keep the progress they already had.
                ListUtil.find(cacheData, data -> data.examId == DataUtil.castInt(((DoQuestionCatalogSunModel) item).entity.exam_id),
                        data -> ((DoQuestionCatalogSunModel) item).progress = data);
            }
        });

        // 对所有属于parent的数据赋值
        for (MultiItemEntity multiItemEntity : dataList) {
            if (multiItemEntity instanceof DoQuestionCatalogParentModel) {
                DoQuestionCatalogParentModel parent = (DoQuestionCatalogParentModel) multiItemEntity;
                // total sums the children's count, and totalDone sums their progress, with 0 for
                // children that have none.
                parent.total = ListUtil.sumInt(parent.getSubItems(), child -> DataUtil.castInt(child.entity.count));
                parent.totalDone = ListUtil.sumInt(parent.getSubItems(), child -> child.progress == null ? 0 : child.progress.progress);
            }
        }
        // Redraws the whole list, because progress may have changed on any row.
        bindView.adapter.notifyDataSetChanged();
    }
}
