/*
 * Callbacks a web page host implements: refresh with three codes, launching a teacher, scrolling
 * to a y offset and seeking to a time in seconds.
 */
package com.taltaro.lib_common.webview;

public interface JiangYiWeb {

    public void refresh(final int errorCode,final int math, final int model);

    public void launchTeacher();

    public void jyScroll(final int scrollY);

    public void seekTo(final int seconds);
}
