package com.taltaro.module_mine.ui.profile

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState

/**
 * The handlers ProfileFragment calls; each hands the view model's current state to its action
 * class.
 */
internal fun scrollStateChangedAction(fragment: ProfileFragment, newState: Int) =
    withState(fragment.viewModel, ScrollStateListener(fragment, newState))

internal fun setupClickAction(fragment: ProfileFragment) = withState(fragment.viewModel, MainSettingClick(fragment))

internal fun buildModelsAction(controller: EpoxyController, fragment: ProfileFragment) =
    withState(fragment.viewModel, ProfileModelsBuilder(controller, fragment))

internal fun messageClickHandler(view: View) = MyMessageClick.invoke(view)
