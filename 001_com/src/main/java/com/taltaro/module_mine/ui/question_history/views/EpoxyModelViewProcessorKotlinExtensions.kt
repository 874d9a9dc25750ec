/*
 * Lets Epoxy model builders add a DoQuestionTypeView model set up by the given initializer block.
 */
package com.taltaro.module_mine.ui.question_history.views

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.doQuestionTypeView(modelInitializer: DoQuestionTypeViewModelBuilder.() -> Unit)
        = add(DoQuestionTypeViewModel_().apply(modelInitializer))
