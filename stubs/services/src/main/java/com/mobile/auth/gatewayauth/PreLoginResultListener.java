// Stand-in for the Aliyun one-click carrier login SDK's pre-login (page acceleration) listener.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
