/*
 * Holds a static, process-wide set of string keys that any code can read or add to.
 */
package com.taltaro.lib_common.webview;

import java.util.HashSet;

public class TempData {

    public static HashSet<String> courseDefaultSelectTeacherKey = new HashSet<>();
}
