/*
 * These helpers let a build block add each profile view model in builder style. Each one creates a
 * new generated model, runs the caller's block on it with apply, and only then adds it to the
 * collector. Props must therefore be set inside the block. Models are added in call order, so the
 * order of these calls sets the order of the list.
 */
package com.taltaro.module_mine.ui.profile.views

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.profileTitleView(modelInitializer: ProfileTitleViewModelBuilder.() -> Unit) {
    add(ProfileTitleViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileHeaderView(modelInitializer: ProfileHeaderViewModelBuilder.() -> Unit) {
    add(ProfileHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileHeaderNotLoginView(modelInitializer: ProfileHeaderNotLoginViewModelBuilder.() -> Unit) {
    add(ProfileHeaderNotLoginViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileAccessContainerView(modelInitializer: ProfileAccessContainerViewModelBuilder.() -> Unit) {
    add(ProfileAccessContainerViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileAccessView(modelInitializer: ProfileAccessViewModelBuilder.() -> Unit) {
    add(ProfileAccessViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileGridRV(modelInitializer: ProfileGridRVModelBuilder.() -> Unit) {
    add(ProfileGridRVModel_().apply(modelInitializer))
}
