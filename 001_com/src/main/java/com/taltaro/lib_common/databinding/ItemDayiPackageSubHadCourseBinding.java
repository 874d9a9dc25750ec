/*
 * Exposes the eight views of the item_dayi_package_sub_had_course layout as public final fields: a
 * cover image, a RecyclerView, five TextViews and a top split view. It also provides inflate and
 * bind factories. The inflate overloads without a component forward to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(). The deprecated ones call ViewDataBinding.inflateInternal
 * with R.layout.item_dayi_package_sub_had_course. The bind pair follows the same pattern through
 * ViewDataBinding.bind. Only a subclass can construct an instance, and it must supply every view.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class ItemDayiPackageSubHadCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewTopSplit;

  /**
   * The arguments arrive in the fixed order ivCover, recyclerView, tvBuyNumber, tvDesc, tvPrice,
   * tvShopTitle, tvTag, viewTopSplit. A subclass must keep that order because each value is stored
   * as passed.
   */
  protected ItemDayiPackageSubHadCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      RecyclerView recyclerView,
      TextView tvBuyNumber,
      TextView tvDesc,
      TextView tvPrice,
      TextView tvShopTitle,
      TextView tvTag,
      View viewTopSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.tvBuyNumber = tvBuyNumber;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvShopTitle = tvShopTitle;
    this.tvTag = tvTag;
    this.viewTopSplit = viewTopSplit;
  }

  /**
   * Use this overload with a RecyclerView parent: passing the parent with attachToRoot false lets
   * the layout params of the item root be resolved against that parent.
   */
  @NonNull
  public static ItemDayiPackageSubHadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiPackageSubHadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayiPackageSubHadCourseBinding>inflateInternal(inflater, R.layout.item_dayi_package_sub_had_course, root, attachToRoot, component);
  }

  /**
   * Without a parent, the returned root is detached and has no parent-specific layout params
   * applied.
   */
  @NonNull
  public static ItemDayiPackageSubHadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiPackageSubHadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiPackageSubHadCourseBinding>inflateInternal(inflater, R.layout.item_dayi_package_sub_had_course, null, false, component);
  }

  public static ItemDayiPackageSubHadCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiPackageSubHadCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_dayi_package_sub_had_course, since
    // the layout id passed alongside it fixes the expected binding type.
    return (ItemDayiPackageSubHadCourseBinding)bind(component, view, R.layout.item_dayi_package_sub_had_course);
  }
}
