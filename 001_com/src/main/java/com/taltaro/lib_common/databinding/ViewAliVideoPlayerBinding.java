/*
 * Declares the typed handle for the video player layout: the root constraint layout, a
 * relative-layout container, an error panel with its code and retry text, and a loading bar.
 * Static factories inflate view_ali_video_player or wrap an existing view. They pass the default
 * component unless one is given.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public abstract class ViewAliVideoPlayerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Held as a TextView despite its name; the subclass fills it from slot 3.
   */
  @NonNull
  public final TextView ivErrorLogo;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar loadingPbar;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * ivErrorLogo, tvErrorCode and tvRetry are all TextViews in adjacent positions, so the compiler
   * cannot catch two of them passed in swapped order. The subclass passes slots 3, 4 and 5 in that
   * order.
   */
  protected ViewAliVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView ivErrorLogo, LinearLayout llError, ProgressBar loadingPbar,
      TextView tvErrorCode, TextView tvRetry, RelativeLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivErrorLogo = ivErrorLogo;
    this.llError = llError;
    this.loadingPbar = loadingPbar;
    this.tvErrorCode = tvErrorCode;
    this.tvRetry = tvRetry;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ViewAliVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAliVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAliVideoPlayerBinding>inflateInternal(inflater, R.layout.view_ali_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAliVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAliVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ViewAliVideoPlayerBinding>inflateInternal(inflater, R.layout.view_ali_video_player, null, false, component);
  }

  public static ViewAliVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAliVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of view_ali_video_player.
    return (ViewAliVideoPlayerBinding)bind(component, view, R.layout.view_ali_video_player);
  }
}
