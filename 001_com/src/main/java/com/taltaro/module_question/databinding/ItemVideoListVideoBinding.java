/*
 * Holds typed references to eleven views of the item_video_list_video layout, plus static
 * factories that inflate that layout or wrap a view inflated elsewhere. The views are a
 * MaskImageView, three DarkImageViews, two FlexboxLayouts, four text views and a plain View. The
 * overloads without a component forward with DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_video_list_video. The subclass locates every view and passes all eleven to the
 * protected constructor, which only stores them.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemVideoListVideoBinding extends ViewDataBinding {
  @NonNull
  public final MaskImageView imgCover;

  @NonNull
  public final DarkImageView imgLike;

  @NonNull
  public final DarkImageView imgPlay;

  @NonNull
  public final DarkImageView imgShare;

  @NonNull
  public final FlexboxLayout layoutLike;

  @NonNull
  public final FlexboxLayout layoutShare;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final MediumBoldTextView textPlaying;

  @NonNull
  public final TextView textShareNum;

  @NonNull
  public final View viewMask;

  /**
   * The parameter order is alphabetical by field name, not the order of slots in the bindings
   * array, so the subclass must match each argument to its own slot.
   */
  protected ItemVideoListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView imgCover, DarkImageView imgLike, DarkImageView imgPlay,
      DarkImageView imgShare, FlexboxLayout layoutLike, FlexboxLayout layoutShare, TextView text,
      TextView textLikeNum, MediumBoldTextView textPlaying, TextView textShareNum, View viewMask) {
    // Passes the tracked-field count straight to the base class; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgLike = imgLike;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.text = text;
    this.textLikeNum = textLikeNum;
    this.textPlaying = textPlaying;
    this.textShareNum = textShareNum;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ItemVideoListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null; attachToRoot true adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_video_list_video and returns the binding that the mapper
    // creates for that layout id.
    return ViewDataBinding.<ItemVideoListVideoBinding>inflateInternal(inflater, R.layout.item_video_list_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemVideoListVideoBinding>inflateInternal(inflater, R.layout.item_video_list_video, null, false, component);
  }

  public static ItemVideoListVideoBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video_list_video layout, because the layout id decides
    // which binding class is built.
    return (ItemVideoListVideoBinding)bind(component, view, R.layout.item_video_list_video);
  }
}
