/*
 * RxJava consumer that hands each ExamRecordRep to DoQuestionVM.mergeProgress, together with the
 * two progress cache keys read from the view model's bindView; the cast requires bindView to be a
 * DoQuestionActivity.
 */
package com.taltaro.module_question.ui.question;

import com.taltaro.module_question.entity.ExamRecordRep;

import io.reactivex.functions.Consumer;

class ExamRecordConsumer implements Consumer<ExamRecordRep> {

    final DoQuestionVM viewModel;

    ExamRecordConsumer(DoQuestionVM viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ExamRecordRep response) throws Exception {
        viewModel.mergeProgress(response, ((DoQuestionActivity) viewModel.bindView).progressIntellCacheKey, ((DoQuestionActivity) viewModel.bindView).progressIntellRefCacheKey);
    }
}
