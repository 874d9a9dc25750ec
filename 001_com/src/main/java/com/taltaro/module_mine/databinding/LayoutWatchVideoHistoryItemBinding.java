/*
 * Declares the typed view holder for layout_watch_video_history_item, with final fields for the
 * cover image, title, last-watch label and date, remaining-time text and a progress bar. The
 * inflate overloads create a new tree via ViewDataBinding.inflateInternal using this layout id.
 * The bind overloads wrap a view inflated elsewhere. Forms without a component argument pass the
 * default component, and a concrete subclass supplies the six views through the protected
 * constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class LayoutWatchVideoHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLastWatch;

  @NonNull
  public final TextView tvLastWatchDate;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclass-only; receives the six views already found in the inflated tree and assigns each to
   * its final field once.
   */
  protected LayoutWatchVideoHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ProgressBar pbProgress, TextView tvLastWatch, TextView tvLastWatchDate, TextView tvRestTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.pbProgress = pbProgress;
    this.tvLastWatch = tvLastWatch;
    this.tvLastWatchDate = tvLastWatchDate;
    this.tvRestTime = tvRestTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWatchVideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut, the usual entry point when a list item is created with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWatchVideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When inflating for a list item, root is typically the parent container; attachToRoot true
    // adds the item to it immediately.
    return ViewDataBinding.<LayoutWatchVideoHistoryItemBinding>inflateInternal(inflater, R.layout.layout_watch_video_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatchVideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWatchVideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the item is not attached and has no
    // container layout parameters.
    return ViewDataBinding.<LayoutWatchVideoHistoryItemBinding>inflateInternal(inflater, R.layout.layout_watch_video_history_item, null, false, component);
  }

  public static LayoutWatchVideoHistoryItemBinding bind(@NonNull View view) {
    // Wraps an item view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWatchVideoHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this layout id on view, and the cast gives it this type.
    return (LayoutWatchVideoHistoryItemBinding)bind(component, view, R.layout.layout_watch_video_history_item);
  }
}
