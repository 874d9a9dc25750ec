/*
 * Abstract data-binding class for the layout xpopup_item_subject_choose_item_sub, which exposes
 * that layout's text view as a field. Each inflate and bind overload hands off to ViewDataBinding
 * together with this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil's default component, and the others take one explicitly. The generated subclass
 * finds the views and fills in the field.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class XpopupItemSubjectChooseItemSubBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under R.id.text, and
   * annotated non-null.
   */
  @NonNull
  public final MediumBoldTextView text;

  protected XpopupItemSubjectChooseItemSubBinding(Object _bindingComponent, View _root, int _localFieldCount, MediumBoldTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static XpopupItemSubjectChooseItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate. root and attachToRoot follow
    // LayoutInflater's rules, so a null root with false returns the inflated view unattached.
    return ViewDataBinding.<XpopupItemSubjectChooseItemSubBinding>inflateInternal(inflater, R.layout.xpopup_item_subject_choose_item_sub, root, attachToRoot, component);
  }

  @NonNull
  public static XpopupItemSubjectChooseItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params that depend on a parent are
    // not applied.
    return ViewDataBinding.<XpopupItemSubjectChooseItemSubBinding>inflateInternal(inflater, R.layout.xpopup_item_subject_choose_item_sub, null, false, component);
  }

  @NonNull
  public static XpopupItemSubjectChooseItemSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind check that the view is the root of this layout before the
    // result is cast.
    return (XpopupItemSubjectChooseItemSubBinding)bind(component, view, R.layout.xpopup_item_subject_choose_item_sub);
  }
}
