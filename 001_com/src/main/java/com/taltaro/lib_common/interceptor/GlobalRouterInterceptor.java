/*
 * Decides, for each route navigation, whether to continue it or to send the user to a login or
 * binding screen instead. A fixed list of paths always proceeds. Any other path needs the saved
 * login state. When the user is logged in, both phone and Weixin binding must be set; otherwise a
 * shorter allow list for each missing binding is checked, and a path not on it opens the matching
 * bind screen instead. When the user is not logged in, the Weixin login screen opens and the
 * original navigation is not continued.
 */
package com.taltaro.lib_common.interceptor;

import android.text.TextUtils;

import com.selnotro.yifei.route.AInterceptor;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.SettingUtils;

import timber.log.Timber;

/**
 * 全局路由拦截器
 * 所有路径都经过此拦截器
 */
public class GlobalRouterInterceptor implements AInterceptor {
    @Override
    public void intercept(Chain chain) throws Exception{
        // Paths are matched by exact string equality, so a route with a different prefix or a
        // trailing slash counts as a different path and falls into the login checks.
        String path = chain.path();
        //引导页 主页 特权课Tab 课程列表 选课页 登录页 输入验证码 设置密码 客服页面 无需登录的webView 原来的webView 题库选择页 课
        if(TextUtils.equals(path, "/app/guide/activity")
                ||TextUtils.equals(path, "/app/main/activity")
                ||TextUtils.equals(path, "/shop/main/sub/activity")
                ||TextUtils.equals(path, "/shop/subject/choose/activity")
                ||TextUtils.equals(path, "0403/login/login/with/phone/activity")
                ||TextUtils.equals(path, "/login/input/msg/code/activity")
                ||TextUtils.equals(path, "0405/login/login/with/password/activity")
                ||TextUtils.equals(path, "0403/login/login/with/weixin/activity")
                ||TextUtils.equals(path, "/login/setting/password/activity")
                ||TextUtils.equals(path, "0417/course/kefu/activity")
                ||TextUtils.equals(path, "/course/kefu/activity")
                ||TextUtils.equals(path, "webview/activity/no/login")
                ||TextUtils.equals(path, "webview/activity/native")
                ||TextUtils.equals(path, "0101/question/subject/choose/activity")
                ||TextUtils.equals(path, "0424/user/main/setting/activity")
                ||TextUtils.equals(path, "/user/service/setting/activity")
                ||TextUtils.equals(path, "/user/network/check/activity")
                ||TextUtils.equals(path, "/app/welcome/activity")
                ){
            //以上路径无需登录无需绑定手机和微信
            chain.proceed();
        }
        else{//需要登录并绑定手机和微信
            // Not calling chain.proceed stops the requested navigation; each branch below either
            // proceeds or opens another screen in its place.
            if(SettingUtils.getLoginState()){//已登录
                if(SettingUtils.getBindPhoneState()&&SettingUtils.getBindWeixinState()){
                    chain.proceed();
                }
                else{
                    // The phone check runs first. If the phone is unbound and the path is not
                    // allowed, the bind-phone screen opens but the method does not return, so the
                    // Weixin check below still runs; with Weixin also unbound, a path on the
                    // Weixin list such as 0408/login/bind/weixin/activity then proceeds as well.
                    if(!SettingUtils.getBindPhoneState()){
                        //以下路径无需绑定手机 所以此时没有绑定手机可以访问以下页面
                        Timber.i("路由拦截器：没有绑定手机号");
                        if(TextUtils.equals(path, "0425/user/account/security/activity")
                                ||TextUtils.equals(path, "0424/user/main/setting/activity")
                                ||TextUtils.equals(path, "/user/night/setting/activity")
                                ||TextUtils.equals(path, "0409/login/bind/phone/activity")
                                ||TextUtils.equals(path, "0103/question/do/catalog/activity")
                                ||TextUtils.equals(path, "/shop/detail/activity")
                                ||TextUtils.equals(path, "webview/activity/no/login")
                                ||TextUtils.equals(path, "gift/course/1/activity")
                        ){
                            //以上路径虽然没有绑定手机号 但也可以跳转
                            chain.proceed();
                            // Returning here skips the Weixin check, so a path on this list
                            // proceeds even when Weixin is also unbound.
                            return;
                        }
                        else{
                            // The requested path is dropped and only the bind-phone screen opens.
                            Routerfit.register(RouterApi.class).skipBindPhoneActivity(false);
                        }
                    }
                    // Reached when only Weixin is unbound, or when the phone is unbound and the
                    // path was not on the phone list.
                    if(!SettingUtils.getBindWeixinState()){
                        Timber.i("路由拦截器：没有绑定微信");
                        //以下路径无需绑定微信所以此时没有绑定微信可以访问以下页面
                        if(TextUtils.equals(path, "0425/user/account/security/activity")
                                ||TextUtils.equals(path, "0424/user/main/setting/activity")
                                ||TextUtils.equals(path, "/user/night/setting/activity")
                                ||TextUtils.equals(path, "0408/login/bind/weixin/activity")
                                ||TextUtils.equals(path, "0103/question/do/catalog/activity")
                                ||TextUtils.equals(path, "/shop/detail/activity")
                                ||TextUtils.equals(path, "webview/activity/no/login")
                                ||TextUtils.equals(path, "gift/course/1/activity")
                        ){
                            //以上路径虽然没有绑定微信 但也可以跳转
                            chain.proceed();
                            return;
                        }
                        else{
                            // As with the phone case, the requested navigation is not continued.
                            Routerfit.register(RouterApi.class).skipBindWeixinActivity(false);
                        }
                    }
                }
            }
            else{//未登录
                // A logged-out user is sent to Weixin login for every path outside the first list,
                // including the binding screens.
                Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
            }
        }
    }
}
