/*
 * A serializable result that carries remembered collect states in a string-keyed `HashMap`.
 */
package com.taltaro.module_course.ui.video_play;

import java.io.Serializable;
import java.util.HashMap;

public class VideoPlayActivityResultData implements Serializable {
    // 记住收藏状态
    public HashMap<String, Boolean> collectMap = new HashMap<>();
}
