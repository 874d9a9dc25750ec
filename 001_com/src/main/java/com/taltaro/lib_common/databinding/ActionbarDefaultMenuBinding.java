/*
 * Exposes six views of the actionbar_default_menu layout for data binding: the back icon, the
 * title, a menu container, its text and two menu images. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing view goes through
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component, and the
 * deprecated overloads take the component explicitly.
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

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ActionbarDefaultMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView imageMenuRefresh;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final TextView textMenu;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * The constructor's parameter order is alphabetical by field name, not the order of slots in the
   * view array, so a subclass must cast each slot to the matching parameter.
   */
  protected ActionbarDefaultMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imageMenu, ImageView imageMenuRefresh, LinearLayout layoutMenu,
      TextView textMenu, MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imageMenu = imageMenu;
    this.imageMenuRefresh = imageMenuRefresh;
    this.layoutMenu = layoutMenu;
    this.textMenu = textMenu;
    this.title = title;
  }

  @NonNull
  public static ActionbarDefaultMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated menu bar is added to root or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarDefaultMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless variant below, and both use
    // R.layout.actionbar_default_menu.
    return ViewDataBinding.<ActionbarDefaultMenuBinding>inflateInternal(inflater, R.layout.actionbar_default_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarDefaultMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarDefaultMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must place the binding's root in
    // a container.
    return ViewDataBinding.<ActionbarDefaultMenuBinding>inflateInternal(inflater, R.layout.actionbar_default_menu, null, false, component);
  }

  public static ActionbarDefaultMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarDefaultMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from actionbar_default_menu, because the binding is
    // chosen by that layout id.
    return (ActionbarDefaultMenuBinding)bind(component, view, R.layout.actionbar_default_menu);
  }
}
