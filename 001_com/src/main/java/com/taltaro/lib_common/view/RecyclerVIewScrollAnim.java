/*
 * Slides a view 60 dp to the right when a list starts being dragged and slides it back after
 * scrolling stops. onScroll maps direction codes: 1 starts the outward slide, 0 the return, and 2
 * only logs. Two flags shared with the animation callbacks coordinate the pair. A return requested
 * while the outward slide is still running is recorded and started when that slide ends.
 */
package com.taltaro.lib_common.view;

import android.animation.Animator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_core.utils.ScreenUtils;

import timber.log.Timber;

/**
 * 列表滚动时把视图向右移出，停止滚动后再移回。
 */
public class RecyclerVIewScrollAnim implements RecyclerViewScroll {

    private View imageView;
    /**
     * True from the start to the end or cancel of an animation run by the listener below.
     */
    private boolean isAnimatorPlaying = false;
    /**
     * Set when a return was requested during the outward slide; onAnimationEnd consumes it.
     */
    private boolean isShouldBack = false;

    public RecyclerVIewScrollAnim(View imageView) {
        this.imageView = imageView;
    }

    private void aniMoveLeft2Right(View view) {
        // The listener stays attached to the view's animator, so it also fires for the return
        // slide started in aniMoveRight2Left.
        view.animate()
                .translationX(ScreenUtils.dip2px(60))
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(500)
                .setStartDelay(50)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        isAnimatorPlaying = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimatorPlaying = false;
                        if (isShouldBack) {
                            aniMoveRight2Left(view);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled outward slide clears the flag but does not start a pending
                        // return; the next stop event does.
                        isAnimatorPlaying = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) { }
                })
                .start();
    }

    private void aniMoveRight2Left(View view) {
        // The return waits 1000 ms before moving back to translation 0.
        if (!isAnimatorPlaying) {
            view.animate()
                    .translationX(0)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(500)
                    .setStartDelay(1000)
                    .start();
            // Cleared so the end of this return slide does not start yet another return.
            isShouldBack = false;
        } else {
            // 移出动画还在播放，结束后再移回
            isShouldBack = true;
        }
    }

    @Override
    public void onScroll(int direction) {
        if (direction == 1) {
            Timber.d("滚动监听：手指拖拽");
            aniMoveLeft2Right(imageView);
        } else if (direction == 2) {
            Timber.d("滚动监听：手指松开但还在滑动");
        } else if (direction == 0) {
            Timber.d("滚动监听：停止滚动");
            aniMoveRight2Left(imageView);
        }
    }
}
