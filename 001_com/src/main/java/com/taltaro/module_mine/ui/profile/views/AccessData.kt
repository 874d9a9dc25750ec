/*
 * Holds a list of Epoxy models so one view prop can carry them.
 */
package com.taltaro.module_mine.ui.profile.views

import com.airbnb.epoxy.EpoxyModel

data class AccessData(val models: List<EpoxyModel<*>>)
