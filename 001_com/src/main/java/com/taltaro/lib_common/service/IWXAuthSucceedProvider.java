package com.taltaro.lib_common.service;

/** Continues login with the code WeChat returned after authorisation. */
public interface IWXAuthSucceedProvider {
    /**
     * code is the value WeChat handed back after the user authorised.
     */
    void execute(String code);
}
