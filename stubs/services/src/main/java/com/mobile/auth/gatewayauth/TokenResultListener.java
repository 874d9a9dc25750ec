// Stand-in for the Aliyun one-click carrier login SDK's com.mobile.auth.gatewayauth.TokenResultListener.
// Both methods get a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
