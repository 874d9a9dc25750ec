/*
 * Typed holder for item_do_question_catalog_parent, whose layout exposes no child views, so the
 * class has no view fields and callers reach the inflated tree through getRoot. The static inflate
 * and bind methods give the parent layout id to ViewDataBinding, which creates the concrete
 * subclass.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemDoQuestionCatalogParentBinding extends ViewDataBinding {
  protected ItemDoQuestionCatalogParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDoQuestionCatalogParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCatalogParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemDoQuestionCatalogParentBinding>inflateInternal(inflater, R.layout.item_do_question_catalog_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionCatalogParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCatalogParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<ItemDoQuestionCatalogParentBinding>inflateInternal(inflater, R.layout.item_do_question_catalog_parent, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionCatalogParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCatalogParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_do_question_catalog_parent and casts the binding found for it.
    return (ItemDoQuestionCatalogParentBinding)bind(component, view, R.layout.item_do_question_catalog_parent);
  }
}
