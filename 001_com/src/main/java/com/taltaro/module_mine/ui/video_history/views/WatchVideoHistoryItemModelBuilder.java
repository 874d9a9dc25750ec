/*
 * Declares the chainable setup calls for a watch-history list item model. Each method returns the
 * builder, so an id, lifecycle listeners, span size, the item's data and its click handler can all
 * be set in one chain.
 */
package com.taltaro.module_mine.ui.video_history.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks the builder for Epoxy's Kotlin DSL scope, which keeps nested model builders from
 * implicitly calling the outer builder's methods.
 */
@EpoxyBuildScope
public interface WatchVideoHistoryItemModelBuilder {
    WatchVideoHistoryItemModelBuilder id(CharSequence key);

    WatchVideoHistoryItemModelBuilder id(long key1, long key2);

    WatchVideoHistoryItemModelBuilder id(CharSequence key1, long key2);

    WatchVideoHistoryItemModelBuilder id(long id);

    /**
     * The id overloads combine one or more keys into the model's id, which Epoxy uses to tell
     * models apart when diffing.
     */
    WatchVideoHistoryItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    WatchVideoHistoryItemModelBuilder id(Number... ids);

    WatchVideoHistoryItemModelBuilder onBind(OnModelBoundListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener);

    WatchVideoHistoryItemModelBuilder onUnbind(OnModelUnboundListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener);

    WatchVideoHistoryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener);

    WatchVideoHistoryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener);

    WatchVideoHistoryItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    WatchVideoHistoryItemModelBuilder bindData(WatchVideoHistoryData data);

    /**
     * The listener receives the item's data and returns Unit, so a Kotlin lambda can be passed
     * directly.
     */
    WatchVideoHistoryItemModelBuilder clickListener(Function1<? super WatchVideoHistoryData, Unit> listener);
}
