/*
 * Shows one profession's notes in a fragment, with a horizontal row of three type tabs above a
 * note list. When the view is created, the profession id is read from the arguments, both lists
 * are set up, the view model is observed, and notes for the selected tab are requested. Results
 * come back as maps keyed by profession id, and only the entry for this fragment's id changes the
 * screen. After a successful delete or share, or a return from the note editor, the current tab is
 * fetched again. typeCurrentSelectedPos picks which fetch runs and is also passed on to delete and
 * to the editor.
 */
package com.taltaro.module_mine.ui.note_collection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.lxj.xpopup.XPopup
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.entity.note.NoteBean
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.utils.JumpUtil
import com.taltaro.lib_common.view.MyAlertDialog
import com.taltaro.lib_core.toast.T
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FmNoteChildBinding
import com.taltaro.module_mine.ui.note_collection.adapter.NoteAdapter
import com.taltaro.module_mine.ui.note_collection.adapter.TypeAdapter
import com.taltaro.module_mine.ui.note_collection.data_class.NoteTypeBean
import com.taltaro.module_mine.ui.note_collection.dialog.ShareCircleSuccessDialog
import com.taltaro.module_mine.ui.note_collection.dialog.ShareCircleWarningDialog
import com.taltaro.module_mine.ui.note_collection.vm.NoteChildViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NoteChildFg : BaseKtFragment() {

    /**
     * Mavericks creates this view model scoped to this fragment.
     */
    private val viewModel: NoteChildViewModel by fragmentViewModel()
    /**
     * Stays null if the fragment was built without instance(). In that case null is passed to
     * every fetch and used as the map key in the observers.
     */
    private var professionId: String? = null
    private lateinit var binding: FmNoteChildBinding
    /**
     * Index into typeList, from 0 to 2. It starts at 0 to match the tab that initRvType marks as
     * selected.
     */
    private var typeCurrentSelectedPos: Int = 0
    /**
     * Filled only while typeAdapter is still null, so a view that is created again does not add
     * the three tabs twice.
     */
    private val typeList: ArrayList<NoteTypeBean> = ArrayList()
    private var typeAdapter: TypeAdapter? = null
    /**
     * Replaced with a new adapter each time initNoteListAdapter runs.
     */
    private var noteAdapter: NoteAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fm_note_child, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        professionId = arguments?.getString(KEY_PROFESSION_ID)

        // The list and its empty view are set up with no data, so they already exist before the
        // first result arrives.
        initNoteListAdapter(null)
        initRvType()
        observe()
        // The request is made last, after the adapters and observers it relies on are in place.
        decideNoteTypeAndRequest()
    }

    private fun observe() {
        launch {
            viewModel.noteList.collect {
                it?.let { map ->
                    if (map.containsKey(professionId))
                        map[professionId]?.let { noteBean ->
                            updateNoteListData(noteBean)
                        }
                }
            }
        }
        viewModel.deleteState.observe(viewLifecycleOwner) {
            // A false value is ignored. Only a successful delete refreshes the list and shows the
            // toast.
            if (it) {
                // 删除成功重新请求笔记
                decideNoteTypeAndRequest()
                T.show("删除成功")
            }
        }
        viewModel.shareCircleState.observe(viewLifecycleOwner) {
            // The map value for this profession is the circle url given to the success dialog.
            if (it != null && it.containsKey(professionId)) {
                showShareCircleSuccessDialog(it[professionId])
                decideNoteTypeAndRequest()
            }
        }
    }

    /**
     * 根据选中的不同Type请求对应的数据
     */
    private fun decideNoteTypeAndRequest() {
        // Any position outside 0 to 2 requests nothing.
        when (typeCurrentSelectedPos) {
            0 -> viewModel.fetchCourseNote(professionId)
            1 -> viewModel.fetchExamNote(professionId)
            2 -> viewModel.fetchOtherNote(professionId)
        }
    }

    /**
     * 显示分享到圈子成功弹窗
     */
    private fun showShareCircleSuccessDialog(url: String?) {
        val shareCircleSuccessDialog = ShareCircleSuccessDialog(requireContext())
        shareCircleSuccessDialog.addShareCircleSuccessDialogCallback(object :
            ShareCircleSuccessDialog.ShareCircleSuccessDialogCallback {
            override fun toCircle() {
                // The url may be null and is passed to the jump as it is.
                JumpUtil.jump(JumpUtil.Params().setUrl(url))
            }
        })
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(shareCircleSuccessDialog)
            .show()
    }

    /**
     * 初始化TypeAdapter并赋值
     */
    private fun initRvType() {
        // The guard keeps the existing tabs and the selection state when the view is rebuilt.
        if (typeAdapter == null) {
            typeList.add(NoteTypeBean(true, "看课"))
            typeList.add(NoteTypeBean(false, "做题"))
            typeList.add(NoteTypeBean(false, "其他"))
            typeAdapter = TypeAdapter(R.layout.item_note_type, typeList).apply {
                setOnItemClickListener { _, _, position ->
                    data[typeCurrentSelectedPos].selected = false
                    notifyItemChanged(typeCurrentSelectedPos)
                    data[position].selected = true
                    notifyItemChanged(position)
                    typeCurrentSelectedPos = position
                    decideNoteTypeAndRequest()
                }
            }
        }
        // A view made again for the same fragment gets the kept adapter too.
        binding.rvType.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = typeAdapter
        }
    }

    /**
     * 初始化NoteAdapter并赋值
     */
    private fun initNoteListAdapter(notes: List<NoteBean.NoteBody>?) {

        // onViewCreated builds it with null, and updateNoteListData builds it only if it is still
        // null.
        noteAdapter = NoteAdapter(requireActivity(), R.layout.item_note, notes)
        binding.rvNote.apply {
            layoutManager = LinearLayoutManager(requireContext())
            noteAdapter?.apply {
                setEmptyView(R.layout.empty_note, binding.rvNote)
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.iv_note_share) {
                        // 分享事件
                        val shareCircleWarningDialog = ShareCircleWarningDialog(requireContext())
                        shareCircleWarningDialog.addShareCircleWarningDialogCallback(object :
                            ShareCircleWarningDialog.ShareCircleWarningDialogCallback {
                            override fun share() {
                                // position is captured when the icon is tapped, but the note is
                                // read only when the user confirms in the warning dialog.
                                val data = (adapter as NoteAdapter).data[position]
                                // A non-empty courseId wins over examId. For example, courseId
                                // "12" with examId "5" gives "course_note", and two empty ids give
                                // "other_note".
                                val type = when {
                                    // 笔记来自于课程
                                    data.courseId != null && data.courseId != "" -> "course_note"
                                    // 笔记来自于考试
                                    data.examId != null && data.examId != "" -> "exam_note"
                                    // 笔记来自于其他
                                    else -> "other_note"
                                }
                                viewModel.shareCircle(professionId, data.objectId, type)
                            }
                        })
                        XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(shareCircleWarningDialog)
                            .show()
                    } else if (view.id == R.id.iv_note_delete) {
                        // 删除事件
                        showNoteDeleteConfirmDialog((adapter as NoteAdapter).data[position].objectId)
                    } else if (view.id == R.id.tv_note_continue_study) {
                        // 继续学习事件
                        this@NoteChildFg.decideContinueStudyType((adapter as NoteAdapter).data[position])
                    } else if (view.id == R.id.rv_note_img) {
                        // 笔记图片
                        val data = (adapter as NoteAdapter).data[position]
                        // The trailing callback fetches the current tab again when the editor
                        // returns, so edits show up in the list.
                        Routerfit.register(RouterApi::class.java)
                            .launchAddNotedActivity(data.professionId, data.objectId, typeCurrentSelectedPos, data, null, null, false) { _, _ ->
                                this@NoteChildFg.decideNoteTypeAndRequest()
                            }
                    }
                }
                // Tapping a row opens the same editor as tapping its image, with the same refresh
                // on return.
                setOnItemClickListener { adapter, view, position ->
                    val data = (adapter as NoteAdapter).data[position]
                    Routerfit.register(RouterApi::class.java)
                        .launchAddNotedActivity(data.professionId, data.objectId, typeCurrentSelectedPos, data, null, null, false) { _, _ ->
                            this@NoteChildFg.decideNoteTypeAndRequest()
                        }
                }
            }
            adapter = noteAdapter
        }
    }

    /**
     * 更新笔记列表数据
     */
    private fun updateNoteListData(noteList: NoteBean) {
        // Null only before the first setup, so in practice new data is swapped into the existing
        // adapter.
        if (noteAdapter == null){
            initNoteListAdapter(noteList.list)
        } else {
            noteAdapter!!.setNewData(noteList.list)
        }
    }

    /**
     * 根据笔记所属的类型继续学习
     */
    private fun decideContinueStudyType(noteData: NoteBean.NoteBody) {
        // Uses the same order as sharing, so the course check comes first. A note with neither id
        // does nothing here.
        if (noteData.courseId != null && noteData.courseId != "") {
            // 看课
            Routerfit.register(RouterApi::class.java).apply {
                // Ids and the year are converted with DataUtil before launching the player. The
                // result callback is left empty, so nothing is refreshed on return.
                launchVideoPlayActivity(
                    DataUtil.castInt(noteData.courseId),
                    0,
                    "",
                    0,
                    DataUtil.castInt(noteData.sectionId),
                    DataUtil.castInt(noteData.teacherId),
                    DataUtil.castString(noteData.year),
                    1,
                    null,
                    null
                ) {_, _ ->}
            }
        } else if (noteData.examId != null && noteData.examId != "") {
            // 做题
            Routerfit.register(RouterApi::class.java).apply {
                // The note's objectId is passed last. As with the player, the result callback does
                // nothing.
                launchDoQuestionActivity(DataUtil.castInt(noteData.subjectId), DataUtil.castInt(noteData.examId), DataUtil.castInt(noteData.examType),
                    0, false, null, 1, noteData.objectId) {_, _ ->}
            }
        }
    }


    /**
     * 显示笔记删除确认弹窗
     */
    private fun showNoteDeleteConfirmDialog(noteId: String) {
        // The button added with setPositiveButton only dismisses. The one added with
        // setCancelButton deletes, passing the current tab position with the note id.
        MyAlertDialog(requireContext())
            .setMessage("确定删除我的笔记吗？")
            .setPositiveButton("取消", R.color.dialog_btn_cancel){ dialog, _ ->
                dialog.dismiss()
            }
            .setCancelButton("删除", R.color.dialog_btn_ok){ _, _ ->
                viewModel.deleteNote(typeCurrentSelectedPos, noteId)
            }
            .show()
    }

    /**
     * 重新请求笔记列表
     */
    fun refreshList() {
        // Public entry point for the fragment's host to fetch the selected tab again.
        decideNoteTypeAndRequest()
    }

    companion object {
        const val KEY_PROFESSION_ID = "profession_id"

        /**
         * Stores the id under KEY_PROFESSION_ID, the key onViewCreated reads back.
         */
        fun instance(professionId: String): NoteChildFg {
            val fg = NoteChildFg()
            val bundle = Bundle()
            bundle.putString(KEY_PROFESSION_ID, professionId)
            fg.arguments = bundle
            return fg
        }
    }
}
