/*
 * An empty view model paired with LiveDetailsFragment; all of its behaviour comes from
 * BaseViewModel.
 */
package com.taltaro.module_question.ui.live;

import com.taltaro.lib_common.mvvm.base.BaseViewModel;

public class LiveDetailsVM extends BaseViewModel<LiveDetailsFragment> {

}
