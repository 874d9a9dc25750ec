/*
 * Builds the signed-in profile header: avatar, name, study ID with a copy action, a bind-phone
 * prompt, order and service entries, and an optional banner. Values that click callbacks need are
 * stored as view tags when data is bound. The handlers read those tags when a click happens, so
 * listeners may be registered before or after bindData and bindBanner.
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
import com.taltaro.module_mine.databinding.LayoutProfileHeaderViewBinding
import com.taltaro.module_mine.ui.profile.entity.BannerBean

/**
 * @Description: 个人界面头布局
 */
class ProfileHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Lazy inflation attaches the layout to this view on first access, so nothing is shown until a
     * method here is called.
     */
    private val binding by lazy { DataBindingUtil.inflate<LayoutProfileHeaderViewBinding>(LayoutInflater.from(context), R.layout.layout_profile_header_view, this, true) }

    fun bindData(data: ProfileHeadData?) {
        // Null data returns early and leaves whatever was bound before on screen.
        data ?: return
        // The default avatar is used both while loading and when the load fails.
        Glide.with(this).load(data.avatarUrl).placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar)).error(App.getSafeDrawable(R.mipmap.user_img_default_avatar)).into(binding.civAvatar)
        binding.tvUserName.text = data.userName
        // The study ID is shown after a fixed label, while the raw ID is kept separately in the
        // copy button's tag.
        binding.tvUserStudyId.text = "学号 ${data.userStudyId}"
        // The bind-phone row is shown only when the phone is not yet bound.
        binding.llBindPhone.visibility = if (data.bindPhone) GONE else VISIBLE
        binding.tvCopyStudyId.tag = data.userStudyId
    }


    /**
     * A null banner hides the container and clears its tag, which disables the banner click
     * callback.
     */
    fun bindBanner(banner: BannerBean?) {
        binding.clBanner.visibility = if (banner == null) View.GONE else View.VISIBLE
        binding.clBanner.tag = banner
        banner ?: return
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(banner.coverUrl))
            .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner8dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
            .into(binding.ivBanner)

    }

    fun setClickCopyStudyIdListener(listener: ((String) -> Unit)?) {
        binding.tvCopyStudyId.clickListener {
            // Only a String tag is passed on, so clicks before any bindData call are ignored.
            val tag = it.tag
            if (tag is String) {
                listener?.invoke(tag)
            }
        }
    }

    fun setClickBindPhoneListener(listener: (() -> Unit)?) {
        binding.llBindPhone.clickListener {
            listener?.invoke()
        }
    }

    fun setClickListener(listener: (() -> Unit)?) {
        binding.root.clickListener {
            listener?.invoke()
        }
    }

    fun setClickOrderListener(listener: (() -> Unit)?) {
        binding.llOrder.clickListener {
            listener?.invoke()
        }
    }

    fun setClickServiceListener(listener: (() -> Unit)?) {
        binding.llService.clickListener {
            listener?.invoke()
        }
    }

    fun setClickCloseBanner(listener: (() -> Unit)?) {
        binding.ivCloseBanner.clickListener {
            listener?.invoke()
        }
    }

    fun setClickBannerListener(listener: ((BannerBean) -> Unit)?) {
        binding.ivBanner.clickListener {
            // This reads the container's tag rather than the clicked image's, because bindBanner
            // stores the banner there.
            val tag = binding.clBanner.tag
            if (tag is BannerBean) {
                listener?.invoke(tag)
            }
        }
    }


}
