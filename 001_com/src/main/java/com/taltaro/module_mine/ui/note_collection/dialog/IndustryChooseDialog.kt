/*
 * Shows a bottom popup with a non-cyclic wheel listing the given strings and reports which
 * position the user settled on. onCreate builds the wheel and buttons. The wheel's selection
 * listener keeps currentSelectedIndex up to date, and the continue button dismisses and then
 * passes that index to the callback set through addIndustryChooseDialogCallback.
 */
package com.taltaro.module_mine.ui.note_collection.dialog

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.core.BottomPopupView
import com.taltaro.lib_core.base.App
import com.taltaro.module_mine.R

/**
 * @description 第一次分享笔记，选择行业
 */
class IndustryChooseDialog(context: Context, private val data: ArrayList<String>): BottomPopupView(context) {

    private var industryChooseDialogCallback: IndustryChooseDialogCallback? = null
    /**
     * Starts at 0 to match currentItem = 0, so pressing continue without scrolling reports index
     * 0.
     */
    private var currentSelectedIndex = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_industry_choose

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val wvIndustry = findViewById<WheelView>(R.id.wv_industry)
        wvIndustry.adapter = ArrayWheelAdapter(data)
        wvIndustry.setCyclic(false)
        wvIndustry.setTextColorCenter(App.getSafeColor(R.color.nTextColorBlack))
        wvIndustry.setTextColorOut(App.getSafeColor(R.color.nTextColorGrey))
        wvIndustry.setItemsVisibleCount(3)
        wvIndustry.setTextSize(16f)
        wvIndustry.setDividerType(WheelView.DividerType.FILL)
        wvIndustry.setLineSpacingMultiplier(2.5f)
        wvIndustry.currentItem = 0
        // Overwritten on each selection event, so continue reports the last position the wheel
        // reported.
        wvIndustry.setOnItemSelectedListener { index -> currentSelectedIndex = index }
        findViewById<View>(R.id.tv_continue).clickListener {
            dismiss()
            // The callback is read at click time, so one added any time before the tap still
            // receives the index. With none added, the dialog only closes.
            industryChooseDialogCallback?.onSelectedIndex(currentSelectedIndex)
        }
        // Closing dismisses without notifying the callback.
        findViewById<View>(R.id.tv_industry_choose_close).clickListener { dismiss() }
    }

    fun addIndustryChooseDialogCallback(industryChooseDialogCallback: IndustryChooseDialogCallback) {
        this.industryChooseDialogCallback = industryChooseDialogCallback
    }

    /**
     * The index is a position in the data list passed to the constructor.
     */
    interface IndustryChooseDialogCallback {
        fun onSelectedIndex(index: Int)
    }
}
