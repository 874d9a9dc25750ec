package com.taltaro.module_mine.ui.profile

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.HttpCommonApi
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.api.ServiceApi
import com.taltaro.lib_common.entity.UserConfigRep
import com.taltaro.lib_common.entity.UserInfoEntity
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_common.service.IQrCodeAuthProvider
import com.taltaro.lib_common.utils.EncryptRxUtils
import com.taltaro.lib_common.utils.SettingUtils
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.http.exception.ApiException
import com.taltaro.lib_core.toast.T
import com.taltaro.lib_core.utils.KVUtils
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.api.UserApi
import com.taltaro.module_mine.entity.CheckCourseUpdateEntity
import com.taltaro.module_mine.entity.UnReadFeedbackRep
import com.taltaro.module_mine.ui.profile.entity.ProfileBannerBean
import com.velnofen.lib_common.core.BaseMvViewModel

/**
 * State holder of the profile tab: the user (with its study-continuation offer), the center config
 * (promotion entry), the material entrance config kept by the version check, the banner, unread
 * feedback replies and whether courses have updates. Every request writes its own part of the
 * state; the user request also ends the pull-to-refresh.
 */
class ProfileViewModel(state: ProfileState) : BaseMvViewModel<ProfileState>(state) {

    init {
        fetchData()
    }

    companion object ProfileViewModelFactory : MavericksViewModelFactory<ProfileViewModel, ProfileState> {
        override fun create(viewModelContext: ViewModelContext, state: ProfileState): ProfileViewModel {
            return ProfileViewModel(state)
        }
    }

    /**
     * The banner loads for everyone; the user's own data only while logged in.
     */
    fun fetchData() {
        fetchBanner()
        if (!SettingUtils.getLoginState()) {
            setState { copy(onRefresh = false, userInfo = null) }
            return
        }
        setState { copy(onRefresh = true) }
        fetchUserInfo()
        fetchUserConfig()
        fetchUnreadFeedback()
        syncCourseUpdate()
    }

    fun showHideChangeAccount(show: Boolean) {
        setState { copy(showChangeAccount = show) }
    }

    fun clearUserLoginInfo() {
        setState {
            copy(onRefresh = false, userInfo = null, unreadMsg = 0, hasCourseUpdate = false,
                hasFeedbackState = false, showPromote = false, promoteUrl = null, showXuxue = false, xuxueUrl = null,
                showChangeAccount = false)
        }
    }

    /**
     * A closed banner stays hidden until the process restarts.
     */
    fun closeBanner() {
        setState { copy(banner = null, closedBanner = true) }
    }

    /**
     * Reports a scanned login QR code as scanned; once the server accepts it the user is asked to
     * confirm. The code is either the bare token or a link carrying a token parameter.
     */
    fun verifyToken(result: String?) {
        if (result.isNullOrEmpty()) return
        val token = Regex("[?&]token=([^&#]+)").find(result)?.groupValues?.get(1) ?: result
        Routerfit.register(ServiceApi::class.java).qrCodeAuthProvider
            .execute(token, "scan", object : IQrCodeAuthProvider.QrCodeResult {
                override fun scanSuccess() {
                    Routerfit.register(RouterApi::class.java).skipConfirmQrcodeRequestActivity(token)
                }

                override fun authSuccess() {}

                override fun qrcodeExpired() {
                    T.show("二维码已过期，请重新扫码")
                }

                override fun cancel() {}
            })
    }

    private fun fetchUserInfo() {
        App.getRetrofit(HttpCommonApi::class.java).getUserInfo(1)
            .compose(EncryptRxUtils.httpResponseEncryptTransformer(UserInfoEntity::class.java))
            .subscribe(object : CommonObserver<UserInfoEntity>() {
                override fun onNext(t: UserInfoEntity) {
                    // The 续学申请 entry shows while the user has a study-continuation offer.
                    setState { copy(userInfo = t, onRefresh = false, showXuxue = t.study_apply != null, xuxueUrl = t.study_apply?.jump_url) }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    setState { copy(onRefresh = false) }
                }
            })
    }

    /**
     * The promotion entry shows when cash_status is 1; it opens the configured page when is_web
     * is 1, else the native screen. The material entry follows the same rule for its page, from
     * the material entrance config the version check keeps (KV k_m_e_c).
     */
    private fun fetchUserConfig() {
        val material = App.getGson().fromJson(KVUtils.get("k_m_e_c", "") as String, CheckAppVersionEntity.ConfigInfo.MaterialEntranceConfig::class.java)
        setState { copy(materialUrl = if (material?.is_web == 1) material.fx_url else null) }
        App.getRetrofit(UserApi::class.java).userCenterConfig()
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<UserConfigRep>() {
                override fun onNext(t: UserConfigRep) {
                    setState {
                        copy(showPromote = t.cash_status == 1, promoteUrl = if (t.is_web == 1) t.fx_url else null)
                    }
                }

                override fun onError(e: ApiException?) {}
            })
    }

    private fun fetchBanner() {
        App.getRetrofit(UserApi::class.java).fetchProfileBanner()
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<ProfileBannerBean>() {
                override fun onNext(t: ProfileBannerBean) {
                    setState { if (closedBanner) this else copy(banner = t.banner?.firstOrNull()) }
                }

                override fun onError(e: ApiException?) {}
            })
    }

    private fun fetchUnreadFeedback() {
        App.getRetrofit(UserApi::class.java).fetchUnReadFeedback()
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<UnReadFeedbackRep>() {
                override fun onNext(t: UnReadFeedbackRep) {
                    setState { copy(unreadMsg = t.count, hasFeedbackState = t.count > 0) }
                }

                override fun onError(e: ApiException?) {}
            })
    }

    private fun syncCourseUpdate() {
        App.getRetrofit(UserApi::class.java).syncCourseUpdate()
            .compose(RxUtils.httpResponseTransformer())
            .subscribe(object : CommonObserver<CheckCourseUpdateEntity>() {
                override fun onNext(t: CheckCourseUpdateEntity) {
                    setState { copy(hasCourseUpdate = t.has_update == 1) }
                }

                override fun onError(e: ApiException?) {}
            })
    }
}
