/*
 * Gives typed access to the item_video_play_title layout and its two text views, text and
 * textScore, and provides static factories that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_video_play_title. The bind overloads wrap a
 * view that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally hold only this abstract type while a
 * subclass fills the fields.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_course.R;

public abstract class ItemVideoPlayTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textScore;

  /**
   * Only subclasses call this constructor; the two views arrive already found, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemVideoPlayTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, TextView textScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textScore = textScore;
  }

  @NonNull
  public static ItemVideoPlayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemVideoPlayTitleBinding>inflateInternal(inflater, R.layout.item_video_play_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemVideoPlayTitleBinding>inflateInternal(inflater, R.layout.item_video_play_title, null, false, component);
  }

  public static ItemVideoPlayTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_video_play_title layout.
    return (ItemVideoPlayTitleBinding)bind(component, view, R.layout.item_video_play_title);
  }
}
