/*
 * Common abstract base for Mavericks view models; it passes the initial state straight to
 * MavericksViewModel.
 */
package com.velnofen.lib_common.core

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

abstract class BaseMvViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState)
