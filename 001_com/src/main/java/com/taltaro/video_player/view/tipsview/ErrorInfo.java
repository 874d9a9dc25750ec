/*
 * Names the error states the player's tip views can be in: one normal state and three failure
 * kinds.
 */
package com.taltaro.video_player.view.tipsview;

public enum ErrorInfo {
    Normal,
    UnConnectInternet,  //网络不可用
    ServerResponseError,//服务错误信息
    ServerRequestError  //请求异常信息
}
