/*
 * Binds the item_fragment_home_product_group_new layout, exposing a RecyclerView and a
 * MediumBoldTextView title as final fields. Its static inflate overloads go through
 * ViewDataBinding.inflateInternal and its bind overloads go through ViewDataBinding.bind, all with
 * R.layout.item_fragment_home_product_group_new. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it on, so the deprecated overloads carry the
 * actual work.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeProductGroupNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProductGroup;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Stores the RecyclerView and title found in the tree. Both are final, so they keep pointing at
   * the same views.
   */
  protected ItemFragmentHomeProductGroupNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProductGroup, MediumBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductGroup = rvProductGroup;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is added to
   * root as well.
   */
  @NonNull
  public static ItemFragmentHomeProductGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeProductGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeProductGroupNewBinding>inflateInternal(inflater, R.layout.item_fragment_home_product_group_new, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemFragmentHomeProductGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeProductGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeProductGroupNewBinding>inflateInternal(inflater, R.layout.item_fragment_home_product_group_new, null, false, component);
  }

  /**
   * Wraps an existing tree built from this layout rather than inflating a new one.
   */
  public static ItemFragmentHomeProductGroupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeProductGroupNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_fragment_home_product_group_new.
    return (ItemFragmentHomeProductGroupNewBinding)bind(component, view, R.layout.item_fragment_home_product_group_new);
  }
}
