/*
 * Binds the item_fragment_home_menu layout to typed fields, so callers reach its
 * SkinCompatRecyclerView and RecyclerViewSlidingBar without findViewById. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view
 * that already holds the layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on. The abstract class only holds the view references, and
 * ItemFragmentHomeMenuBindingImpl keeps the rebinding state.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.RecyclerViewSlidingBar;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final RecyclerViewSlidingBar slidingBar;

  /**
   * Subclasses pass in the views already found in the inflated tree. Both fields are final, so
   * they point at the same views for the life of the binding.
   */
  protected ItemFragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatRecyclerView recyclerView, RecyclerViewSlidingBar slidingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.slidingBar = slidingBar;
  }

  /**
   * Inflates the layout under root. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemFragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeMenuBinding>inflateInternal(inflater, R.layout.item_fragment_home_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemFragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeMenuBinding>inflateInternal(inflater, R.layout.item_fragment_home_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_fragment_home_menu instead of inflating a new
   * one.
   */
  public static ItemFragmentHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned a binding for this same layout id.
    return (ItemFragmentHomeMenuBinding)bind(component, view, R.layout.item_fragment_home_menu);
  }
}
