package com.taltaro.module_mine.ui.account_safe.views

import com.airbnb.epoxy.ModelCollector

/**
 * Each builder creates a fresh generated model, applies the initializer, then adds it to the
 * collector.
 */
fun ModelCollector.accountSafeItemView(modelInitializer: AccountSafeItemViewModelBuilder.() -> Unit) {
    // Epoxy needs an id on each model before it is added, so the initializer must set one.
    add(AccountSafeItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.accountSafeTitleView(modelInitializer: AccountSafeTitleViewModelBuilder.() -> Unit) {
    add(AccountSafeTitleViewModel_().apply(modelInitializer))
}
