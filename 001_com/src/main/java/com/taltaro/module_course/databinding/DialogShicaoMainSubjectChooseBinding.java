/*
 * Gives typed access to the two RecyclerViews of the dialog_shicao_main_subject_choose layout and
 * creates bindings for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in the base bind helper, so callers get a
 * subclass instance already holding both lists without looking them up. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), which may be null when none has been set.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class DialogShicaoMainSubjectChooseBinding extends ViewDataBinding {
  /**
   * List under R.id.recycler_view, filled by the subclass from slot 2 of the mapped views array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * List under R.id.recycler_view_left, filled from slot 1; the subclass passes slot 2 before slot
   * 1, so the argument order here decides which list lands in which field.
   */
  @NonNull
  public final RecyclerView recyclerViewLeft;

  /**
   * The int is the count of observable local fields; the subclass passes 0, so nothing is
   * observed.
   */
  protected DialogShicaoMainSubjectChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RecyclerView recyclerViewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewLeft = recyclerViewLeft;
  }

  @NonNull
  public static DialogShicaoMainSubjectChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShicaoMainSubjectChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // and the inflated view is not added to it.
    return ViewDataBinding.<DialogShicaoMainSubjectChooseBinding>inflateInternal(inflater, R.layout.dialog_shicao_main_subject_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShicaoMainSubjectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShicaoMainSubjectChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<DialogShicaoMainSubjectChooseBinding>inflateInternal(inflater, R.layout.dialog_shicao_main_subject_choose, null, false, component);
  }

  public static DialogShicaoMainSubjectChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShicaoMainSubjectChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the cast trusts the base helper to return
    // the binding made for this layout id.
    return (DialogShicaoMainSubjectChooseBinding)bind(component, view, R.layout.dialog_shicao_main_subject_choose);
  }
}
