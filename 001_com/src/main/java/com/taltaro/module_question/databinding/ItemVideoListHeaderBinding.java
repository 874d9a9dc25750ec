/*
 * Holds a typed reference to the single named view of the item_video_list_header layout, a
 * MediumBoldTextView, plus static factories that inflate that layout or wrap an existing view. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the ones
 * that take it, which pass the layout id to ViewDataBinding.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemVideoListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView text;

  /**
   * Stores the text view found by the subclass; _localFieldCount is 0 because nothing is observed.
   */
  protected ItemVideoListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemVideoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_video_list_header and returns the binding that the mapper builds for that id.
    return ViewDataBinding.<ItemVideoListHeaderBinding>inflateInternal(inflater, R.layout.item_video_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, without parent layout
    // params.
    return ViewDataBinding.<ItemVideoListHeaderBinding>inflateInternal(inflater, R.layout.item_video_list_header, null, false, component);
  }

  public static ItemVideoListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an item_video_list_header layout, because the layout id
    // selects the binding.
    return (ItemVideoListHeaderBinding)bind(component, view, R.layout.item_video_list_header);
  }
}
