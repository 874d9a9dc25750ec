/*
 * Holds typed references to five views of layout_right_subject (an image, a text view and three
 * guidelines) and creates them by inflating that layout or by wrapping an already-inflated tree.
 * The inflate overloads without a component fetch DataBindingUtil's default and pass it on, and
 * every path ends in inflateInternal or bind with the same layout id. The constructor only stores
 * the views a subclass hands it.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class LayoutRightSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTryListener;

  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView subject;

  @NonNull
  public final Guideline top;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected LayoutRightSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTryListener,
      Guideline left,
      Guideline right,
      TextView subject,
      Guideline top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTryListener = ivTryListener;
    this.left = left;
    this.right = right;
    this.subject = subject;
    this.top = top;
  }

  @NonNull
  public static LayoutRightSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRightSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the top view, but the
    // tree is not added to it.
    return ViewDataBinding.<LayoutRightSubjectBinding>inflateInternal(inflater, R.layout.layout_right_subject, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRightSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRightSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's XML layout parameters are not applied until it is added
    // somewhere.
    return ViewDataBinding.<LayoutRightSubjectBinding>inflateInternal(inflater, R.layout.layout_right_subject, null, false, component);
  }

  public static LayoutRightSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRightSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_right_subject.
    return (LayoutRightSubjectBinding)bind(component, view, R.layout.layout_right_subject);
  }
}
