/*
 * Abstract binding for activity_do_question_catalog. Its actionBar field is not a view but the
 * nested ActionbarDefaultMenuBinding of an included layout, held alongside a SmartRefreshLayout, a
 * SkinCompatRecyclerView, a RelativeLayout, a DarkImageView and a MediumBoldTextView. The inflate
 * overloads build the tree from the layout resource, and the bind overloads wrap an existing root.
 * Those without a component obtain DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_question.R;

public abstract class ActivityDoQuestionCatalogBinding extends ViewDataBinding {
  /**
   * The included layout's views are reached through this binding's own fields, and its root view
   * is actionBar.getRoot().
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final DarkImageView imgSelect;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  /**
   * Refresh and load-more listeners are not attached here, so callers must set them on this
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final MediumBoldTextView textDel;

  /**
   * Values are stored as given. Only actionBar differs in kind, being a ViewDataBinding that the
   * subclass links to this one.
   */
  protected ActivityDoQuestionCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultMenuBinding actionBar, DarkImageView imgSelect,
      SkinCompatRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBottom, MediumBoldTextView textDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgSelect = imgSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.textDel = textDel;
  }

  @NonNull
  public static ActivityDoQuestionCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoQuestionCatalogBinding>inflateInternal(inflater, R.layout.activity_do_question_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoQuestionCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned tree is detached.
    return ViewDataBinding.<ActivityDoQuestionCatalogBinding>inflateInternal(inflater, R.layout.activity_do_question_catalog, null, false, component);
  }

  public static ActivityDoQuestionCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoQuestionCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_do_question_catalog for this cast to hold.
    return (ActivityDoQuestionCatalogBinding)bind(component, view, R.layout.activity_do_question_catalog);
  }
}
