/*
 * Builds a catalog screen from Intent extras and a view model whose dataList holds parent rows and
 * paper rows, which allSuns flattens for every row operation. Tapping a parent expands or
 * collapses it. Tapping a paper either toggles its check in edit mode or applies the lock rule and
 * opens DoQuestionActivity for a result. That result can re-query progress and chain straight into
 * the next paper. Removal posts one request for all checked rows, updates local records and list,
 * rebuilds the rows, and finish returns what remains.
 */
package com.taltaro.module_question.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.entity.DoQuestionCallback;
import com.taltaro.lib_common.entity.DoQuestionCatalogCallback;
import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityDoQuestionCatalogBinding;
import com.taltaro.module_question.entity.QuestionAddWrongReq;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCatalogAdapter2;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCatalogParentModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionCatalogSunModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter/paper catalog (examType 1 chapters, 2 mock papers, 3 past papers, 5 VIP) and the per-paper
 * lists of the wrong book (from 3) and favourites (from 2). A row opens the paper in
 * DoQuestionActivity; the wrong book and favourites can also remove the records of checked rows.
 */
public class DoQuestionCatalogActivity extends BaseVMActivity<ActivityDoQuestionCatalogBinding, DoQuestionCatalogVM2> {

    /**
     * Request code matched in onActivityResult, so only results from papers opened here are
     * handled.
     */
    private static final int REQUEST_DO_QUESTION = 1031;

    String title;
    /**
     * These extras default to -1 when absent. subjectId and examType also form cacheKey and go
     * into every opened paper and every removal record.
     */
    int subjectId;
    public boolean isGetProgress;
    int examType;
    public int examClassify;
    /**
     * from picks the mode. FROM_DEFAULT enables next-paper chaining, while FROM_STAR and
     * FROM_WRONG enable edit mode and pick the remove endpoint.
     */
    int from;
    /**
     * The papers passed in. Removal takes entries out of it and rebuilds the rows from what is
     * left, and finish returns it.
     */
    List<ExamQuestionEntity> list;
    /**
     * A value of 1 sends taps on locked rows to KeFuPage before any other lock branch is tried.
     */
    int freeze;
    String productId;
    /** Disk-cache key of this catalog's progress. */
    String cacheKey;
    /** Set by a pull to refresh: the next paper opened reloads its questions. */
    boolean isRefreshExam;
    public boolean isChecking;
    /**
     * Count of checked rows, moved by one on each toggle and reset to 0 when edit mode ends or
     * after a removal.
     */
    public int selectedNum;
    /**
     * Number of selectable rows. Select-all and the bar icon compare selectedNum against it.
     */
    int selectedMaxNum;
    DoQuestionCatalogAdapter2 adapter;
    /** Records were removed here, so the remaining lists go back to the caller. */
    private boolean isChanged;

    @Override
    public void initParam(Intent intent, Bundle extras) {
        title = intent.getStringExtra("title");
        subjectId = intent.getIntExtra("subjectId", -1);
        isGetProgress = intent.getBooleanExtra("isGetProgress", false);
        examType = intent.getIntExtra("examType", -1);
        examClassify = intent.getIntExtra("examClassify", -1);
        from = intent.getIntExtra("from", DoQuestionActivity.FROM_DEFAULT);
        list = (List<ExamQuestionEntity>) intent.getSerializableExtra("list");
        freeze = intent.getIntExtra("freeze", 0);
        productId = intent.getStringExtra("productId");
        // For subjectId 12 and examType 2 the key is key_catalog_progress_12_2. A missing
        // subjectId gives key_catalog_progress_-1_2.
        cacheKey = String.format("key_catalog_progress_%s_%s", subjectId, examType);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_do_question_catalog;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText(DataUtil.castString(title));
        binding.actionBar.back.setOnClickListener(v -> finish());
        boolean canRemove = from == DoQuestionActivity.FROM_STAR || from == DoQuestionActivity.FROM_WRONG;
        binding.actionBar.layoutMenu.setVisibility(canRemove ? View.VISIBLE : View.GONE);
        binding.actionBar.textMenu.setText("编辑");
        binding.actionBar.layoutMenu.setOnClickListener(v -> setChecking(!isChecking));

        adapter = new DoQuestionCatalogAdapter2(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(position));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());

        binding.imgSelect.setOnClickListener(v -> {
            // If not every row is checked, this checks all; if all are checked, it clears all.
            // With 3 of 5 checked, a tap checks the other 2 and sets selectedNum to 5, and another
            // tap clears it to 0.
            boolean check = selectedNum < selectedMaxNum;
            for (DoQuestionCatalogSunModel sun : allSuns()) sun.checked = check;
            selectedNum = check ? selectedMaxNum : 0;
            adapter.notifyDataSetChanged();
            refreshBottom();
        });
        binding.textDel.setOnClickListener(v -> removeChecked());
        // Puts the bar in its hidden, nothing-selected state before any rows exist.
        refreshBottom();
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // After the view model's onCreate has built the rows, whose exam ids the query sends.
        if (isGetProgress) binding.getRoot().post(() -> viewModel.queryAllProgress(true));
    }

    @Override
    public DoQuestionCatalogVM2 bindViewModel(ActivityDoQuestionCatalogBinding binding) {
        return new DoQuestionCatalogVM2();
    }

    public ActivityDoQuestionCatalogBinding getBinding() {
        return binding;
    }

    private void setChecking(boolean checking) {
        isChecking = checking;
        binding.actionBar.textMenu.setText(checking ? "取消" : "编辑");
        // Leaving edit mode drops every check, so the next session starts from zero.
        if (!checking) {
            for (DoQuestionCatalogSunModel sun : allSuns()) sun.checked = false;
            selectedNum = 0;
        }
        adapter.notifyDataSetChanged();
        refreshBottom();
    }

    /** Shows the select-all/remove bar in checking mode and its state. */
    public void refreshBottom() {
        binding.rlBottom.setVisibility(isChecking ? View.VISIBLE : View.GONE);
        binding.imgSelect.setVisibility(isChecking ? View.VISIBLE : View.GONE);
        binding.textDel.setVisibility(isChecking ? View.VISIBLE : View.GONE);
        // 0 checked shows the unselected icon, selectedMaxNum or more shows fully selected, and
        // anything between shows partial, so 2 of 5 gives partial. The zero test runs first, so 0
        // of 0 shows unselected.
        binding.imgSelect.setImageResource(selectedNum == 0 ? R.mipmap.icon_catalog_unselected
                : selectedNum >= selectedMaxNum ? R.mipmap.icon_catalog_selected : R.mipmap.icon_catalog_selected_part);
        binding.textDel.setText(String.format("删除(%s)", selectedNum));
        binding.textDel.setEnabled(selectedNum > 0);
    }

    private void onItemClick(int position) {
        MultiItemEntity item = adapter.getItem(position);
        if (item instanceof DoQuestionCatalogParentModel) {
            if (((DoQuestionCatalogParentModel) item).isExpanded()) adapter.collapse(position);
            else adapter.expand(position);
            return;
        }
        if (!(item instanceof DoQuestionCatalogSunModel)) return;
        DoQuestionCatalogSunModel sun = (DoQuestionCatalogSunModel) item;
        if (isChecking) {
            sun.checked = !sun.checked;
            // Each toggle moves the count by one, keeping selectedNum equal to the number of
            // checked rows.
            selectedNum += sun.checked ? 1 : -1;
            adapter.notifyDataSetChanged();
            refreshBottom();
            return;
        }
        // Same rule as the row's lock icon.
        if (!("1".equals(sun.entity.is_free) && !"2".equals(sun.entity.status))) {
            // A row opens only when is_free is "1" and status is not "2". Otherwise the first
            // matching branch below decides, in this order: freeze, then closeTip, then productId,
            // then a fixed message.
            if (freeze == 1) {
                KeFuPage.launch(44, 25, -1, -1, -1, new MapBuilder<String, String>().put("product_id", DataUtil.castString(productId)).get(), false);
            } else if (CommonUtil.isNotEmptyStr(sun.entity.closeTip)) {
                T.show(sun.entity.closeTip);
            } else if (CommonUtil.isNotEmptyStr(productId)) {
                Routerfit.register(RouterApi.class).launchShopDetail1Activity(productId);
            } else {
                T.show("暂未开放");
            }
            return;
        }
        // A row tap passes -1 as the exam mode. Only the chained open in onActivityResult passes
        // the mode returned by the finished paper.
        openExam(sun, -1);
    }

    private void openExam(DoQuestionCatalogSunModel sun, int examMode) {
        List<DoQuestionCatalogSunModel> suns = allSuns();
        int index = suns.indexOf(sun);
        Intent intent = new Intent(this, DoQuestionActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("examId", DataUtil.castInt(sun.entity.exam_id));
        intent.putExtra("examType", examType);
        intent.putExtra("examClassify", examClassify);
        intent.putExtra("from", from);
        // Passes the pull-to-refresh flag, which is cleared below so only the first paper opened
        // after a refresh reloads.
        intent.putExtra("isRefresh", isRefreshExam);
        // Copied into an ArrayList for the extra. A row without ids sends no questionIds extra.
        if (sun.entity.questionIdList != null) intent.putExtra("questionIds", new ArrayList<>(sun.entity.questionIdList));
        intent.putExtra("initExamMode", examMode);
        if (from == DoQuestionActivity.FROM_DEFAULT) {
            // In the plain catalog, the paper learns what follows it. With rows A, B and C,
            // opening B passes C's name and id, and opening C passes skipNextLastExam instead. The
            // next row can sit under another parent because the list is flattened.
            if (index == suns.size() - 1) {
                intent.putExtra("skipNextLastExam", true);
            } else {
                ExamQuestionEntity next = suns.get(index + 1).entity;
                intent.putExtra("skipNextChapterName", next.exam_name);
                intent.putExtra("skipNextExamId", DataUtil.castInt(next.exam_id));
            }
        }
        isRefreshExam = false;
        startActivityForResult(intent, REQUEST_DO_QUESTION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DO_QUESTION || resultCode != Activity.RESULT_OK || data == null) return;
        DoQuestionCallback callback = (DoQuestionCallback) data.getSerializableExtra("data");
        if (callback == null) return;
        // Progress is queried again after every finished paper, passing false here against true on
        // the first load.
        if (isGetProgress) viewModel.queryAllProgress(false);
        // When the paper asks to continue, the row whose exam id matches opens with the returned
        // mode. If no row matches, nothing opens.
        if (callback.skipNext) {
            for (DoQuestionCatalogSunModel sun : allSuns()) {
                if (DataUtil.castInt(sun.entity.exam_id) == callback.skipExamId) {
                    openExam(sun, callback.examMode);
                    break;
                }
            }
        }
    }

    /** Removes the wrong (from 3) or favourite (from 2) records of the checked rows. */
    private void removeChecked() {
        List<DoQuestionCatalogSunModel> checked = new ArrayList<>();
        QuestionAddWrongReq req = new QuestionAddWrongReq();
        req.setFrom("app");
        req.setQuestions(new ArrayList<>());
        for (DoQuestionCatalogSunModel sun : allSuns()) {
            // Checked rows without an id list are skipped, so they are neither sent nor removed
            // from list.
            if (!sun.checked || sun.entity.questionIdList == null) continue;
            checked.add(sun);
            // One record per question id, so two checked rows with 3 and 2 ids give a body of 5
            // records.
            for (Integer questionId : sun.entity.questionIdList) {
                QuestionAddWrongReq.QuestionsBean item = new QuestionAddWrongReq.QuestionsBean();
                item.setSubjectId(subjectId);
                item.setExamId(DataUtil.castInt(sun.entity.exam_id));
                item.setQuestionId(String.valueOf(questionId));
                item.setCreateTime(TimeUtil.getTimestamp());
                // Papers with examClassify 1 send examClassify and leave examType null; all others
                // send examType instead.
                if (examClassify == 1) item.setExamClassify(String.valueOf(examClassify));
                else item.setExamType(String.valueOf(examType));
                req.getQuestions().add(item);
            }
        }
        // If no checked row has ids, no request is sent.
        if (checked.isEmpty()) return;
        QuestionApi api = App.getRetrofit(QuestionApi.class);
        boolean smart = examClassify == 1;
        (from == DoQuestionActivity.FROM_WRONG
                ? (smart ? api.removeQuestionWrongForIntelligent(req) : api.removeQuestionWrong(req))
                : (smart ? api.removeQuestionCollectForIntelligent(req) : api.removeQuestionCollect(req)))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        for (DoQuestionCatalogSunModel sun : checked) {
                            // Local wrong or star records are deleted only when examClassify is
                            // not 1, one call per question id, and only after the server call
                            // succeeds.
                            if (!smart) {
                                for (Integer questionId : sun.entity.questionIdList) {
                                    if (from == DoQuestionActivity.FROM_WRONG) {
                                        AppDao.roomDB.examQuestionStarDao().deleteWrong(subjectId, DataUtil.castInt(sun.entity.exam_id), examType, questionId);
                                    } else {
                                        AppDao.roomDB.examQuestionStarDao().deleteStar(subjectId, DataUtil.castInt(sun.entity.exam_id), examType, questionId);
                                    }
                                }
                            }
                            // Emptying the ids and removing the entry from list lets the rebuild
                            // drop the row and keeps the paper out of finish's result.
                            sun.entity.questionIdList = new ArrayList<>();
                            list.remove(sun.entity);
                        }
                        isChanged = true;
                        T.show("删除成功");
                        // The rows are rebuilt from the shortened list with both counts reset,
                        // then edit mode ends. Once no paper is left the screen closes, which
                        // sends the result through finish.
                        viewModel.dataList.clear();
                        selectedNum = 0;
                        selectedMaxNum = 0;
                        viewModel.handleData(list);
                        setChecking(false);
                        if (list.isEmpty()) finish();
                    }
                });
    }

    /**
     * Flattens dataList into paper rows in display order. Each parent adds all its sub-items,
     * expanded or not, and top-level paper rows are added as they are. A new list is built on
     * every call.
     */
    private List<DoQuestionCatalogSunModel> allSuns() {
        List<DoQuestionCatalogSunModel> result = new ArrayList<>();
        for (MultiItemEntity item : viewModel.dataList) {
            if (item instanceof DoQuestionCatalogParentModel) {
                List<DoQuestionCatalogSunModel> subs = ((DoQuestionCatalogParentModel) item).getSubItems();
                if (subs != null) result.addAll(subs);
            } else if (item instanceof DoQuestionCatalogSunModel) {
                result.add((DoQuestionCatalogSunModel) item);
            }
        }
        return result;
    }

    @Override
    public void finish() {
        // A result is set only after a removal. The back arrow and the close after the last
        // removal both pass through here.
        if (isChanged) {
            DoQuestionCatalogCallback callback = new DoQuestionCatalogCallback();
            // Each remaining paper is returned with its exam id and a copy of its question ids; a
            // null id list adds none.
            for (ExamQuestionEntity entity : list) {
                DoQuestionCatalogCallback.Exam exam = new DoQuestionCatalogCallback.Exam();
                exam.examId = DataUtil.castInt(entity.exam_id);
                if (entity.questionIdList != null) exam.questionIdList.addAll(entity.questionIdList);
                callback.examList.add(exam);
            }
            Routerfit.setResult(Activity.RESULT_OK, callback);
        }
        super.finish();
    }
}
