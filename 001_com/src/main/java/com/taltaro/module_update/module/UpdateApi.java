/*
 * Retrofit endpoints for the version check, the fallback-domain lookup and the agreement-sign
 * status, each returning its payload wrapped in HttpResult.
 */
package com.taltaro.module_update.module;

import com.taltaro.lib_common.entity.UserSignAgreement;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.entity.update.HostConfigEntity;
import com.taltaro.lib_core.http.model.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UpdateApi {

    /**
     * 检查App版本
     */
    @GET("/app/login/checkv2")
    Observable<HttpResult<CheckAppVersionEntity>> checkAppVersion(
            @Query("devtype") String devtype,
            @Query("deviceId") String deviceId,
            @Query("version") String version,
            @Query("channel") String channel,
            @Query("package") String packageName,
            @Query("upgrade_type") String upgradeType,
            @Query("popupType") String popupType,
            @Query("profession_id") String professionId
    );


    /**
     * Absolute URL supplied at call time; the t parameter carries the random token that the
     * reply's signature must include.
     */
    @GET
    Observable<HttpResult<HostConfigEntity>> getHostConfig(
            @Url() String url,
            @Query("t") String nickToken
    );

    /**
     * Sends no query parameters.
     */
    @GET("/wxpub/api/agreement_sign")
    Observable<HttpResult<UserSignAgreement>> queryUserSignAgreement();
}
