/*
 * Chainable setup for a DoQuestionTypeViewModel_ that binds to a DoQuestionTypeView. Every method
 * returns the builder, so bind and visibility listeners, the click callback, the data, the id and
 * the span size can be set in one chain. @EpoxyBuildScope marks the interface for use inside
 * Epoxy's Kotlin model-building blocks.
 */
package com.taltaro.module_mine.ui.question_history.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface DoQuestionTypeViewModelBuilder {

    DoQuestionTypeViewModelBuilder onBind(OnModelBoundListener<DoQuestionTypeViewModel_, DoQuestionTypeView> onModelBoundListener);

    DoQuestionTypeViewModelBuilder onUnbind(OnModelUnboundListener<DoQuestionTypeViewModel_, DoQuestionTypeView> onModelUnboundListener);

    DoQuestionTypeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DoQuestionTypeViewModel_, DoQuestionTypeView> onModelVisibilityStateChangedListener);

    DoQuestionTypeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DoQuestionTypeViewModel_, DoQuestionTypeView> onModelVisibilityChangedListener);

    /**
     * Takes a Kotlin Function1 that receives the clicked DoQuestionTypeData, so Java callers must
     * return Unit.INSTANCE.
     */
    DoQuestionTypeViewModelBuilder clickListener(Function1<? super DoQuestionTypeData, Unit> function1);

    DoQuestionTypeViewModelBuilder bindData(DoQuestionTypeData data);

    /**
     * Epoxy diffs models by id, so each model needs an id that is unique and stays stable across
     * rebuilds; the overloads build that id from numbers or keys.
     */
    DoQuestionTypeViewModelBuilder id(long id);

    DoQuestionTypeViewModelBuilder id(long id1, long id2);

    DoQuestionTypeViewModelBuilder id(CharSequence key);

    DoQuestionTypeViewModelBuilder id(CharSequence key, long id);

    DoQuestionTypeViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DoQuestionTypeViewModelBuilder id(Number... ids);

    /**
     * Sets how many grid spans this model takes when the list uses a grid layout.
     */
    DoQuestionTypeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
