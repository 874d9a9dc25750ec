/*
 * Abstract binding type for R.layout.activity_shicao_main1 that offers only static factories. The
 * inflate overloads build a new view tree from that layout, and the bind overloads attach a
 * binding to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Every route
 * therefore ends in inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ActivityShicaoMain1Binding extends ViewDataBinding {
  /**
   * No view fields are declared, so a subclass supplies only the component, the root and the count
   * of observed local fields.
   */
  protected ActivityShicaoMain1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShicaoMain1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoMain1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShicaoMain1Binding>inflateInternal(inflater, R.layout.activity_shicao_main1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShicaoMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoMain1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityShicaoMain1Binding>inflateInternal(inflater, R.layout.activity_shicao_main1, null, false, component);
  }

  public static ActivityShicaoMain1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShicaoMain1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityShicaoMain1Binding)bind(component, view, R.layout.activity_shicao_main1);
  }
}
