/*
 * Shows an existing post and lets the user write a follow-up question with up to nine images
 * picked from the gallery or taken with the camera. The post arrives as a JSON intent extra and
 * fills the header. Each image goes through TakePhoto with Luban compression and is uploaded as
 * soon as it is chosen. A successful upload adds its URL to the adapter, a sized image request to
 * uploadImgArrayReq and its server path to uploadImgArrayPath. Submitting passes the post id,
 * those image requests and the trimmed text to the view model, and a true askAgainState returns
 * RESULT_OK through Routerfit and closes the screen.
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
import com.taltaro.lib_common.databinding.AtDaYiTieZiAgainBinding
import com.taltaro.lib_common.entity.UploadImageResultEntity
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq
import com.taltaro.lib_common.study_dayi.adapter.DaYiTieZiAskAgainAdapter
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiAskAgainReq
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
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
 * 大易帖子追问页 AT（在此页面追问）
 */
@Deprecated(message = "disable")
class DaYiAskTieZiAgainAt : BaseVMActivity<AtDaYiTieZiAgainBinding, DaYiAskTieZiManagerViewModel>() , TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Grid adapter holding one URL per uploaded image; its data size is the count checked against
     * the nine-image limit.
     */
    private var mAdapter: DaYiTieZiAskAgainAdapter? = null
    private var daYiTieZiDetail: DaYiTieZiDetailBean? = null
    /**
     * Kept in step with the adapter: deleting an item removes the same position from the adapter,
     * this list and uploadImgArrayPath.
     */
    private val uploadImgArrayReq = ArrayList<DaYiCreateSolutionReq.Image>()
    private val uploadImgArrayPath = ArrayList<String>()

    //照片
    private var takePhoto: TakePhoto? = null
    /**
     * Saved only when a permission check answers WAIT, so onRequestPermissionsResult can resume
     * that pending TakePhoto call.
     */
    private var invokeParam: InvokeParam? = null

    //撤销恢复
    private var performEdit: PerformEdit? = null

    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {
        // A missing or empty extra leaves daYiTieZiDetail null, so initView skips the header and
        // submitQuestion rejects the submit with a toast.
        intentArgument?.getStringExtra("tieZiDetailJson")?.let {
            if (CommonUtil.isNotEmptyStr(it)) {
                daYiTieZiDetail = Gson().fromJson(it, DaYiTieZiDetailBean::class.java)
            }
        }
    }

    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.at_da_yi_tie_zi_again
    }

    override fun bindViewModel(binding: AtDaYiTieZiAgainBinding): DaYiAskTieZiManagerViewModel {
        return DaYiAskTieZiManagerViewModel()
    }

    override fun handleView() {
        binding.back.clickListener { finish() }
        initClick()
        initRv()
        initView()
        observe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto is created and its saved state restored before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so TakePhoto can finish a gallery or camera request and report through
        // takeSuccess, takeCancel or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Turns the raw grant results into a TPermissionType, then lets PermissionManager continue
        // or drop the call held in invokeParam.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    private fun observe() {
        viewModel.askAgainState.observe(this) {
            // Only a true value closes the screen; false leaves the user on the page.
            if (it) {
                Routerfit.setResult(Activity.RESULT_OK, null)
                finish()
            }
        }
    }

    private fun initClick() {
        //进入相册
        binding.imgSelectImage.clickListener {
            // Counts only images already uploaded into the adapter, so uploads still in flight are
            // not part of this check.
            if (mAdapter?.data != null && mAdapter!!.data.size >= 9) {
                T.show("最多支持9张图片")
                return@clickListener
            }
            takePhotoFromGallery()
        }

        //进入相机
        binding.imgSelectCamera.clickListener {
            if (mAdapter?.data != null && mAdapter!!.data.size >= 9) {
                T.show("最多支持9张图片")
                return@clickListener
            }
            takePhotoFromCamera()
        }

        binding.tvAskAgain.clickListener{
            submitQuestion()
        }

        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Re-evaluates the submit button after every edit, including undo and redo.
                checkSubmitBtn()
            }
        })

        //恢复
        binding.imgSelectEditRedo.clickListener {
            performEdit?.redo()
        }

        //撤销
        binding.imgSelectEditUndo.clickListener {
            performEdit?.undo()
        }

        //隐藏键盘
        binding.imgSelectKeyboard.clickListener {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun initRv() {
        mAdapter = DaYiTieZiAskAgainAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                //删除位置
                if (view.id == R.id.iv_delete) {
                    // The server path is read before the removeAt calls below, because after
                    // removal this position would point at another image or run past the end.
                    viewModel.deleteUploadImage(uploadImgArrayPath[position])
                    adapter.remove(position)
                    uploadImgArrayReq.removeAt(position)
                    uploadImgArrayPath.removeAt(position)
                }
            }
        }
        binding.rvAskAgain.run {
            val layoutManager = GridLayoutManager(this@DaYiAskTieZiAgainAt, 3)
            // Spacing is added only when the list has no decoration yet, so running initRv again
            // does not stack gaps on the three-column grid.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpaceItemDecoration(3, 15, 15))
            }

            //列表设计配置
            this.layoutManager = layoutManager
            adapter = mAdapter
        }
    }

    private fun initView() {
        // The header is filled only when the post JSON parsed; otherwise those views keep their
        // layout defaults.
        daYiTieZiDetail?.let {
            //头像
            Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(it.user_info.user_avatar))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                    .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6)))
                .into(binding.ivAskDetailUserAvatar)

            //姓名
            binding.tvName.text = it.user_info.user_name

            //时间
            it.online_reply?.let { replay ->
                binding.tvTime.text = replay.firstOrNull()?.create_time
            }

            //问题题目
            binding.tvContent.text = it.question
        }

        // PerformEdit tracks the question box so the undo and redo buttons step through its edit
        // history.
        performEdit = PerformEdit(binding.etQuestion)
    }

    /**
     * 相册
     */
    private fun takePhotoFromGallery() {
        getTakePhoto()?.onPickFromGallery()
    }

    /**
     * 照相
     */
    private fun takePhotoFromCamera() {
        // Each capture gets a new file named by the current milliseconds under temp on external
        // storage; the folder is created the first time it is missing.
        val file = File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg")
        if (!file.parentFile.exists()) file.parentFile.mkdirs()
        val imageUri = Uri.fromFile(file)
        getTakePhoto().onPickFromCapture(imageUri)
    }


    /**
     * 获取takePhoto接口
     */
    fun getTakePhoto(): TakePhoto {
        // The proxy is built once, but the compression settings are applied again on every call.
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        compressConfig(takePhoto!!)
        return takePhoto!!
    }

    /**
     * 压缩
     */
    private fun compressConfig(takePhoto: TakePhoto) {
        // Passed to LubanOptions as its maximum size.
        val ms = 1024000
        val option = LubanOptions.Builder().setMaxSize(ms).create()
        CompressConfig.ofLuban(option).enableReserveRaw(false)
        takePhoto.onEnableCompress(CompressConfig.ofLuban(option), false)
    }

    override fun takeSuccess(result: TResult?) {
        // Uploads the compressed file path TakePhoto produced, not the raw image.
        uploadImage(File(result!!.image.compressPath))
    }

    override fun takeCancel() {
    }

    override fun takeFail(result: TResult?, msg: String?) {
    }

    /**
     * TakePhoto calls this before an action to check the permission its method needs.
     */
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        val wrap = TContextWrap.of(this)
        val type = PermissionManager.checkPermission(wrap, invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }

        return type
    }


    /**
     * 上传图片
     */
    fun uploadImage(upFile: File?) {
        upFile?.let {
            // The loading dialog stays up until _onError or _onNext dismisses it.
            showLoading("上传中")
            val from = "app"
            val rxUploadFile = RxUploadUtil.uploadFile(
                "/wxpub/solution/upload_img",
                UploadParam("images", it),
                UploadParam("from", from)
            )
            // The upload runs on the io scheduler, and callbacks come back on the main thread,
            // where the adapter and lists are changed.
            rxUploadFile.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : UploadObserver<HttpResult<UploadImageResultEntity>>() {
                    override fun _onError(e: Throwable) {
                        dismissLoading()
                        T.show("图片加载失败，请重新操作")
                    }

                    override fun _onProgress(percent: Int) {
                        super._onProgress(percent)
                    }

                    override fun _onNext(listHttpResult: HttpResult<UploadImageResultEntity>?) {
                        dismissLoading()
                        listHttpResult?.data?.url?.let {
                            // The adapter only shows the URL; the width and height sent with the
                            // question are taken from the local file below.
                            mAdapter?.addData(it)

                            //计算宽高
                            val options = BitmapFactory.Options()
                            // Reads only the header of the compressed file, so a 1080×1440 JPEG
                            // gives outWidth 1080 and outHeight 1440 without decoding any pixels.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(upFile.absolutePath, options)
                            val outWidth = options.outWidth
                            val outHeight = options.outHeight

                            val oneReq = DaYiCreateSolutionReq.Image()
                            oneReq.url = it
                            oneReq.w = outWidth
                            oneReq.h = outHeight
                            uploadImgArrayReq.add(oneReq)
                        }

                        listHttpResult?.data?.path?.let {
                            // Matches the URL added above by position; the delete handler uses it
                            // to ask the view model to remove the server copy.
                            uploadImgArrayPath.add(it)
                        }
                    }
                })
        }
    }

    /**
     * 检查提交按钮状态
     */
    private fun checkSubmitBtn() {
        // Checks the untrimmed text, so whitespace-only input enables the button, but
        // submitQuestion still rejects it after trimming.
        if (CommonUtil.isNotEmptyStr(binding.etQuestion.text.toString())) {
            binding.tvAskAgain.isClickable = true
            binding.tvAskAgain.setTextColor(App.getSafeColor(R.color.nTextColorBlue))
        } else {
            binding.tvAskAgain.isClickable = false
            binding.tvAskAgain.setTextColor(App.getSafeColor(R.color.nTextColorBlue2))
        }
    }

    /**
     * 追加提问
     */
    private fun submitQuestion() {
        // Guards the `!!` on the post id in the request built below.
        if (CommonUtil.isEmptyStr(daYiTieZiDetail?.id)) {
            T.show("非法数据")
            return
        }

        if (CommonUtil.isEmptyStr(binding.etQuestion.text.toString().trim())) {
            T.show("请描述您的问题")
            return
        }

        // The request gets the current uploadImgArrayReq, meaning every image uploaded and not
        // deleted, along with the trimmed question text.
        viewModel.submitQuestionAgain(DaYiTieZiAskAgainReq(daYiTieZiDetail?.id!!, uploadImgArrayReq, binding.etQuestion.text.toString().trim()))
    }
}
