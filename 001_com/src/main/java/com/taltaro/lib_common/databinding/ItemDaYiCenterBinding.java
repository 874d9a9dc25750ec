/*
 * Typed handle on the views of the item_da_yi_center layout: an avatar image, a flexbox image
 * area, several text views, a top view and an item container. The static inflate and bind methods
 * end in ViewDataBinding's inflateInternal or bind with R.layout.item_da_yi_center. The concrete
 * subclass fills the final fields through the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.R;

public abstract class ItemDaYiCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final FlexboxLayout layoutImage;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textReplay;

  @NonNull
  public final TextView textTeacherName;

  @NonNull
  public final TextView textTeacherTag;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewTop;

  /**
   * Arguments arrive in the order the fields are declared here, so the subclass must pass each
   * view in that order. Swapping two of the TextViews would still compile but bind the wrong text.
   */
  protected ItemDaYiCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar,
      FlexboxLayout layoutImage,
      LinearLayout layoutItem,
      TextView textQuestion,
      TextView textReplay,
      TextView textTeacherName,
      TextView textTeacherTag,
      TextView textTime,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layoutImage = layoutImage;
    this.layoutItem = layoutItem;
    this.textQuestion = textQuestion;
    this.textReplay = textReplay;
    this.textTeacherName = textTeacherName;
    this.textTeacherTag = textTeacherTag;
    this.textTime = textTime;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params. When it is true, the new
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaYiCenterBinding>inflateInternal(inflater, R.layout.item_da_yi_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaYiCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's parent-dependent layout_ attributes are dropped.
    return ViewDataBinding.<ItemDaYiCenterBinding>inflateInternal(inflater, R.layout.item_da_yi_center, null, false, component);
  }

  public static ItemDaYiCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaYiCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_da_yi_center.
    return (ItemDaYiCenterBinding)bind(component, view, R.layout.item_da_yi_center);
  }
}
