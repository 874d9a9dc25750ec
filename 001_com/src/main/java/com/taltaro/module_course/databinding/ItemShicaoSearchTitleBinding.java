/*
 * Provides typed handles to the ivDelete image view and tvTitle text view of
 * item_shicao_search_title, plus static factories for its binding. Inflate overloads without a
 * component supply DataBindingUtil's default one and forward to the versions that call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view already inflated from the
 * layout. A subclass sets both fields once through the protected constructor.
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

public abstract class ItemShicaoSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are stored in declaration order, so the caller must pass the ImageView before the
   * TextView.
   */
  protected ItemShicaoSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemShicaoSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, the XML root's
    // layout parameters are left unresolved.
    return ViewDataBinding.<ItemShicaoSearchTitleBinding>inflateInternal(inflater, R.layout.item_shicao_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShicaoSearchTitleBinding>inflateInternal(inflater, R.layout.item_shicao_search_title, null, false, component);
  }

  public static ItemShicaoSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so pass the root view of item_shicao_search_title.
    return (ItemShicaoSearchTitleBinding)bind(component, view, R.layout.item_shicao_search_title);
  }
}
