/*
 * Binds item_user_info_subject_parent, a layout with an ImageView, a LinearLayout, a plain View
 * and a TextView. Inflating yields a new tree together with its binding, and bind wraps a root
 * that already exists. Each overload without a component argument adds DataBindingUtil's default
 * and forwards to its deprecated variant, which reaches ViewDataBinding with
 * R.layout.item_user_info_subject_parent.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemUserInfoSubjectParentBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from the mapped views; this class sets nothing on it.
   */
  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView text;

  /**
   * Parameters are in field order; the subclass maps its bindings slots onto them.
   */
  protected ItemUserInfoSubjectParentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgExpand, LinearLayout layoutMain, View split, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpand = imgExpand;
    this.layoutMain = layoutMain;
    this.split = split;
    this.text = text;
  }

  @NonNull
  public static ItemUserInfoSubjectParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoSubjectParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves this layout id to the concrete binding and returns it as this type.
    return ViewDataBinding.<ItemUserInfoSubjectParentBinding>inflateInternal(inflater, R.layout.item_user_info_subject_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoSubjectParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoSubjectParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are dropped during inflation.
    return ViewDataBinding.<ItemUserInfoSubjectParentBinding>inflateInternal(inflater, R.layout.item_user_info_subject_parent, null, false, component);
  }

  public static ItemUserInfoSubjectParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoSubjectParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast returns it under this
    // type.
    return (ItemUserInfoSubjectParentBinding)bind(component, view, R.layout.item_user_info_subject_parent);
  }
}
