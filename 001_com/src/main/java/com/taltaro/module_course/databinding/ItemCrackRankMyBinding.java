/*
 * Holds the views of the item_crack_rank_my layout: one image view for the avatar and text views
 * for name, number and rank. The inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id, and bind attaches to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCrackRankMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textRank;

  /**
   * The parameter order is imgAvatar, textName, textNumber, textRank. A subclass must pass the
   * views in exactly this order, or the fields get swapped.
   */
  protected ItemCrackRankMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemCrackRankMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the root is returned
    // detached.
    return ViewDataBinding.<ItemCrackRankMyBinding>inflateInternal(inflater, R.layout.item_crack_rank_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrackRankMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is created with no container layout parameters.
    return ViewDataBinding.<ItemCrackRankMyBinding>inflateInternal(inflater, R.layout.item_crack_rank_my, null, false, component);
  }

  public static ItemCrackRankMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrackRankMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of item_crack_rank_my.
    return (ItemCrackRankMyBinding)bind(component, view, R.layout.item_crack_rank_my);
  }
}
