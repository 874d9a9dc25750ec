/*
 * Shows a centered popup whose layout is bound with data binding when the popup is created. Its
 * close icon dismisses it, and its other button opens the live booking page built from the API
 * host.
 */
package com.taltaro.module_question.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.core.CenterPopupView
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.HostUtil
import com.taltaro.lib_common.utils.JumpUtil
import com.taltaro.module_question.R
import com.taltaro.module_question.databinding.DialogLiveYuYueBinding

class LiveYuYueDialog(context: Context) : CenterPopupView(context) {
    private var binding: DialogLiveYuYueBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_yu_yue
    }

    override fun onCreate() {
        super.onCreate()
        // Binding is done here, before initClick, so the listeners can find their views; if
        // binding fails, the safe calls leave the clicks unset.
        binding = DataBindingUtil.bind(popupImplView)
        initClick()
    }

    private fun initClick() {
        binding?.ivCloseYuYue?.clickListener {
            dismiss()
        }
        binding?.tvToMineYuyue?.clickListener {
            JumpUtil.jump(JumpUtil.Params().setUrl(CommonUtil.getUrlByPath("${HostUtil.getApiHost()}/public/wxpub/page/zl_booking_live/index.html")))
        }
    }
}
