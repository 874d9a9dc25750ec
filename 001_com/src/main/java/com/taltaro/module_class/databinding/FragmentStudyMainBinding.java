/*
 * Declares fourteen view handles and two included bindings, noLogin and noNetwork, for the study
 * main layout; all are final and set once in the constructor. The inflate and bind overloads fill
 * in the default DataBindingComponent when none is given and hand off to ViewDataBinding with the
 * fragment_study_main layout, casting the result to this type. Callers reach the views and both
 * include bindings directly through these public fields.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.LayoutNoLoginBinding;
import com.taltaro.lib_common.databinding.LayoutNoNetworkBinding;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_class.R;

public abstract class FragmentStudyMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView imageMenuRefresh;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * Container of the noLogin include; the subclass takes it from slot 2 of its mapped array.
   */
  @NonNull
  public final RelativeLayout layoutUserNoLogin;

  @NonNull
  public final RelativeLayout layoutWeb;

  /**
   * Container of the noNetwork include, taken from slot 1.
   */
  @NonNull
  public final RelativeLayout layoutWebError;

  @NonNull
  public final LinearLayout linearWeb;

  /**
   * Binding of the included layout_no_login; noNetwork below is likewise the layout_no_network
   * binding.
   */
  @NonNull
  public final LayoutNoLoginBinding noLogin;

  @NonNull
  public final LayoutNoNetworkBinding noNetwork;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textMenu;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * A plain View whose id is view.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the field order, and several share a type: four RelativeLayouts, three
   * LinearLayouts, three ImageViews and two Views. Swapping two of the same type still compiles
   * but wires the wrong views.
   */
  protected FragmentStudyMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RelativeLayout bar, ImageView imageMenu,
      ImageView imageMenuRefresh, LinearLayout layoutMain, LinearLayout layoutMenu,
      RelativeLayout layoutUserNoLogin, RelativeLayout layoutWeb, RelativeLayout layoutWebError,
      LinearLayout linearWeb, LayoutNoLoginBinding noLogin, LayoutNoNetworkBinding noNetwork,
      View statusBar, TextView textMenu, MediumBoldTextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bar = bar;
    this.imageMenu = imageMenu;
    this.imageMenuRefresh = imageMenuRefresh;
    this.layoutMain = layoutMain;
    this.layoutMenu = layoutMenu;
    this.layoutUserNoLogin = layoutUserNoLogin;
    this.layoutWeb = layoutWeb;
    this.layoutWebError = layoutWebError;
    this.linearWeb = linearWeb;
    this.noLogin = noLogin;
    this.noNetwork = noNetwork;
    this.statusBar = statusBar;
    this.textMenu = textMenu;
    this.title = title;
    this.view = view;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyMainBinding>inflateInternal(inflater, R.layout.fragment_study_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyMainBinding>inflateInternal(inflater, R.layout.fragment_study_main, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static FragmentStudyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentStudyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast here.
    return (FragmentStudyMainBinding)bind(component, view, R.layout.fragment_study_main);
  }
}
