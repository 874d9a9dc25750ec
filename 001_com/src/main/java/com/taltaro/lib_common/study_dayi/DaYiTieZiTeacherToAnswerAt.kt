/*
 * Lets a teacher write a reply, with up to nine images, to a question post whose data arrives as
 * JSON in the launching intent. initParam parses the post, and handleView wires the clicks, the
 * image grid, the post header and the reply observer. Images come from the gallery or the camera
 * through TakePhoto, are compressed, then uploaded one at a time. Each successful upload adds an
 * entry to the adapter, to uploadImgArrayReq and to uploadImgArrayPath, and a delete removes the
 * same position from all three so they stay in matching order. Submitting sends the post id, the
 * trimmed text and the image list to the view model, and a true replyState finishes the screen
 * with RESULT_OK.
 */
package com.taltaro.lib_common.study_dayi

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velnofen.view.util.clickListener
import com.google.gson.Gson
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.R
import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.databinding.AtDaYiTieZiTeacherAnswerBinding
import com.taltaro.lib_common.entity.UploadImageResultEntity
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq
import com.taltaro.lib_common.study_dayi.adapter.DaYiTieZiAskAgainAdapter
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiReplyBean
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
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
 * Description 老师回答问题 activity
 */
@Deprecated(message = "disable")
class DaYiTieZiTeacherToAnswerAt : BaseVMActivity<AtDaYiTieZiTeacherAnswerBinding, DaYiAskTieZiManagerViewModel>(),
    TakePhoto.TakeResultListener,
    InvokeListener {

    /**
     * Stays null when the extra is missing or empty; then initView leaves the header blank and
     * submitQuestion refuses with a toast.
     */
    private var daYiTieZiDetail: DaYiTieZiDetailBean? = null//回答问题是基于此问题的回答
    private var mAdapter: DaYiTieZiAskAgainAdapter? = null//接收选择的图片

    private var takePhoto: TakePhoto? = null
    /**
     * Set by invoke() only while a permission request is pending, and read back in
     * onRequestPermissionsResult to resume the pick.
     */
    private var invokeParam: InvokeParam? = null

    private var performEdit: PerformEdit? = null

    /**
     * Passed as-is into the reply request, so each entry must sit at the same position as its
     * thumbnail in mAdapter.
     */
    private val uploadImgArrayReq = ArrayList<DaYiCreateSolutionReq.Image>()//上传到服务器的图片
    /**
     * Read by position in the delete handler to tell the view model which uploaded file to remove.
     */
    private val uploadImgArrayPath = ArrayList<String>()//上传后的path，删除图片用

    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {
        // The parsed post is the only source of the id that submitQuestion needs.
        intentArgument?.getStringExtra("tieZiDetailJson").also {
            if (CommonUtil.isNotEmptyStr(it))
                daYiTieZiDetail = Gson().fromJson(it, DaYiTieZiDetailBean::class.java)
        }
    }

    override fun layoutId(savedInstanceState: Bundle?) = R.layout.at_da_yi_tie_zi_teacher_answer

    override fun bindViewModel(binding: AtDaYiTieZiTeacherAnswerBinding)
            = DaYiAskTieZiManagerViewModel()

    override fun handleView() {
        binding.back.clickListener {//通过返回按钮触发finish
            finish()
        }
        initClick()
        initRv()
        initView()
        observe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getTakePhoto creates the instance lazily, so this call builds it and lets it restore its
        // saved state before the base class setup runs.
        getTakePhoto()!!.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores TakePhoto's own state, for example a pending capture, so it survives activity
        // recreation.
        getTakePhoto()!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards gallery and camera results so TakePhoto can deliver them to takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto()!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Turns the grant result into a permission type; the saved invokeParam lets the handler
        // continue the pick that was waiting.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    private fun observe() {
        // Only a true value acts; false leaves the screen open for another attempt.
        viewModel.replyState.observe(this) {
            if (it) {
                Routerfit.setResult(Activity.RESULT_OK, null)
                finish()
            }
        }
    }

    /**
     * 绑定监听器
     */
    private fun initClick() {
        binding.imgSelectImage.clickListener {//选择一张图片
            // A null adapter counts as zero images; with nine images already shown, the tap only
            // shows the limit toast.
            if(mAdapter?.data?.size ?: 0 >= 9){
                T.show("最多支持9张图片")
            }else{
                takePhotoFromGallery()
            }
        }
        binding.imgSelectCamera.clickListener {//拍照
            if(mAdapter?.data?.size ?: 0 >= 9){
                T.show("最多支持9张图片")
            }else{
                takePhotoFromCamera()
            }
        }

        binding.tvAskAnswer.clickListener {//回答问题
            submitQuestion()
        }

        //问题输入时观察输入结果
        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Re-evaluates the submit button after every edit, including undo and redo.
                checkSubmitBtn()
            }
        })

        //重做
        binding.imgSelectEditRedo.clickListener {
            // performEdit exists only after initView runs, so the null-safe call does nothing
            // before that.
            performEdit?.redo()
        }

        // 撤销
        binding.imgSelectEditUndo.clickListener {
            performEdit?.undo()
        }

        // 收起键盘
        binding.imgSelectKeyboard.clickListener {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * 初始化接收图片的布局
     */
    private fun initRv() {
        mAdapter = DaYiTieZiAskAgainAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_delete) {
                    // The path is read before any removal; the adapter and both lists then drop
                    // the same position so later indexes still line up.
                    viewModel.deleteUploadImage(uploadImgArrayPath[position])
                    (adapter as DaYiTieZiAskAgainAdapter).remove(position)
                    uploadImgArrayReq.removeAt(position)
                    uploadImgArrayPath.removeAt(position)
                }
            }
        }
        val spanCount = 3
        binding.rvAskAgain.apply {
            // Stops a second decoration being stacked if the grid is set up again.
            if (itemDecorationCount == 0)
                this.addItemDecoration(GridSpaceItemDecoration(spanCount, 15, 15))
            this.layoutManager = GridLayoutManager(this@DaYiTieZiTeacherToAnswerAt, spanCount)
            this.adapter = mAdapter
        }
    }

    private fun initView() {
        if (daYiTieZiDetail != null) {
            Glide.with(App.getApp()).load(CommonUtil.getImageUrl(daYiTieZiDetail!!.user_info.user_avatar))
                .apply(
                    RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                        .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6))
                )
                .into(binding.ivAskDetailUserAvatar)

            binding.tvName.text = daYiTieZiDetail!!.user_info.user_name

            // The time shown is the create_time of the first online reply; with none, tvTime is
            // left unchanged.
            daYiTieZiDetail!!.online_reply?.let {
                if (it.isNotEmpty()) {
                    binding.tvTime.text = it[0].create_time
                }
            }
            binding.tvContent.text = daYiTieZiDetail!!.question
        }
        // Created even when no post was parsed, so undo and redo always work on the answer field.
        performEdit = PerformEdit(binding.etQuestion)
    }

    /**
     * 从相册获取图片，框架内部做原始图片压缩处理
     */
    private fun takePhotoFromGallery() {
        getTakePhoto()?.onPickFromGallery()
    }

    /**
     * 从相机获取图片，框架内部做原始图片压缩处理
     */
    private fun takePhotoFromCamera() {
        // The capture target is named by the current millisecond under a temp folder in external
        // storage; the folder is created if missing.
        val file = File(
            Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg"
        )
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val imageUri = Uri.fromFile(file)
        getTakePhoto()!!.onPickFromCapture(imageUri)
    }

    /**
     * The invocation handler routes TakePhoto calls through invoke() for permission checks; the
     * compression setup is applied again on every call.
     */
    fun getTakePhoto(): TakePhoto? {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        takePhoto!!.compressConfig()
        return takePhoto
    }

    /**
     * 配置压缩，目前设定启动压缩，可以完善参数
     */
    private fun TakePhoto.compressConfig(){
        // Compressed output is capped at 1000 * 1024 = 1,024,000 bytes.
        val options = LubanOptions.Builder()
            .setMaxSize(1000 * 1024)
            .create()
        CompressConfig.ofLuban(options).enableReserveRaw(false)
        onEnableCompress(CompressConfig.ofLuban(options), false)
    }

    override fun takeSuccess(result: TResult?) {
        // The compressed file, not the original, is what gets uploaded; a null result is not
        // expected here.
        val compressedPath = result!!.image.compressPath
        uploadImage(File(compressedPath))
    }

    /**
     * A failed or cancelled pick adds nothing, and the user can simply try again.
     */
    override fun takeFail(result: TResult?, msg: String?) {
    }

    override fun takeCancel() {
    }

    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // Checks the permission needed by the method being invoked; on WAIT the parameter is kept
        // until the permission answer comes back.
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) this.invokeParam = invokeParam
        return type
    }

    /**
     * 上传单个图片到服务器，上传成功后才将该图片添加到adapter中，显示到页面
     */
    fun uploadImage(imgFile: File?) {
        // A null file skips the upload and no loading dialog is shown.
        if (imgFile == null) return

        showLoading("上传中")
        // The upload runs on the io scheduler while callbacks run on the main thread, so the
        // adapter and the lists are only changed there.
        RxUploadUtil.uploadFile(
            "/wxpub/solution/upload_img",
            UploadParam("images", imgFile),
            UploadParam("from","app")
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : UploadObserver<HttpResult<UploadImageResultEntity>>() {
                override fun _onProgress(percent: Int?) {
                    super._onProgress(percent)
                }

                override fun _onError(e: Throwable) {
                    dismissLoading()
                    // Nothing is added on failure, so the image lists keep their previous state.
                    T.show("图片加载失败，请重新操作")
                }

                override fun _onNext(listHttpResult: HttpResult<UploadImageResultEntity>?) {
                    dismissLoading()
                    // The thumbnail and request entry are added only when the server returns a
                    // url.
                    listHttpResult?.data?.url?.let {
                        mAdapter?.addData(it)

                        val options = BitmapFactory.Options()

                        // 设置inJustDecodeBounds为true后，decodeFile并不分配空间，但可计算出原始图片的长度和宽度
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(imgFile.absolutePath, options)
                        // These are the dimensions of the local compressed file; BitmapFactory
                        // reports -1 when the file cannot be decoded.
                        val w = options.outWidth
                        val h = options.outHeight

                        uploadImgArrayReq.add(
                            DaYiCreateSolutionReq.Image().apply {
                                url = it
                                this.w = w
                                this.h = h
                            }
                        )
                    }

                    // Added independently of the url, so a response that has a path but no url
                    // still appends one.
                    listHttpResult?.data?.path?.let {
                        uploadImgArrayPath.add(it)
                    }
                }

            })

    }

    /**
     * 当输入内容不为空时，按钮变深并可点击
     */
    private fun checkSubmitBtn() {
        // The check uses the untrimmed text, so "  " enables the button, yet submitQuestion still
        // rejects it after trimming.
        if (CommonUtil.isNotEmptyStr(binding.etQuestion.text.toString())) {
            binding.tvAskAnswer.isClickable = true
            binding.tvAskAnswer.setTextColor(App.getSafeColor(R.color.nTextColorBlue))
        } else {
            binding.tvAskAnswer.isClickable = false
            binding.tvAskAnswer.setTextColor(App.getSafeColor(R.color.nTextColorBlue2))
        }
    }

    /**
     * 提交回复
     */
    private fun submitQuestion() {
        // Without a post id no reply can be attached, so the request is never built.
        if (CommonUtil.isEmptyStr(daYiTieZiDetail?.id)) {
            T.show("非法数据")
            return
        }
        if (CommonUtil.isEmptyStr(binding.etQuestion.text.toString().trim())) {
            T.show("请输入解答")
            return
        }

        //创建回复请求参数
        val reqParam = DaYiTieZiReplyBean(
            daYiTieZiDetail?.id!!,
            binding.etQuestion.text.toString().trim(),
            uploadImgArrayReq
        )

        // Sends the current image list; the outcome comes back through replyState, which observe()
        // handles.
        viewModel.replyTieZi(reqParam)
    }
}
