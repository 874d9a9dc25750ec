/*
 * Callbacks for the start and the end of an animation.
 */
package com.taltaro.lib_common.view;

public interface DiscussionAvatarListener {
    void onAnimationEnd();
    void onAnimationStart();
}
