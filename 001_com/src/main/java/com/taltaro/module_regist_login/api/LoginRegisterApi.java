package com.taltaro.module_regist_login.api;

import com.taltaro.lib_common.entity.GiftCourseResponseEntity;
import com.taltaro.lib_common.entity.LoginResult;
import com.taltaro.lib_common.entity.LoginToken;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.module_regist_login.entity.MsgCodeEntity;
import com.taltaro.module_regist_login.entity.MsgCodeReq;
import com.taltaro.module_regist_login.entity.RequestGifeCourseEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录/注册模块 接口service
 */

public interface LoginRegisterApi {

    /**
     * 手机号、验证码 登录
     */
    @FormUrlEncoded
    @POST("/app/login/sms_login")
    Observable<HttpResult<LoginResult>> loginWithMsgCode(
            @Query("devtype") String devtype,
            @Query("device_id") String deviceId,
            @Query("deviceId") String deviceid,
            @Query("version") String version,
            @Field("telphone") String telphone,
            @Field("code") String code

    );

    /**
     * 手机号登录状态下，绑定手机号
     */
    @FormUrlEncoded
    @POST("/app/login/pns_verify")
    Observable<HttpResult<Object>> bindPhoneInLogined(
            @Field("access_token") String access_token
    );

    /**
     * 本机号码 登录
     */
    @FormUrlEncoded
    @POST("/app/login/pns_login")
    Observable<HttpResult<LoginResult>> loginWithLocalPhone(
            @Query("devtype") String devtype,
            @Query("device_id") String deviceId,
            @Query("deviceId") String deviceid,
            @Query("version") String version,
            @Field("access_token") String access_token
    );

    /**
     * 账号、密码登录
     */
    @FormUrlEncoded
    @POST("/app/login/login")
    Observable<HttpResult<LoginResult>> userLogin(
            @Field("openid") String openid,
            @Field("password") String password,
            @Query("device_id") String deviceId,
            @Query("deviceId") String deviceid
    );

    /**
     * 获取 账号、密码 登录的，tonken
     */
    @GET("/app/login/token")
    Observable<HttpResult<LoginToken>> userLoginToken();

    /**
     * 获取验证码
     */
    @POST("/app/login/smsv3")
    Observable<HttpResult<MsgCodeEntity>> fetchCodeWithLogin(
            @Body MsgCodeReq type,
            @Query("digit") int digit);

    /**
     * 验证短信验证码，设置 新密码
     *
     * @param telphone 手机号
     * @param code     短信验证码
     * @param password 新密码
     */
    @FormUrlEncoded
    @POST("/app/login/modify_password")
    Observable<HttpResult<Object>> setNewPassword(
            @Field("telphone") String telphone,
            @Field("code") String code,
            @Field("password") String password
    );

    /**
     * 验证短信验证码，重置密码
     */
    @FormUrlEncoded
    @POST("/app/login/forget")
    Observable<HttpResult<LoginResult>> forgetPasswordInLogin(
            @Query("devtype") String devtype,
            @Query("device_id") String deviceId,
            @Query("deviceId") String deviceid,
            @Query("version") String version,
            @Field("telphone") String telphone,
            @Field("code") String code,
            @Field("password") String password
    );


    /**
     * 用微信 code 绑定微信
     */
    @GET("/app/login/wx_bind")
    Observable<HttpResult<Object>> bindWeixin(
            @Query("code") String code
    );

    /**
     * 检测 是否有推荐体验课
     */
    @POST("/wxpub/api/check_activation_course")
    Observable<HttpResult<Object>> checkActiveCourse();

    /**
     * 获取推荐课程
     */
    @POST("/wxpub/api/recommend_activation")
    Observable<HttpResult<List<GiftCourseResponseEntity>>> fetchGiftCourse(@Body RequestGifeCourseEntity req);


}
