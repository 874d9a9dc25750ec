/*
 * Epoxy DSL helpers. Each one creates its generated model, applies the caller's builder lambda to
 * it and adds the model to the collector, inlined at every call site.
 */
package com.velnofen.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.footView(modelInitializer: FootViewModelBuilder.() -> Unit) {
  val model = FootViewModel_()
  modelInitializer(model)
  add(model)
}

inline fun ModelCollector.normalEmptyView(modelInitializer: NormalEmptyViewModelBuilder.() -> Unit) {
  val model = NormalEmptyViewModel_()
  modelInitializer(model)
  add(model)
}

inline fun ModelCollector.normalListNoMoreView(modelInitializer: NormalListNoMoreViewModelBuilder.() -> Unit) {
  val model = NormalListNoMoreViewModel_()
  modelInitializer(model)
  add(model)
}
