/*
 * Loads a subject's wrong or starred questions (chosen by bindView.from: 1 or 2) and shows them in
 * an all fragment and a recent fragment. getWrongQuestion first renders rows from a Room table,
 * then may fetch the server list, replace the table rows and render again. Both sources are
 * grouped by exam, matched to the activity's catalog lists by exam id, and split into full sets
 * and sets of items from the last seven days. A second path fetches intelligent-bank records, then
 * a catalog, through two chained CacheHttp calls. refreshQuestionForIntelligent later reuses the
 * stored records and catalog to drop questions the user has since answered.
 */
package com.taltaro.module_question.ui.question;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.ExamQuestionStar;
import com.taltaro.lib_common.entity.DoQuestionCatalogCallback;
import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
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
import com.taltaro.module_question.entity.IntelligentCatalogRep;
import com.taltaro.module_question.entity.QuestionWrongRep;
import com.taltaro.module_question.entity.QuestionWrongSmartRep;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class StarQuestionVM extends BaseViewModel<StarQuestionActivity> {

  /**
   * Holds the list last passed to handleSuccessDate, from either the table or the server.
   */
  private List<QuestionWrongRep> wrongRepList;

  @Override
  public void onCreate(@NonNull
  LifecycleOwner owner) {
    super.onCreate(owner);
    Timber.d("onCreate");
    // Starts the intelligent path with cached data allowed and no callback to notify.
    getWrongQuestionForIntelligent(false, null);
  }
  
  @Override
  public void onStart(@NonNull
  LifecycleOwner owner) {
    super.onStart(owner);
    // The tag is the flag handleSuccessDate writes, e.g. "star_12_1" for subject 12 in mode 1.
    // When it is missing or expired, onlyNetwork is true, so table rows are shown and the server
    // is still asked.
    String tag = String.format("star_%s_%s", bindView.subjectId, bindView.from);
    boolean onlyNetwork = CommonUtil.isEmpty(CacheDiskUtils.getInstance().getString(tag));
    getWrongQuestion(onlyNetwork, null);
  }
  
  /**
   * Any from value other than 1 or 2 returns at the null check below, so the table is not read and
   * the callback is never called.
   */
  void getWrongQuestion(boolean onlyNetwork, VoidCallback callback) {

    QuestionApi api = App.getRetrofit(QuestionApi.class);
    Observable observable = null;

    if (bindView.from == 1) {
      observable = api.getQuestionWrong(bindView.subjectId);
    } else if (bindView.from == 2) {
      observable = api.getQuestionCollect(bindView.subjectId);
    }

    if (observable == null) return;

    List<ExamQuestionStar> dbList = new ArrayList<>();

    if (bindView.from == 1) {
      dbList = AppDao.roomDB.examQuestionStarDao().queryWrongAll(bindView.subjectId);
    } else if (bindView.from == 2) {
      dbList = AppDao.roomDB.examQuestionStarDao().queryStarAll(bindView.subjectId);
    }
    
    // An empty table always goes to the server whatever onlyNetwork says. Rows found are shown at
    // once, and the request is skipped only when onlyNetwork is false.
    if (!dbList.isEmpty()) {
      // 缓存存在, 直接渲染
      List<QuestionWrongRep> list = convert(dbList);
      handleSuccessDate(list, callback);
      if (!onlyNetwork) return;
    }

    ((ObservableSubscribeProxy) observable.compose(RxUtils.httpResponseTransformer())
        .as(RxUtils.autoDisposeConverter(activity)))
        .subscribe(new CommonObserver<List<QuestionWrongRep>>() {
          @Override
          public void onNext(List<QuestionWrongRep> list) {
            // When table rows were shown first, this renders again and calls the callback a second
            // time.
            handleSuccessDate(list, callback);

            // region 处理缓存
            List<ExamQuestionStar> listDB = convertToDB(list, bindView.from);

            // Deletion is scoped by subject and by wrong or star flag, so the other list of the
            // same subject keeps its rows before the fresh ones are inserted. An empty server
            // reply empties the cached list too.
            if (bindView.from == 1) {
              AppDao.roomDB.examQuestionStarDao().deleteWrongAll(bindView.subjectId);
            } else if (bindView.from == 2) {
              AppDao.roomDB.examQuestionStarDao().deleteStarAll(bindView.subjectId);
            }

            if (listDB.isEmpty()) return;

            AppDao.roomDB.examQuestionStarDao().insertAll(listDB.toArray(new ExamQuestionStar[0]));
            // endregion
          }

          @Override
          protected void onError(ApiException throwable) {
            super.onError(throwable);
            // Calls the callback even on failure, so a caller waiting on it can finish its loading
            // state.
            if (callback != null) callback.done();
          }
        });
  }
  
  /**
   * 处理接口返回数据
   */
  private void handleSuccessDate(List<QuestionWrongRep> list, VoidCallback callback) {
    // Called for both table and server data, so the flag is set after either source has been
    // rendered.
    this.wrongRepList = list;
    String tag = String.format("star_%s_%s", bindView.subjectId, bindView.from);
    // Marks this subject and mode as loaded for the lifetime TimeUtil.getSecondOfHour(2) gives.
    // onStart reads it back to choose whether the server must be asked.
    CacheDiskUtils.getInstance().put(tag, "true", TimeUtil.getSecondOfHour(2));
    countQuestion(wrongRepList);
    if (callback != null) callback.done();
  }
  
  /**
   * 将缓存转换为接口数据
   */
  private List<QuestionWrongRep> convert(List<ExamQuestionStar> list) {
    List<QuestionWrongRep> listRep = new ArrayList<>();
    for (ExamQuestionStar examQuestionStar : list) {
      // Groups rows by the pair (examId, examType) in order of first appearance. For example, rows
      // (5,1,q10), (5,1,q11), (5,2,q12) become two entries: (5,1) with q10 and q11, and (5,2) with
      // q12.
      int index = ListUtil.findFirstIndex(listRep, rep -> rep.getExamId() == examQuestionStar.examId && rep.getExamType() == examQuestionStar.examType);
      QuestionWrongRep questionRep;
      if (index == -1) {
        questionRep = new QuestionWrongRep();
        questionRep.setExamId(examQuestionStar.examId);
        questionRep.setExamType(examQuestionStar.examType);
        questionRep.setQuestions(new ArrayList<>());
        listRep.add(questionRep);
      } else {
        questionRep = listRep.get(index);
      }
      
      QuestionWrongRep.QuestionsBean questionsBean = new QuestionWrongRep.QuestionsBean();
      questionsBean.setQ(examQuestionStar.questionId);
      questionsBean.setT(examQuestionStar.time);
      questionRep.getQuestions().add(questionsBean);
    }
    return listRep;
  }
  
  /**
   * 将接口数据转换为缓存
   */
  private List<ExamQuestionStar> convertToDB(List<QuestionWrongRep> list, int from) {
    // Flattens each exam's questions into one row apiece. Only the flag for the current mode is
    // set to 1, which lets the delete calls keep wrong rows and star rows of a subject apart.
    List<ExamQuestionStar> listDB = new ArrayList<>();
    for (QuestionWrongRep rep : list) {
      for (QuestionWrongRep.QuestionsBean questionsBean : rep.getQuestions()) {
        ExamQuestionStar examQuestionStar = new ExamQuestionStar();
        if (from == 1) {
          examQuestionStar.wrong = 1;
        } else if (from == 2) {
          examQuestionStar.star = 1;
        }
        examQuestionStar.examId = rep.getExamId();
        examQuestionStar.subjectId = bindView.subjectId;
        examQuestionStar.examType = rep.getExamType();
        examQuestionStar.questionId = questionsBean.getQ();
        examQuestionStar.time = questionsBean.getT();
        listDB.add(examQuestionStar);
      }
    }
    return listDB;
  }
  
  /**
   * 统计题目数量
   */
  private void countQuestion(List<QuestionWrongRep> repList) {
    // Each entry lands in at most one bucket, chosen by examType 1, 2, 3 or 5. Any other type, or
    // a type whose catalog list on the activity is null, is dropped.
    if (repList == null) return;
    
    ArrayList<ExamQuestionEntity> listRecent = new ArrayList<>();
    ArrayList<ExamQuestionEntity> listRecentmnsj = new ArrayList<>();
    ArrayList<ExamQuestionEntity> listRecentlnzt = new ArrayList<>();
    ArrayList<ExamQuestionEntity> listTop = new ArrayList<>();
    
    ArrayList<ExamQuestionEntity> listZjlx = new ArrayList<>();
    ArrayList<ExamQuestionEntity> listmnsj = new ArrayList<>();
    ArrayList<ExamQuestionEntity> listlnzt = new ArrayList<>();
    ArrayList<ExamQuestionEntity> listvip = new ArrayList<>();
    
    for (QuestionWrongRep rep : repList) {
      if (bindView.zjlxList != null && rep.getExamType() == 1) { // 章节练习
        assignment(bindView.zjlxList, listZjlx, listRecent, rep.getExamId(), rep.getQuestions());
      } else if (bindView.mnsjList != null && rep.getExamType() == 2) { // 模拟试卷
        assignment(bindView.mnsjList, listmnsj, listRecentmnsj, rep.getExamId(), rep.getQuestions());
      } else if (bindView.lnztList != null && rep.getExamType() == 3) { // 历年真题
        assignment(bindView.lnztList, listlnzt, listRecentlnzt, rep.getExamId(), rep.getQuestions());
      } else if (bindView.vipList != null && rep.getExamType() == 5) { // VIP专享
        assignment(bindView.vipList, listvip, listTop, rep.getExamId(), rep.getQuestions());
      }
    }
    
    // 全部
    bindView.allFragment.setData(listZjlx, listmnsj, listlnzt, listvip);
    // 近期
    bindView.recentFragment.setData(listRecent, listRecentmnsj, listRecentlnzt, listTop);
  }
  
  /**
   * 赋值
   */
  private void assignment(List<ExamQuestionEntity> resourceList,
                          List<ExamQuestionEntity> targetList,
                          List<ExamQuestionEntity> recentList,
                          int examId,
                          List<QuestionWrongRep.QuestionsBean> questions) {
    // Writes into the activity's own catalog entries: each entry whose exam_id matches gets its
    // questionIdList replaced. A catalog holding the same exam id twice adds both entries.
    if (questions == null) return;

    for (ExamQuestionEntity fatherEntity : resourceList) {
      if (DataUtil.castInt(fatherEntity.exam_id) == examId) {
        fatherEntity.questionIdList = ListUtil.map(questions, QuestionWrongRep.QuestionsBean::getQ);
        if (!fatherEntity.questionIdList.isEmpty()) targetList.add(fatherEntity);

        // 找出最近7天题目
        List<QuestionWrongRep.QuestionsBean> questionsRecent = ListUtil.filter(questions, questionsBean -> !TimeUtil.isOver(questionsBean.getT(), TimeUtil.getSecondOfDay(7)));
        if (!questionsRecent.isEmpty()) {
          // Copies the entry because the original already holds the full id list and sits in
          // targetList. Writing the recent ids onto it would change the full set as well.
          ExamQuestionEntity sonEntity = DataUtil.copy(fatherEntity, ExamQuestionEntity.class);
          sonEntity.questionIdList = ListUtil.map(questionsRecent, QuestionWrongRep.QuestionsBean::getQ);
          if (!sonEntity.questionIdList.isEmpty()) recentList.add(sonEntity);
        }
      }
    }
  }

  /**
   * Returns when no view is bound, because the cache tags and requests depend on its from and
   * subjectId.
   */
  void getWrongQuestionForIntelligent(boolean onlyNetwork, VoidCallback callback) {

    if (bindView == null) return;
    
    CacheHttp<ArrayList<QuestionWrongSmartRep>> cacheHttp = new CacheHttp<>();
    // The tag includes mode and subject, so each pair keeps its own cached record list.
    cacheHttp.setCacheTag(String.format("%s_%s_%s", "cache_question_intelligent_record", bindView.from, bindView.subjectId))
        .onlyNetwork(onlyNetwork)
        .setNetWork(observer -> {

          Observable observable = null;

          if (bindView.from == 1) {
            observable = App.getRetrofit(QuestionApi.class).getQuestionWrongForIntelligent(bindView.subjectId, 1);
          } else if (bindView.from == 2) {
            observable = App.getRetrofit(QuestionApi.class).getQuestionCollectForIntelligent(bindView.subjectId, 1);
          }

          // For any mode other than 1 or 2, the observer is never subscribed.
          if (observable == null) return;

          ((ObservableSubscribeProxy) observable.compose(RxUtils.httpResponseTransformer())
              .as(RxUtils.autoDisposeConverter(bindView)))
              .subscribe(observer);
        })
        .setObserver(new CacheObserver<ArrayList<QuestionWrongSmartRep>>() {
          @Override
          public void onNext(ArrayList<QuestionWrongSmartRep> t, boolean isCache) {
            // The catalog is read from cache when the records came from cache and from the server
            // when they came from the server. This pairs records and catalog from the same source.
            CacheHttp<IntelligentCatalogRep> cacheHttp1 = new CacheHttp<>();
            cacheHttp1.setCacheTag(String.format("%s_%s_%s", "cache_question_intelligent_catalog", bindView.from, bindView.subjectId))
                .onlyCache(isCache)
                .onlyNetwork(!isCache)
                .setNetWork(listener -> App.getRetrofit(QuestionApi.class).queryIntelligentCatalogData(bindView.subjectId, 1)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(bindView))
                    .subscribe(listener)).setObserver(new CacheObserver<IntelligentCatalogRep>() {
                  @Override
                  public void onNext(IntelligentCatalogRep data, boolean isCache) {
                    Timber.d("获取智能题库目录结构成功");
                    // The callback runs only on a server result or an error, so showing cached
                    // data does not end a caller's refresh.
                    if (!isCache) {
                      if (callback != null) callback.done();
                    }

                    if (data == null) return;

                    // Stored before counting, because countQuestionForIntelligent returns early
                    // while the catalog is null.
                    intelligentCatalogRep = data;
                    countQuestionForIntelligent(t);
                  }

                  @Override
                  protected void onError(ApiException throwable) {
                    super.onError(throwable);
                    if (callback != null) callback.done();
                  }
                }).execute();
          }

          @Override
          protected void onError(ApiException throwable) {
            super.onError(throwable);
            if (callback != null) callback.done();
          }
        }).execute();
  }

  private void countQuestionForIntelligent(ArrayList<QuestionWrongSmartRep> list) {
    if (list == null) return;
    if (intelligentCatalogRep == null) return;

    // Also stores the filtered list refreshQuestionForIntelligent passes in, so later refreshes
    // filter what is left rather than the original records.
    questionWrongSmartReps = list;

    ArrayList<ExamQuestionEntity> catalogList = intelligentCatalogRep.getColumn();
    if (catalogList == null) return;
    
    for (ExamQuestionEntity entity : catalogList) {
      // Changes the catalog entries in place, so the flag stays on them across later refreshes.
      entity.is_free = "1"; // 全部设为免费
    }

    ArrayList<ExamQuestionEntity> listRecent = new ArrayList<>();
    ArrayList<ExamQuestionEntity> listTop = new ArrayList<>();
    for (QuestionWrongSmartRep rep : list) {
      // Every exam goes into one pair of lists, whatever its classify value. As in countQuestion,
      // the matching catalog entries get their questionIdList overwritten.
      assignment(catalogList, listTop, listRecent, rep.getExamId(), rep.getQuestions());
    }

    // 全部
    bindView.allFragment.setDataForIntelligent(listTop);
    // 近期
    bindView.recentFragment.setDataForIntelligent(listRecent);
  }

  private ArrayList<QuestionWrongSmartRep> questionWrongSmartReps;
  private IntelligentCatalogRep intelligentCatalogRep;
  /**
   * Drops questions whose id appears in the matching exam's questionIdList and keeps exams absent
   * from exams unchanged. For example, an exam with q1, q2, q3 and a done list [2] keeps q1 and
   * q3; a done list [1,2,3] removes the exam.
   */
  public void refreshQuestionForIntelligent(ArrayList<DoQuestionCatalogCallback.Exam> exams) {
    // Nothing is redrawn until the intelligent records have arrived at least once.
    if (questionWrongSmartReps == null) return;
    
    ArrayList<QuestionWrongSmartRep> tempQuestionWrongSmartReps = new ArrayList<>();
    for (QuestionWrongSmartRep rep : questionWrongSmartReps) {
      ArrayList<QuestionWrongRep.QuestionsBean> questions = new ArrayList<>();
      if (rep.getQuestions() != null) {

        DoQuestionCatalogCallback.Exam exam = ListUtil.find(exams, exam1 -> exam1.examId == rep.getExamId());
        if (exam == null) {
          questions.addAll(rep.getQuestions()); // 本地视为无变化
        } else {
          for (QuestionWrongRep.QuestionsBean bean : rep.getQuestions()) {
            int index = ListUtil.findFirstIndex(exam.questionIdList, integer -> integer.intValue() == bean.getQ());
            if (index == -1) { // 没有找到，表明这条题目是之前没有做过的
              questions.add(bean);
            }
          }
        }
      }

      // An exam whose questions are all gone, or had none, is left out entirely.
      if (!questions.isEmpty()) { // 如果题目列表不为空的话, 才添加
        QuestionWrongSmartRep questionWrongSmartRep = new QuestionWrongSmartRep();
        questionWrongSmartRep.setExamClassify(rep.getExamClassify());
        questionWrongSmartRep.setExamId(rep.getExamId());
        questionWrongSmartRep.setQuestions(questions);
        tempQuestionWrongSmartReps.add(questionWrongSmartRep);
      }
    }

    countQuestionForIntelligent(tempQuestionWrongSmartReps);
  }
}
