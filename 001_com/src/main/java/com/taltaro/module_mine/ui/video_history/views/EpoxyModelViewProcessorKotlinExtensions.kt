/*
 * Adds a WatchVideoHistoryItemModel_, configured by the builder lambda, to the Epoxy model
 * collector in one call.
 */
package com.taltaro.module_mine.ui.video_history.views

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.watchVideoHistoryItem(modelInitializer: WatchVideoHistoryItemModelBuilder.() -> Unit) {
  add(WatchVideoHistoryItemModel_().apply(modelInitializer))
}
