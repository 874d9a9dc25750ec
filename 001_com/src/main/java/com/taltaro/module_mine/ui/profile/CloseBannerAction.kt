/*
 * Closes the banner by calling closeBanner on the fragment's view model.
 */
package com.taltaro.module_mine.ui.profile

class CloseBannerAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeBanner()
    }
}
