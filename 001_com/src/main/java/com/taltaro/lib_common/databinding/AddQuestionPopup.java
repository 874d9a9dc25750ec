/*
 * Declares the view handles and the bindable view-model slot of the add-question popup, inflated
 * from R.layout.popupwindow_add_question. A subclass implements setVm to store the model and
 * schedule a rebind, and getVm reads the stored field back. The inflate and bind factories resolve
 * the concrete class by layout id, so the class name and the layout name need not match.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.AddQuestionPopupWindow;

public abstract class AddQuestionPopup extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView images;

  @Bindable
  protected AddQuestionPopupWindow.AddQuestionVM mVm;

  protected AddQuestionPopup(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView images) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.images = images;
  }

  /**
   * Abstract so the concrete binding can both store the model and request a rebind of the
   * expressions that use it.
   */
  public abstract void setVm(@Nullable AddQuestionPopupWindow.AddQuestionVM vm);

  @Nullable
  public AddQuestionPopupWindow.AddQuestionVM getVm() {
    // Returns null until setVm is called.
    return mVm;
  }

  @NonNull
  public static AddQuestionPopup inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddQuestionPopup inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the popup layout; with attachToRoot false the result is not added to root.
    return ViewDataBinding.<AddQuestionPopup>inflateInternal(inflater, R.layout.popupwindow_add_question, root, attachToRoot, component);
  }

  @NonNull
  public static AddQuestionPopup inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddQuestionPopup inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddQuestionPopup>inflateInternal(inflater, R.layout.popupwindow_add_question, null, false, component);
  }

  public static AddQuestionPopup bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddQuestionPopup bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popupwindow_add_question.
    return (AddQuestionPopup)bind(component, view, R.layout.popupwindow_add_question);
  }
}
