/*
 * Gives typed access to the nine views of the dialog_change_account layout. The views are three
 * ImageViews, two LinearLayout rows, a TextView and three MediumBoldTextViews. Instances come from
 * the static inflate overloads, which all reach ViewDataBinding.inflateInternal with that layout
 * id, or from bind on an existing view. The concrete subclass passes the views into the protected
 * constructor in its declared order, after which the final fields do not change.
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

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_mine.R;

public abstract class DialogChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTeacher;

  /**
   * Mapped from the layout id ivs_student.
   */
  @NonNull
  public final ImageView ivsStudent;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvStudent, tvTeacher and tvTitle are typed as MediumBoldTextView, so the layout must declare
   * that class at their ids or the subclass's cast will throw ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvStudent;

  @NonNull
  public final MediumBoldTextView tvTeacher;

  @NonNull
  public final MediumBoldTextView tvTitle;

  protected DialogChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTeacher, ImageView ivsStudent, LinearLayout llStudent,
      LinearLayout llTeacher, TextView tvConfirm, MediumBoldTextView tvStudent,
      MediumBoldTextView tvTeacher, MediumBoldTextView tvTitle) {
    // The nine assignments below take the arguments in parameter order; the subclass is
    // responsible for matching each slot to the right parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTeacher = ivTeacher;
    this.ivsStudent = ivsStudent;
    this.llStudent = llStudent;
    this.llTeacher = llTeacher;
    this.tvConfirm = tvConfirm;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths for this layout end here or in the parentless overload below, both using
    // R.layout.dialog_change_account.
    return ViewDataBinding.<DialogChangeAccountBinding>inflateInternal(inflater, R.layout.dialog_change_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the root is left
    // unattached.
    return ViewDataBinding.<DialogChangeAccountBinding>inflateInternal(inflater, R.layout.dialog_change_account, null, false, component);
  }

  public static DialogChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the matching implementation; the cast assumes the view
    // came from this layout.
    return (DialogChangeAccountBinding)bind(component, view, R.layout.dialog_change_account);
  }
}
