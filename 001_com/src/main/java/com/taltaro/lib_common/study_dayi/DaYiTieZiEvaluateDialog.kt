/*
 * A bottom popup for rating a teacher's answer service with two star bars and a text box. Without
 * an existing profession score, it collects new ratings and reports them through a registered
 * callback. Otherwise it shows the saved evaluation read-only and hides the submit button.
 * onCreate binds the layout, then sets up the view and then the click handlers.
 */
package com.taltaro.lib_common.study_dayi

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.core.BottomPopupView
import com.taltaro.lib_common.R
import com.taltaro.lib_common.databinding.PopupDaYiEvaluateBinding
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
import com.taltaro.lib_core.toast.T

/**
 * evaluateData decides the mode: null, or a null profession_star, means a new evaluation is
 * entered.
 */
class DaYiTieZiEvaluateDialog(
    context: Context,
    private val teacherName: String,
    private val evaluateData: DaYiTieZiDetailBean.Evaluate?
) : BottomPopupView(context) {

    /**
     * Stays null until onCreate binds the layout.
     */
    private var binding: PopupDaYiEvaluateBinding? = null
    /**
     * Holds one listener, and each call to addDaYiTieZiEvaluateDialogCallback replaces the
     * previous one.
     */
    private var daYiTieZiEvaluateDialogCallback: DaYiTieZiEvaluateDialogCallback? = null

    interface DaYiTieZiEvaluateDialogCallback {
        fun submit(
            content: String,
            attitudeScore: Int,
            professionScore: Int
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_da_yi_evaluate
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before initView and initClick, because both only act through the binding.
        binding = DataBindingUtil.bind(popupImplView)
        initView()
        initClick()
    }

    private fun initView() {
        // Hidden in both modes.
        binding?.textMyAsk?.visibility = GONE
        // No profession score yet: let the user rate; otherwise show the existing evaluation read-only
        if (evaluateData?.profession_star == null) {
            binding?.textTitle?.text =
                String.format("请对" + teacherName + "老师的答疑服务进行评价")
            // setClick is only called in this branch, so the stars are never set up this way in
            // read-only mode.
            binding?.starViewAttitude?.setClick()
            binding?.starViewProfession?.setClick()
        } else {
            binding?.btnSubmit?.visibility = GONE
            binding?.textTitle?.text = "评价详情"
            // A null star value shows as 0, and getTextByScore(0) gives an empty label.
            binding?.starViewAttitude?.setStore(evaluateData.server_star ?: 0)
            binding?.starViewProfession?.setStore(evaluateData.profession_star ?: 0)
            binding?.textAttitude?.text = getTextByScore(evaluateData.server_star ?: 0)
            binding?.textProfession?.text = getTextByScore(evaluateData.profession_star ?: 0)
            binding?.editText?.apply {
                // A null comment is shown as three spaces. The three flags below stop the text
                // from being edited.
                setText(evaluateData.evaluate_content ?: "   ")
                isClickable = false
                isFocusableInTouchMode = false
                isEnabled = false
            }
        }
    }

    private fun initClick() {
        binding?.imgClose?.clickListener {
            dismiss()
        }
        // The labels update in both modes whenever a star view reports a new score.
        binding?.starViewAttitude?.setScoreChangeListener { score ->
            binding?.textAttitude?.text = getTextByScore(score)
        }
        binding?.starViewProfession?.setScoreChangeListener { score ->
            binding?.textProfession?.text = getTextByScore(score)
        }
        binding?.btnSubmit?.clickListener {
            submit()
        }
    }

    private fun submit() {
        // Attitude is checked before profession, so only the first missing rating is reported. For
        // example, attitude 3 with profession 0 shows the profession toast, sends nothing and
        // leaves the dialog open.
        val attitudeScore = binding!!.starViewAttitude.getStore()
        if (attitudeScore <= 0) {
            T.show("请对服务态度进行评分")
            return
        }
        val professionScore = binding!!.starViewProfession.getStore()
        if (professionScore <= 0) {
            T.show("请对专业水平进行评分")
            return
        }
        // An empty comment is accepted.
        val content = binding?.editText?.text?.toString() ?: ""
        // If no callback is registered, nothing is reported, but the dialog still closes.
        daYiTieZiEvaluateDialogCallback?.submit(content, attitudeScore, professionScore)
        dismiss()
    }

    /**
     * Maps 1 to 5 onto labels from worst to best. Any other value, such as 0 or 6, gives an empty
     * string.
     */
    private fun getTextByScore(score: Int): String {
        return when (score) {
            1 -> {
                "非常差"
            }
            2 -> {
                "差"
            }
            3 -> {
                "一般"
            }
            4 -> {
                "好"
            }
            5 -> {
                "非常好"
            }
            else -> {
                ""
            }
        }
    }

    fun addDaYiTieZiEvaluateDialogCallback(listener: DaYiTieZiEvaluateDialogCallback) {
        this.daYiTieZiEvaluateDialogCallback = listener
    }

}
