/*
 * Concrete binding for view_video_player2 with no variables: the RelativeLayout root doubles as
 * layoutMain, and three player views are captured by id. The constructor maps four slots, passes
 * them to the superclass, clears the root tag and schedules a first rebind. After that, each
 * binding pass only resets mDirtyFlags.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ViewVideoPlayer2BindingImpl extends ViewVideoPlayer2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ali_player, tx_player and audio_player take slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ali_player, 1);
        sViewsWithIds.put(R.id.tx_player, 2);
        sViewsWithIds.put(R.id.audio_player, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewVideoPlayer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewVideoPlayer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: slot 1, then slot 3, then the root
        // at slot 0 as layoutMain, then slot 2.
        super(bindingComponent, root, 0
            , (com.taltaro.video_player.widget.VideoPlayerView) bindings[1]
            , (com.taltaro.lib_common.player.AudioPlayerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.liteav.demo.play.SuperPlayerView) bindings[2]
            );
        // layoutMain is the root itself here, so no separate root field is kept.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
