/*
 * Provides a typed handle to the single title view of item_shicao_main_filter_title and static
 * factories for the binding. The inflate overloads without a component fill in DataBindingUtil's
 * default one and forward to the versions that call ViewDataBinding.inflateInternal with this
 * layout id. bind instead wraps a view already inflated from the layout.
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

public abstract class ItemShicaoMainFilterTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from a subclass, which passes the looked-up title view; the view is kept
   * unchanged in the final field.
   */
  protected ItemShicaoMainFilterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemShicaoMainFilterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoMainFilterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A null root leaves the XML
    // root's layout parameters unresolved.
    return ViewDataBinding.<ItemShicaoMainFilterTitleBinding>inflateInternal(inflater, R.layout.item_shicao_main_filter_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoMainFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoMainFilterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShicaoMainFilterTitleBinding>inflateInternal(inflater, R.layout.item_shicao_main_filter_title, null, false, component);
  }

  public static ItemShicaoMainFilterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoMainFilterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so pass the root view of
    // item_shicao_main_filter_title.
    return (ItemShicaoMainFilterTitleBinding)bind(component, view, R.layout.item_shicao_main_filter_title);
  }
}
