/*
 * Exposes two LinearLayout references from item_question_1_menu1, named as two lines, together
 * with the static factories that create the binding. inflate builds a new view tree from the
 * layout and bind wraps a tree that already exists. Both defer to ViewDataBinding, which returns
 * the concrete subclass with the two fields filled. The overloads that take no component use
 * DataBindingUtil's default one.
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

public abstract class ItemQuestion1Menu1Binding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor. It holds the row view found by id.
   */
  @NonNull
  public final LinearLayout layoutLine1;

  @NonNull
  public final LinearLayout layoutLine2;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the two rows.
   */
  protected ItemQuestion1Menu1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLine1, LinearLayout layoutLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
  }

  @NonNull
  public static ItemQuestion1Menu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1Menu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view
    // joins root at once.
    return ViewDataBinding.<ItemQuestion1Menu1Binding>inflateInternal(inflater, R.layout.item_question_1_menu1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1Menu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1Menu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false yield a detached tree that the caller has to add to a parent.
    return ViewDataBinding.<ItemQuestion1Menu1Binding>inflateInternal(inflater, R.layout.item_question_1_menu1, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1Menu1Binding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1Menu1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from item_question_1_menu1.
    return (ItemQuestion1Menu1Binding)bind(bindingComponent, view, R.layout.item_question_1_menu1);
  }
}
