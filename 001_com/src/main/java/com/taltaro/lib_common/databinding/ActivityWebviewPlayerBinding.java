/*
 * Declares a back button image and a custom video player view for
 * R.layout.activity_webview_player. It also provides the usual inflate and bind factories, which
 * route through ViewDataBinding by layout id. The protected constructor simply stores the two
 * views that the concrete subclass found in the tree.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.player.VideoPlayer2View;

public abstract class ActivityWebviewPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final VideoPlayer2View videoPlayer;

  protected ActivityWebviewPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, VideoPlayer2View videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the concrete binding chosen for that id.
    return ViewDataBinding.<ActivityWebviewPlayerBinding>inflateInternal(inflater, R.layout.activity_webview_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree is created detached and without a container's layout params.
    return ViewDataBinding.<ActivityWebviewPlayerBinding>inflateInternal(inflater, R.layout.activity_webview_player, null, false, component);
  }

  public static ActivityWebviewPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityWebviewPlayerBinding)bind(component, view, R.layout.activity_webview_player);
  }
}
