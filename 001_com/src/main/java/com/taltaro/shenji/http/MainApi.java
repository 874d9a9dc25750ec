/*
 * Retrofit endpoints that return RxJava Observables wrapping HttpResult. The two history methods
 * call the same path and differ only in the query key, profession_id or industry_id.
 */
package com.taltaro.shenji.http;

import com.taltaro.lib_common.entity.LastWatchVideoBean;
import com.taltaro.lib_core.http.model.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MainApi {

    @GET("/wxpub/api_base/user_video_history_first")
    Observable<HttpResult<List<LastWatchVideoBean>>> getMainLastWatchVideoForProfession(@Query("profession_id") int professionId);

    @GET("/wxpub/api_base/user_video_history_first")
    Observable<HttpResult<List<LastWatchVideoBean>>> getMainLastWatchVideoForIndustry(@Query("industry_id") int industryId);

    /**
     * The banner body is left untyped as Object, and the profession id is sent as a string.
     */
    @GET("/app/api/app_banner")
    Observable<HttpResult<Object>> getAppBannerAd(@Query("profession_id") String professionId);
}
