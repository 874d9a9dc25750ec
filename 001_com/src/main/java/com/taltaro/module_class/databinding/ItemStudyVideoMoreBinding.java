/*
 * Exposes six views of the item_study_video_more layout: a MaskImageView cover, a LinearLayout
 * container, text views for time and title, and two plain Views on the left and right. Static
 * factories either inflate that layout or wrap a view already inflated from it. Each one ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.taltaro.lib_common.view.MaskImageView;

/**
 * Holds the views of item_study_video_more.
 */
public abstract class ItemStudyVideoMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaskImageView imageCover;

  @NonNull
  public final LinearLayout layoutItemVideo;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Arguments follow the field order, so a subclass must hand over its located views in exactly
   * this sequence.
   */
  protected ItemStudyVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaskImageView imageCover, LinearLayout layoutItemVideo, TextView textTime, TextView textTitle, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.layoutItemVideo = layoutItemVideo;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ItemStudyVideoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller must
    // attach the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyVideoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyVideoMoreBinding>inflateInternal(inflater, R.layout.item_study_video_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyVideoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean layout attributes on the layout's root wait until the caller
    // adds the view.
    return ViewDataBinding.<ItemStudyVideoMoreBinding>inflateInternal(inflater, R.layout.item_study_video_more, null, false, component);
  }

  /**
   * Only wraps an existing view from this layout; nothing is inflated.
   */
  public static ItemStudyVideoMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyVideoMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyVideoMoreBinding)bind(component, view, R.layout.item_study_video_more);
  }
}
