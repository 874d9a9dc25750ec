/*
 * Extensions that build JSON request bodies for OkHttp, with maps serialized by Gson first.
 */
package com.taltaro.lib_core.http

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Map 转 json string 转 请求实体
 */
fun Map<String, Any>.toRequestBody(): RequestBody {
    return Gson().toJson(this).toRequestBody()
}

/**
 * 请求参数的json字符串转请求实体
 */
fun String.toRequestBody(): RequestBody {
    // The body is sent with a UTF-8 JSON content type.
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this)
}
