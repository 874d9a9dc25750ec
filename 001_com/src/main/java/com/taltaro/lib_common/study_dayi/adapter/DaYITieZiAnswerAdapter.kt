/*
 * Binds the rows of a question-and-answer thread into a RecyclerView, picking a layout per row
 * from each OnlineReply's itemType and filling it through data binding. convert fills four of the
 * nine registered types: two student and two teacher layouts. Each of these loads the avatar with
 * Glide, sets the text, lays the question images out in a grid through initAskDetailRv, and nests
 * the replies in a vertical list through initAnswerStudentRv or initAnswerTeacherRv. The
 * constructor flags isShowEvaluate, isShowWaitResolvedTag and type decide which extras the
 * first-layout rows show. One host callback, registered through addDaYITieZiAnswerAdapterCallback,
 * receives the evaluation click.
 */
package com.taltaro.lib_common.study_dayi.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velnofen.view.util.clickListener
import com.jiushig.imgpreview.ImageBuilder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.taltaro.lib_common.R
import com.taltaro.lib_common.adapter.PhotoShowAdapter
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerStudent01Binding
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerStudentElseBinding
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerTeacher01Binding
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerTeacherElseBinding
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_common.view.GridSpaceItemDecoration
import com.taltaro.lib_core.base.App

/**
 *学员精品问答详情adapter，dayi_tiez
 */
class DaYITieZiAnswerAdapter(
        private val activity: Activity,
        private var isShowEvaluate: Boolean,
        private var isShowWaitResolvedTag: Boolean,
        private var type: Int,
        data: MutableList<DaYiTieZiDetailBean.OnlineReply>
) : BaseMultiItemQuickAdapter<DaYiTieZiDetailBean.OnlineReply, BaseViewHolder>(data) {

    /**
     * Values that OnlineReply.itemType must carry; convert's when picks the binding class by these
     * same numbers, so a value here, its layout in init and its branch in convert must stay in
     * step.
     */
    companion object {
        const val TYPE_STUDENT_DEFAULT_01 = 0//学员-布局1
        const val TYPE_STUDENT_DEFAULT_ELSE = 1//学员-布局2
        const val TYPE_TEACHER_DEFAULT_01 = 2//教研-布局1
        const val TYPE_TEACHER_DEFAULT_ELSE = 3 //教研-布局2
        const val TYPE_TEACHER_BTN_01 = 4//教研已回复-加号btn
        const val TYPE_TEACHER_BTN_02 = 5//教研未回复-去解答btn
        const val TYPE_STUDENT_BTN = 6//学员-pv按钮
        const val TYPE_NOTIFY_TIP = 7//消息提示
        const val TYPE_FINISH = 8//解答完成
    }

    /**
     * Registers exactly one layout per item type. convert casts the bound view to the binding
     * generated for that layout, so pairing a type with a different layout would break the cast
     * below.
     */
    init {
        addItemType(TYPE_STUDENT_DEFAULT_01, R.layout.item_dayi_tiezi_answer_student_01)
        addItemType(TYPE_STUDENT_DEFAULT_ELSE, R.layout.item_dayi_tiezi_answer_student_else)
        addItemType(TYPE_TEACHER_DEFAULT_01, R.layout.item_dayi_tiezi_answer_teacher_01)
        addItemType(TYPE_TEACHER_DEFAULT_ELSE, R.layout.item_dayi_tiezi_answer_teacher_else)
        addItemType(TYPE_TEACHER_BTN_01, R.layout.item_dayi_tiezi_answer_teacher_btn_01)
        addItemType(TYPE_TEACHER_BTN_02, R.layout.item_dayi_tiezi_answer_teacher_btn_02)
        addItemType(TYPE_STUDENT_BTN, R.layout.item_dayi_tiezi_answer_student_btn)
        addItemType(TYPE_NOTIFY_TIP, R.layout.item_dayi_tiezi_answer_notify_tip)
        addItemType(TYPE_FINISH, R.layout.item_dayi_tiezi_answer_finish)
    }

    override fun convert(helper: BaseViewHolder, item: DaYiTieZiDetailBean.OnlineReply) {
        when (item.itemType) {
            TYPE_STUDENT_DEFAULT_01 -> {
                // The binding class must be the one generated for the layout that init registers
                // for TYPE_STUDENT_DEFAULT_01; the !! turns a null binding into an immediate
                // exception.
                val studentAnswer01: ItemDayiTieziAnswerStudent01Binding = DataBindingUtil.bind(helper.itemView)!!
                // Despite its name, screenSize holds a drawable resource id used as the avatar
                // placeholder while Glide loads or when the URL is missing.
                val screenSize: Int = R.mipmap.user_default_avatar_6
                Glide.with(App.getApp()).load(CommonUtil.getImageUrl(item.user_info?.user_avatar))
                        .apply(
                                RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                                        .placeholder(App.getSafeDrawable(screenSize))
                        )
                        .into(studentAnswer01.ivAskDetailUserAvatar)
                studentAnswer01.tvSdtName.text = item.user_info?.user_num
                studentAnswer01.tvSdtCreateTime.text = item.create_time
                studentAnswer01.tvAskDetailContent.text = item.question
                //图片列表之外占用的宽度
                val screenSizeAll: Int =
                        ScreenUtil.getPxByDp(10f) * 2 + ScreenUtil.getPxByDp(16f) * 2 + 30
                // The margin is the horizontal space outside the image grid. If getPxByDp gives 20
                // for 10dp and 32 for 16dp, it is 20*2 + 32*2 + 30 = 134 px, passed with 3
                // columns.
                initAskDetailRv(
                        screenSizeAll,
                        3,
                        studentAnswer01.rvAskDetail,
                        item.imgs_url
                )
                initAnswerStudentRv(studentAnswer01.rvAnswer, item)
                // An empty reply list counts as no reply here, whereas initAnswerStudentRv only
                // checks for null, so a non-null empty list hides this container yet still gets an
                // adapter.
                if (item.reply.isNullOrEmpty()) {
                    studentAnswer01.rlTeacherAnswer.visibility = View.GONE
                } else {
                    studentAnswer01.rlTeacherAnswer.visibility = View.VISIBLE
                }
                //去我的评价
                if (isShowEvaluate && type == 1) {
                    // Shown only when isShowEvaluate is true and type is 1. Both are constructor
                    // values that nothing in this adapter reassigns, so every row of this type
                    // shows the same choice.
                    studentAnswer01.llToMyComment.visibility = View.VISIBLE
                } else {
                    studentAnswer01.llToMyComment.visibility = View.GONE
                }
                // The listener is attached on every bind whatever the visibility. The safe call
                // makes the click do nothing while no callback has been registered.
                studentAnswer01.llToMyComment.clickListener {
                    daYITieZiAnswerAdapterCallback?.onEvaluateCheckClick()
                }
                // Both branches set the compound drawables explicitly because a recycled view
                // keeps the previous row's drawable; leaving the else branch out would carry the
                // tag over to rows that should not show it.
                if (isShowWaitResolvedTag) {
                    //小喇叭显示DH
                    val drawable: Drawable = mContext.resources.getDrawable(R.drawable.ic_dayi_tiezi_wait_resolved)
                    // setCompoundDrawables draws with the bounds already on the drawable, so they
                    // are set to its minimum size first; without bounds the icon would not appear.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    //最后一个参数为textview的上下左右的的图片drawable
                    studentAnswer01.tvSdtName.setCompoundDrawables(null, null, drawable, null)
                    //不显示
                } else {
                    studentAnswer01.tvSdtName.setCompoundDrawables(null, null, null, null)
                }
            }
            // The second student layout shows no reply container, evaluation entry or tag. Its
            // grid has 2 columns and a wider margin: with 20 and 32 px as above and 92dp as 184
            // px, it is 40 + 64 + 15 + 184 = 303 px.
            TYPE_STUDENT_DEFAULT_ELSE -> {
                val studentAnswer00: ItemDayiTieziAnswerStudentElseBinding = DataBindingUtil.bind(helper.itemView)!!
                Glide.with(App.getApp())
                        .load(CommonUtil.getImageUrl(item.user_info?.user_avatar))
                        .apply(
                                RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                                        .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6))
                        )
                        .into(studentAnswer00.ivUserAvatar)
                studentAnswer00.tvName.text = item.user_info?.user_num
                studentAnswer00.tvTime.text = item.create_time
                studentAnswer00.tvContent.text = item.question
                //图片列表之外占用的宽度
                val screenSizeAll: Int =
                        ScreenUtil.getPxByDp(10f) * 2 + ScreenUtil.getPxByDp(16f) * 2 + 15 + ScreenUtil.getPxByDp(
                                92f
                        )
                //2rv
                initAskDetailRv(
                        screenSizeAll,
                        2,
                        studentAnswer00.rvAskDetail2,
                        item.imgs_url
                )
                initAnswerStudentRv(studentAnswer00.rvAnswer, item)
            }
            // Mirrors the first student layout, but nests the teacher reply adapter and has no
            // evaluation entry; the tag logic repeats the same set-or-clear pattern for recycled
            // views.
            TYPE_TEACHER_DEFAULT_01 -> {
                val teacherAnswer01: ItemDayiTieziAnswerTeacher01Binding = DataBindingUtil.bind(helper.itemView)!!
                Glide.with(App.getApp()).load(CommonUtil.getImageUrl(item.user_info?.user_avatar))
                        .apply(
                                RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                                        .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6))
                        )
                        .into(teacherAnswer01.ivAskDetailUserAvatar)
                teacherAnswer01.tvSdtName.text = item.user_info?.user_num
                teacherAnswer01.tvSdtCreateTime.text = item.create_time
                teacherAnswer01.tvAskDetailContent.text = item.question

                //图片列表之外占用的宽度
                val screenSizeAll: Int = ScreenUtil.getPxByDp(10f) * 2 + ScreenUtil.getPxByDp(16f) * 2 + 30
                initAskDetailRv(screenSizeAll, 3, teacherAnswer01.rvAskDetail, item.imgs_url)
                initAnswerTeacherRv(teacherAnswer01.rvAnswer, item)
                if (item.reply.isNullOrEmpty()) {
                    teacherAnswer01.rlTeacherAnswer.visibility = View.GONE
                } else {
                    teacherAnswer01.rlTeacherAnswer.visibility = View.VISIBLE
                }
                if (isShowWaitResolvedTag) {
                    //小喇叭显示DH
                    val drawable: Drawable = mContext.resources.getDrawable(R.drawable.ic_dayi_tiezi_wait_resolved)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    //最后一个参数为textview的上下左右的的图片drawable
                    teacherAnswer01.tvSdtName.setCompoundDrawables(null, null, drawable, null)
                    //不显示
                } else {
                    teacherAnswer01.tvSdtName.setCompoundDrawables(null, null, null, null)
                }
            }
            // A follow-up row shows no avatar or name. Its grid margin adds 20dp to the 3-column
            // first layouts' value, e.g. 134 + 40 = 174 px at the densities above.
            TYPE_TEACHER_DEFAULT_ELSE -> {
                val teacherAnswer00: ItemDayiTieziAnswerTeacherElseBinding = DataBindingUtil.bind(helper.itemView)!!
                // String concatenation turns a null create_time into the literal text null after
                // the label.
                teacherAnswer00.tvTime.text = "学员追问 时间：" + item.create_time
                teacherAnswer00.tvContent.text = item.question

                //图片列表之外占用的宽度
                val screenSizeAll: Int =
                        ScreenUtil.getPxByDp(10f) * 2 + ScreenUtil.getPxByDp(16f) * 2 + 30 + ScreenUtil.getPxByDp(20f)
                initAskDetailRv(screenSizeAll, 3, teacherAnswer00.rvAskDetail2, item.imgs_url)
                initAnswerTeacherRv(teacherAnswer00.rvAnswer, item)
            }
        }
    }

    /**
     * 我的提问&问答页面-适配
     *
     */
    private fun initAskDetailRv(margin: Int, num: Int, rvAskDetail: RecyclerView, images: MutableList<DaYiTieZiDetailBean.ImgUrl>?) {
        //无图显示则gone
        if (images == null) {
            // Only a null list hides the grid; a non-null empty list leaves it visible with no
            // cells.
            rvAskDetail.visibility = View.GONE
            return
        } else {
            rvAskDetail.visibility = View.VISIBLE
        }
        // A fresh GridLayoutManager is built on every bind with num columns; each layout calls
        // this with a fixed column count for its own RecyclerView.
        val gridLayoutManager = GridLayoutManager(rvAskDetail.context, num)
        if (rvAskDetail.getItemDecorationCount() == 0) {//否则会叠加
            // The decoration uses fixed 15/15 spacing and the same column count. A recycled
            // RecyclerView keeps its decorations, so adding one on every bind would stack the
            // spacing.
            rvAskDetail.addItemDecoration(GridSpaceItemDecoration(num, 15, 15))
        }
        rvAskDetail.layoutManager = gridLayoutManager
        // A new PhotoShowAdapter is created per bind with the margin and column count, replacing
        // the grid's previous adapter.
        val photoShowAdapter = PhotoShowAdapter(margin, num, R.layout.item_photo_show, images)
        // Only taps on iv_photo_show react. The preview receives just the tapped image's URL,
        // taken from the adapter's data at the clicked position, not the whole set.
        photoShowAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_photo_show) {
                // Shadows the outer photoShowAdapter; the cast holds because this listener is only
                // set on a PhotoShowAdapter.
                val photoShowAdapter = adapter as PhotoShowAdapter

                //点击图片预览大图
                ImageBuilder(activity)
                        .setUrls(CommonUtil.getImageUrl(photoShowAdapter.data[position].url))
                        .start()
            }
        }
        rvAskDetail.adapter = photoShowAdapter
    }

    /**
     * A non-null reply, even an empty one, shows the list with a new student reply adapter built
     * from teacher_info and the replies; null hides the list.
     */
    private fun initAnswerStudentRv(rvAnswer: RecyclerView, item: DaYiTieZiDetailBean.OnlineReply) {
        //回复的内容
        if (item.reply != null) {
            rvAnswer.visibility = View.VISIBLE
            rvAnswer.layoutManager = LinearLayoutManager(rvAnswer.context)
            val daYITieZiAnswerStudentAdapter = DaYITieZiAnswerStudentAdapter(activity, item.teacher_info, item.reply)
            rvAnswer.adapter = daYITieZiAnswerStudentAdapter
        } else {
            rvAnswer.visibility = View.GONE
        }
    }

    /**
     * Same flow as initAnswerStudentRv but with the teacher reply adapter; the two differ only in
     * the adapter class they create.
     */
    private fun initAnswerTeacherRv(rvAnswer: RecyclerView, item: DaYiTieZiDetailBean.OnlineReply) {
        if (item.reply != null) {
            rvAnswer.visibility = View.VISIBLE
            rvAnswer.layoutManager = LinearLayoutManager(rvAnswer.context)
            val daYITieZiAnswerTeacherAdapter = DaYITieZiAnswerTeacherAdapter(activity, item.teacher_info, item.reply)
            rvAnswer.adapter = daYITieZiAnswerTeacherAdapter
        } else {
            rvAnswer.visibility = View.GONE
        }
    }


    /**
     * Implemented by the host screen to receive row-level actions; within this adapter, the
     * evaluation entry's click calls onEvaluateCheckClick.
     */
    interface DaYITieZiAnswerAdapterCallback {
        //加号追补问反馈
        fun onAddNewAnswerClick()

        //去让教研回复
        fun onAnswerNowClick()

        //学员已解决按钮
        fun onResolvedClick()

        //学员去我的评价
        fun onEvaluateCheckClick()

        //学员不解决按钮
        fun onUnResolvedClick()
    }

    /**
     * Null until a host registers a callback; every call through it uses a safe call, so clicks
     * before registration are ignored.
     */
    private var daYITieZiAnswerAdapterCallback: DaYITieZiAnswerAdapterCallback? = null

    //写一个外部方法暴露出去
    fun addDaYITieZiAnswerAdapterCallback(listener: DaYITieZiAnswerAdapterCallback) {
        // Holds a single listener; a later call replaces the earlier one rather than adding to it.
        this.daYITieZiAnswerAdapterCallback = listener
    }
}
