package com.selnotro.yifei.route;

/**
 * 接收被打开页面的结果：Routerfit.setResult 给出的 resultCode 和 data；
 * 页面未设结果就关闭时为 Activity.RESULT_CANCELED 和 null
 */
public interface ActivityCallback {
    /**
     * Called at most once per opened page, because its entry is removed before the call.
     */
    void onActivityResult(int resultCode, Object data);
}
