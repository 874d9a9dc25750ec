/*
 * Holds the views of the item_crack_rank_hostory_title layout, whose only named view is one text
 * view. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps a view already inflated from it. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemCrackRankHostoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Receives the text view already located by a subclass and forwards the observed-field count to
   * ViewDataBinding.
   */
  protected ItemCrackRankHostoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemCrackRankHostoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankHostoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the new root is
    // left outside it.
    return ViewDataBinding.<ItemCrackRankHostoryTitleBinding>inflateInternal(inflater, R.layout.item_crack_rank_hostory_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrackRankHostoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankHostoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemCrackRankHostoryTitleBinding>inflateInternal(inflater, R.layout.item_crack_rank_hostory_title, null, false, component);
  }

  public static ItemCrackRankHostoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrackRankHostoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the existing binding for the view. The view must come from
    // item_crack_rank_hostory_title.
    return (ItemCrackRankHostoryTitleBinding)bind(component, view, R.layout.item_crack_rank_hostory_title);
  }
}
