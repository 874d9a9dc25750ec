/*
 * Shows the account-security screen as a list built with withModels, whose rows depend on a
 * fetched UserInfoEntity and on a logout page URL. handleView sets up the builder and then starts
 * two independent requests; each result is stored in a field and calls requestModelBuild, so the
 * list is rebuilt from the latest fields whichever request finishes first. Row visibility and
 * click targets branch on user_type and the bind flags. A hidden gesture on the registration-time
 * row opens MoreInfoPopupWindow.
 */
package com.taltaro.module_mine.ui.account_safe

import android.content.Intent
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.HttpCommonApi
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.entity.UserInfoEntity
import com.taltaro.lib_common.http.CacheHttp
import com.taltaro.lib_common.http.CacheObserver
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.lib_common.observer.CommonObserver
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.EncryptRxUtils
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.http.exception.ApiException
import com.taltaro.lib_core.utils.RxUtils
import com.taltaro.module_mine.R
import com.taltaro.module_mine.api.UserApi
import com.taltaro.module_mine.databinding.ActivityAccountSafeBinding
import com.taltaro.module_mine.entity.UserLogoutStatusRep
import com.taltaro.module_mine.ui.account_safe.views.AccountSafeItemData
import com.taltaro.module_mine.ui.account_safe.views.accountSafeItemView
import com.taltaro.module_mine.ui.account_safe.views.accountSafeTitleView
import com.taltaro.ui.splitView

/**
 * Needs no view model: bindViewModel returns null, and all screen state lives in the fields
 * declared below handleView.
 */
class AccountSafeActivity : BaseVMActivity<ActivityAccountSafeBinding, BaseViewModel<AccountSafeActivity>>() {

    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_safe
    }

    override fun handleView() {
        binding.actionBar.back.setOnClickListener { finish() }
        binding.actionBar.title.text = "账户安全"
        // This block runs again on every requestModelBuild call and rereads userInfo and logoutUrl
        // each time, so field updates only show after a rebuild request.
        binding.recyclerView.withModels {
            // Until the first user info arrives, from cache or network, the list has no rows at
            // all, which is what makes the later userInfo!! reads in this block hold.
            if (userInfo == null) return@withModels

            //个人信息
            accountSafeTitleView {
                id("account_info")
                bindText("个人信息")
            }

            //注册方式
            accountSafeItemView {
                id("注册方式")
                bindData(AccountSafeItemData("注册方式", getRegisterType(), false))
            }

            splitView {
                // Each separator has its own id; the models are told apart only by this
                // string.
                id("split")
                // One density-independent pixel in physical pixels, e.g. density 3.0 gives 3 px;
                // toInt truncates, so density 1.5 gives 1 px.
                height((1f * resources.displayMetrics.density).toInt())
                color(App.getSafeColor(R.color.split1))
            }

            //注册时间，连续快速点击弹出更多信息
            accountSafeItemView {
                id("注册时间")
                bindData(AccountSafeItemData("注册时间", userInfo!!.create_time, false))
                // Counts only taps that come within 1000 ms of the previous one; when the count
                // passes 4 it resets and shows the popup. Example: six taps 200 ms apart, where
                // the first only records its time and the next five raise clickTimes to 5.
                clickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - clickLastTime < 1000) {
                        clickTimes++
                        if (clickTimes > 4) {
                            clickTimes = 0
                            clickLastTime = 0
                            XPopup.Builder(this@AccountSafeActivity)
                                    .dismissOnTouchOutside(false) //设置为false，触摸屏幕不会消失
                                    .asCustom(MoreInfoPopupWindow(this@AccountSafeActivity))
                                    .show()
                        }
                    }
                    // Runs on every tap, including the one that opened the popup, so the next
                    // tap's gap is measured from here.
                    clickLastTime = currentTimeMillis
                }
            }

            splitView {
                id("split_register_time")
                height((1f * resources.displayMetrics.density).toInt())
                color(App.getSafeColor(R.color.split1))
            }
            //账户注销
            if (!logoutUrl.isNullOrBlank()) {
                accountSafeItemView {
                    id("账户注销")
                    bindData(AccountSafeItemData("账户注销", "", true))
                    clickListener {
                        Routerfit.register(RouterApi::class.java).launchWebViewNoLogin(CommonUtil.getUrlByPath(logoutUrl))
                    }
                }
            }


            accountSafeTitleView {
                id("account_privacy")
                bindText("隐私设置")
            }

            // Only user_type 2 (phone registration in getRegisterType) gets the password and
            // WeChat-binding rows.
            if (userInfo!!.user_type == 2) {//手机号注册
                //设置密码
                accountSafeItemView {
                    id("设置密码")
                    bindData(AccountSafeItemData("设置密码", "", true))
                    clickListener {
                        // Reads userInfo when tapped, not when built, so a later fetch result is
                        // used.
                        userInfo?.let {
                            Routerfit.register(RouterApi::class.java).skipSettingPasswordActivity("AccountSecurityVM", it.telphone)
                        }
                    }
                }
                splitView {
                    id("split_password")
                    height((1f * resources.displayMetrics.density).toInt())
                    color(App.getSafeColor(R.color.split1))
                }
                accountSafeItemView {
                    id("绑定微信")
                    // wx_bind equal to 0 counts as unbound; any other value shows as bound.
                    bindData(AccountSafeItemData("绑定微信", if (userInfo!!.wx_bind == 0) "未绑定" else "已绑定", true))
                    clickListener {
                        userInfo?.let {
                            //手机号注册
                            if (it.user_type == 2) {
                                if (it.wx_bind == 0) Routerfit.register(RouterApi::class.java).skipBindWeixinActivity(false)
                                else Routerfit.register(RouterApi::class.java).skipBindedWeixinActivity()
                            }
                        }
                    }
                }
            }

            // Only user_type 3 (WeChat authorization) gets the phone-binding row; here
            // telphone_bind is tested with != 0, so any nonzero value counts as bound.
            if (userInfo!!.user_type == 3) {//绑定手机
                //绑定手机号码
                accountSafeItemView {
                    id("绑定手机")
                    bindData(AccountSafeItemData("绑定手机", if (userInfo!!.telphone_bind != 0) "已绑定" else "未绑定", true))
                    clickListener {
                        userInfo?.let { userInfoEntity ->
                            if (userInfoEntity.telphone_bind == 0) Routerfit.register(RouterApi::class.java).skipBindPhoneActivity(false)
                            else Routerfit.register(RouterApi::class.java).skipBindedPhoneActivity(userInfoEntity.telphone)
                        }
                    }
                }
            }

        }
        // Both requests start after the builder is set up, so either result can trigger the
        // rebuild.
        fetchUserLoginOutConfig()
        fetchUserInfo()
    }

    /**
     * Loads user info through CacheHttp under the tag "cache_user_info"; the network call is
     * decrypted by EncryptRxUtils and disposed with this activity. Every value onNext delivers,
     * cached or not, replaces userInfo and rebuilds the list.
     */
    private fun fetchUserInfo() {
        CacheHttp<UserInfoEntity>()
                .setCacheTag("cache_user_info")
                .setNetWork { cacheObserver ->
                    App.getRetrofit(HttpCommonApi::class.java).getUserInfo(1)
                            .compose(EncryptRxUtils.httpResponseEncryptTransformer(UserInfoEntity::class.java))
                            .`as`(RxUtils.autoDisposeConverter(this@AccountSafeActivity))
                            .subscribe(cacheObserver)
                }
                .setObserver(object : CacheObserver<UserInfoEntity>() {
                    // An error leaves userInfo and the list as they were.
                    override fun onError(ex: ApiException) {}

                    public override fun onNext(userInfoEntity: UserInfoEntity, isFromCache: Boolean) {
                        this@AccountSafeActivity.userInfo = userInfoEntity
                        binding.recyclerView.requestModelBuild()
                    }
                })
                .execute()
    }

    private fun getRegisterType(): String {
        // A null userInfo returns "" through the elvis return; unknown codes also give "", e.g.
        // user_type 4 maps to the Apple guest label and 7 to "".
        return when (userInfo?.user_type ?: (return "")) {
            1 -> "微信公众号注册"
            2 -> "手机号注册"
            3 -> "微信授权"
            4 -> "苹果手机游客"
            5 -> "小程序"
            else -> ""
        }
    }

    override fun bindViewModel(binding: ActivityAccountSafeBinding?): BaseViewModel<AccountSafeActivity>? {
        return null
    }

    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {}

    /**
     * Null until fetchUserInfo delivers; the model builder shows nothing while it is null.
     */
    var userInfo: UserInfoEntity? = null
    var logoutUrl = CommonUtil.getUrlByPath("public/weixin/page/account_cancel/index.html")
    /**
     * Time of the previous tap on the registration-time row, in milliseconds; 0 means no tap yet.
     */
    var clickLastTime = 0L
    /**
     * Number of quick taps counted so far; reset to 0 when the popup opens.
     */
    var clickTimes = 0

    //获取用户注销开关
    private fun fetchUserLoginOutConfig() {
        App.getRetrofit(UserApi::class.java)
                .userLogoutStatus()
                .compose(RxUtils.httpResponseTransformer())
                .`as`(RxUtils.autoDisposeConverter<UserLogoutStatusRep>(this@AccountSafeActivity))
                .subscribe(object : CommonObserver<UserLogoutStatusRep>() {
                    override fun onError(ex: ApiException?) {}

                    public override fun onNext(userLogoutStatusRep: UserLogoutStatusRep) {
                        logoutUrl = userLogoutStatusRep.url
                        binding.recyclerView.requestModelBuild()
                    }
                })
    }
}
