/*
 * Closes the banner list through the same view-model closeBanner call that CloseBannerAction uses.
 */
package com.taltaro.module_mine.ui.profile

class CloseBannerListAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeBanner()
    }
}
