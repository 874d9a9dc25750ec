/*
 * Holds typed references to eleven views of the activity_da_yi_center layout and creates bindings
 * for that layout. Among them are a ViewPager2, three plain View instances, four ConstraintLayouts
 * and two MediumBoldTextView labels. Every inflate and bind overload resolves to a ViewDataBinding
 * call keyed by R.layout.activity_da_yi_center. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Fields are final and assigned once in the constructor, so
 * they keep the same views for the life of the binding.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ActivityDaYiCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout layoutAsk;

  @NonNull
  public final ConstraintLayout tabDaYiCenter;

  @NonNull
  public final ConstraintLayout tabDaYiMine;

  @NonNull
  public final MediumBoldTextView textDaYiCenter;

  @NonNull
  public final MediumBoldTextView textDaYiMine;

  /**
   * viewDaYiCenter, viewDaYiMine and viewIcon are typed only as View, so callers need a cast to
   * reach any subclass methods.
   */
  @NonNull
  public final View viewDaYiCenter;

  @NonNull
  public final View viewDaYiMine;

  @NonNull
  public final View viewIcon;

  /**
   * A ViewPager2 shows pages only from an adapter the caller sets; this binding sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow alphabetical field order. Whatever subclass calls this must pass views
   * matching each declared type, in this order.
   */
  protected ActivityDaYiCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ImageView back, ConstraintLayout layoutAsk,
      ConstraintLayout tabDaYiCenter, ConstraintLayout tabDaYiMine, MediumBoldTextView textDaYiCenter,
      MediumBoldTextView textDaYiMine, View viewDaYiCenter, View viewDaYiMine, View viewIcon,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.back = back;
    this.layoutAsk = layoutAsk;
    this.tabDaYiCenter = tabDaYiCenter;
    this.tabDaYiMine = tabDaYiMine;
    this.textDaYiCenter = textDaYiCenter;
    this.textDaYiMine = textDaYiMine;
    this.viewDaYiCenter = viewDaYiCenter;
    this.viewDaYiMine = viewDaYiMine;
    this.viewIcon = viewIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The component is forwarded as given, including null, to inflateInternal
    // with this layout's id.
    return ViewDataBinding.<ActivityDaYiCenterBinding>inflateInternal(inflater, R.layout.activity_da_yi_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaYiCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned view carries no parent layout parameters until it is added to
    // a container.
    return ViewDataBinding.<ActivityDaYiCenterBinding>inflateInternal(inflater, R.layout.activity_da_yi_center, null, false, component);
  }

  public static ActivityDaYiCenterBinding bind(@NonNull View view) {
    // Requires a view that is the root of an inflated activity_da_yi_center layout, and uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaYiCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast narrows it to this layout's binding
    // type.
    return (ActivityDaYiCenterBinding)bind(component, view, R.layout.activity_da_yi_center);
  }
}
