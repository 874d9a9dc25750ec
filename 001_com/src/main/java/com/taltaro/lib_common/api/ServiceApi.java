/*
 * Services that other modules provide, reached by route. Routerfit.register(ServiceApi.class)
 * returns a proxy, and each method looks up its @Go path; because those paths map to classes that
 * are not Activities, every call returns a new instance built with a no-argument constructor. A
 * path missing from every table logs a warning and returns null, and a registered class that does
 * not implement the method's return type makes the proxy call fail with a ClassCastException.
 */
package com.taltaro.lib_common.api;

import com.selnotro.yifei.annotation.Go;
import com.taltaro.lib_common.service.IBindPushAliasProvider;
import com.taltaro.lib_common.service.IBuildNewOkHttpClientProvider;
import com.taltaro.lib_common.service.ICheckActiveCourseProvider;
import com.taltaro.lib_common.service.ICheckAppVersionOnlyProvider;
import com.taltaro.lib_common.service.ICheckAppVersionProvider;
import com.taltaro.lib_common.service.ICheckSelectSubjectProvider;
import com.taltaro.lib_common.service.IClassMainFragmentProvider;
import com.taltaro.lib_common.service.IDevToolServiceProvider;
import com.taltaro.lib_common.service.IDownloadServiceProvide;
import com.taltaro.lib_common.service.ILoginSuccessSetupProvider;
import com.taltaro.lib_common.service.IPushProvider;
import com.taltaro.lib_common.service.IQrCodeAuthProvider;
import com.taltaro.lib_common.service.IShopMainFragmentProvider;
import com.taltaro.lib_common.service.IStudyMainFragmentProvider;
import com.taltaro.lib_common.service.ITeacherDayiManagerProvider;
import com.taltaro.lib_common.service.ITeacherProfileFragmentProvider;
import com.taltaro.lib_common.service.IUserMainFragmentProvider;
import com.taltaro.lib_common.service.IWXAuthSucceedProvider;

/**
 * Services other modules provide, looked up by route: each method returns a new instance of the
 * provider registered for its path.
 */
public interface ServiceApi {

    @Go("/push/bind/alias/and/tags/provider")
    IBindPushAliasProvider getBindPushAliasProvider();

    @Go("/push/main/provider")
    IPushProvider getPushProvider();

    @Go("/common/service/build/new/okhttpclient/provider")
    IBuildNewOkHttpClientProvider getBuildNewHttpClientProvider();

    /**
     * This path and the next two match the provider entries of LoginRouteInject.
     */
    @Go("/login/check/active/course/provider")
    ICheckActiveCourseProvider getCheckActiveCourseProvider();

    @Go("/login/login/success/setup/provider")
    ILoginSuccessSetupProvider getLoginSuccessSetupProvider();

    @Go("/login/wx/auth/succeed/provider")
    IWXAuthSucceedProvider getWXAuthSucceedProvider();

    @Go("/app/update/check/app/version/provider")
    ICheckAppVersionProvider getCheckAppVersionProvider();

    /**
     * There is no leading slash; the path must equal its table key exactly, since Routerfit looks
     * it up with a plain map get.
     */
    @Go("update/check/app/version/only/provider")
    ICheckAppVersionOnlyProvider getCheckAppVersionOnlyProvider();

    @Go("/check/select/subject/provider")
    ICheckSelectSubjectProvider getCheckSelectSubjectProvider();

    @Go("/study/main/fragment/provider")
    IStudyMainFragmentProvider getStudyMainFragmentProvider();

    @Go("/class/main/fragment/provider")
    IClassMainFragmentProvider getClassMainFragmentProvider();

    @Go("/shop/shop/main/fragment/provider")
    IShopMainFragmentProvider getShopMainFragmentProvider();

    @Go("/user/main/fragment/provider")
    IUserMainFragmentProvider getUserMainFragmentProvider();

    @Go("/teacher/dayi/manager/provider")
    ITeacherDayiManagerProvider getTeacherDayiManagerProvider();

    @Go("/teacher/profile/fragment/provider")
    ITeacherProfileFragmentProvider getTeacherProfileFragmentProvider();

    /**
     * The path is compared exactly as written, so changing it here without its table entry makes
     * this call return null.
     */
    @Go("/user/qrcode/atuh/provider")
    IQrCodeAuthProvider getQrCodeAuthProvider();

    /**
     * This path and the next end in "imp" rather than "provider", but they are still built as
     * providers because their classes are not Activities.
     */
    @Go("/app/service/devtool/imp")
    IDevToolServiceProvider getDevToolServiceProvider();

    @Go("/app/service/download/service/imp")
    IDownloadServiceProvide getDownloadServiceProvider();
}
