/*
 * Typed handle for the item_dayi_tiezi_answer_teacher_btn_02 layout, with no child view fields.
 * Static factories inflate that layout or bind an existing view of it. Overloads without a
 * component use DataBindingUtil's default component and forward to deprecated versions. Those call
 * inflateInternal or ViewDataBinding.bind with the btn_02 layout id and cast the result.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemDayiTieziAnswerTeacherBtn02Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the implementation in this package passes 0 local fields.
   */
  protected ItemDayiTieziAnswerTeacherBtn02Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDayiTieziAnswerTeacherBtn02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; the view becomes its child only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerTeacherBtn02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the btn_02 view tree.
    return ViewDataBinding.<ItemDayiTieziAnswerTeacherBtn02Binding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_teacher_btn_02, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiTieziAnswerTeacherBtn02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerTeacherBtn02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiTieziAnswerTeacherBtn02Binding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_teacher_btn_02, null, false, component);
  }

  public static ItemDayiTieziAnswerTeacherBtn02Binding bind(@NonNull View view) {
    // Reuses a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiTieziAnswerTeacherBtn02Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which matches only when the view comes from the btn_02
    // layout.
    return (ItemDayiTieziAnswerTeacherBtn02Binding)bind(component, view, R.layout.item_dayi_tiezi_answer_teacher_btn_02);
  }
}
