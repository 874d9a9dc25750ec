/*
 * Builds the subject's practice home page as one list, fed by three network requests: overview,
 * weekly test and live lessons. Each response handler appends rows of fixed type codes to a model
 * list shared with the adapter and bumps a completion counter. refreshView sorts the rows by type
 * and redraws only once that counter reaches three, so the rows appear together in a fixed order.
 * query resets the list and counter before firing all three requests, and the adapter calls query
 * or queryWeekly again after returning from other screens.
 */
package com.taltaro.module_question.ui.intell;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityIntellQuestionBinding;
import com.taltaro.module_question.entity.IntelligentExamAccessRep;
import com.taltaro.module_question.entity.IntelligentExamRep;
import com.taltaro.module_question.entity.IntelligentLiveRep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 分科刷题首页
 */
public class IntelligentQuestionActivity extends BaseVMActivity<ActivityIntellQuestionBinding,
    BaseViewModel<IntelligentQuestionActivity>> implements PageTrack {

  /**
   * Subject that all three requests load; -1 when the intent has no "subjectId". The adapter also
   * reads it when opening other screens.
   */
  int subjectId;
  String title;

  @Override
  public void initParam(Intent intent, Bundle bundle) {
    subjectId = intent.getIntExtra("subjectId", -1);
    title = intent.getStringExtra("title");
  }

  @Override
  public BaseViewModel<IntelligentQuestionActivity> bindViewModel(ActivityIntellQuestionBinding dataBinding) {
    return null;
  }

  @Override
  public int layoutId(Bundle bundle) {
    return R.layout.activity_intell_question;
  }

  /**
   * The adapter reads this list directly, so every change here needs a notifyDataSetChanged before
   * it shows.
   */
  List<IntelligentQuestionModel> modelList = new ArrayList<>();

  @Override
  public void handleView() {
    binding.actionBar.title.setText(title);
    binding.actionBar.back.setOnClickListener(v -> finish());
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(new IntelligentQuestionAdapter(modelList, this));
  }

  @Override
  public void viewCreated() {
    super.viewCreated();
    query();
  }

  public void query() {
    // A reload (back from the topic points) starts from an empty list.
    modelList.clear();
    count = 0;
    // Empties the visible rows at once, because refreshView will not notify again until all three
    // responses have arrived.
    binding.recyclerView.getAdapter().notifyDataSetChanged();
    queryOverview();
    queryWeekly();
    queryLive();
  }

  public void queryOverview( ) {
    App.getRetrofit(QuestionApi.class)
        .getIntelligentOverview(subjectId)
        .compose(RxUtils.httpResponseTransformer())
        .as(RxUtils.autoDisposeConverter(this))
        .subscribe(new CommonObserver<IntelligentExamRep>() {
          @Override
          public void onNext(IntelligentExamRep overview) {
            // One overview response yields two rows, a type 1 stats card and a type 2 comment
            // card, and both read the same object.
            IntelligentQuestionModel model1 = new IntelligentQuestionModel(1);
            model1.overview = overview;
            modelList.add(model1);
            IntelligentQuestionModel model2 = new IntelligentQuestionModel(2);
            model2.overview = overview;
            modelList.add(model2);
            count++;
            refreshView();
          }
        });
  }

  public void queryWeekly( ) {
    App.getRetrofit(QuestionApi.class)
        .getIntelligentWeekly(subjectId)
        .compose(RxUtils.httpResponseTransformer())
        .as(RxUtils.autoDisposeConverter(this))
        .subscribe(new CommonObserver<IntelligentExamAccessRep>() {
          @Override
          public void onNext(IntelligentExamAccessRep weekly) {
            // A count of three or more means the page is already built, so this is a refresh after
            // a weekly test. The old type 3 row is dropped and count is stepped back, so the
            // increment below returns it to three and refreshView redraws.
            if (count >= 3) {
              count--;
              ListUtil.remove(modelList, intelligentQuestionModel -> intelligentQuestionModel.type == 3);
            }
            IntelligentQuestionModel model = new IntelligentQuestionModel(3);
            model.weekly = weekly;
            modelList.add(model);
            count++;
            refreshView();
          }
        });
  }

  public void queryLive() {
    App.getRetrofit(QuestionApi.class)
        .getIntelligentLive(subjectId)
        .compose(RxUtils.httpResponseTransformer())
        .as(RxUtils.autoDisposeConverter(this))
        .subscribe(new CommonObserver<Object>() {
          @Override
          public void onNext(Object res1) {
            // The type 4 title row is added even when no lessons come back.
            IntelligentQuestionModel model = new IntelligentQuestionModel(4);
            modelList.add(model);
            // The response is an untyped map whose "lives" entry is itself a map. Each of its
            // values is converted to an IntelligentLiveRep, and the keys are ignored.
            Map<String,Object> res = DataUtil.castMap(res1);
            res = DataUtil.castMap(res.get("lives"));
            List<IntelligentLiveRep> liveRepList = new ArrayList<>();
            for (String key : res.keySet()) {
              liveRepList.add((IntelligentLiveRep) DataUtil.castObject(res.get(key), IntelligentLiveRep.class));
            }
            // Orders lessons by ascending play status.
            Collections.sort(liveRepList, (o1, o2) -> o1.getPlayStatus() - o2.getPlayStatus());
            if (!liveRepList.isEmpty()) {
              model = new IntelligentQuestionModel(6);
              model.liveRepList = liveRepList;
              modelList.add(model);
            }
            count++;
            refreshView();
          }
        });
  }

  /**
   * Number of the three requests whose onNext has run; only query resets it to zero.
   */
  private int count = 0;
  public void refreshView( ) {
    if (count >= 3) {
      // Sorting by type gives a fixed order whatever order the responses came in. For example, if
      // live (rows 4, 6), weekly (3) and overview (1, 2) arrive in that order, the count hits
      // three on overview and the list becomes 1, 2, 3, 4, 6.
      Collections.sort(modelList, (intelligentQuestionModel, t1) -> intelligentQuestionModel.type - t1.type);
      binding.recyclerView.getAdapter().notifyDataSetChanged();
    }
  }

  @Override
  public PageData getPageTrackData() {
    return PageData.PAGE_1007;
  }
}
