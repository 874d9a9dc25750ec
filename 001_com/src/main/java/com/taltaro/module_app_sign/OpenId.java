/*
 * Holds the two values that Gson serializes into the authorization reply link.
 */
package com.taltaro.module_app_sign;

public class OpenId {

    public String openid;
    public String packageName;

}
