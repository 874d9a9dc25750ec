/*
 * Exposes the StrokeTextView of the subtitle_view layout as the final field textSubtitle, and
 * offers static factories that inflate that layout or bind a view that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that takes it as Object. That overload passes the subtitle_view layout id on to
 * ViewDataBinding.
 */
package com.taltaro.lib_common_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common_player.R;
import com.taltaro.lib_common_player.StrokeTextView;

public abstract class SubtitleViewBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView textSubtitle;

  /**
   * The text view arrives already found in the inflated tree; only the remaining arguments go to
   * ViewDataBinding.
   */
  protected SubtitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSubtitle = textSubtitle;
  }

  @NonNull
  public static SubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubtitleViewBinding>inflateInternal(inflater, R.layout.subtitle_view, root, attachToRoot, component);
  }

  @NonNull
  public static SubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<SubtitleViewBinding>inflateInternal(inflater, R.layout.subtitle_view, null, false, component);
  }

  @NonNull
  public static SubtitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SubtitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against the subtitle_view layout id and narrows the
    // result to this class.
    return (SubtitleViewBinding)bind(component, view, R.layout.subtitle_view);
  }
}
