/*
 * Shows one watched course as a row: cover, title, last chapter and section, last watch date as
 * month-day, time left and a progress bar. Epoxy sets the row through the generated model's
 * bindData and setClickListener properties. bindData stores the record in the view's tag, and the
 * click handler reads that tag when tapped, so the two setters can run in either order and the
 * listener gets the last record bound.
 */
package com.taltaro.module_mine.ui.video_history.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velnofen.view.util.clickListener
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_common.utils.TimeUtil
import com.taltaro.lib_core.base.App
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.LayoutWatchVideoHistoryItemBinding
import kotlin.math.ceil

@ModelView(defaultLayout = R.layout.layout_watch_video_history_item,

    saveViewState = true,
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class WatchVideoHistoryItem  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    /**
     * Inflated on first access, which is the first bindData call. Passing true attaches the
     * inflated views as children of this ConstraintLayout.
     */
    private val binding by lazy { DataBindingUtil.inflate<LayoutWatchVideoHistoryItemBinding>(
        LayoutInflater.from(context),
        R.layout.layout_watch_video_history_item,
        this,
        true
    )
    }

    @ModelProp
    @SuppressLint("SetTextI18n")
    fun bindData(data: WatchVideoHistoryData?) {
        if (data == null) {return}
        tag = data
        Glide.with(App.getApp())
            .load(CommonUtil.getImageUrl(data.coverUrl))
            .apply(
                RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner2dp())
                    .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
            )
            .into(binding.ivCover)
        binding.tvTitle.text = data.courseName
        binding.tvLastWatch.text = "上次看到：" + data.dirName + " " + data.sectionName
        binding.tvLastWatchDate.text = TimeUtil.getTimeStr(
            "MM-dd",
            TimeUtil.getTimestamp(data.lastTime)
        )
        val duration = data.duration
        val progressTime = data.progressTime
        // A remaining time under 10, including a negative one, counts as finished. Otherwise it is
        // rounded up to whole minutes: 600 and 125 give 475, 475 / 60 ≈ 7.92, shown as 剩余8分钟.
        binding.tvRestTime.text = if ((duration - progressTime) < 10) {"已看完"} else {"剩余" + ceil((duration - progressTime) / 60.toFloat()).toInt() + "分钟"}
        // max is set before progress because ProgressBar clamps progress to its current max.
        binding.pbProgress.max = duration
        binding.pbProgress.progress = progressTime
    }

    @ModelProp
    fun setClickListener(listener: ((WatchVideoHistoryData)->Unit)?) {
        clickListener {
            val t = tag
            if (t is WatchVideoHistoryData) {
                listener?.invoke(t)
            }
        }
    }
}
