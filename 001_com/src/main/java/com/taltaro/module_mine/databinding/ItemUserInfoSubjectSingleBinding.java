/*
 * Declares the four non-null views of the item_user_info_subject_single layout and the static ways
 * to get a binding for it. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which hands
 * R.layout.item_user_info_subject_single to inflateInternal. The bind pair works the same way on a
 * view that already exists. A subclass supplies the views through the protected constructor, which
 * stores them once in the public final fields.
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

public abstract class ItemUserInfoSubjectSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final View split;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected ItemUserInfoSubjectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck, LinearLayout layoutMain, View split, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.layoutMain = layoutMain;
    this.split = split;
    this.text = text;
  }

  @NonNull
  public static ItemUserInfoSubjectSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoSubjectSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ItemUserInfoSubjectSingleBinding>inflateInternal(inflater, R.layout.item_user_info_subject_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoSubjectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoSubjectSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemUserInfoSubjectSingleBinding>inflateInternal(inflater, R.layout.item_user_info_subject_single, null, false, component);
  }

  public static ItemUserInfoSubjectSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoSubjectSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the generic result is cast to this type.
    return (ItemUserInfoSubjectSingleBinding)bind(component, view, R.layout.item_user_info_subject_single);
  }
}
