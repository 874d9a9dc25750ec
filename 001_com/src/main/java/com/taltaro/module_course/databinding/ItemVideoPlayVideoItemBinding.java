/*
 * Gives typed access to the item_video_play_video_item layout and its seven views: two ImageViews,
 * a RelativeLayout, two TextViews and two plain Views. All the static inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view that already
 * exists. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * Every field is final and is set once, by the protected constructor, from views the concrete
 * subclass has already located.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_course.R;

public abstract class ItemVideoPlayVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgPlaying;

  /**
   * Named layout_3 here; the subclass fills it from the view with id R.id.layout.
   */
  @NonNull
  public final RelativeLayout layout_3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTryListener;

  /**
   * viewSplitEnd and viewSplitStart are typed as plain View, so they expose no widget-specific
   * methods.
   */
  @NonNull
  public final View viewSplitEnd;

  @NonNull
  public final View viewSplitStart;

  /**
   * Arguments follow this declaration order, not the slot order of the subclass's id map, so each
   * one is matched by position.
   */
  protected ItemVideoPlayVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLock, ImageView imgPlaying, RelativeLayout layout_3,
      TextView text, TextView textTryListener, View viewSplitEnd, View viewSplitStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock = imgLock;
    this.imgPlaying = imgPlaying;
    this.layout_3 = layout_3;
    this.text = text;
    this.textTryListener = textTryListener;
    this.viewSplitEnd = viewSplitEnd;
    this.viewSplitStart = viewSplitStart;
  }

  @NonNull
  public static ItemVideoPlayVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters; the inflated view stays
    // detached.
    return ViewDataBinding.<ItemVideoPlayVideoItemBinding>inflateInternal(inflater, R.layout.item_video_play_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false to inflateInternal.
    return ViewDataBinding.<ItemVideoPlayVideoItemBinding>inflateInternal(inflater, R.layout.item_video_play_video_item, null, false, component);
  }

  public static ItemVideoPlayVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_video_play_video_item.
    return (ItemVideoPlayVideoItemBinding)bind(component, view, R.layout.item_video_play_video_item);
  }
}
