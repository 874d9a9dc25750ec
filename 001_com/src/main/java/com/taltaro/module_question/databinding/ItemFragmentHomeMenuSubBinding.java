/*
 * Holds typed references to the seven id-bearing views of the item_fragment_home_menu_sub layout:
 * an icon, a title, the LinearLayout that wraps them, and four plain View edges named top, bottom,
 * left and right. The static factories either inflate that layout or attach to a view that already
 * contains it. All of them funnel into ViewDataBinding with R.layout.item_fragment_home_menu_sub.
 * The overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward it, so
 * they behave the same as calling the deprecated overloads with that component.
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

import skin.support.widget.SkinCompatImageView;

public abstract class ItemFragmentHomeMenuSubBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatImageView ivIcon1;

  @NonNull
  public final LinearLayout layoutItem1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  /**
   * The parameter order here differs from the slot order in the subclass's id table. The subclass
   * casts each array slot into the matching parameter, and all seven references are final once
   * stored.
   */
  protected ItemFragmentHomeMenuSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SkinCompatImageView ivIcon1, LinearLayout layoutItem1,
      TextView tvTitle1, View viewBottom, View viewLeft, View viewRight, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.layoutItem1 = layoutItem1;
    this.tvTitle1 = tvTitle1;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  /**
   * Passing the parent with attachToRoot false lets the inflated root take its layout parameters
   * from that parent without being added to it.
   */
  @NonNull
  public static ItemFragmentHomeMenuSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMenuSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeMenuSubBinding>inflateInternal(inflater, R.layout.item_fragment_home_menu_sub, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static ItemFragmentHomeMenuSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeMenuSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeMenuSubBinding>inflateInternal(inflater, R.layout.item_fragment_home_menu_sub, null, false, component);
  }

  /**
   * Wraps an existing view tree built from item_fragment_home_menu_sub.
   */
  public static ItemFragmentHomeMenuSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeMenuSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the base bind returns a binding for this same layout.
    return (ItemFragmentHomeMenuSubBinding)bind(component, view, R.layout.item_fragment_home_menu_sub);
  }
}
