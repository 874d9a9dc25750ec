/*
 * Gives typed access to the three named views of item_user_info_subject_child: an ImageView, a
 * LinearLayout and a TextView. The inflate overloads build the layout and its binding, and bind
 * attaches a binding to an existing root. Overloads that take no component use DataBindingUtil's
 * default and forward to a deprecated overload, which calls ViewDataBinding with
 * R.layout.item_user_info_subject_child.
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

public abstract class ItemUserInfoSubjectChildBinding extends ViewDataBinding {
  /**
   * Filled from the img_check view the subclass finds, and final after construction.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView text;

  /**
   * Argument order follows the field names; the subclass maps each bindings slot onto the matching
   * position.
   */
  protected ItemUserInfoSubjectChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck, LinearLayout layoutMain, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.layoutMain = layoutMain;
    this.text = text;
  }

  @NonNull
  public static ItemUserInfoSubjectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lets LayoutInflater keep the root's layout_ attributes even when the view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoSubjectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding DataBindingUtil creates.
    return ViewDataBinding.<ItemUserInfoSubjectChildBinding>inflateInternal(inflater, R.layout.item_user_info_subject_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoSubjectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoSubjectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemUserInfoSubjectChildBinding>inflateInternal(inflater, R.layout.item_user_info_subject_child, null, false, component);
  }

  public static ItemUserInfoSubjectChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoSubjectChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root through the base bind; the cast relies on the id being
    // item_user_info_subject_child.
    return (ItemUserInfoSubjectChildBinding)bind(component, view, R.layout.item_user_info_subject_child);
  }
}
