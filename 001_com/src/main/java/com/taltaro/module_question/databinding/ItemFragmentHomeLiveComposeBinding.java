/*
 * Gives typed access to the compose item layout through five final, non-null view fields, plus
 * static factories that inflate R.layout.item_fragment_home_live_compose or bind a view already
 * inflated from it. The constructor stores the views a subclass supplies, in parameter order. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * Object-typed overload, which calls inflateInternal or bind with the layout id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeLiveComposeBinding extends ViewDataBinding {

  @NonNull
  public final DarkImageView imgArrow;

  /**
   * A FlexboxLayout from the flexbox library. The layout's root is also a FlexboxLayout but is not
   * exposed here.
   */
  @NonNull
  public final FlexboxLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final TextView textExpand;

  /**
   * Declared as a plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View viewTop;

  /**
   * The five parameter types all differ, so most misorderings fail to compile. However, any view
   * fits the trailing View parameter for viewTop, so the wrong view could end up there unnoticed.
   */
  protected ItemFragmentHomeLiveComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DarkImageView imgArrow, FlexboxLayout layoutExpand,
      LinearLayout layoutLinear, TextView textExpand, View viewTop) {
    // The subclass passes 0, since the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.layoutExpand = layoutExpand;
    this.layoutLinear = layoutLinear;
    this.textExpand = textExpand;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemFragmentHomeLiveComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the parent used to build layout parameters, and
    // the tree is not added to it.
    return ViewDataBinding.<ItemFragmentHomeLiveComposeBinding>inflateInternal(inflater, R.layout.item_fragment_home_live_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeLiveComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes without a parent to resolve against.
    return ViewDataBinding.<ItemFragmentHomeLiveComposeBinding>inflateInternal(inflater, R.layout.item_fragment_home_live_compose, null, false, component);
  }

  public static ItemFragmentHomeLiveComposeBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemFragmentHomeLiveComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_fragment_home_live_compose.
    return (ItemFragmentHomeLiveComposeBinding)bind(component, view, R.layout.item_fragment_home_live_compose);
  }
}
