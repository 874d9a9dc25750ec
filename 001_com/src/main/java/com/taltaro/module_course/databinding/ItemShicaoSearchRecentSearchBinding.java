/*
 * Provides a typed handle to the title view of item_shicao_search_recent_search and static
 * factories for its binding. Inflate overloads that lack a component take DataBindingUtil's
 * default one and forward to the versions that call ViewDataBinding.inflateInternal with this
 * layout id. bind wraps an already inflated view of the layout.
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

public abstract class ItemShicaoSearchRecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass can call this; it passes the title view found in the layout, which is stored
   * as received.
   */
  protected ItemShicaoSearchRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemShicaoSearchRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoSearchRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree joins root. Root may be null, in which case nothing
    // is attached.
    return ViewDataBinding.<ItemShicaoSearchRecentSearchBinding>inflateInternal(inflater, R.layout.item_shicao_search_recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoSearchRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoSearchRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ItemShicaoSearchRecentSearchBinding>inflateInternal(inflater, R.layout.item_shicao_search_recent_search, null, false, component);
  }

  public static ItemShicaoSearchRecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoSearchRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root view of item_shicao_search_recent_search, since the lookup is keyed on that
    // layout id.
    return (ItemShicaoSearchRecentSearchBinding)bind(component, view, R.layout.item_shicao_search_recent_search);
  }
}
