/*
 * Builds the profile header shown to signed-out users: a clickable root plus an optional banner
 * card that can be opened or closed. The banner last passed to bindBanner is kept as the banner
 * container's tag. The banner click handler reads that tag when the click happens, so listeners
 * and banner data can be set in any order.
 */
package com.taltaro.module_mine.ui.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velnofen.view.util.clickListener
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_core.base.App
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.LayoutProfileHeaderNotLoginBinding
import com.taltaro.module_mine.ui.profile.entity.BannerBean

/**
 * @Description:个人界面未登录头部
 */
class ProfileHeaderNotLoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Inflation is lazy and attaches to this view, so the layout only appears once one of the
     * methods below first touches binding.
     */
    private val binding by lazy { DataBindingUtil.inflate<LayoutProfileHeaderNotLoginBinding>(LayoutInflater.from(context), R.layout.layout_profile_header_not_login, this, true) }

    fun setClickListener(listener: (() -> Unit)?) {
        binding.root.clickListener {
            listener?.invoke()
        }
    }

    fun bindBanner(banner: BannerBean?) {
        // A null banner hides the whole banner container and also clears the tag on the next line,
        // so later banner clicks do nothing.
        binding.clBanner.visibility = if (banner == null) View.GONE else View.VISIBLE
        binding.clBanner.tag = banner
        banner ?: return
        // Loads from the application context rather than this view, with 8dp rounded center-crop
        // corners and a default cover as placeholder.
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(banner.coverUrl))
            .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner8dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
            .into(binding.ivBanner)
    }

    fun setClickCloseBanner(listener: (() -> Unit)?) {
        binding.ivCloseBanner.clickListener {
            listener?.invoke()
        }
    }

    fun setClickBannerListener(listener: ((BannerBean) -> Unit)?) {
        binding.ivBanner.clickListener {
            // The tag is read at click time rather than captured, so the callback always gets the
            // currently bound banner. If none is bound, the callback is skipped.
            val tag = binding.clBanner.tag
            if (tag is BannerBean) {
                listener?.invoke(tag)
            }
        }
    }
}
