/*
 * Holds the typed views of activity_video_play, namely an included action bar, a FrameLayout and a
 * video player view. It also offers the static entry points that inflate that layout or bind an
 * existing view to it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which do the work.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;
import com.taltaro.video_player.widget.VideoPlayerView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final VideoPlayerView viewVideo;

  /**
   * Set once by the generated subclass after it has found and cast each view.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, FrameLayout layoutMain, VideoPlayerView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutMain = layoutMain;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters and, if attachToRoot is true, receives the inflated
    // view.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_video_play and casts the generic result to this type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
