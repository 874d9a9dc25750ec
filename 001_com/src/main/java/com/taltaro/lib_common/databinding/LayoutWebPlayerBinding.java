/*
 * Holds typed references to three views of layout_web_player (a close ImageView, a LinearLayout
 * parent and a VideoPlayerView) and supplies the static ways to create them. inflate builds a new
 * tree and bind wraps one already inflated. Overloads without a component look up
 * DataBindingUtil's default and forward, so every route ends in inflateInternal or bind with this
 * layout's id. The constructor just stores the views a subclass passes in.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;
import com.taltaro.video_player.widget.VideoPlayerView;

public abstract class LayoutWebPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutVideoParent;

  @NonNull
  public final VideoPlayerView videoPlayer;

  /**
   * The subclass must pass the views in this order: image, parent layout, player.
   */
  protected LayoutWebPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose,
      LinearLayout layoutVideoParent,
      VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.layoutVideoParent = layoutVideoParent;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; a non-null root supplies layout
    // parameters for the top view.
    return ViewDataBinding.<LayoutWebPlayerBinding>inflateInternal(inflater, R.layout.layout_web_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree comes back detached.
    return ViewDataBinding.<LayoutWebPlayerBinding>inflateInternal(inflater, R.layout.layout_web_player, null, false, component);
  }

  public static LayoutWebPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is a layout_web_player root.
    return (LayoutWebPlayerBinding)bind(component, view, R.layout.layout_web_player);
  }
}
