package com.taltaro.lib_core.http.interceptor;

/**
 * LoggingInterceptor 的输出内容
 */
public enum Level {
    /** 不输出 */
    NONE,
    /** 请求行和响应行 */
    BASIC,
    /** 另加请求头、响应头 */
    HEADERS,
    /** 另加请求体、响应体 */
    BODY
}
