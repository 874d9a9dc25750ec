/*
 * Holds the single text view of the item_crack_rank_share layout. Each inflate overload leads to
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCrackRankShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Receives the text view found by a subclass and forwards the observed-field count to
   * ViewDataBinding.
   */
  protected ItemCrackRankShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemCrackRankShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means the parent only supplies layout parameters and the root is not
    // added to it.
    return ViewDataBinding.<ItemCrackRankShareBinding>inflateInternal(inflater, R.layout.item_crack_rank_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrackRankShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<ItemCrackRankShareBinding>inflateInternal(inflater, R.layout.item_crack_rank_share, null, false, component);
  }

  public static ItemCrackRankShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrackRankShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view. The view must be the root of item_crack_rank_share.
    return (ItemCrackRankShareBinding)bind(component, view, R.layout.item_crack_rank_share);
  }
}
