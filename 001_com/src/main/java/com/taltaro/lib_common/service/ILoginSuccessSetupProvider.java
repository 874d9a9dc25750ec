package com.taltaro.lib_common.service;

/** Stores the session and sets up the app after a successful login. */
public interface ILoginSuccessSetupProvider {
    /**
     * The two flags say whether a phone and a WeChat account are already bound.
     */
    void execute(boolean isBindPhone, boolean isBindWeixin, String token, String secret, String userId, String pageRecorder);
}
