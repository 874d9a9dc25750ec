/*
 * Typed handle on the item_da_yi_center_mine layout: a top view, a few text views and a
 * LinearLayout container. Its static factories either inflate the layout or attach to an existing
 * root. Each goes through ViewDataBinding with R.layout.item_da_yi_center_mine, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemDaYiCenterMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewTop;

  /**
   * The subclass supplies the views in this parameter order, which is alphabetical by field name
   * rather than the layout's order. Several are TextViews, so a wrong position would still
   * compile.
   */
  protected ItemDaYiCenterMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain,
      TextView textQuestion,
      TextView textStatus,
      TextView textTime,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.textQuestion = textQuestion;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemDaYiCenterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiCenterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaYiCenterMineBinding>inflateInternal(inflater, R.layout.item_da_yi_center_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaYiCenterMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiCenterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row root's parent-dependent layout_ attributes are ignored.
    return ViewDataBinding.<ItemDaYiCenterMineBinding>inflateInternal(inflater, R.layout.item_da_yi_center_mine, null, false, component);
  }

  public static ItemDaYiCenterMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaYiCenterMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_da_yi_center_mine.
    return (ItemDaYiCenterMineBinding)bind(component, view, R.layout.item_da_yi_center_mine);
  }
}
