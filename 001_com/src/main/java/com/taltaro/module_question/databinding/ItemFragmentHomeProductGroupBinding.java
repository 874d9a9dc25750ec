/*
 * Binds the item_fragment_home_product_group layout and exposes its title TextView and its
 * LinearLayout container as final fields. The static inflate and bind methods resolve to
 * ViewDataBinding with R.layout.item_fragment_home_product_group. The variants without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the
 * work.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views the subclass found in the tree; neither can be reassigned after
   * construction.
   */
  protected ItemFragmentHomeProductGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the new tree to root, while false only uses root to resolve layout
   * parameters.
   */
  @NonNull
  public static ItemFragmentHomeProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeProductGroupBinding>inflateInternal(inflater, R.layout.item_fragment_home_product_group, root, attachToRoot, component);
  }

  /**
   * Inflates the tree detached, with a null parent.
   */
  @NonNull
  public static ItemFragmentHomeProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeProductGroupBinding>inflateInternal(inflater, R.layout.item_fragment_home_product_group, null, false, component);
  }

  /**
   * The view must already carry this layout, because the cast in the next overload depends on it.
   */
  public static ItemFragmentHomeProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeProductGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type for the product group layout id.
    return (ItemFragmentHomeProductGroupBinding)bind(component, view, R.layout.item_fragment_home_product_group);
  }
}
