/*
 * Declares the single non-null TextView of the layout_do_question_type_item layout and static
 * factories for a binding to it. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those hand
 * R.layout.layout_do_question_type_item to inflateInternal or to ViewDataBinding's bind. The
 * protected constructor stores the view a subclass passes in.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class LayoutDoQuestionTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed objects.
   */
  protected LayoutDoQuestionTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutDoQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<LayoutDoQuestionTypeItemBinding>inflateInternal(inflater, R.layout.layout_do_question_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root has no parent and no layout parameters from one.
    return ViewDataBinding.<LayoutDoQuestionTypeItemBinding>inflateInternal(inflater, R.layout.layout_do_question_type_item, null, false, component);
  }

  public static LayoutDoQuestionTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoQuestionTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout; the generic result is cast to this type.
    return (LayoutDoQuestionTypeItemBinding)bind(component, view, R.layout.layout_do_question_type_item);
  }
}
