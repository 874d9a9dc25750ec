/*
 * Static helpers that slide, fade or tilt one view into or out of sight with ViewCompat property
 * animations, ending it VISIBLE or GONE. Every method first cancels the animator the shared map
 * still holds for that view. Then, if the view's visibility calls for it, the method sets start
 * values, builds a new animator whose ViewVisibleAnimationListener carries the target visibility,
 * stores it in the map and starts it. The listener shows the view when an animation starts and
 * applies the final visibility only after an uncancelled run.
 */
package com.taltaro.module_question.ui.live;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.WeakHashMap;

public class AnimationUtils {
    /**
     * Holds the last animator started for each view, so the next call on that view can cancel it.
     * Weak keys let a discarded view be collected without its entry being removed here.
     */
    private static final WeakHashMap<View, ViewPropertyAnimatorCompat> sViewPropertyAnimatorMap = new WeakHashMap<>();

    //动画实现顶部进入顶部消失
    public static void translateAlphaFromTopVisible(final View view, long duration, int fromY){
        // Cancelling stops any running show or hide, and that listener then skips its final
        // visibility, so an older hide cannot make GONE a view this call is showing.
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }
        // An already visible view at rest is not animated again, so a repeated call does not make it jump
        // back to fromY and fade in a second time; a view left mid-way is animated from where it is.
        boolean hidden = view.getVisibility() != View.VISIBLE;
        if (hidden || view.getAlpha() != 1 || view.getTranslationY() != 0) {
            if (hidden) {
                // The view starts fully transparent and offset by fromY. For example, fromY -80
                // puts it 80 px above its place, and the animation then brings alpha to 1 and
                // translationY to 0 together.
                view.setAlpha(0);
                view.setTranslationY(fromY);
            }
            ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).alpha(1)
                    .setDuration(duration).translationY(0).setInterpolator(new FastOutSlowInInterpolator());
            // Visibility becomes VISIBLE in onAnimationStart, so a hidden view stays hidden until
            // the animation actually begins.
            vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.VISIBLE));
            viewAnimatorMap.put(view, vpa);
            vpa.start();
        }
    }
    /**
     * Hides a visible view by sliding it up by its measured height while fading it, then sets it
     * GONE. A view that is not VISIBLE is left alone.
     */
    public static void translateAlphaFromTopGone(final View view, long duration){
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }
        if (view.getVisibility() == View.VISIBLE) {
            // The view is reset to rest first, so the exit covers the full distance: a view
            // measured 120 px tall goes from 0 to -120 as alpha falls to 0. An unmeasured view has
            // height 0 and only fades.
            view.setTranslationY(0);
            ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).alpha(0)
                    .setDuration(duration).translationY(-view.getMeasuredHeight()).setInterpolator(new FastOutSlowInInterpolator());
            vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.GONE));
            viewAnimatorMap.put(view, vpa);
            vpa.start();
        }
    }
    //左边进入
    public static void translateFromLeftVisible(final View view, long duration, int fromX){
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }
        // Unlike the other show helpers, this one runs on every call, even for a view already in
        // place. It jumps to fromX at full alpha and slides back to 0, so repeated calls restart
        // the slide.
        view.setTranslationX(fromX);
        view.setAlpha(1);
        ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).setDuration(duration)
                .translationX(0).setInterpolator(new FastOutSlowInInterpolator());
        vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.VISIBLE));
        viewAnimatorMap.put(view, vpa);
        vpa.start();
    }
    /**
     * Fades a visible view to alpha 0 without moving it, then sets it GONE; its translation stays
     * as it was.
     */
    public static void translateFromAlphaGone(final View view, long duration){
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }

        if (view.getVisibility() == View.VISIBLE) {
            ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).setDuration(duration)
                    .alpha(0).setInterpolator(new FastOutSlowInInterpolator());
            vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.GONE));
            viewAnimatorMap.put(view, vpa);
            vpa.start();
        }
    }
    //右边进右边消失
    public static void translateFromRightVisible(final View view, long duration, int fromX){
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }
        // Only a view that is not VISIBLE slides in. Alpha is not touched here, so the view keeps
        // whatever alpha it already has.
        if (view.getVisibility() != View.VISIBLE) {
            view.setTranslationX(fromX);
            ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).setDuration(duration)
                    .translationX(0).setInterpolator(new FastOutSlowInInterpolator());
            vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.VISIBLE));
            viewAnimatorMap.put(view, vpa);
            vpa.start();
        }
    }
    //右边进右边消失
    public static void translateFromRightGone(final View view, long duration){
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }
        if (view.getVisibility() == View.VISIBLE) {
            // The view slides right by its measured width, e.g. from 0 to 360 for a view 360 px
            // wide, and is then set GONE.
            view.setTranslationX(0);
            ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).setDuration(duration)
                    .translationX(view.getMeasuredWidth()).setInterpolator(new FastOutSlowInInterpolator());
            vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.GONE));
            viewAnimatorMap.put(view, vpa);
            vpa.start();
        }
    }
    //底部动画 底部进入 底部消失
    public static void translateAlphaFromBottomVisible(final View view, long duration, int fromY){
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }
        boolean hidden = view.getVisibility() != View.VISIBLE;
        if (hidden || view.getAlpha() != 1 || view.getTranslationY() != 0){
            if (hidden) {
                view.setAlpha(0);
                // A positive fromY such as 100 starts the view 100 px below its place.
                view.setTranslationY(fromY);
            }
            ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).alpha(1)
                    .setDuration(duration).translationY(0).setInterpolator(new FastOutSlowInInterpolator());
            vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.VISIBLE));
            viewAnimatorMap.put(view, vpa);
            vpa.start();
        }
    }
    public static void translateAlphaFromBottomGone(final View view, long duration){
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }
        if (view.getVisibility() == View.VISIBLE) {
            view.setTranslationY(0);
            ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).alpha(0)
                    .setDuration(duration).translationY(view.getMeasuredHeight()).setInterpolator(new FastOutSlowInInterpolator());
            vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.GONE));
            viewAnimatorMap.put(view, vpa);
            vpa.start();
        }
    }
    /**
     * Tilts a visible view about the X axis to the given rotation in degrees while fading it out,
     * then sets it GONE.
     */
    public static void rotationAlphaFromTopGone(final View view, long duration, int rotation){
        final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimatorMap = sViewPropertyAnimatorMap;
        if (viewAnimatorMap.get(view) != null) {
            viewAnimatorMap.get(view).cancel();
        }
        // Pivot Y becomes minus half of ScreenUtils.px2dip of the height, which lies above the top
        // edge whenever that result is positive. The overshoot interpolator with tension 2.0
        // carries the angle past the target before it settles back.
        if (view.getVisibility() == View.VISIBLE) {
            //原点
            view.setPivotY(-ScreenUtils.px2dip(view.getHeight()) / 2f);
            //3D动画
            ViewPropertyAnimatorCompat vpa = ViewCompat.animate(view).setDuration(duration)
                    .rotationX(rotation).alpha(0).setInterpolator(new OvershootInterpolator(2.0f));
            vpa.setListener(new ViewVisibleAnimationListener().withFinalVisibility(View.GONE));
            viewAnimatorMap.put(view, vpa);
            vpa.start();
        }
    }

    /**
     * Shows the view when an animation starts and, unless the animation was cancelled, applies the
     * chosen final visibility when it ends.
     */
    private static class ViewVisibleAnimationListener implements ViewPropertyAnimatorListener {
        private int mFinalVisibility;
        private boolean mCanceled = false;

        public ViewVisibleAnimationListener withFinalVisibility(int visibility) {
            mFinalVisibility = visibility;
            return this;
        }

        @Override
        public void onAnimationStart(View view) {
            // Enter animations begin on a view that is not VISIBLE, so it has to be shown here to
            // be seen at all.
            view.setVisibility(View.VISIBLE);
            mCanceled = false;
        }

        @Override
        public void onAnimationEnd(View view) {
            // After a cancel, visibility is left as it is and the call that cancelled decides the
            // outcome.
            if (mCanceled) {
                return;
            }

            view.setVisibility(mFinalVisibility);
        }

        @Override
        public void onAnimationCancel(View view) {
            // Set on cancel so that onAnimationEnd can tell a cancel apart from a natural finish.
            mCanceled = true;
        }
    }
}
