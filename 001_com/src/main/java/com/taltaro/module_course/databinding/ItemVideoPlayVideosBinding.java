/*
 * Gives typed access to the item_video_play_videos layout, whose single exposed view is a
 * SkinCompatRecyclerView named recyclerView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_video_play_videos, and each bind overload
 * wraps an existing view of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the recycler view
 * already found by the concrete subclass and keeps it in a final field.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_course.R;

public abstract class ItemVideoPlayVideosBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  /**
   * Only subclasses call this constructor; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected ItemVideoPlayVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SkinCompatRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemVideoPlayVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemVideoPlayVideosBinding>inflateInternal(inflater, R.layout.item_video_play_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false to inflateInternal.
    return ViewDataBinding.<ItemVideoPlayVideosBinding>inflateInternal(inflater, R.layout.item_video_play_videos, null, false, component);
  }

  public static ItemVideoPlayVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view comes from item_video_play_videos.
    return (ItemVideoPlayVideosBinding)bind(component, view, R.layout.item_video_play_videos);
  }
}
