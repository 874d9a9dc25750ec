/*
 * Holds the views of the item_crack_rank_user layout: an avatar image view and text views for
 * name, number and rank. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view already inflated from it. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemCrackRankUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textRank;

  /**
   * A subclass must pass the views in the order imgAvatar, textName, textNumber, textRank. A
   * different order would assign a view to the wrong field.
   */
  protected ItemCrackRankUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar,
      TextView textName,
      TextView textNumber,
      TextView textRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textRank = textRank;
  }

  @NonNull
  public static ItemCrackRankUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the root out of the parent, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ItemCrackRankUserBinding>inflateInternal(inflater, R.layout.item_crack_rank_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrackRankUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemCrackRankUserBinding>inflateInternal(inflater, R.layout.item_crack_rank_user, null, false, component);
  }

  public static ItemCrackRankUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrackRankUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the view's binding to this type. The view must be the root of item_crack_rank_user.
    return (ItemCrackRankUserBinding)bind(component, view, R.layout.item_crack_rank_user);
  }
}
