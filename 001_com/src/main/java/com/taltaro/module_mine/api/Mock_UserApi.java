/*
 * Declares an empty interface with no endpoints.
 */
package com.taltaro.module_mine.api;

public interface Mock_UserApi {
}
