/*
 * Declares the typed handle for the weekly item layout. It holds four view references: one
 * ImageView and three TextViews, all set once in the constructor. Static inflate and bind
 * factories choose the data-binding component. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All paths pass R.layout.item_intelligent_weekly to
 * ViewDataBinding, which builds the concrete binding.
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

public abstract class ItemIntelligentWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWeekly;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textLearningTrack;

  @NonNull
  public final TextView textTip;

  /**
   * Parameter order is btnWeekly, imageStatus, textLearningTrack, textTip. Subclasses must pass
   * their slots in this order, not in slot-number order.
   */
  protected ItemIntelligentWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnWeekly, ImageView imageStatus, TextView textLearningTrack, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWeekly = btnWeekly;
    this.imageStatus = imageStatus;
    this.textLearningTrack = textLearningTrack;
    this.textTip = textTip;
  }

  @NonNull
  public static ItemIntelligentWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemIntelligentWeeklyBinding>inflateInternal(inflater, R.layout.item_intelligent_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ItemIntelligentWeeklyBinding>inflateInternal(inflater, R.layout.item_intelligent_weekly, null, false, component);
  }

  @NonNull
  public static ItemIntelligentWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.item_intelligent_weekly.
    return (ItemIntelligentWeeklyBinding)bind(component, view, R.layout.item_intelligent_weekly);
  }
}
