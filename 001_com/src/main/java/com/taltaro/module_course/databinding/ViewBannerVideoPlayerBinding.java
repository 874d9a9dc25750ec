/*
 * Typed access to the eighteen views of the view_banner_video_player layout on top of androidx
 * ViewDataBinding. Callers get an instance from the static inflate or bind factories, which pass
 * that layout id so the concrete binding for it fills every final field through the protected
 * constructor. No binding variables are declared, so text, images, visibility and progress have to
 * be set on these widget fields directly.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ViewBannerVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBanVoice;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as a TextView despite its iv prefix, so text or compound drawables go on it, not
   * setImageResource.
   */
  @NonNull
  public final TextView ivErrorLogo;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoadingProgress;

  /**
   * Plain ProgressBar, separate from the seekable pbProgress.
   */
  @NonNull
  public final ProgressBar pbLoadingProgress;

  /**
   * A SeekBar despite its pb prefix, so unlike pbLoadingProgress it accepts drags and reports them
   * to an OnSeekBarChangeListener.
   */
  @NonNull
  public final SeekBar pbProgress;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvLiuliangDesc;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * Parameter order must match the order in which the concrete binding passes its found views;
   * swapping two views of the same type, e.g. tvDuration and tvProgress, still compiles but binds
   * the wrong widget.
   */
  protected ViewBannerVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView ivBanVoice,
      ImageView ivCover,
      TextView ivErrorLogo,
      ImageView ivPlayState,
      LinearLayout llBottom,
      LinearLayout llError,
      LinearLayout llLoadingProgress,
      ProgressBar pbLoadingProgress,
      SeekBar pbProgress,
      RelativeLayout rlCover,
      TextView tvDuration,
      TextView tvErrorCode,
      TextView tvLiuliangDesc,
      TextView tvLoadingProgress,
      TextView tvProgress,
      TextView tvRetry,
      RelativeLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBanVoice = ivBanVoice;
    this.ivCover = ivCover;
    this.ivErrorLogo = ivErrorLogo;
    this.ivPlayState = ivPlayState;
    this.llBottom = llBottom;
    this.llError = llError;
    this.llLoadingProgress = llLoadingProgress;
    this.pbLoadingProgress = pbLoadingProgress;
    this.pbProgress = pbProgress;
    this.rlCover = rlCover;
    this.tvDuration = tvDuration;
    this.tvErrorCode = tvErrorCode;
    this.tvLiuliangDesc = tvLiuliangDesc;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ViewBannerVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated tree; attachToRoot decides whether the tree is also
    // added to root.
    return ViewDataBinding.<ViewBannerVideoPlayerBinding>inflateInternal(inflater, R.layout.view_banner_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view stays detached and its XML layout_ attributes are not applied.
    return ViewDataBinding.<ViewBannerVideoPlayerBinding>inflateInternal(inflater, R.layout.view_banner_video_player, null, false, component);
  }

  public static ViewBannerVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from view_banner_video_player; bind wraps that tree
    // instead of inflating a new one.
    return (ViewBannerVideoPlayerBinding)bind(component, view, R.layout.view_banner_video_player);
  }
}
