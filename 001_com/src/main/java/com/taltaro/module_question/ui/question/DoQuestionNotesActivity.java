/*
 * Shows and edits the note for one question, which is identified by ids read from the launching
 * intent. On start, get(false) reads the note list from the disk cache under cacheKey and only
 * falls back to the network when nothing is cached; refresh then fills the editor from the first
 * list entry. Saving sends a save request, or a delete request when the text is empty, choosing
 * between two API families by from and examClassify. On success, saveCache updates
 * questionNotesReps, the state shared by loading and saving, and stores it under cacheKey.
 */
package com.taltaro.module_question.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selnotro.yifei.route.Routerfit;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityDoQuestionNotesBinding;
import com.taltaro.module_question.entity.QuestionNotesRep;
import com.taltaro.module_question.entity.QuestionNotesReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoQuestionNotesActivity extends BaseVMActivity<ActivityDoQuestionNotesBinding, BaseViewModel<DoQuestionNotesActivity>> {
    public int subjectId;
    public String cacheKey;
    public int examId;
    public int examType;
    public int examClassify;
    public int questionId;
    public int from;
    /**
     * Cached or fetched note groups; only index 0 is read or written, and its questions list holds
     * one entry per question with a note.
     */
    private ArrayList<QuestionNotesRep> questionNotesReps;

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        // Every int id defaults to -1 when the intent lacks it, and cacheKey stays null when
        // absent.
        subjectId = intent.getIntExtra("subjectId", -1);
        examId = intent.getIntExtra("examId", -1);
        examType = intent.getIntExtra("examType", -1);
        examClassify = intent.getIntExtra("examClassify", -1);
        questionId = intent.getIntExtra("questionId", -1);
        from = intent.getIntExtra("from", -1);
        cacheKey = intent.getStringExtra("cacheKey");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_do_question_notes;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("习题笔记");
        binding.actionBar.textMenu.setText("保存");
        binding.actionBar.textMenu.setTextColor(loadColor(R.color.textActiveBlue));
        // The text menu item saves the current editor text; the back button finishes, which also
        // sets the result.
        binding.actionBar.textMenu.setOnClickListener(v -> save(binding.edit.getText().toString()));
    }

    public void save(String content) {
        QuestionNotesReq req = new QuestionNotesReq();
        req.setQuestions(new ArrayList<>());
        QuestionNotesReq.QuestionsBean bean = new QuestionNotesReq.QuestionsBean();
        bean.setCreateTime(TimeUtil.getTimestamp());
        bean.setExamId(examId);
        bean.setSubjectId(subjectId);
        bean.setQuestionId(questionId);
        // Builds a one-element note list, serialized by Gson as
        // [{"t":"<timestamp>","c":"<content>"}], with the timestamp stored as a string.
        List notes = new ArrayList();
        Map map = new HashMap();
        map.put("t", String.valueOf(TimeUtil.getTimestamp()));
        map.put("c", content);
        notes.add(map);
        bean.setNotes(GsonUtil.get().toJson(notes));
        req.getQuestions().add(bean);
        if (CommonUtil.isEmptyStr(content)) {
            // A delete request drops the note JSON built above and sends only the ids.
            bean.setNotes(null);
            Observable observable;
            // The intelligent endpoints apply when from is 4, or when from is 2 or 3 with
            // examClassify 1; for example, from 2 with examClassify 0 uses the regular endpoint.
            // The intelligent requests carry examClassify, and the regular ones carry examType.
            if (from == 4 || (from == 2 && examClassify == 1) || (from == 3 && examClassify == 1)) {
                bean.setExamClassify(examClassify);
                observable = App.getRetrofit(QuestionApi.class).deleteQuestionNotesForIntelligent(req);
            } else {
                bean.setExamType(examType);
                observable = App.getRetrofit(QuestionApi.class).deleteQuestionNotes(req);
            }
            ((ObservableSubscribeProxy) observable.compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(this)))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object s) {
                            T.show("删除成功");
                            // On delete, saveCache with empty content removes this question's
                            // entry from the cached list and hides the edit time.
                            saveCache(content);
                            binding.textTime.setVisibility(View.GONE);
                        }
                    });
        } else {
            Observable observable;
            if (from == 4 || (from == 2 && examClassify == 1) || (from == 3 && examClassify == 1)) {
                bean.setExamClassify(examClassify);
                observable = App.getRetrofit(QuestionApi.class).saveQuestionNotesForIntelligent(req);
            } else {
                bean.setExamType(examType);
                observable = App.getRetrofit(QuestionApi.class).saveQuestionNotes(req);
            }
            ((ObservableSubscribeProxy) observable.compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(this)))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object s) {
                            T.show("保存成功");
                            saveCache(content);
                            binding.textTime.setVisibility(View.VISIBLE);
                            binding.textTime.setText(String.format("编辑于：%s", TimeUtil.getTimeStr("yyyy-MM-dd HH:mm:ss", TimeUtil.getTimestamp())));
                        }
                    });

        }
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        get(false);
    }

    /**
     * With false, a cached list under cacheKey wins and no request is made; with true, the cache
     * is skipped and the network is always queried.
     */
    public void get(boolean isResponseCache) {
        if (!isResponseCache) {
            questionNotesReps = (ArrayList<QuestionNotesRep>) CacheDiskUtils.getInstance().getSerializable(cacheKey);
            if (questionNotesReps != null) {
                refresh(questionNotesReps);
                return;
            }
        }
        Observable observable;
        if (from == 4 || (from == 2 && examClassify == 1) || (from == 3 && examClassify == 1)) {
            // The intelligent query passes examId and the constant 1, while the regular query
            // passes examType.
            observable = App.getRetrofit(QuestionApi.class).getQuestionNotesForIntelligent(subjectId, examId, 1);
        } else {
            observable = App.getRetrofit(QuestionApi.class).getQuestionNotes(subjectId, examId, examType);
        }
        observable
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<ArrayList<QuestionNotesRep>>() {
                    @Override
                    public void onNext(ArrayList<QuestionNotesRep> questionNotesReps) {
                        // An empty response leaves questionNotesReps, the cache and the editor
                        // unchanged.
                        if (questionNotesReps.isEmpty()) {
                            return;
                        }
                        DoQuestionNotesActivity.this.questionNotesReps = questionNotesReps;
                        // The response is cached only when cacheKey is non-empty, so a missing key
                        // means every open fetches again.
                        if (CommonUtil.isNotEmptyStr(cacheKey)) {
                            CacheDiskUtils.getInstance().put(cacheKey, questionNotesReps);
                        }
                        refresh(questionNotesReps);
                    }
                });
    }

    /**
     * Looks up the question whose q equals questionId in the first group and shows the first
     * note's c text and t time. Nothing changes when no entry matches or its n parses to an empty
     * list.
     */
    private void refresh(ArrayList<QuestionNotesRep> questionNotesReps) {
        ListUtil.find(questionNotesReps.get(0).getQuestions(),
                (t) -> questionId == t.getQ(),
                (n) -> {
                    List<Map<String, Object>> listMap = GsonUtil.toListMap(n.getN());
                    if (listMap.isEmpty()) {
                        return;
                    }
                    String content = DataUtil.castString(listMap.get(0).get("c"));
                    int time = DataUtil.castInt(listMap.get(0).get("t"));
                    binding.edit.setText(content);
                    // A time of zero or less, such as a missing or unparsable t, hides the
                    // edit-time label.
                    if (time > 0) {
                        binding.textTime.setVisibility(View.VISIBLE);
                        binding.textTime.setText(String.format("编辑于：%s", TimeUtil.getTimeStr("yyyy-MM-dd HH:mm:ss", time)));
                    } else {
                        binding.textTime.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Mirrors a successful save or delete into the cached list so the next get(false) shows it
     * without a request. The list is created with a single group for this exam when nothing was
     * loaded yet.
     */
    private void saveCache(String content) {
        if (questionNotesReps == null) {
            questionNotesReps = new ArrayList<>();
            QuestionNotesRep questionNotesRep = new QuestionNotesRep();
            questionNotesReps.add(questionNotesRep);
            questionNotesRep.setExamId(examId);
            questionNotesRep.setExamType(examType);
            questionNotesRep.setQuestions(new ArrayList<>());
        }
        // When no entry matches (index -1), a new entry for questionId is appended, and an
        // existing entry is updated in place.
        int index = ListUtil.findFirstIndex(questionNotesReps.get(0).getQuestions(), (t) -> questionId == t.getQ());
        QuestionNotesRep.QuestionsBean questionsBean;
        if (index == -1) {
            questionsBean = new QuestionNotesRep.QuestionsBean();
            questionsBean.setQ(questionId);
            questionNotesReps.get(0).getQuestions().add(questionsBean);
        } else {
            questionsBean = questionNotesReps.get(0).getQuestions().get(index);
        }
        List notes = GsonUtil.toListMap(questionsBean.getN());
        // Entries without notes get one empty map, so index 0 always exists before c and t are
        // written.
        if (notes.isEmpty()) {
            notes.add(new HashMap());
        }
        ((Map) notes.get(0)).put("c", content);
        ((Map) notes.get(0)).put("t", TimeUtil.getTimestamp());
        questionsBean.setN(GsonUtil.get().toJson(notes));
        // Empty content removes the entry entirely, so after a delete the question has no cached
        // note.
        if (CommonUtil.isEmptyStr(content)) {
            questionNotesReps.get(0).getQuestions().remove(questionsBean);
        }
        if (CommonUtil.isNotEmptyStr(cacheKey)) {
            CacheDiskUtils.getInstance().put(cacheKey, questionNotesReps);
        }
    }

    @Override
    public void finish() {
        // The keyboard is closed and the OK result is set before the activity finishes, whether
        // through the back button or any other finish call.
        closeKeyboard(binding.edit);
        Routerfit.setResult(Activity.RESULT_OK, null);
        super.finish();
    }

    @Override
    public BaseViewModel<DoQuestionNotesActivity> bindViewModel(ActivityDoQuestionNotesBinding binding) {
        return null;
    }

    public String getScreenUrl() {
        return "/question/do/notes/activity";
    }
}
