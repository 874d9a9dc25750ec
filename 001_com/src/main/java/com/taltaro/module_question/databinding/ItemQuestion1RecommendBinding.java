/*
 * Holds typed references to the two views of the item_question_1_recommend layout, plus static
 * factories that either inflate that layout or wrap a view that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * locates the views and passes them to the constructor.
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

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemQuestion1RecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutColumn;

  @NonNull
  public final MediumBoldTextView textTitle;

  /**
   * Takes views the subclass has already found and cast; _localFieldCount tells the base class how
   * many observable fields it tracks, and the subclass passes 0.
   */
  protected ItemQuestion1RecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutColumn, MediumBoldTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutColumn = layoutColumn;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemQuestion1RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestion1RecommendBinding>inflateInternal(inflater, R.layout.item_question_1_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestion1RecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params,
    // so the caller must add it to a container.
    return ViewDataBinding.<ItemQuestion1RecommendBinding>inflateInternal(inflater, R.layout.item_question_1_recommend, null, false, component);
  }

  public static ItemQuestion1RecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestion1RecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_question_1_recommend layout, because the layout id
    // decides which binding the mapper builds.
    return (ItemQuestion1RecommendBinding)bind(component, view, R.layout.item_question_1_recommend);
  }
}
