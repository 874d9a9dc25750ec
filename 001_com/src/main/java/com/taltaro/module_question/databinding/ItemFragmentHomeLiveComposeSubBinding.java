/*
 * Gives typed access to the compose sub-item layout through twelve final, non-null view fields,
 * plus static factories that inflate R.layout.item_fragment_home_live_compose_sub or bind a view
 * already inflated from it. The constructor stores the views a subclass hands in, in parameter
 * order. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated Object-typed overload, which calls inflateInternal or bind with the layout id.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeLiveComposeSubBinding extends ViewDataBinding {

  @NonNull
  public final DarkImageView imgLive;

  @NonNull
  public final DarkImageView imgTeacherAvatar;

  @NonNull
  public final FlexboxLayout layoutAll;

  /**
   * A MediumBoldTextView, like textTitle, while textTeacher, timeDate and timeHour are plain
   * TextView.
   */
  @NonNull
  public final MediumBoldTextView textBtn;

  @NonNull
  public final TextView textTeacher;

  @NonNull
  public final MediumBoldTextView textTitle;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final TextView timeHour;

  /**
   * viewBottom, viewLine, viewLineTop and viewTop are all declared as plain View, so only the View
   * API is available for them.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewTop;

  /**
   * Parameters are positional. The last four are all View, and textBtn and textTitle are both
   * MediumBoldTextView, so swapping either group still compiles but binds the wrong views; the
   * subclass must keep this order.
   */
  protected ItemFragmentHomeLiveComposeSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DarkImageView imgLive, DarkImageView imgTeacherAvatar,
      FlexboxLayout layoutAll, MediumBoldTextView textBtn, TextView textTeacher,
      MediumBoldTextView textTitle, TextView timeDate, TextView timeHour, View viewBottom,
      View viewLine, View viewLineTop, View viewTop) {
    // The subclass passes 0, since the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLive = imgLive;
    this.imgTeacherAvatar = imgTeacherAvatar;
    this.layoutAll = layoutAll;
    this.textBtn = textBtn;
    this.textTeacher = textTeacher;
    this.textTitle = textTitle;
    this.timeDate = timeDate;
    this.timeHour = timeHour;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewLineTop = viewLineTop;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemFragmentHomeLiveComposeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveComposeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root. Otherwise root only supplies the
    // parent used to build layout parameters.
    return ViewDataBinding.<ItemFragmentHomeLiveComposeSubBinding>inflateInternal(inflater, R.layout.item_fragment_home_live_compose_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeLiveComposeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveComposeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes without a parent to resolve against, and
    // nothing is attached.
    return ViewDataBinding.<ItemFragmentHomeLiveComposeSubBinding>inflateInternal(inflater, R.layout.item_fragment_home_live_compose_sub, null, false, component);
  }

  public static ItemFragmentHomeLiveComposeSubBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemFragmentHomeLiveComposeSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_fragment_home_live_compose_sub.
    return (ItemFragmentHomeLiveComposeSubBinding)bind(component, view, R.layout.item_fragment_home_live_compose_sub);
  }
}
