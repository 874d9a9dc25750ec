/*
 * Binds the xpopup_item_subject_choose_item_grid layout and exposes its inner LinearLayout as
 * layoutGrid. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and
 * the bind overloads pass it to the base bind helper. Both yield a subclass that sets layoutGrid
 * once in the protected constructor. Any overload missing a component falls back to the
 * DataBindingUtil default.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class XpopupItemSubjectChooseItemGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGrid;

  /**
   * layoutGrid is final and set only here, from the view a subclass found in the tree. It is the
   * inner LinearLayout, not the root.
   */
  protected XpopupItemSubjectChooseItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGrid = layoutGrid;
  }

  @NonNull
  public static XpopupItemSubjectChooseItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated tree a child of root. A non-null root also provides
    // layout params.
    return ViewDataBinding.<XpopupItemSubjectChooseItemGridBinding>inflateInternal(inflater, R.layout.xpopup_item_subject_choose_item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static XpopupItemSubjectChooseItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<XpopupItemSubjectChooseItemGridBinding>inflateInternal(inflater, R.layout.xpopup_item_subject_choose_item_grid, null, false, component);
  }

  @NonNull
  public static XpopupItemSubjectChooseItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from xpopup_item_subject_choose_item_grid, since the helper selects the
    // binding class by that layout id before the cast.
    return (XpopupItemSubjectChooseItemGridBinding)bind(component, view, R.layout.xpopup_item_subject_choose_item_grid);
  }
}
