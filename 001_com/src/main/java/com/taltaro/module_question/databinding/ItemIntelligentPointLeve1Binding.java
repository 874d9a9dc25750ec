/*
 * Declares the typed handle to the item_intelligent_point_leve_1 layout, holding three public
 * final view references set once by the protected constructor. The static inflate and bind
 * overloads that take no component fetch the default one and forward to their deprecated
 * counterparts. Those counterparts call the ViewDataBinding helpers with this layout's id.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemIntelligentPointLeve1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the image view and two text views in the order received; _localFieldCount goes straight
   * to the superclass.
   */
  protected ItemIntelligentPointLeve1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageExpand, TextView textHint, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExpand = imageExpand;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemIntelligentPointLeve1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentPointLeve1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemIntelligentPointLeve1Binding>inflateInternal(inflater, R.layout.item_intelligent_point_leve_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentPointLeve1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentPointLeve1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is returned detached.
    return ViewDataBinding.<ItemIntelligentPointLeve1Binding>inflateInternal(inflater, R.layout.item_intelligent_point_leve_1, null, false, component);
  }

  @NonNull
  public static ItemIntelligentPointLeve1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentPointLeve1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_intelligent_point_leve_1.
    return (ItemIntelligentPointLeve1Binding)bind(component, view, R.layout.item_intelligent_point_leve_1);
  }
}
