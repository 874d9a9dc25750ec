package com.taltaro.module_course.ui.banner;

/**
 * Callback that an activity fires from finish() before closing, so a hosted page can mark itself
 * as finishing.
 */
public interface OnActivityFinishListener {

  void onFinish();
}
