/*
 * Holds the two TextViews of the item_shop_trial_fragment_teacher_desc layout, textDesc and
 * textLabelDesc, and supplies the static ways to obtain this binding. inflate builds a new view
 * tree from that layout, while bind wraps a view tree that already exists. Each non-deprecated
 * overload fetches DataBindingUtil's default component and delegates to the overload that takes
 * one explicitly.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShopTrialFragmentTeacherDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textLabelDesc;

  /**
   * Both TextViews are stored once here and stay the same objects for the binding's lifetime; the
   * subclass supplies them after finding them in the view tree.
   */
  protected ItemShopTrialFragmentTeacherDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDesc,
      TextView textLabelDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDesc = textDesc;
    this.textLabelDesc = textLabelDesc;
  }

  @NonNull
  public static ItemShopTrialFragmentTeacherDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentTeacherDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with it false, root only supplies
    // layout parameters; a null root gives neither.
    return ViewDataBinding.<ItemShopTrialFragmentTeacherDescBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_teacher_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTrialFragmentTeacherDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentTeacherDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout parameters from a container
    // until the caller adds it to one.
    return ViewDataBinding.<ItemShopTrialFragmentTeacherDescBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_teacher_desc, null, false, component);
  }

  public static ItemShopTrialFragmentTeacherDescBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTrialFragmentTeacherDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopTrialFragmentTeacherDescBinding)bind(component, view, R.layout.item_shop_trial_fragment_teacher_desc);
  }
}
