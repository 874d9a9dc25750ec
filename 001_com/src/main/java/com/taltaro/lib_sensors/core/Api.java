/*
 * Retrofit interface with one POST to app/index/index, sending the given headers and a JSON body.
 */
package com.taltaro.lib_sensors.core;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface Api {

    @POST("app/index/index")
    Call<Object> report(@HeaderMap Map<String, String> headerMap, @Body Object map);

}
