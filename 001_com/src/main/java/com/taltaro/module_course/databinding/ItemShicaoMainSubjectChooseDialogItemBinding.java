/*
 * Provides a typed handle to the tvSubjectName view of item_shicao_main_subject_choose_dialog_item
 * and static factories for its binding. Inflate overloads without a component supply
 * DataBindingUtil's default one and forward to the versions that call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated view of the
 * layout. The protected constructor is reached only from a subclass that has located
 * tvSubjectName.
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

public abstract class ItemShicaoMainSubjectChooseDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubjectName;

  protected ItemShicaoMainSubjectChooseDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static ItemShicaoMainSubjectChooseDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever component DataBindingUtil.setDefaultComponent registered, or null if nothing
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoMainSubjectChooseDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShicaoMainSubjectChooseDialogItemBinding>inflateInternal(inflater, R.layout.item_shicao_main_subject_choose_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoMainSubjectChooseDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoMainSubjectChooseDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container, and the XML
    // root's layout parameters are not resolved.
    return ViewDataBinding.<ItemShicaoMainSubjectChooseDialogItemBinding>inflateInternal(inflater, R.layout.item_shicao_main_subject_choose_dialog_item, null, false, component);
  }

  public static ItemShicaoMainSubjectChooseDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoMainSubjectChooseDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so pass the root view of
    // item_shicao_main_subject_choose_dialog_item.
    return (ItemShicaoMainSubjectChooseDialogItemBinding)bind(component, view, R.layout.item_shicao_main_subject_choose_dialog_item);
  }
}
