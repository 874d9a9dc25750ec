/*
 * Inflates or binds fragment_shop_subject_choose and exposes its RecyclerView as a typed field.
 * The overloads that omit a component pass DataBindingUtil's default one on to overloads that give
 * this layout id to inflateInternal or bind. The subclass fills recyclerView once through the
 * protected constructor, so it never changes afterward.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class FragmentShopSubjectChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from a subclass that has already found and cast the list.
   */
  protected FragmentShopSubjectChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShopSubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for the layout params.
    return ViewDataBinding.<FragmentShopSubjectChooseBinding>inflateInternal(inflater, R.layout.fragment_shop_subject_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSubjectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned tree is detached.
    return ViewDataBinding.<FragmentShopSubjectChooseBinding>inflateInternal(inflater, R.layout.fragment_shop_subject_choose, null, false, component);
  }

  public static FragmentShopSubjectChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSubjectChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding for this layout id already on view, or a new one, cast to this type.
    return (FragmentShopSubjectChooseBinding)bind(component, view, R.layout.fragment_shop_subject_choose);
  }
}
