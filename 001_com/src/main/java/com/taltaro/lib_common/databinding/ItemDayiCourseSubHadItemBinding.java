/*
 * Gives typed access to the five text views of the item_dayi_course_sub_had_item layout and builds
 * bindings for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, optionally into a parent. The bind overloads wrap a view tree
 * already inflated from it. The shorter overloads supply DataBindingUtil's default component, and
 * the protected constructor is how the concrete subclass fills every field.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemDayiCourseSubHadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayiRange;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvHasNumber;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * The five TextViews come in alphabetical field order. Because they all share one type, a
   * subclass must match each view to the right parameter by position.
   */
  protected ItemDayiCourseSubHadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayiRange,
      TextView tvExpiredDate,
      TextView tvHasNumber,
      TextView tvShopTitle,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayiRange = tvDayiRange;
    this.tvExpiredDate = tvExpiredDate;
    this.tvHasNumber = tvHasNumber;
    this.tvShopTitle = tvShopTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemDayiCourseSubHadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root gives only layout params and the row comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiCourseSubHadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayiCourseSubHadItemBinding>inflateInternal(inflater, R.layout.item_dayi_course_sub_had_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiCourseSubHadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiCourseSubHadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row root's parent-dependent layout_ attributes are not applied.
    return ViewDataBinding.<ItemDayiCourseSubHadItemBinding>inflateInternal(inflater, R.layout.item_dayi_course_sub_had_item, null, false, component);
  }

  public static ItemDayiCourseSubHadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiCourseSubHadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_dayi_course_sub_had_item.
    return (ItemDayiCourseSubHadItemBinding)bind(component, view, R.layout.item_dayi_course_sub_had_item);
  }
}
