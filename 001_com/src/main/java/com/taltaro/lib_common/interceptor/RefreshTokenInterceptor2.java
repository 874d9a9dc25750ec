/*
 * Sends each request with the stored auth token and checks a text response body for code 1001. On
 * that code it clears the stored token, calls the refresh endpoint with the refresh token and
 * device id, saves the new auth token, and retries the original request once with it. The body
 * stream can be read only once, so every other path returns a copy of the response rebuilt from
 * the string already read. A refresh reply with code 1227 logs the user out and opens the Weixin
 * login screen.
 */
package com.taltaro.lib_common.interceptor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.LoginResult;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.offline.VideoOfflinePermission;
import com.taltaro.lib_common.study_dayi.ChatImCore;
import com.taltaro.lib_common.study_dayi.ChatStudent;
import com.taltaro.lib_common.study_dayi.DaYiFloat1Window;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * 刷新token拦截器
 * okhttp请求后台接口时，返回1001，说明auth_token过期
 * 然后 请求refresh_token,获取账号信息，再重新请求原接口，成功后移除其请求头 重新添加Authorization
 */
public class RefreshTokenInterceptor2 implements Interceptor {
    //是否正在刷新中
    public static boolean isRefreshing;
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String auth_token = (String) KVUtils.get("key_auth_token", "");
        // An empty stored token leaves any Authorization header already on the request unchanged.
        if (!TextUtils.isEmpty(auth_token)) {
            builder.removeHeader("Authorization").addHeader("Authorization", "Basic " + auth_token).build();
        }
        Response response = chain.proceed(builder.build());
        VideoOfflinePermission.setHaveNetwork();//请求成功 网络状态一定变为允许
        ResponseBody responseBody = response.body();
        // string() consumes the body, so from here on the response can only be returned through
        // buildDefaultResponse or replaced by a retry.
        String responseBodyString = responseBody.string();
        // Responses from URLs containing HOST_USER_DATA_COLLECT are never checked for expiry and
        // are returned as read.
        if (!response.request().url().toString().contains(CommonConstant.HOST_USER_DATA_COLLECT)) {//不是记录时长 才判断是否是过期
            //请求的返回在拦截器这里只返回一次流，后面本来就要处理返回，所以直接判断是否是过期，然后替换掉原来的返回数据流
            if (isAuthTokenExpired(response.request().url().toString(), responseBodyString, responseBody.contentType())) {
                //移除
                KVUtils.removeValue("key_auth_token");
                // Removing the key first matters: getNewAuthToken returns any non-empty stored
                // token without calling the server, so the cleared key makes the first caller
                // refresh, while threads waiting on the synchronized method then pick up the token
                // it saved.
                try {
                    isRefreshing = true;
                    auth_token = getNewAuthToken();
                } catch (Exception e) {
                    // The flag is reset on failure too, and the exception still reaches the caller
                    // of this interceptor.
                    isRefreshing = false;
                    throw e;
                }
                isRefreshing = false;
                //使用新的auth_token，再次请求
                if (!TextUtils.isEmpty(auth_token)) {
                    // The retry is built from the chain's original request, and its response is
                    // returned directly without the expiry check, so a second 1001 does not start
                    // another refresh.
                    Request realRequest = chain.request().newBuilder().removeHeader("Authorization").addHeader("Authorization", "Basic " + auth_token).build();
                    return chain.proceed(realRequest);
                }else {
                    // With no new token, the original 1001 response is returned to the caller.
                    Timber.w("刷新新的auth_token失败：auth_token=null");
                }
            }
        }
        //其他情况下正常 request数据、response 数据
        return buildDefaultResponse(response, responseBody.contentType(), responseBodyString);
    }

    /**
     * The body is recreated from the saved string and the original content type, since the
     * original body was already consumed.
     */
    private Response buildDefaultResponse(Response response, MediaType contentType, String responseBodyString) {
        return response.newBuilder().body(ResponseBody.create(contentType, responseBodyString)).build();
    }

    /**
     * Clears the login session across analytics, the login flag, IM, the floating window, the push
     * alias and the stored tokens. Called from getNewAuthToken on an OkHttp thread, so LiveData
     * updates use postValue and navigation is posted to the main looper.
     */
    private static void loginOut() {
        SensorsSdk.loginOut();
        SettingUtils.setLoginState(false);
        //再触发推送相关销毁
        GlobalInit.getAppVM().changeAccount.postValue(1);
        ImCore.loginOut(null);
        //原来的IM销毁
        ChatImCore.get().logoutIm();
        ChatStudent.clear();
        DaYiFloat1Window.get().close();
        //解绑推送别名
        Routerfit.register(ServiceApi.class).getBindPushAliasProvider().deleteAlias("user_" + CommonUtil.md5((String) KVUtils.get("key_login_user_open_id", "")));
        //主动通知界面登录过期
        GlobalInit.getAppVM().loginState.postValue(false);
        //清空用户登录信息
        KVUtils.remove("key_refresh_token");
        KVUtils.remove("key_auth_token");
        KVUtils.remove("key_im_user_info_1");
        KVUtils.remove("key_force_clear_web_view_cache");
        //切到主线程跳转
        new Handler(Looper.getMainLooper()).post(() -> Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity());
    }

    /**
     * Static and synchronized so that concurrent expired requests refresh one at a time. Returns
     * null when there is no refresh token, the HTTP status is not 200, the body does not parse, or
     * the result is not a success.
     */
    private synchronized static String getNewAuthToken() throws IOException {
        String refresh_token = (String) KVUtils.get("key_refresh_token", "");
        if (TextUtils.isEmpty(refresh_token)) {
            return null;
        }
        String auth_token = (String) KVUtils.get("key_auth_token", "");
        if (!TextUtils.isEmpty(auth_token)) {
            return auth_token;
        }
        FormBody formBody = new FormBody.Builder()
                .add("device_id", DeviceUtils.produceDeviceId())
                .add("refresh_token", refresh_token)
                .build();
        Timber.d("deviceId %s", DeviceUtils.produceDeviceId());
        Request newRequest = new Request.Builder()
                .url(CommonConstant.HOST_API + "/app/login/refresh_login")
                .post(formBody)
                .build();
        // execute() blocks the current thread, which holds the class lock, until the refresh reply
        // arrives.
        Response response = App.getOkHttpClient().newCall(newRequest).execute();
        if (response.code() != 200) {
            return null;
        }
        HttpResult httpResult = App.getGson().fromJson(response.body().string(), new TypeToken<HttpResult<LoginResult>>() {
        }.getType());
        if (httpResult == null) {
            return null;
        }
        // Code 1227 is checked before isSuccess and ends the session entirely.
        if (httpResult.getCode() == 1227) {
            loginOut();
            return null;
        }
        if (!httpResult.isSuccess()) {
            return null;
        }
        // The new token is saved before returning so later requests and waiting threads read it
        // from storage.
        KVUtils.put("key_auth_token", ((LoginResult) httpResult.getData()).getAuth_token());
        //记录新的断点 存入sp
        if(CommonUtil.isNotEmptyStr(((LoginResult) httpResult.getData()).getPAGERECORDER())){
            KVUtils.put("key_pagerecorder", ((LoginResult) httpResult.getData()).getPAGERECORDER());
        }
        return ((LoginResult) httpResult.getData()).getAuth_token();
    }

    /**
     * Returns true only for a text-like body whose parsed code is 1001; a null media type, a parse
     * error or a null result all give false, so such replies pass through unchanged.
     */
    private boolean isAuthTokenExpired(String url, String responseBodyString, MediaType mediaType) {
        try {
            if (mediaType == null || !isText(mediaType)) {
                return false;//请求的返回类型不是文本类型的 直接返回
            }
            HttpResult httpResult;
            httpResult = App.getGson().fromJson(responseBodyString, HttpResult.class);
            if (httpResult == null) {
                Timber.e("解析响应数据失败：httpResult==null");
            } else {
                if (httpResult.getCode() == 1001) {//token过期
                    return true;
                }
            }
        } catch (Exception e) {
            Timber.e(e, "请求响应数据异常 %s %s", url, responseBodyString);
        }
        return false;
    }

    /**
     * For example, application/json; charset=utf-8 matches by subtype json, text/plain matches by
     * type, and image/png matches neither.
     */
    private boolean isText(MediaType mediaType) {
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml")) {
                return true;
            }
        }
        return false;
    }
}
