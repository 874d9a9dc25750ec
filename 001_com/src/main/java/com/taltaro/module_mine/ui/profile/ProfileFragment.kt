/*
 * Shows the user's profile page as an Epoxy list under a collapsing action bar, with state held in
 * the MvRx ProfileViewModel. Observers registered in onCreate react to app-wide account-switch,
 * refresh, login and theme signals by updating view-model state or rebuilding models. Model
 * building, the setup button and scroll-state handling go to extension functions that read the
 * current view-model state. The scroll listener keeps a running offset that drives the action
 * bar's opacity, icon tint and avatar visibility. The scan button checks login, then requests
 * camera permission before opening a QR scanner whose result goes to verifyToken.
 */
package com.taltaro.module_mine.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velnofen.view.util.clickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.GlobalInit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.api.ServiceApi
import com.taltaro.lib_common.core.BaseKtFragment
import com.taltaro.lib_common.function.RecyclerViewScroll
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.utils.JumpUtil
import com.taltaro.lib_common.utils.MapBuilder
import com.taltaro.lib_common.utils.SettingUtils
import com.taltaro.lib_common.view.NoPermissionDialog
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.KVUtils
import com.taltaro.lib_core.utils.ScreenUtils
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData
import com.taltaro.lib_sensors.page.PageTrack
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.FragmentProfileBinding
import com.taltaro.module_mine.ui.profile.entity.BannerBean
import me.devilsen.czxing.Scanner
import timber.log.Timber

/**
 * Reports PAGE_4001 for page tracking; invalidate rebuilds the Epoxy models whenever MvRx state
 * changes.
 */
class ProfileFragment : BaseKtFragment(), PageTrack {

    val viewModel by fragmentViewModel(ProfileViewModel::class)
    lateinit var binding: FragmentProfileBinding
    var scroll: RecyclerViewScroll? = null
    /**
     * Gray tint last computed for the day-theme action bar icons.
     */
    private var scrollIconColor = 0
    /**
     * Running sum of scroll dy values, clamped at zero, used in place of a measured RecyclerView
     * offset.
     */
    private var tempScrollOffset = 0
    /**
     * Last value received from changeAccount; only 1 allows the switch-account entry to be shown.
     */
    var currentAccountType = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData observed with the fragment as owner dispatches only once it is started, after
        // onViewCreated, so binding is assigned before these callbacks touch it.
        GlobalInit.getAppVM().changeAccount.observe(this) {
            currentAccountType = it
            // A missing "kart" key yields 1, which hides the switch-account entry.
            val kart = KVUtils.get("kart", 1) as Int?
            if (!SettingUtils.getLoginState() || currentAccountType != 1 || kart != 3) {
                viewModel.showHideChangeAccount(false)
            } else {
                viewModel.showHideChangeAccount(true)
            }
        }

        GlobalInit.getAppVM().refreshUserPage.observe(this) {
            viewModel.fetchData()
        }

        GlobalInit.getAppVM().loginState.observe(this) {
            // Pull-to-refresh is allowed only while logged in; logging out clears cached user info
            // instead of fetching.
            binding.srl.setEnableRefresh(it)
            if (it) {
                viewModel.fetchData()
            } else {
                viewModel.clearUserLoginInfo()
            }
        }

        GlobalInit.getAppVM().theme.observe(this){
            // Rebuilds the models so their views pick up the new theme colors.
            binding.recyclerView.requestModelBuild()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind(view)!!
        var layoutParams = binding.clActionbar.layoutParams as ConstraintLayout.LayoutParams
        // Height is the status bar plus 44dp, e.g. a 72px status bar at density 3 gives 72 + 132 =
        // 204px.
        layoutParams.height = ScreenUtils.getStatusBarHeight(requireContext()) + (44 * requireContext().resources.displayMetrics.density).toInt()
        binding.clActionbar.layoutParams = layoutParams
        // 下拉刷新
        binding.srl.setEnableRefresh(SettingUtils.getLoginState())
        binding.srl.setOnRefreshListener {
            viewModel.fetchData()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                withState(viewModel) {
                    // Scroll-state handling needs the current view-model state, so it runs inside
                    // withState.
                    scrollStateChangedAction(this@ProfileFragment, newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Timber.d("总距离：${tempScrollOffset}，滑动距离：${dy}")
                tempScrollOffset += dy
                // Clamping keeps overscroll from pushing the offset negative, so the bar returns
                // to fully transparent at the top.
                if (tempScrollOffset < 0) {
                    tempScrollOffset = 0
                }
                binding.apply {
                    // The avatar appears once the offset passes 77dp, i.e. 231px at density 3.
                    llActionbarAvatar.visibility =
                        if (tempScrollOffset > (77 * requireContext().resources.displayMetrics.density).toInt()) View.VISIBLE else View.GONE
                    // Fades over 180dp of scrolling, e.g. at density 3 an offset of 270px over
                    // 540px gives 0.5; alpha is capped at 1.
                    val scale = tempScrollOffset * 1f / (180 * requireContext().resources.displayMetrics.density).toInt()
                    val alpha = if (scale > 1f) 1f else scale
                    // The night theme fades a dark background in; the day theme fades in white
                    // while the icons darken.
                    if (CommonUtil.isNightTheme()){
                        clActionbar.setBackgroundColor(Color.argb((255 * alpha).toInt(),28,29,45))
                    }else{
                        // Icon gray runs from 255 (white) at alpha 0 to 0 (black) at alpha 1;
                        // alpha 0.5 gives 127.
                        val defaultIconColor = (255f * (1f - alpha)).toInt()
                        scrollIconColor = Color.rgb(defaultIconColor, defaultIconColor, defaultIconColor)
                        ivMessage.setColorFilter(scrollIconColor)
                        ivScan.setColorFilter(scrollIconColor)
                        ivSetup.setColorFilter(scrollIconColor)
                        clActionbar.setBackgroundColor(Color.argb((255f * alpha).toInt(), 255, 255, 255))
                    }

                }
            }
        })

        viewModel.onEach(onRefreshGetter) {
            // Stops the refresh animation when the refreshing flag turns false.
            if (!it) binding.srl.finishRefresh()
        }

        viewModel.onEach(unreadMsgGetter) {
            // Zero or negative counts hide the badge; counts over 99 show "..." instead of the
            // number.
            binding.tvUnreadMsgNumber.visibility = if (it <= 0) View.GONE else View.VISIBLE
            binding.tvUnreadMsgNumber.text = if (it > 99) "..." else "$it"
        }

        binding.ivMessage.clickListener(block = ::messageClickHandler)

        binding.ivScan.clickListener {
            // Scanning requires login; logged-out users are sent to the WeChat login screen
            // instead.
            if (!SettingUtils.getLoginState()) {
                Routerfit.register(RouterApi::class.java).skipLoginWithWeiXinActivity()
                return@clickListener
            }
            openScan()
        }

        binding.ivSetup.clickListener {
            withState(viewModel) {
                setupClickAction(this@ProfileFragment)
            }
        }

        // Each model build calls buildModels; requestModelBuild elsewhere triggers a new build.
        binding.recyclerView.withModels {
            buildModels(this)
        }
        checkNewVersion()
    }

    private fun buildModels(controller: EpoxyController) {
        withState(viewModel) {
            buildModelsAction(controller,this@ProfileFragment)
        }
    }

    /**
     * Sends an "entry_activity" tracking event with the banner's names and ids, then navigates
     * through JumpUtil with every id field converted by castInt.
     */
    fun clickBanner(bannerBean:BannerBean){
        // 埋点：Banner点击
        SensorsSdk.track(
            "entry_activity", MapBuilder<String, Any>()
                .put("element_name", DataUtil.getStrValue { bannerBean.typeName })
                .put("ads_name", DataUtil.getStrValue { bannerBean.name })
                .put("attach", MapBuilder<String, Any>()
                    .put("subject_id", DataUtil.castInt(bannerBean.subjectId))
                    .put("profession_id", DataUtil.castInt(bannerBean.professionId))
                    .get()
                )
                .get() as Map<String, Any>
        )

        JumpUtil.jump(
            JumpUtil.Params()
                .setProductId(bannerBean.productId)
                .setVipCourseId(DataUtil.castInt(bannerBean.vipCourseId))
                .setVipProfessionId(DataUtil.castInt(bannerBean.vipProfessionId))
                .setLiveId(DataUtil.castInt(bannerBean.liveId))
                .setPowerId(DataUtil.castInt(bannerBean.powerId))
                .setPowerCourseId(DataUtil.castInt(bannerBean.powerCourseId))
                .setProfessionId(DataUtil.castInt(bannerBean.professionId))
                .setSubjectId(DataUtil.castInt(bannerBean.subjectId))
                .setJumpExtend(bannerBean.jumpExtend)
                .setUrl(bannerBean.url))
    }

    /**
     * Requests the camera permission and starts the QR scanner only if it is granted.
     */
    private fun openScan() {
        XXPermissions.with(activity)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The scanner starts only when every requested permission was granted.
                    if (all) {
                        Scanner.with(activity)
                            .setBorderColor(App.getSafeColor(R.color.colorWhite))
                            .setCornerColor(App.getSafeColor(R.color.textActiveBlue))
                            .setScanMode(2)
                            .setTitle("")
                            .showAlbum(false)
                            .setOnScanResultDelegate { activity, result, barcode ->
                                activity.runOnUiThread {
                                    viewModel.verifyToken(result)
                                }
                            }.start()
                        // The scan page view is tracked as soon as the scanner is started.
                        SensorsSdk.trackViewPage(PageData.PAGE_4019)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // The explanation dialog appears only for a permanent denial; an ordinary
                    // denial does nothing.
                    if (never) {
                        NoPermissionDialog.show(activity, "扫描二维码，需要您的相机使用权限", arrayOf(Permission.CAMERA), null)
                    }
                }
            })
    }

    /**
     * Shows or hides the setup button's red dot based on the version check and a stored flag.
     */
    private fun checkNewVersion() {
        Routerfit.register(ServiceApi::class.java)
            .getCheckAppVersionOnlyProvider()
            .check { hasNew, _ ->
                val hasShownRedSpotTip = KVUtils.get("key_my_night_tip", true) as Boolean
                // The dot is hidden only when a new version exists and "key_my_night_tip" is false
                // (default true); every other case shows it.
                binding.viewSetupRedSpot.visibility =
                    if (hasNew && !hasShownRedSpotTip) View.GONE else View.VISIBLE
            }
    }

    fun setOnRVScrollListener(scroll: RecyclerViewScroll) {
        this.scroll = scroll
    }

    /**
     * Called by MvRx after state changes; rebuilds the list from the latest state.
     */
    override fun invalidate() {
        Timber.d("刷新数据")
        binding.recyclerView.requestModelBuild()
    }

    override fun getPageTrackData(): PageData {
        return PageData.PAGE_4001
    }

    companion object {
        const val URL_APPLY = "public/wxpub/page/exam_quarter/course_list.html"
        /**
         * Creates the fragment and stores the given scroll callback before it is attached.
         */
        fun instance(scroll: RecyclerViewScroll): ProfileFragment {
            val fragment = ProfileFragment()
            fragment.setOnRVScrollListener(scroll)
            return fragment
        }
    }
}
