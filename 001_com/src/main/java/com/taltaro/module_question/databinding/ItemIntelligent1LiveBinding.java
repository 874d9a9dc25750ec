/*
 * Abstract typed handle for the item_intelligent_1_live layout, whose only exposed view is the
 * LinearLayout layoutColumn. The inflate and bind factories all lead to ViewDataBinding, which
 * builds the concrete class for this layout id and passes that view in through the protected
 * constructor.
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

public abstract class ItemIntelligent1LiveBinding extends ViewDataBinding {
  protected ItemIntelligent1LiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutColumn = layoutColumn;
  }

  @NonNull
  public static ItemIntelligent1LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligent1LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemIntelligent1LiveBinding>inflateInternal(inflater, R.layout.item_intelligent_1_live, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIntelligent1LiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligent1LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemIntelligent1LiveBinding>inflateInternal(inflater, R.layout.item_intelligent_1_live, null, false, bindingComponent);
  }

  public static ItemIntelligent1LiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligent1LiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_intelligent_1_live layout for the cast to hold.
    return (ItemIntelligent1LiveBinding)bind(bindingComponent, view, R.layout.item_intelligent_1_live);
  }

  /**
   * Final and set once in the constructor, so it always refers to the view found at inflation.
   */
  @NonNull
  public final LinearLayout layoutColumn;
}
