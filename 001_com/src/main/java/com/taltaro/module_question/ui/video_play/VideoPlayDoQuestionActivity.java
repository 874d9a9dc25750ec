/*
 * Fetches the quiz questions for one item id and flattens them into one ViewPager page per simple
 * question or per sub-question. It then drives previous and next buttons over those pages.
 * handleView sets up the listeners and then calls query, whose result fills modelList through
 * handleExamData. After that, refresh attaches or updates the pager adapter, and refreshBottomView
 * sets the buttons. currentIndex is shared by the page listener and both buttons and decides the
 * button labels and visibility. Fragments read modelList back through their host to get the page
 * count.
 */
package com.taltaro.module_question.ui.video_play;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.QuestionEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityVideoPlayDoQuestionBinding;
import com.taltaro.module_question.entity.ExamRep;
import com.taltaro.module_question.ui.question.adapter.DoQuestionDataHandler;
import com.taltaro.module_question.ui.question.adapter.DoQuestionModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionViewPagerModel;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayDoQuestionActivity extends BaseVMActivity<ActivityVideoPlayDoQuestionBinding, BaseViewModel<VideoPlayDoQuestionActivity>> implements PageTrack {

    private VideoPlayDoQuestionViewPagerAdapter viewPagerAdapter;
    /**
     * Package-private so the fragments can read its size; the same instance is handed to the pager
     * adapter, so it is cleared and refilled rather than replaced.
     */
    List<DoQuestionViewPagerModel> modelList = new ArrayList<>();
    public int currentIndex = 0;
    /**
     * Read once when the activity object is built, with 0 when the key is absent.
     */
    public final int openCopy = (int) KVUtils.get("key_is_open_question_copy", 0);

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_video_play_do_question;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2012;
    }

    @Override
    public BaseViewModel<VideoPlayDoQuestionActivity> bindViewModel(ActivityVideoPlayDoQuestionBinding binding) {
        // No view model is created; the activity does its own loading in query.
        return null;
    }

    private int itemId;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // A missing extra leaves itemId at 0, and that 0 is then sent in the request.
        itemId = intent.getIntExtra("itemId", 0);
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("随堂测试");
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and both buttons end up here, because setCurrentItem on a different page
                // fires onPageSelected, so currentIndex is updated in one place.
                currentIndex = position;
                refreshBottomView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.textLeft.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (currentIndex > 0) {
                    binding.viewPager.setCurrentItem(currentIndex - 1);
                }
            }
        });
        binding.textRight.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // On the last page the right button leaves the screen instead of paging; this
                // matches the label refreshBottomView sets for that page.
                if (currentIndex + 1 == modelList.size()) {
                    onBackPressed();
                } else {
                    binding.viewPager.setCurrentItem(currentIndex + 1);
                }
            }
        });
        // Loading starts only after the page listener and buttons are wired, so the first results
        // drive them.
        query();
    }

    public void query() {
        App.getRetrofit(QuestionApi.class).getVideoPlayQuestion(itemId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<List<ExamRep.Question>>() {
                    @Override
                    public void onNext(List<ExamRep.Question> list) {
                        // A null result leaves the pager and buttons untouched; the three steps
                        // must run in this order, since refresh and refreshBottomView read the
                        // refilled modelList.
                        if (list == null) return;
                        handleExamData(list);
                        refresh();
                        refreshBottomView();
                    }
                });
    }

    /**
     * Flattens questions into pages. Example: questions with 0, 3 and 0 options give 1 + 3 + 1 = 5
     * pages. index runs 0..4 and questionIndex, the sub-question within its question, runs 0, 0,
     * 1, 2, 0.
     */
    public void handleExamData(List<ExamRep.Question> list) {
        if (list == null) return;
        modelList.clear();
        int questionIndex = 0;
        int index = 0;
        for (ExamRep.Question question : list) {
            // A complex question gets one page per sub-question
            int optionsCount = GsonUtil.isJsonArray(question.getOptions());
            // A question with no options is simple and gets a single page.
            int count = (optionsCount == 0 ? 1 : optionsCount);
            for (int i = 0; i < count; i++) {
                DoQuestionViewPagerModel model = new DoQuestionViewPagerModel();
                modelList.add(model);

                DoQuestionModel item = new DoQuestionModel(1);
                // Each page holds one type-1 item at position 0; the fragment collapses it on
                // sub-question pages after the first.
                model.items.add(0, item);
                model.questionId = question.getQuestionId();
                model.questionIndex = i;
                // index counts pages across all questions, so it equals the pager position; the
                // fragment shows it 1-based.
                model.index = index++;
                model.type = question.getType();
                model.isComplex = optionsCount > 0;
                model.count = count;
                item.question = new QuestionEntity();
                item.question.title = DataUtil.castString(question.getTypeName());
                item.question.description = question.getDescription();
                item.question.answer = question.getAnswer();
                item.question.videos = question.getVideos();
                item.question.options = question.getOptions();
                item.question.solution = question.getSolution();
                item.question.updateTime = question.getUpdateTime();
                item.question.type = question.getType();
                // Answer and type lookups use the sub-question number for complex questions and
                // the question's list position otherwise. Example: the third question, if simple,
                // looks up with 2; if it has three options, its pages look up with 0, 1 and 2.
                item.question.questionAnswer = DoQuestionDataHandler.loadAnswer(question.getAnswer(), model.isComplex ? i : questionIndex, model.isComplex);
                item.question.questionType = DoQuestionDataHandler.loadQuestionType(question.getType(), question.getOptions(), model.isComplex ? i : questionIndex, model.isComplex);
            }
            // Advances once per question, not per page.
            questionIndex++;
        }
    }

    public void refresh() {
        // The first call creates the adapter over modelList; later calls only notify, which
        // depends on modelList being the same refilled instance.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(viewPagerAdapter =
                    new VideoPlayDoQuestionViewPagerAdapter(getSupportFragmentManager(), modelList, this));
        } else {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void refreshBottomView() {
        // The bar is made visible on every call, including the first one after data arrives.
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.textRight.setText("下一题");
        // The first page has no previous button and no divider between the buttons.
        if (currentIndex == 0) {
            binding.textLeft.setVisibility(View.GONE);
            binding.textRight.setVisibility(View.VISIBLE);
            binding.splitBottom.setVisibility(View.GONE);
        } else {
            binding.textLeft.setVisibility(View.VISIBLE);
            binding.textRight.setVisibility(View.VISIBLE);
            binding.splitBottom.setVisibility(View.VISIBLE);
        }
        // Checked after the default label so that the last page overrides it. With one page, page
        // 0 is both first and last, so only the right button shows, with the return label.
        if (currentIndex + 1 == modelList.size()) {
            binding.textRight.setText("返回课程");
        }
    }
}
