/*
 * Holds direct references to every identified view in the audio player layout, which has a
 * full-screen bar, a small-screen bar, a center area and an error panel. The public constructor
 * asks the library's mapBindings to walk the inflated tree and fill a 41-slot array using the ID
 * table built in the static block. The private constructor passes those slots, cast to their view
 * types, up to the parent, then clears the root tag and registers itself on the root. The layout
 * has no binding expressions, so the dirty-flag methods only record whether a rebind is pending
 * and clear that state.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ViewAudioPlayerBindingImpl extends ViewAudioPlayerBinding  {

    /**
     * Null tells mapBindings that there are no included sub-layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slots run from 1 to 40 because slot 0
     * holds the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_relative_full, 1);
        sViewsWithIds.put(R.id.superplayer_iv_back, 2);
        sViewsWithIds.put(R.id.superplayer_tv_title, 3);
        sViewsWithIds.put(R.id.layout_linear_menu, 4);
        sViewsWithIds.put(R.id.image_switch_tv, 5);
        sViewsWithIds.put(R.id.superplayer_throw_tv, 6);
        sViewsWithIds.put(R.id.superplayer_iv_more, 7);
        sViewsWithIds.put(R.id.superplayer_ll_bottom, 8);
        sViewsWithIds.put(R.id.layout_seekbar, 9);
        sViewsWithIds.put(R.id.superplayer_seekbar_progress, 10);
        sViewsWithIds.put(R.id.superplayer_iv_pause, 11);
        sViewsWithIds.put(R.id.superplayer_tv_current, 12);
        sViewsWithIds.put(R.id.superplayer_tv_current_tip, 13);
        sViewsWithIds.put(R.id.superplayer_tv_duration, 14);
        sViewsWithIds.put(R.id.superplayer_tv_quality, 15);
        sViewsWithIds.put(R.id.tv_speed, 16);
        sViewsWithIds.put(R.id.superplayer_iv_smallScreen, 17);
        sViewsWithIds.put(R.id.layout_relative_small, 18);
        sViewsWithIds.put(R.id.superplayer_rl_top, 19);
        sViewsWithIds.put(R.id.superplayer_iv_back_s, 20);
        sViewsWithIds.put(R.id.superplayer_tv_title_s, 21);
        sViewsWithIds.put(R.id.image_switch_tv_s, 22);
        sViewsWithIds.put(R.id.superplayer_throw_tv_s, 23);
        sViewsWithIds.put(R.id.superplayer_ll_bottom_s, 24);
        sViewsWithIds.put(R.id.superplayer_iv_pause_s, 25);
        sViewsWithIds.put(R.id.superplayer_tv_current_s, 26);
        sViewsWithIds.put(R.id.superplayer_tv_duration_s, 27);
        sViewsWithIds.put(R.id.superplayer_seekbar_progress_s, 28);
        sViewsWithIds.put(R.id.tv_speed_s, 29);
        sViewsWithIds.put(R.id.superplayer_iv_fullscreen_s, 30);
        sViewsWithIds.put(R.id.layout_relative_center, 31);
        sViewsWithIds.put(R.id.layout_linear_center, 32);
        sViewsWithIds.put(R.id.img_cover, 33);
        sViewsWithIds.put(R.id.img_player, 34);
        sViewsWithIds.put(R.id.superplayer_vod_more, 35);
        sViewsWithIds.put(R.id.superplayer_vod_more2, 36);
        sViewsWithIds.put(R.id.layout_Linear_error, 37);
        sViewsWithIds.put(R.id.text_error_msg, 38);
        sViewsWithIds.put(R.id.btn_1, 39);
        sViewsWithIds.put(R.id.btn_2, 40);
    }
    /**
     * The outermost RelativeLayout, taken from slot 0; it is not exposed as a public view field.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * 41 is the array size: one root slot plus the 40 IDs registered above, so adding an ID to the
     * table means raising this count too.
     */
    public ViewAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ViewAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // argument is slot 39, the btn_1 view, and the next is slot 40, btn_2. The 0 is the count
        // of observable fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[33]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (com.tencent.liteav.demo.play.view.TCPointSeekBar) bindings[10]
            , (com.tencent.liteav.demo.play.view.TCPointSeekBar) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.tencent.liteav.demo.play.view.TCVodMoreView) bindings[35]
            , (com.tencent.liteav.demo.play.view.TCVodMoreView2) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            );
        // The root slot must be a RelativeLayout or this cast throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view tag is free again.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so later lookups of the root view return this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; because the field initializer runs after
        // super() but before this body, the flags end up as 0x1 here and not all ones.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them, so it reports
     * true from construction or invalidateAll until the next pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable ID and value is accepted and ignored, and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate, so a pass only resets the flags to zero, which makes
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
