/*
 * Empty view model that only connects this screen's layout binding.
 */
package com.taltaro.module_mine.ui.network_check;

import com.taltaro.lib_common.mvvm.base.BaseViewModel;

public class NetworkCheckVM extends BaseViewModel<NetworkCheckActivity> {

}
