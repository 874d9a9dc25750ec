/*
 * Declares the typed handle to the item_intelligent_point_leve_2 layout: four image views and six
 * text views, each a public final reference fixed by the protected constructor. Static factories
 * either inflate the layout or bind an existing view. The overloads without a component read
 * DataBindingUtil's default component and delegate to the deprecated versions, which call the
 * ViewDataBinding helpers with this layout's id.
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

public abstract class ItemIntelligentPointLeve2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStar1;

  @NonNull
  public final ImageView imageStar2;

  @NonNull
  public final ImageView imageStar3;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textHint1;

  @NonNull
  public final TextView textHint2;

  @NonNull
  public final TextView textHint3;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTitle;

  /**
   * The ten views are stored exactly as passed, images first and then texts, so a subclass that
   * swaps two same-typed arguments would still compile but point a field at the wrong view.
   */
  protected ItemIntelligentPointLeve2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageStar1, ImageView imageStar2, ImageView imageStar3, ImageView imageStatus, TextView textHint1, TextView textHint2, TextView textHint3, TextView textStatus, TextView textTag, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStar1 = imageStar1;
    this.imageStar2 = imageStar2;
    this.imageStar3 = imageStar3;
    this.imageStatus = imageStatus;
    this.textHint1 = textHint1;
    this.textHint2 = textHint2;
    this.textHint3 = textHint3;
    this.textStatus = textStatus;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemIntelligentPointLeve2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed along may be null when no default has been registered, which the
    // four-argument overload's parameter accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentPointLeve2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligentPointLeve2Binding>inflateInternal(inflater, R.layout.item_intelligent_point_leve_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentPointLeve2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentPointLeve2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and no parent layout parameters are
    // produced.
    return ViewDataBinding.<ItemIntelligentPointLeve2Binding>inflateInternal(inflater, R.layout.item_intelligent_point_leve_2, null, false, component);
  }

  @NonNull
  public static ItemIntelligentPointLeve2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentPointLeve2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_intelligent_point_leve_2 and
    // casts it to this type.
    return (ItemIntelligentPointLeve2Binding)bind(component, view, R.layout.item_intelligent_point_leve_2);
  }
}
