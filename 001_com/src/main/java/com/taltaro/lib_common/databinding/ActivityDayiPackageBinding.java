/*
 * Gives typed access to the eight views of the activity_dayi_package layout, including a
 * ViewPager2 and two pairs of tab containers with their text and indicator views. A binding is
 * created either by inflating that layout or by attaching to an already inflated view. Each
 * inflate and bind overload ends in a base ViewDataBinding helper keyed by
 * R.layout.activity_dayi_package, using either the given component or DataBindingUtil's default. A
 * subclass locates the views and passes them to the constructor, so every field is set before the
 * binding is handed back.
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

public abstract class ActivityDayiPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout tabDaYiCenter;

  @NonNull
  public final ConstraintLayout tabDaYiMine;

  @NonNull
  public final MediumBoldTextView textDaYiCenter;

  @NonNull
  public final MediumBoldTextView textDaYiMine;

  @NonNull
  public final View viewDaYiCenter;

  @NonNull
  public final View viewDaYiMine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by a subclass once it has found each view. _localFieldCount is the number of observable
   * slots the base class tracks. The eight view arguments are stored in the final fields in the
   * order given.
   */
  protected ActivityDayiPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout tabDaYiCenter, ConstraintLayout tabDaYiMine,
      MediumBoldTextView textDaYiCenter, MediumBoldTextView textDaYiMine, View viewDaYiCenter,
      View viewDaYiMine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabDaYiCenter = tabDaYiCenter;
    this.tabDaYiMine = tabDaYiMine;
    this.textDaYiCenter = textDaYiCenter;
    this.textDaYiMine = textDaYiMine;
    this.viewDaYiCenter = viewDaYiCenter;
    this.viewDaYiMine = viewDaYiMine;
    this.viewPager = viewPager;
  }

  /**
   * A non-null root supplies layout parameters for the inflated view. attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static ActivityDayiPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDayiPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component goes straight to inflateInternal together with this layout's resource
    // id.
    return ViewDataBinding.<ActivityDayiPackageBinding>inflateInternal(inflater, R.layout.activity_dayi_package, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so the caller must add getRoot() to a
   * hierarchy, for example by setContentView.
   */
  @NonNull
  public static ActivityDayiPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDayiPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDayiPackageBinding>inflateInternal(inflater, R.layout.activity_dayi_package, null, false, component);
  }

  /**
   * view should be the top view of an activity_dayi_package layout, because the lookup below is
   * keyed by that layout id.
   */
  public static ActivityDayiPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDayiPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type so the eight view fields can be used directly.
    return (ActivityDayiPackageBinding)bind(component, view, R.layout.activity_dayi_package);
  }
}
