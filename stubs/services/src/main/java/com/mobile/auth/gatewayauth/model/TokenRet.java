// Stand-in for the Aliyun one-click carrier login SDK's result model (com.mobile.auth.gatewayauth.model.TokenRet),
// read from the listener's JSON with Gson.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() { return code; }

    public String getMsg() { return msg; }

    public String getToken() { return token; }
}
