/*
 * Runs a note editor that keeps the note as an ordered column of text fields and three-column
 * photo grids inside binding.llContent, then saves it as JSON through NoteManagerViewModel. Intent
 * extras pick the start: an objectId fetches an existing note, course or exam data seed a new
 * NoteDetailBean, and otherwise one empty field is added; the noteDetail observer rebuilds the
 * views through initEditData. Camera or gallery picks go through TakePhoto, are uploaded, and the
 * returned URL is placed at the recorded cursor by inserteRemoteLocalImage. Saving runs dealData,
 * then saveNote, then an add call, and a true addNoteState updates the originNoteContent baseline
 * and may finish. The fields currentEdit, currentCursor, lastUpdateAdapter and views carry state
 * between these paths.
 */
package com.taltaro.module_mine.ui.note_collection.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velnofen.view.util.clickListener
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.jiushig.imgpreview.ImageBuilder
import com.lxj.xpopup.XPopup
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.adapter.NotePhotoAdapter
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.entity.UploadImageResultEntity
import com.taltaro.lib_common.entity.note.CourseNoteParamBean
import com.taltaro.lib_common.entity.note.ExamNoteParamBean
import com.taltaro.lib_common.entity.note.NoteDetailBean
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.utils.GsonUtil
import com.taltaro.lib_common.utils.NoteUtils
import com.taltaro.lib_common.view.GridSpaceItemDecoration
import com.taltaro.lib_common.view.MyAlertDialog
import com.taltaro.lib_common.view.NoPermissionDialog
import com.taltaro.lib_common.view.ProgressDialog
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.http.model.HttpResult
import com.taltaro.lib_core.http.upload.RxUploadUtil
import com.taltaro.lib_core.http.upload.UploadObserver
import com.taltaro.lib_core.http.upload.UploadParam
import com.taltaro.lib_core.toast.T
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.AtAddNoteBinding
import com.taltaro.module_mine.ui.note_collection.vm.NoteManagerViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.LinkedList

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TExceptionType
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

import timber.log.Timber

/**
 * Serves as the click and focus listener for every EditText it creates, as the TakePhoto result
 * listener, and as the InvokeListener that TakePhoto asks before it needs a permission.
 */
class AddOrEditNoteAt : BaseVMActivity<AtAddNoteBinding, NoteManagerViewModel>(),
    View.OnClickListener, View.OnFocusChangeListener, TakePhoto.TakeResultListener,
    InvokeListener {

    /**
     * Created once in getTakePhoto as a proxy around TakePhotoImpl, and read only through
     * getTakePhoto.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * Set only when a permission check answers WAIT, so that onRequestPermissionsResult can resume
     * the pending pick.
     */
    private var invokeParam: InvokeParam? = null
    /**
     * Left null for an empty or missing extra; addOtherNote then receives "".
     */
    private var professionId: String? = null
    /**
     * A non-empty value means an existing note is being edited. It controls the detail fetch, the
     * "no changes" toast and whether a successful save finishes.
     */
    private var objectId: String? = null
    /**
     * Request kinds passed to insertPhoto by the two photo buttons.
     */
    private val photoCamera = 1
    private val photoGallery = 2
    /**
     * Gets each EditText and RecyclerView made by the two add methods; calculationTextCount sums
     * the EditText entries.
     */
    private val views = arrayListOf<View>()
    /**
     * The field that inserted images are placed relative to; it is set for a field added at
     * position 0 and on click or focus.
     */
    private var currentEdit: EditText? = null
    /**
     * Set to selectionStart on click or focus, and to the full text length after every text
     * change.
     */
    private var currentCursor = 0
    /**
     * When true, the small-window button is shown, the continue button becomes a save button, and
     * the top save is hidden.
     */
    private var needNarrow = false
    /**
     * 笔记类型 0:课程笔记；1:试题笔记 2:其他笔记
     */
    private var currentNoteType = 2
    /**
     * JSON baseline for change detection. It is compared with the serialized output of dealData
     * and reset from the loaded note or after a successful save.
     */
    private var originNoteContent: String? = null
    /**
     * Adapter of the most recently created photo grid. insertPhoto checks it against the limit of
     * 9; recordCursorPos clears it when the cursor sits inside text.
     */
    private var lastUpdateAdapter: NotePhotoAdapter? = null
    /**
     * Total characters across the tracked EditTexts; any value over 10000 blocks saving.
     */
    private var currentTextCount = 0
    /**
     * The list last built by saveNote; on success its JSON becomes the new baseline.
     */
    private var noteContentList = LinkedList<Any>()
    /**
     * Text-only parts collected by dealData, with photo lists left out.
     */
    private var preViewNoteContentList = LinkedList<Any>()
    /**
     * Set when the user saves from the exit dialog, so that a successful edit of an existing note
     * still finishes.
     */
    private var isCloseSave = false
    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.at_add_note
    }

    override fun bindViewModel(binding: AtAddNoteBinding): NoteManagerViewModel {
        return NoteManagerViewModel()
    }

    /**
     * The "type" extra must be present as an Int, because the cast fails on null or any other
     * type.
     */
    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {
        intent.getSerializableExtra("professionId")?.let {
            if (it != "") {
                professionId = it.toString()
            }
        }

        currentNoteType = intent.getSerializableExtra("type") as Int
        needNarrow = intent.getBooleanExtra("needNarrow", false)
    }

    /**
     * Observers are registered before initView may set noteDetail, so that value still turns into
     * editor views.
     */
    override fun handleView() {
        initClick()
        observe()
        initView()
    }

    /**
     * Back goes through the save check instead of finishing directly.
     */
    override fun onBackPressed() {
        showSaveNoteConfirmDialog()
    }

    /**
     * Only the first matching source applies because each branch returns: objectId, then
     * courseData, then examData, then a single blank field. In the first three cases the editor
     * views come later from the noteDetail observer.
     */
    private fun initView() {
        if (currentNoteType == 2) {
            binding.tvContinueStudy.visibility = View.INVISIBLE
        } else {
            binding.tvContinueStudy.visibility = View.VISIBLE
        }

        // needNarrow overrides the type-2 hiding above and turns the continue button into a save
        // button.
        if (needNarrow) {
            binding.ivSmallWindow.visibility = View.VISIBLE
            binding.tvContinueStudy.visibility = View.VISIBLE
            binding.tvContinueStudy.text = "保存"
            binding.tvNoteTopSave.visibility = View.GONE
        } else {
            binding.ivSmallWindow.visibility = View.GONE
        }
        intent.getSerializableExtra("objectId")?.let {
            if (it != "") {
                objectId = it as String
                if (objectId != "") {
                    viewModel.fetchNoteDetail(currentNoteType, objectId!!)
                }
                // Views are built only after fetchNoteDetail fills noteDetail and the observer
                // runs initEditData.
                binding.titleNote.text = "编辑笔记"
                return
            }
        }

        intent.getSerializableExtra("courseData")?.let {
            if (it != "" && it is CourseNoteParamBean) {
                // No objectId is set here, so saveNote creates a new course note. Its context ids
                // come from this synthetic bean.
                viewModel.noteDetail.value = NoteDetailBean(
                    course_id = it.courseId, section_id = it.sectionId,
                    subject_id = it.subjectId, note_content = it.noteContent
                )
                return
            }
        }

        intent.getSerializableExtra("examData")?.let {
            if (it != "" && it is ExamNoteParamBean) {
                viewModel.noteDetail.value = NoteDetailBean(
                    subject_id = it.subjectId, exam_id = it.examId, exam_type = it.examType,
                    question_id = it.questionId, note_content = it.noteContent
                )
                return
            }
        }

        addNewEditView()
    }

    private fun observe() {
        viewModel.run {
            addNoteState.observe(this@AddOrEditNoteAt,
                {
                    // A new note always finishes with RESULT_OK. An edited note finishes only when
                    // needNarrow is set or the save came from the exit dialog; otherwise the
                    // screen stays open with the updated baseline.
                    if (it) {
                        originNoteContent = Gson().toJson(noteContentList)
                        if (objectId != null && objectId != "") {
                            if (needNarrow || isCloseSave) {
                                Routerfit.setResult(Activity.RESULT_OK, null)
                                finish()
                            }
                        } else {
                            Routerfit.setResult(Activity.RESULT_OK, null)
                            finish()
                        }


                    }
                })

            noteDetail.observe(this@AddOrEditNoteAt,
                {
                    it?.let {
                        initEditData(it)
                    }
                })
        }
    }

    /**
     * Each parsed element is re-serialized. Elements for which GsonUtil.isJsonArray returns 0
     * become text fields, and the others are read as string lists and become photo grids with no
     * extra field. One empty field is then appended, so ["hi",["a","b"]] gives a field, a grid and
     * an empty field at positions 0, 1 and 2.
     */
    private fun initEditData(noteDetail: NoteDetailBean) {
        originNoteContent = noteDetail.note_content
        val testContent =
            NoteUtils.parseNoteContent(noteDetail.note_content ?: "")
        testContent.forEachIndexed { index, any ->
            val json = Gson().toJson(any)
            if (GsonUtil.isJsonArray(json) == 0) {
                addNewEditView(index, any.toString())
            } else {
                val photoList = GsonUtil.toListString(json)
                addNewRecycleView(index, photoList, true)
            }
        }
        addNewEditView(testContent.size, "")

        // The course name wins when both names exist. A create_time longer than 10 characters
        // shows only its first 10; shorter values leave the view as it is.
        if (noteDetail.course_name != null || noteDetail.exam_name != null) {
            binding.rlNoteTitle.visibility = View.VISIBLE
            binding.tvNoteTitle.text =
                if (noteDetail.course_name == null) noteDetail.exam_name else noteDetail.course_name
            noteDetail.create_time?.let {
                if (it.length > 10) {
                    binding.tvNoteCreateTime.text = it.substring(0, 10)
                }
            }
        }
    }

    /**
     * 在 llContent 的指定位置插入一个输入框
     */
    fun addNewEditView(pos: Int = 0, content: String = "") {
        // Only a field added at position 0 becomes currentEdit. Fields added elsewhere become the
        // target only once clicked or focused.
        val editText = EditText(this)
        editText.background = null
        editText.setTextColor(App.getSafeColor(R.color.nTextColorBlack))
        editText.setHintTextColor(Color.parseColor("#bfbfbf"))
        editText.textSize = 14F
        editText.setText(content)
        editText.layoutParams =
            LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The cursor is moved to the end of the text rather than to the real caret, so an
            // image inserted right after typing goes after this field's text.
            override fun afterTextChanged(s: Editable?) {
                calculationTextCount()
                s?.let { currentCursor = it.length }
            }

        })

        binding.llContent.addView(editText, pos)
        views.add(editText)
        editText.setOnClickListener(this)
        editText.onFocusChangeListener = this
        if (pos == 0) {
            currentEdit = editText
        }
    }

    /**
     * Sums the length of every EditText in views and shows it as "total/10000"; for example,
     * fields of 3 and 5 characters show "8/10000".
     */
    private fun calculationTextCount() {
        var total = 0
        views.forEach {
            if (it is EditText) {
                total += it.text.toString().length
            }
        }
        binding.tvContentLength.text = "$total/10000"
        currentTextCount = total
    }

    /**
     * 这里增加recyclerView 是不是需要增加之后需要默认附带一个输入栏
     */
    fun addNewRecycleView(pos: Int = 0, urls: List<String>, needSpilt: Boolean) {
        // The new adapter becomes lastUpdateAdapter, so the 9-photo limit checks this newest grid.
        // With needSpilt false an empty field is inserted at pos + 1 so the user can keep typing
        // below the grid.
        val recyclerView = RecyclerView(this)
        recyclerView.layoutParams =
            LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

        val layoutManager = GridLayoutManager(this, 3)
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3, 15,
                15
            )
        )
        recyclerView.layoutManager = layoutManager
        val adapter = NotePhotoAdapter(
            R.layout.item_edit_note_photo,
            urls.toMutableList()
        )
        lastUpdateAdapter = adapter
        adapter.run {
            // When deleting empties the grid and the grid is not the last child, an empty field
            // directly after it is removed along with the grid. For example, [text, grid(1 photo),
            // ""] becomes [text]; an empty grid in last place stays.
            setOnItemChildClickListener { baseAdapter, view, index ->
                when (view.id) {
                    R.id.iv_note_delete -> {
                        val photoAdapter = baseAdapter as NotePhotoAdapter
                        baseAdapter.remove(index)
                        if (photoAdapter.data.size == 0) {
                            val nextViewIndex = binding.llContent.indexOfChild(recyclerView) + 1
                            if (nextViewIndex < binding.llContent.childCount) {
                                val nextView =
                                    binding.llContent.getChildAt(nextViewIndex) as? EditText
                                if (nextView != null) {
                                    if (nextView.text.toString().length <= 0) {
                                        binding.llContent.removeView(nextView)
                                    }
                                }
                                binding.llContent.removeView(recyclerView)
                            }
                        }
                    }
                    // Opens a preview of the tapped photo alone.
                    R.id.iv_note -> {
                        val photoAdapter = baseAdapter as NotePhotoAdapter
                        ImageBuilder(
                            this@AddOrEditNoteAt
                        )
                            .setUrls(Array(1) { photoAdapter.data[index].toString() })
                            .start()
                    }
                }
            }
        }
        recyclerView.adapter = adapter
        binding.llContent.addView(recyclerView, pos)
        views.add(recyclerView)
        if (!needSpilt) {
            addNewEditView(pos + 1)
        }
    }

    private fun initClick() {
        binding.ivTakePhoto.clickListener { insertPhoto(photoCamera) }
        binding.ivAddPhoto.clickListener { insertPhoto(photoGallery) }
        binding.backNote.clickListener { showSaveNoteConfirmDialog() }
        // Returns the current content as JSON in the result without saving it.
        binding.ivSmallWindow.clickListener {
            Routerfit.setResult(Activity.RESULT_OK, Gson().toJson(dealData()))
            finish()
        }
        // Does nothing until noteDetail has a value. With needNarrow it saves with the default
        // type -1; otherwise it opens the related course or question.
        binding.tvContinueStudy.clickListener {
            viewModel.noteDetail.value?.let {
                if (needNarrow) {
                    saveNote()
                } else {
                    decideContinueStudyType(it)
                }
            }
        }
        binding.tvNoteTopSave.clickListener {
            saveNote(type = 1)
        }
    }

    /**
     * Walks the llContent children in order, adding non-empty text as strings and each grid's data
     * list as one element. For example, ["a"], a grid [u1,u2] and an empty field give
     * ["a",[u1,u2]]. Over 10000 characters it shows a toast and returns an empty list; with no
     * children it finishes and returns an empty list.
     */
    private fun dealData(): LinkedList<Any> {
        preViewNoteContentList.clear()
        val resultList = LinkedList<Any>()

        if (binding.llContent.childCount > 0) {
            if (currentTextCount > 10000) {
                T.show("笔记字数不能超过10000字")
                return resultList
            } else {
                for (i in 0..binding.llContent.childCount) {
                    val childView = binding.llContent.getChildAt(i)
                    if (childView is EditText) {
                        val text = childView.text.toString()
                        if (text.isNotEmpty()) {
                            resultList.add(text)
                            preViewNoteContentList.add(text)
                        }
                    }

                    if (childView is RecyclerView) {
                        val nitePhotoAdapter = childView.adapter as NotePhotoAdapter
                        resultList.add(nitePhotoAdapter.data)
                    }
                }
            }
        } else {
            finish()
            return resultList
        }

        if (resultList.isEmpty()) {
            return resultList
        }
        return resultList
    }

    /**
     * Finishes without asking when nothing was collected within the limit, or when the content
     * serializes equal to the baseline. An over-limit note skips the first check and reaches the
     * comparison.
     */
    private fun showSaveNoteConfirmDialog() {
        val result = dealData()
        if (result.size <= 0 && currentTextCount <= 10000) {
            finish()
            return
        }

        if (originNoteContent == Gson().toJson(result)) {
            finish()
            return
        }

        // The button labelled exit discards changes. The button labelled save sits in the cancel
        // slot and saves as type 2, which finishes once the save succeeds.
        MyAlertDialog(this).apply {
            setMessage("是否保存笔记？")
            setPositiveButton(
                "退出",
                R.color.dialog_btn_cancel
            ) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            setCancelButton(
                "保存",
                R.color.dialog_btn_ok
            ) { dialog, _ ->
                isCloseSave = true
                saveNote(type = 2)
            }
        }.show()

    }

    /**
     * type 1 点击保存按钮  2 关闭弹窗点击保存按钮
     */
    private fun saveNote(type: Int = -1) {
        // An empty result returns quietly when over the limit, since dealData has already shown a
        // toast. Otherwise type 1 asks for input and other types finish.
        noteContentList = dealData()
        if (noteContentList.size <= 0) {
            if (currentTextCount > 10000) return
            if (type == 1) {
                T.show("请输入笔记")
            } else {
                finish()
            }
            return
        }

        val retrunContent = LinkedList<Any>()

        // The summary holds the first one or two parts; for example, ["a",[u1],"b"] gives the
        // summary ["a",[u1]], while the full list is sent separately.
        if (noteContentList.size >= 2) {
            retrunContent.add(noteContentList[0])
            retrunContent.add(noteContentList[1])
        } else {
            retrunContent.add(noteContentList[0])
        }

        val autoMainContent = Gson().toJson(retrunContent)
        val curentContent = Gson().toJson(noteContentList)

        // Unchanged content finishes for type 2 and shows a toast when editing; a new note with
        // unchanged content is still sent.
        if (originNoteContent == curentContent) {
            if (type == 2) {
                finish()
                return
            }

            if (objectId != null && objectId != "") {
                T.show("笔记没有任何更改")
                return
            }
        }

        // The baseline is updated once the request succeeds, so content sent by a failed
        // request still counts as changed.

        if (viewModel.noteDetail.value != null) {
            val noteData = viewModel.noteDetail.value!!
            // The dispatch follows currentNoteType. Without noteDetail the note is always saved as
            // an "other" note.
            when (currentNoteType) {
                0 -> {
                    viewModel.addCourseNote(
                        noteData.course_id,
                        noteData.section_id,
                        noteData.subject_id,
                        objectId,
                        autoMainContent,
                        curentContent,
                        noteData.teacher_id,
                        noteData.year
                    )
                }
                1 -> {
                    viewModel.addExamNote(
                        noteData.subject_id,
                        noteData.exam_type,
                        noteData.exam_id,
                        noteData.question_id,
                        objectId,
                        autoMainContent,
                        curentContent
                    )
                }
                2 -> {
                    viewModel.addOtherNote(
                        professionId ?: "",
                        objectId,
                        autoMainContent,
                        curentContent
                    )
                }
            }
        } else {
            viewModel.addOtherNote(professionId ?: "", objectId, autoMainContent, curentContent)
        }
    }

    private fun decideContinueStudyType(noteData: NoteDetailBean) {
        // A course id takes precedence over an exam id; with neither, nothing opens. The result
        // callbacks are ignored.
        if (noteData.course_id != null && noteData.course_id != "") {
            /**启动课程播放界面*/
            Routerfit.register(RouterApi::class.java).launchVideoPlayActivity(
                DataUtil.castInt(noteData.course_id),
                0,
                "",
                0,
                DataUtil.castInt(noteData.section_id),
                DataUtil.castInt(noteData.teacher_id),
                DataUtil.castString(noteData.year),
                1,
                null,
                null
            ) { _, _ -> }
        } else if (noteData.exam_id != null && noteData.exam_id != "") {
            /**题目解析Activity*/
            Routerfit.register(RouterApi::class.java).launchDoQuestionActivity(
                DataUtil.castInt(noteData.subject_id),
                DataUtil.castInt(noteData.exam_id),
                DataUtil.castInt(noteData.exam_type),
                0,
                false,
                arrayListOf(DataUtil.castInt(noteData.question_id)),
                1,
                noteData.object_id
            ) { _, _ -> }
        }
    }

    /**
     * 点击时候记录光标位置
     */
    override fun onClick(v: View) {
        recordCursorPos(v)
    }

    /**
     * 获得焦点时记录光标位置
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            recordCursorPos(v)
        }
    }

    /**
     * When the caret sits strictly inside non-empty text, lastUpdateAdapter is cleared because the
     * next image will start a new grid, so the 9-photo check does not apply. A caret at the end or
     * in an empty field keeps it.
     */
    private fun recordCursorPos(v: View) {
        if (v is EditText) {
            currentEdit = v
            currentCursor = v.selectionStart
            val content = v.text.toString()
            val start = v.selectionStart
            if (!(content.isEmpty() || start >= content.length)) {
                lastUpdateAdapter = null
            }
        }
    }


    @Deprecated(message = "disable")
    private fun decideShowDialog(v: View) {
        // Offers insertion only when the caret is inside non-empty text.
        when (v) {
            is EditText -> {
                val content = v.text.toString()
                val cursorPos = v.selectionStart
                if (content.isEmpty()) return
                if (cursorPos >= content.length) return
                showInsertPhotoDialog(v, content, cursorPos)
            }
        }
    }

    @Deprecated(message = "disable")
    private fun showInsertPhotoDialog(originEt: EditText, content: String, cursorPos: Int) {
        XPopup.Builder(this)
            .asConfirm(
                "提示", "是否插入图片"
            ) {
                // On confirmation, the original field keeps the text before the caret and the tail
                // goes into a new field two positions after it.
                val preInsertText = content.substring(0, cursorPos)
                val tailInsertText = content.substring(cursorPos, content.length)
                originEt.setText(preInsertText)
                addNewEditView(binding.llContent.indexOfChild(originEt) + 2, tailInsertText)
            }.show()
    }

    /**
     * The compression setup is applied again on every call, including the first.
     */
    private fun getTakePhoto(): TakePhoto? {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        compressConfig(takePhoto)
        return takePhoto
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto gets the saved bundle before the activity's own onCreate runs.
        getTakePhoto()?.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto()?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Both overloads pass the bundle to TakePhoto before the default handling.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        getTakePhoto()?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pick and capture results reach TakePhoto here, which then calls takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto()?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Turns the grant result into a TPermissionType and resumes the pick stored in
        // invokeParam.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    /**
     * Refuses when the newest grid already holds 9 or more photos. The capture target is a
     * timestamped .jpg under /temp on external storage, with its folder created first; a gallery
     * pick does not use it.
     */
    private fun insertPhoto(type: Int) {
        lastUpdateAdapter?.let { adapter ->
            if (adapter.data != null && adapter.data.size >= 9) {
                T.show("最多添加9张图片")
                return
            }
        }

        val file =
            File(
                Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis().toString() + ".jpg"
            )
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val imageUri = Uri.fromFile(file)
        if (type == photoCamera) {
            getTakePhoto()?.onPickFromCapture(imageUri)
        } else if (type == photoGallery) {
            getTakePhoto()?.onPickFromGallery()
        }
    }

    private fun compressConfig(takePhoto: TakePhoto?) {
        takePhoto?.let {
            // Luban compression with a maximum size of 300 * 1024 = 307200; the false flag passed
            // to onEnableCompress turns off TakePhoto's progress display.
            val builder = LubanOptions.Builder().setMaxSize(300 * 1024).create()
            CompressConfig.ofLuban(builder).enableReserveRaw(false)
            takePhoto.onEnableCompress(
                CompressConfig.ofLuban(
                    builder
                ), false
            )
        }
    }

    /**
     * Requires a non-null result and uploads the compressed file rather than the original one.
     */
    override fun takeSuccess(result: TResult?) {
        result!!.image.compressPath.let {
            val resultFile = File(it)
            uploadImage(resultFile)
        }
    }

    /**
     * A URI parse failure is logged, and a message mentioning permission opens the
     * storage-permission settings dialog. Every non-null message is logged.
     */
    override fun takeFail(result: TResult?, msg: String?) {
        msg?.let {
            if (it.contains(
                    TExceptionType.TYPE_URI_PARSE_FAIL.stringValue
                )
            ) {
                Timber.e("无法获取图片，请从系统相册中选取")
            }
        }

        if (msg?.contains("权限") == true) {
            NoPermissionDialog.show(this,
                "上传图片需要存储和相机权限以访问相册，请前往设置。", Permission.Group.STORAGE, null)
        }
        msg?.let { Timber.e(it) }
    }

    override fun takeCancel() {

    }

    /**
     * A WAIT answer stores the param so that onRequestPermissionsResult can continue the call
     * after the user responds.
     */
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        val type =
            PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    /**
     * Uploads the file as "images" with from=app on an IO thread and handles the reply on the main
     * thread. Both outcomes close the progress dialog, and only a reply that carries a URL inserts
     * an image.
     */
    private fun uploadImage(file: File) {
        val loadingDialog = ProgressDialog(this).show("上传中")
        val uploadParams = arrayOf(UploadParam("images", file), UploadParam("from", "app"))
        RxUploadUtil.uploadFile<UploadImageResultEntity>("/wxpub/solution/upload_img", uploadParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : UploadObserver<HttpResult<UploadImageResultEntity>?>() {

                override fun _onProgress(progress: Int) {
                    super._onProgress(progress)
                }

                override fun _onError(e: Throwable) {
                    loadingDialog.dismiss()
                    T.show("图片加载失败，请重新操作")
                }

                override fun _onNext(entity: HttpResult<UploadImageResultEntity>?) {
                    dismissLoading()
                    loadingDialog.dismiss()
                    entity?.data?.url?.let { inserteRemoteLocalImage(it) }
                }

            })
    }

    /**
     * Chooses where the URL goes from currentEdit's text and currentCursor, both recorded earlier
     * by click, focus or typing.
     */
    private fun inserteRemoteLocalImage(url: String) {
        // 将要添加iamgeview的上一个Edit中的文字
        val totalContent = currentEdit?.text.toString()
        val size = binding.llContent.childCount
        // 获取edit在llcontent中的位置
        val editPos = binding.llContent.indexOfChild(currentEdit)
        // && binds tighter than ||, so this branch covers an empty field or a caret at the end of
        // its text.
        if (totalContent.isNotEmpty() && currentCursor == totalContent.length || totalContent.isEmpty()
        ) {
            // If a grid follows, the URL is appended to it. If another view follows, a grid is
            // inserted with no extra field. If the field is last, a grid and a trailing empty
            // field are added.
            if (editPos + 1 < size) {
                val nextView = binding.llContent.getChildAt(editPos + 1)
                val chidAdapter: NotePhotoAdapter?
                when (nextView) {
                    is RecyclerView -> {
                        chidAdapter = nextView.adapter as NotePhotoAdapter?
                        chidAdapter?.addData(url)

                    }
                    else -> {
                        addNewRecycleView(
                            editPos + 1,
                            arrayListOf(url), true
                        )
                    }
                }
            } else {
                addNewRecycleView(editPos + 1, arrayListOf(url), false)

            }
        } else if (totalContent.isNotEmpty() && currentCursor != totalContent.length) {
            // A caret at 0 puts a new grid plus an empty field after the whole field. Any other
            // caret splits the text; for example, "hello" with the caret at 2 becomes "he", the
            // grid, then "llo".
            when (currentCursor) {
                0 -> {
                    addNewRecycleView(
                        binding.llContent.indexOfChild(currentEdit) + 1,
                        arrayListOf(url), false
                    )
                }
                else -> {
                    val originEditContent = totalContent.substring(0, currentCursor)
                    val nextEditContent = totalContent.substring(currentCursor, totalContent.length)
                    currentEdit?.setText(originEditContent)
                    val index = binding.llContent.indexOfChild(currentEdit)
                    addNewRecycleView(index + 1, arrayListOf(url), true)
                    addNewEditView(index + 2, nextEditContent)
                }
            }
        }
    }

}
