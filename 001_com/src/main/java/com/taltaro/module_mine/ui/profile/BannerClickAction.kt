/*
 * Forwards the tapped banner unchanged to the owning fragment's clickBanner, which does the actual
 * handling.
 */
package com.taltaro.module_mine.ui.profile

import com.taltaro.module_mine.ui.profile.entity.BannerBean

class BannerClickAction(private val fragment: ProfileFragment) : (BannerBean) -> Unit {
    override fun invoke(bean: BannerBean) {
        fragment.clickBanner(bean)
    }
}
