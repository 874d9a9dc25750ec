/*
 * Handles a tap on a banner list item the same way as the single-banner action, by passing it to
 * the fragment's clickBanner.
 */
package com.taltaro.module_mine.ui.profile

import com.taltaro.module_mine.ui.profile.entity.BannerBean

class BannerListClickAction(private val fragment: ProfileFragment) : (BannerBean) -> Unit {
    override fun invoke(bean: BannerBean) {
        fragment.clickBanner(bean)
    }
}
