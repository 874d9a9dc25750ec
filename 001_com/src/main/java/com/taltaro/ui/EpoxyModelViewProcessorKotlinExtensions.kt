/*
 * Builds a SplitViewModel_, applies the given block to it, then adds it to the collector.
 */
package com.taltaro.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.splitView(modelInitializer: SplitViewModelBuilder.() -> Unit) {
    SplitViewModel_().apply(modelInitializer).also(::add)
}
