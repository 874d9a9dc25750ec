/*
 * Shows one posted question thread and lets the user act on it according to role: a student can
 * mark it resolved, ask again, or rate the answer, and a teacher can answer or add to an answer.
 * The "from" extra picks the role, and questionState, taken from the intent and then from the
 * server, picks which rows and buttons appear. Loading goes through the view model's detail
 * LiveData, whose observer rebuilds the thread list; each successful solve, rate, reply or
 * ask-again sets a state LiveData that triggers a fresh detail load. Images are picked or captured
 * through TakePhoto, uploaded right away, and tracked in the adapter plus two parallel lists until
 * submit.
 */
package com.taltaro.lib_common.study_dayi

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.velnofen.view.util.clickListener
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.R
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.databinding.AtDayiAdkDetailBinding
import com.taltaro.lib_common.entity.UploadImageResultEntity
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq
import com.taltaro.lib_common.entity.dayi.DaYiSolutionEvaluateReq
import com.taltaro.lib_common.study_dayi.adapter.DaYITieZiAnswerAdapter
import com.taltaro.lib_common.study_dayi.adapter.DaYiTieZiAskAgainAdapter
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiAskAgainReq
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiReplyBean
import com.taltaro.lib_common.teacher_dayi.entity.CourseAttachBean
import com.taltaro.lib_common.teacher_dayi.entity.ExamAttachBean
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.utils.KeyboardUtils
import com.taltaro.lib_common.view.GridSpaceItemDecoration
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.http.model.HttpResult
import com.taltaro.lib_core.http.upload.RxUploadUtil
import com.taltaro.lib_core.http.upload.UploadObserver
import com.taltaro.lib_core.http.upload.UploadParam
import com.taltaro.lib_core.toast.T

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

import ren.qinc.edit.PerformEdit

/**
 * Implements TakePhoto's result listener and permission hook, so the TakePhotoImpl created in
 * getTakePhoto reports captures and permission checks back to this activity.
 */
class DaYiAskTieZiDetailAt : BaseVMActivity<AtDayiAdkDetailBinding, DaYiAskTieZiManagerViewModel>(),
    TakePhoto.TakeResultListener,
    InvokeListener {

    /**
     * FROM_STUDENT and FROM_TEACHER are matched against the "from" extra; any other value,
     * including the -1 default, is treated as non-student when submitting and builds neither role
     * view.
     */
    companion object {
        const val FROM_STUDENT = 16
        const val FROM_TEACHER = 17

        //图片限制最多6张
        const val MAX_IMAGE_COUNT = 6
    }

    private var type: Int? = null //0：展开  1：收起
    private var questionState: Int? = -1 // -1：默认状态,0:待接单;1:待服务;2:服务完成;3:教师已拒绝;4:问题已完结;5:问题已失效
    private var from: Int? = -1//16：学生端  17：教师端
    /**
     * Id of the thread being shown; when it is null, getQuestionDetail finishes the activity
     * without loading anything.
     */
    private var objectId: String? = null

    /**
     * Evaluation from the last loaded detail; a null server_star is read as not yet rated, both
     * for the automatic dialog and for the answer adapter.
     */
    private var evaluateData: DaYiTieZiDetailBean.Evaluate? = null
    /**
     * Grid adapter of uploaded image URLs; its item count is what the six-image limit checks, and
     * its positions must stay aligned with the two lists below.
     */
    private var mAdapter: DaYiTieZiAskAgainAdapter? = null
    private  var performEdit: PerformEdit? = null

    /**
     * Created lazily by getTakePhoto and reused for the activity's lifetime.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * Kept only when a permission check returns WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call after the user answers.
     */
    private var invokeParam: InvokeParam? = null
    /**
     * Image entries sent with a reply or ask-again, appended on each successful upload in the same
     * order as the adapter's URLs.
     */
    private val uploadImgArrayReq = ArrayList<DaYiCreateSolutionReq.Image>()
    /**
     * Server paths of uploaded images, used to ask the server to delete an image when it is
     * removed; index i belongs to the same image as adapter and request entry i.
     */
    private val uploadImgArrayPath = ArrayList<String>()


    /**
     * The state, role and type extras fall back to -1 when missing; initView() later rejects a -1
     * state or role.
     */
    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {
        objectId = intentArgument?.getStringExtra("objectId")
        questionState = intentArgument?.getIntExtra("questionState", -1)
        from = intentArgument?.getIntExtra("from", -1)
        type = intentArgument?.getIntExtra("type",-1)


    }

    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.at_dayi_adk_detail
    }

    override fun bindViewModel(binding: AtDayiAdkDetailBinding): DaYiAskTieZiManagerViewModel {

        return DaYiAskTieZiManagerViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto is created and given the saved bundle before the base onCreate runs, so it can
        // restore any capture state from before recreation.
        val takePhoto = getTakePhoto()
        takePhoto!!.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val takePhoto = getTakePhoto()
        // Lets TakePhoto write its own state into the bundle next to the activity's state.
        takePhoto!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val takePhoto = getTakePhoto()
        // Camera and gallery results go to TakePhoto first, which then calls takeSuccess, takeFail
        // or takeCancel on this activity.
        takePhoto!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        // Passes the invokeParam saved by invoke() so TakePhoto can retry the call that was
        // waiting on this permission.
        PermissionManager.handlePermissionsResult(this@DaYiAskTieZiDetailAt, type, invokeParam, this)
    }

    /**
     * Order matters: the load starts first, the observers are attached before any result is
     * handled, and the image grid adapter is created last.
     */
    override fun handleView() {
        getQuestionDetail()
        observe()
        initView()
        initClick()
        initInsertImgRv()
    }

    private fun getQuestionDetail() {
        if (objectId == null) {
            finish()
            return
        }

        viewModel.getDaYiTieZiQuestionDetail(objectId!!)
    }

    private fun observe() {
        // Every successful detail load runs through here: evaluateData is refreshed, then the
        // header is rebuilt and the thread list recreated.
        viewModel.daYiTieZiDetail.observe(this) {
            it?.let {
                evaluateData = it.evaluate
                // The server status replaces the intent's state unless type is 0; with type 0 the
                // state from the intent is kept, for example 1 even if the server now reports 2.
                if (type == null || type != 0)
                    questionState = it.status
                initView(it)
                dealAnswerData(it)

            }
        }
        // Marking the thread solved opens the rating dialog at once, using the detail currently
        // held by the view model.
        viewModel.solvedState.observe(this) {
            if (it == true) {
                viewModel.daYiTieZiDetail.value?.let {
                    showEvaluateDialog(it)
                }
            }
        }
        // A submitted rating reloads the detail, so the thread rows are rebuilt with the new
        // evaluation.
        viewModel.evaluateState.observe(this) {
            if (it == true) {
                viewModel.getDaYiTieZiQuestionDetail(objectId!!)
            }
        }
        // After a reply succeeds the thread is reloaded and the input panel is emptied, so the
        // uploaded images are not sent again.
        viewModel.replyState.observe(this) {
            if (it == true) {
                viewModel.getDaYiTieZiQuestionDetail(objectId!!)
                clearInsertState()
            }
        }
        viewModel.askAgainState.observe(this) {
            if (it == true) {
                viewModel.getDaYiTieZiQuestionDetail(objectId!!)
                clearInsertState()
            }
        }
    }

    /**
     * Resets the input panel after a submit; both parallel lists and the adapter data are cleared
     * together so their indexes stay aligned for the next upload.
     */
    private fun clearInsertState() {
        //视图恢复默认
        binding.llReply.visibility = View.GONE
        binding.tvSubmitBtn.visibility = View.GONE
        //输入内容
        binding.etQuestionOrAnswer.setText("")
        //图片
        uploadImgArrayPath.clear()
        uploadImgArrayReq.clear()
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
    }

    private fun initClick() {
        binding.back.clickListener {
            finish()
        }
        // The source row opens whatever its attachment JSON describes: a course section goes to
        // the video player and an exam question goes to the question screen with a one-item
        // question list; if both attachments are set, both screens are launched.
        binding.llQuestionSource.clickListener {
            if (CommonUtil.isNotEmptyStr(viewModel.daYiTieZiDetail.value?.course_attach)) {
                val bean =
                    Gson().fromJson(viewModel.daYiTieZiDetail.value?.course_attach, CourseAttachBean::class.java)
                bean?.let {
                    Routerfit.register(RouterApi::class.java)
                        .launchVideoPlayActivity(
                            DataUtil.castInt(bean.course_id),
                            0,
                            "",
                            0,
                            DataUtil.castInt(bean.section_id),
                            DataUtil.castInt(bean.teacher_id),
                            DataUtil.castString(bean.year),
                            1,
                            null,
                            null,
                            { _, _ -> }
                        )
                }
            }

            if (CommonUtil.isNotEmptyStr(viewModel.daYiTieZiDetail.value?.exam_attach)) {
                val bean = Gson().fromJson(viewModel.daYiTieZiDetail.value?.exam_attach, ExamAttachBean::class.java)
                bean?.let {
                    Routerfit.register(RouterApi::class.java).launchDoQuestionActivity(
                        DataUtil.castInt(bean.subject_id),
                        DataUtil.castInt(bean.exam_id),
                        DataUtil.castInt(bean.exam_type),
                        -1,
                        false,
                        arrayListOf(DataUtil.castInt(bean.question_id)),
                        12,
                        null,
                        { _, _ -> }
                    )
                }
            }
        }
        // Reopens the input panel in question mode; the same steps run from the adapter's
        // onUnResolvedClick.
        binding.rlUnresolved.clickListener {
            binding.llProgressing.visibility = View.GONE
            binding.llReply.visibility = View.VISIBLE
            binding.tvSubmitBtn.visibility = View.VISIBLE
            binding.tvSubmitBtn.text = "提交问题"
        }
        // Only sends the solved request once a detail is loaded; success then reaches the
        // solvedState observer, which shows the rating dialog.
        binding.rlResolved.clickListener {
            if (viewModel.daYiTieZiDetail.value != null) {
                viewModel.daYiTieZiDetail.value?.let {
                    viewModel.solvedTieZi(it.id)
                }
            }
        }
        binding.tvAnswerNow.clickListener {
            binding.llReply.visibility = View.VISIBLE
            binding.tvAnswerNow.visibility = View.GONE
            binding.tvSubmitBtn.visibility = View.VISIBLE
            binding.tvSubmitBtn.text = "提交解答"
        }
        binding.tvAnswerAdd.clickListener {
            binding.llReply.visibility = View.VISIBLE
            binding.tvAnswerAdd.visibility = View.GONE
            binding.tvSubmitBtn.visibility = View.VISIBLE
            binding.tvSubmitBtn.text = "提交解答"
        }
        // The undo, redo, image and keyboard toolbar is visible only while the soft keyboard is
        // open, meaning a reported height above 0.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                binding.layoutAction.visibility = View.VISIBLE
            } else {
                binding.layoutAction.visibility = View.GONE
            }

        }

        binding.imgSelectEditRedo.clickListener {
            // performEdit is null until initView() passes its checks, so the undo and redo buttons
            // do nothing on a screen rejected there.
            performEdit?.redo()
        }
        binding.imgSelectEditUndo.clickListener {
            performEdit?.undo()
        }
        binding.imgSelectKeyboard.clickListener {
            KeyboardUtils.hideSoftInput(this)
        }
        binding.imgSelectImage.clickListener {

            // Blocks picking once the grid already holds MAX_IMAGE_COUNT URLs: with 6 images shown
            // the toast appears and the gallery is not opened.
            if (mAdapter != null && mAdapter!!.data != null && mAdapter!!.data.size >= MAX_IMAGE_COUNT) {
                T.show("最多支持6张图片")
                return@clickListener

            }
            takePhotoFromGallery()
        }
        binding.imgSelectCamera.clickListener {

            if (mAdapter != null && mAdapter!!.data != null && mAdapter!!.data.size >= MAX_IMAGE_COUNT) {
                T.show("最多支持6张图片")
                return@clickListener

            }
            takePhotoFromCamera()
        }
        // Only afterTextChanged is used, to re-enable or grey out the submit button after every
        // edit.
        binding.etQuestionOrAnswer.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSubmitBtn()
            }

        })

        binding.tvSubmitBtn.clickListener {
            submitQuestionOrAnswer()
        }
    }

    /**
     * Trimmed text is required; whitespace-only input shows a role-specific prompt and nothing is
     * sent.
     */
    private fun submitQuestionOrAnswer() {
        if (CommonUtil.isEmptyStr(binding.etQuestionOrAnswer.text.toString().trim())) {
            if (from ==null||from != FROM_STUDENT) {
                T.show("请输入您的解答")
            } else {
                T.show("请描述您的问题")
            }
            return
        }
        // Any role other than student posts a reply, while a student sends an ask-again request;
        // note the two request constructors take the text and image list in opposite order.
        if (from ==null|| from != FROM_STUDENT) {
            var req: DaYiTieZiReplyBean? = null
            val id = viewModel.daYiTieZiDetail.value?.id
            // If no detail is loaded yet the id is null, req stays null and the click does
            // nothing.
            id?.let {
                req =       DaYiTieZiReplyBean(
                    it,
                    binding.etQuestionOrAnswer.text.toString().trim(),
                    uploadImgArrayReq
                )
            }
            req?.let {
                viewModel.replyTieZi(it)
            }

        } else {
            var req: DaYiTieZiAskAgainReq? = null
            val id = viewModel.daYiTieZiDetail.value?.id
            id?.let {
                req =DaYiTieZiAskAgainReq(
                    it,
                    uploadImgArrayReq,
                    binding.etQuestionOrAnswer.text.toString().trim()
                )
            }
            req?.let {
                viewModel.submitQuestionAgain(it)
            }

        }


    }

    private fun takePhotoFromGallery() {
        val takePhoto = getTakePhoto() ?: return
        takePhoto.onPickFromGallery()

    }

    /**
     * The capture is written to a temp folder in external storage, named by the current time in
     * milliseconds, and its parent directory is created first so the camera has a place to save
     * it.
     */
    private fun takePhotoFromCamera() {
        val file =
            File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg")
        if (!file.parentFile.exists()) file.parentFile.mkdirs()
        val uri = Uri.fromFile(file)

        val takePhoto = getTakePhoto()
        takePhoto!!.onPickFromCapture(uri)
    }

    /**
     * Builds TakePhoto once through the permission proxy, so each call goes through invoke()
     * first; the compression settings are applied again on every call, including from the
     * lifecycle hooks.
     */
    fun getTakePhoto(): TakePhoto? {

        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(
                    TakePhotoImpl(this, this)
                ) as TakePhoto
        }
        val takePhoto = takePhoto!!
        compressConfig(takePhoto)
        return takePhoto
    }

    /**
     * Luban compression is set up with a maximum size of 1024 * 1000, that is 1,024,000; the
     * config passed to onEnableCompress is a fresh one built from the same options.
     */
    private fun compressConfig(takePhoto: TakePhoto) {

        val builder = LubanOptions.Builder().setMaxSize(1024 * 1000)
        val options = builder.create()
        CompressConfig.ofLuban(options).enableReserveRaw(
            false
        )
        takePhoto.onEnableCompress(
            CompressConfig.ofLuban(options), false
        )
    }

    override fun takeCancel() {}
    override fun takeFail(result: TResult, msg: String?) {}
    /**
     * Uploads the compressed file rather than the raw capture; cancelled or failed picks are
     * ignored without feedback.
     */
    override fun takeSuccess(result: TResult) {
        val imgPath = result.image.compressPath
        uploadImage(File(imgPath))
    }

    /**
     * Called by the proxy before a TakePhoto action; a WAIT result means the permission prompt is
     * showing, so the call parameters are kept for onRequestPermissionsResult.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val wrap = TContextWrap.of(this)
        val type = PermissionManager.checkPermission(wrap, invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    //上传图片
    fun uploadImage(file: File?) {
        if (file == null) {
            return
        }


        showLoading("上传中")
        RxUploadUtil.uploadFile(
            "/wxpub/solution/upload_img",
            UploadParam("images", file),
            UploadParam("from", "app")
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : UploadObserver<HttpResult<UploadImageResultEntity>>() {
                override fun _onProgress(current: Int?) {
                    super._onProgress(current!!)
                }

                override fun _onError(e: Throwable) {
                    dismissLoading()
                    T.show("图片加载失败，请重新操作")
                }

                override fun _onNext(listHttpResult: HttpResult<UploadImageResultEntity>?) {
                    dismissLoading()
                    // An image counts as added only when the response has a URL; then its URL goes
                    // to the grid and a request entry is built with the local file's size.
                    listHttpResult?.data?.url?.let {
                        mAdapter?.addData(it)
                        val opts = BitmapFactory.Options()
                        // Decoding bounds only fills outWidth and outHeight without creating a
                        // bitmap, so the compressed file's size is read cheaply.
                        opts.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.absolutePath, opts) // 此时返回的bitmap为null
                        val width = opts.outWidth
                        val height = opts.outHeight

                        val image = DaYiCreateSolutionReq.Image()
                        image.url = it
                        image.w = width
                        image.h = height
                        uploadImgArrayReq.add(image)
                    }
                    // The server path is stored on its own, to be sent with a delete request if
                    // the user removes the image later.
                    listHttpResult?.data?.path?.let {
                        uploadImgArrayPath.add(it)
                    }
                }
            })
    }

    private fun initInsertImgRv() {
        mAdapter = DaYiTieZiAskAgainAdapter()
        // Deleting an image uses the tapped position to index all three lists, tells the server to
        // remove the stored path, and then drops the entry from each list at the same index.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                val daYiTieZiAskAgainAdapter = adapter as DaYiTieZiAskAgainAdapter
                //删除这个文件path:通知后台 url:列表移除显示
                val path = uploadImgArrayPath[position]
                viewModel.deleteUploadImage(path)
                adapter.remove(position)
                uploadImgArrayReq.removeAt(position)
                uploadImgArrayPath.removeAt(position)
            }
        }

        binding.rvReplyImgs.apply {
            val manager = GridLayoutManager(this@DaYiAskTieZiDetailAt, 3)
            // The guard keeps repeated setup from stacking spacing decorations on the 3-column
            // grid.
            if (this.itemDecorationCount == 0)
                addItemDecoration(GridSpaceItemDecoration(3, 15, 15))
            layoutManager = manager
            adapter = mAdapter
        }


    }

    /**
     * Only changes clickability and colour; submitQuestionOrAnswer still checks the trimmed text
     * itself.
     */
    private fun checkSubmitBtn() {
        if (CommonUtil.isNotEmptyStr(binding.etQuestionOrAnswer.text.toString())) {
            binding.tvSubmitBtn.isClickable = true
            binding.tvSubmitBtn.setTextColor(App.getSafeColor(R.color.nTextColorBlue))
        } else {
            binding.tvSubmitBtn.isClickable = false
            binding.tvSubmitBtn.setTextColor(App.getSafeColor(R.color.nTextColorBlue2))
        }
    }

    /**
     * Rejects a missing state or role from the intent with a toast, before the undo/redo helper is
     * created, and shows the question-source row only to teachers.
     */
    private fun initView() {
        if (questionState == -1) {
            T.show("非法数据")
            return
        }
        //非法数据
        if (from == -1) {
            T.show("非法数据")
            return
        }
        performEdit = PerformEdit(binding.etQuestionOrAnswer)


        if (from == null || from != FROM_TEACHER) {
            binding.llToQuestionSource.visibility = View.GONE
        } else {
            binding.llToQuestionSource.visibility = View.VISIBLE
        }

    }

    /**
     * Appends one footer row whose type comes from questionState, then builds the list; for
     * example state 1 maps to type 6 and state 2 to type 8.
     */
    private fun initStudentView(data: ArrayList<DaYiTieZiDetailBean.OnlineReply>) {

        //  type :  0         1        2        3        4        5        6        7        8
        //page:   待接单   自己的补充   解答  教师的补充 查看评价     待解答     查看解答     再次解答     空白底
        var type = when (questionState!!) {
            0 -> 7
            1 -> 6
            2 -> 8
            3 -> 7
            else -> 8
        }

        data.add(
            DaYiTieZiDetailBean.OnlineReply(
                null, null, null,
                null, null, null, type, null
            )
        )

        initTieZiAnswerRv(data)

        //如果是未完结 进入待解决状态
        if (questionState == 1) {
            binding.llProgressing.visibility = View.VISIBLE
            binding.tvCloseTime.visibility = View.VISIBLE
            val d = viewModel.daYiTieZiDetail.value
            d?.let {
                binding.tvCloseTime.text = "将于${d.expire_time}"+ "小时后自动关闭"
            }
        } else {
            binding.tvCloseTime.visibility = View.GONE
            binding.llProgressing.visibility = View.GONE
        }
    }

    private fun initTeacherView(data: ArrayList<DaYiTieZiDetailBean.OnlineReply>) {
        //  type :  0         1        2        3        4        5        6        7        8
        //page:   待接单   自己的补充   解答  教师的补充 查看评价     待解答     查看解答     再次解答     空白底
        val type = when (questionState!!) {
            0 -> 4
            1 -> 5
            3 -> 4
            else -> 8
        }

        data.add(
            DaYiTieZiDetailBean.OnlineReply(
                null, null, null,
                null, null, null, type, null
            )
        )
        initTieZiAnswerRv(data)

        //答题操作
        if (questionState == 0 || questionState == 3) {
            binding.tvAnswerNow.visibility = View.VISIBLE
        } else {
            binding.tvAnswerNow.visibility = View.GONE
        }
        if (questionState == 1) {
            binding.tvAnswerAdd.visibility = View.VISIBLE
        } else {
            binding.tvAnswerAdd.visibility = View.GONE
        }


    }

    /**
     * Opens the rating dialog with the teacher's name and any existing evaluation; the content is
     * set only when non-empty, and a successful submit reaches the evaluateState observer, which
     * reloads the thread.
     */
    private fun showEvaluateDialog(bean: DaYiTieZiDetailBean) {
        val dialog = DaYiTieZiEvaluateDialog(
            this,
            bean.teacher_info.teacher_name, evaluateData
        )
        dialog.addDaYiTieZiEvaluateDialogCallback(object :
            DaYiTieZiEvaluateDialog.DaYiTieZiEvaluateDialogCallback {
            override fun submit(content: String, attitudeScore: Int, professionScore: Int) {
                val req = DaYiSolutionEvaluateReq()
                req.objectId = bean.id
                if (content.isNotEmpty()) {
                    req.evaluateContent = content
                }
                req.serverStar = attitudeScore
                req.professionStar = professionScore
                viewModel.evaluateTieZi(req)
            }

        })
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
            .asCustom(dialog)
            .show()
    }

    private fun initView(bean: DaYiTieZiDetailBean) {
        // If both attachments are present the exam block runs second, so its program, subject,
        // group and exam names replace the course text.
        if (CommonUtil.isNotEmptyStr(bean.course_attach) || CommonUtil.isNotEmptyStr(bean.exam_attach)) {
            binding.llQuestionSource.visibility = View.VISIBLE
        } else {
            binding.llQuestionSource.visibility = View.GONE
        }

        if (CommonUtil.isNotEmptyStr(bean.course_attach)) {
            val attachBean = Gson().fromJson(bean.course_attach, CourseAttachBean::class.java)
            binding.tvQuestionSource.text = "${attachBean.pro_name}-${attachBean.sub_name}"
            binding.tvQuestionSourceSub.text = "${attachBean.course_name}\n${attachBean.section_name}"
        }

        if (CommonUtil.isNotEmptyStr(bean.exam_attach)) {
            val attachBean = Gson().fromJson(bean.exam_attach, ExamAttachBean::class.java)
            binding.tvQuestionSource.text = "${attachBean.pro_name}-${attachBean.sub_name}"
            binding.tvQuestionSourceSub.text = "${attachBean.group_name}\n${attachBean.exam_name}"
        }

        //是否显示教师工作时间
        if (questionState == 0 || questionState == 1) {
            if (bean.teacher_info.work_time_status == 2) {
                binding.llTeacherAnswerWorkingHours.visibility = View.VISIBLE
                var startTime = ""
                var endTime = ""
                bean.teacher_info.service_time?.forEach {
                    if (it.period == 1) {
                        startTime = it.time_range
                    }
                    if (it.period == 2) {
                        endTime = it.time_range
                    }
                }
                binding.tvTeacherWorkTime.text = "答疑时间： 上午：$startTime 下午：$endTime"
            } else {
                binding.llTeacherAnswerWorkingHours.visibility = View.GONE
            }
        }
        //学生端评价
        if (from != null && from == FROM_STUDENT) {
            if (questionState == 4 && evaluateData?.server_star == null) {
                viewModel.daYiTieZiDetail.value?.let {
                    showEvaluateDialog(it)
                }
            }
        }
    }

    /**
     * Fills in the teacher and user info on each reply and sets its row type by position and role:
     * for a student a three-entry list becomes types 0, 1, 1, and for a teacher 2, 3, 3. A null
     * reply list, or a role that is neither constant, leaves the list unbuilt.
     */
    private fun dealAnswerData(bean: DaYiTieZiDetailBean) {
        bean.online_reply?.let { list ->
            for (k in 0 until list.size) {
                val obj = list.get(k)
                obj.teacher_info = bean.teacher_info
                obj.user_info = bean.user_info
                if (k == 0) {
                    //type ==    0 :留言      2:教师解答
                    obj.type = if (from == null || from != FROM_STUDENT) 2 else 0
                } else {
                    //type ==    1 ：自己的回复      3：教师提问
                    obj.type = if (from == null || from != FROM_STUDENT) 3 else 1
                }
            }

            if (from != null && from == FROM_STUDENT) {
                initStudentView(list)
            } else if (from != null && from == FROM_TEACHER) {
                initTeacherView(list)
            }


        }


    }

    private fun initTieZiAnswerRv(data: List<DaYiTieZiDetailBean.OnlineReply>) {
        var daYITieZiAnswerAdapter: DaYITieZiAnswerAdapter
        val recyclerView = binding.rvDayiTiezi

        // The data already includes the appended footer, so state 0 with one reply gives size 2
        // and allows adding, while state 1 needs at least two replies plus the footer, a size
        // above 2.
        val isCanAddReplyOrQuestion = (questionState == 0 && data.size == 2) || (questionState == 1 && data.size > 2)

        recyclerView.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on every load from a copy of the list; the evaluated flag is
        // whether a server_star exists, and type falls back to 0 when null.
        daYITieZiAnswerAdapter = DaYITieZiAnswerAdapter(
            this,
            evaluateData?.server_star != null,
            isCanAddReplyOrQuestion,
            type?:0,
            data.toMutableList()
        )
        daYITieZiAnswerAdapter.addDaYITieZiAnswerAdapterCallback(object :
            DaYITieZiAnswerAdapter.DaYITieZiAnswerAdapterCallback {
            override fun onResolvedClick() {
                viewModel.daYiTieZiDetail.value?.let {
                    viewModel.solvedTieZi(it.id)
                }
            }

            override fun onUnResolvedClick() {
                binding.llProgressing.visibility = View.GONE
                binding.llReply.visibility = View.VISIBLE
                binding.tvSubmitBtn.visibility = View.VISIBLE
                binding.tvSubmitBtn.text = "提交问题"
            }

            override fun onAnswerNowClick() {
                //删除最后一个条目
                daYITieZiAnswerAdapter.remove(daYITieZiAnswerAdapter.data.size - 1)
                binding.llReply.visibility = View.VISIBLE
                binding.tvSubmitBtn.visibility = View.VISIBLE
                binding.tvSubmitBtn.text = "提交解答"
            }

            override fun onAddNewAnswerClick() {
                //删除最后一个条目
                daYITieZiAnswerAdapter.remove(daYITieZiAnswerAdapter.data.size - 1)
                binding.llReply.visibility = View.VISIBLE
                binding.tvSubmitBtn.visibility = View.VISIBLE
                binding.tvSubmitBtn.text = "提交解答"
            }

            override fun onEvaluateCheckClick() {
                viewModel.daYiTieZiDetail.value?.let {
                    showEvaluateDialog(it)
                }

            }

        })
        recyclerView.adapter = daYITieZiAnswerAdapter
    }

    private fun initAskDetailRv(data: List<DaYiTieZiDetailBean.ImgUrl>) {
    }


}
