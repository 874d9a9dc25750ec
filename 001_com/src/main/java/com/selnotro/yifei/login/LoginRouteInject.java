/*
 * Route table of the login module. Routerfit.init finds it because its package lies under
 * com.selnotro.yifei and its class name ends in RouteInject, builds it with its no-argument
 * constructor, and copies getRouteMap into the shared table with putAll, so a key that another
 * table also uses keeps whichever class was copied last. Activity entries are opened through @Go
 * methods, and the three provider entries are built anew on each lookup, as ServiceApi does for
 * them.
 */
package com.selnotro.yifei.login;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.module_regist_login.service_imp.CheckActiveCourseProviderImp;
import com.taltaro.module_regist_login.service_imp.LoginSuccessSetupProviderImp;
import com.taltaro.module_regist_login.service_imp.WXAuthSucceedProviderImp;
import com.taltaro.module_regist_login.ui.bind_phone.BindPhoneActivity;
import com.taltaro.module_regist_login.ui.bind_weixin.BindWeixinActivity;
import com.taltaro.module_regist_login.ui.gift_course.GiftCourse1Activity;
import com.taltaro.module_regist_login.ui.gift_course.GiftKeFuActivity;
import com.taltaro.module_regist_login.ui.input_msgcode.InputMsgCodeActivity;
import com.taltaro.module_regist_login.ui.login_phone.LoginWithPhoneActivity;
import com.taltaro.module_regist_login.ui.login_pwd.LoginWithPasswordActivity;
import com.taltaro.module_regist_login.ui.login_weixin.LoginWithWeiXinActivity;
import com.taltaro.module_regist_login.ui.setting_pwd.SettingPasswordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the login module's routes in a new map on every call. The weixin and phone login keys share
 * the "0403" prefix; "gift/course/1/activity" has no leading slash.
 */
public class LoginRouteInject implements RouteInject {
    @Override
    public Map<String, Class<?>> getRouteMap() {
        Map<String, Class<?>> map = new HashMap<>();
        // Keys must equal the @Go value character for character, because Routerfit finds them with
        // a plain map get and never normalises slashes or prefixes.
        map.put("0403/login/login/with/weixin/activity", LoginWithWeiXinActivity.class);
        map.put("0403/login/login/with/phone/activity", LoginWithPhoneActivity.class);
        map.put("0405/login/login/with/password/activity", LoginWithPasswordActivity.class);
        map.put("/login/input/msg/code/activity", InputMsgCodeActivity.class);
        map.put("/login/setting/password/activity", SettingPasswordActivity.class);
        map.put("0408/login/bind/weixin/activity", BindWeixinActivity.class);
        map.put("0409/login/bind/phone/activity", BindPhoneActivity.class);
        // Looked up exactly as written, so a @Go("/gift/course/1/activity") would not match it;
        // such a call logs "路由未登记" and returns false or null.
        map.put("gift/course/1/activity", GiftCourse1Activity.class);
        map.put("/gift/ke/fu/activity", GiftKeFuActivity.class);
        // These classes are not Activities, so Routerfit treats them as providers and calls their
        // declared no-argument constructor on every lookup; each needs one, and each must
        // implement the return type of the ServiceApi method that names its path.
        map.put("/login/login/success/setup/provider", LoginSuccessSetupProviderImp.class);
        map.put("/login/check/active/course/provider", CheckActiveCourseProviderImp.class);
        map.put("/login/wx/auth/succeed/provider", WXAuthSucceedProviderImp.class);

        return map;
    }
}
