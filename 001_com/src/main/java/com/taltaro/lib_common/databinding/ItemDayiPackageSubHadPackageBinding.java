/*
 * Exposes four views of the item_dayi_package_sub_had_package layout: a RecyclerView, two
 * TextViews and a top split view. It also provides static inflate and bind factories. Calls that
 * omit the component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads pass R.layout.item_dayi_package_sub_had_package to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind. The protected constructor stores
 * each view once, so the fields can be read but not reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class ItemDayiPackageSubHadPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final View viewTopSplit;

  /**
   * Receives the views in the order recyclerView, tvDesc, tvShopTitle, viewTopSplit and assigns
   * each to the field of the same position.
   */
  protected ItemDayiPackageSubHadPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvDesc,
      TextView tvShopTitle,
      View viewTopSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvShopTitle = tvShopTitle;
    this.viewTopSplit = viewTopSplit;
  }

  /**
   * Attaching is decided by attachToRoot; with false and a non-null parent, the view is built for
   * that parent but not added to it.
   */
  @NonNull
  public static ItemDayiPackageSubHadPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiPackageSubHadPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayiPackageSubHadPackageBinding>inflateInternal(inflater, R.layout.item_dayi_package_sub_had_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiPackageSubHadPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent means no layout params from a container are applied to the root.
   */
  @NonNull
  @Deprecated
  public static ItemDayiPackageSubHadPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiPackageSubHadPackageBinding>inflateInternal(inflater, R.layout.item_dayi_package_sub_had_package, null, false, component);
  }

  public static ItemDayiPackageSubHadPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiPackageSubHadPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here makes the library resolve this layout's concrete binding, so the
    // cast matches only views from that layout.
    return (ItemDayiPackageSubHadPackageBinding)bind(component, view, R.layout.item_dayi_package_sub_had_package);
  }
}
