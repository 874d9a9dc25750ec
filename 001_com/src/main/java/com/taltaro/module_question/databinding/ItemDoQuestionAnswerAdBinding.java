/*
 * Declares the binding type for item_do_question_answer_ad, whose only exposed view is the
 * ImageView imageAd, held as a final field a subclass sets once. All inflate overloads reach
 * inflateInternal with that layout id, varying only the parent, attach flag and component, and
 * bind wraps a view inflated elsewhere. DataBindingUtil.getDefaultComponent() stands in whenever
 * the caller gives no component.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemDoQuestionAnswerAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAd;

  protected ItemDoQuestionAnswerAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAd = imageAd;
  }

  /**
   * With root non-null and attachToRoot false, root only shapes the layout parameters; the view is
   * not added to it.
   */
  @NonNull
  public static ItemDoQuestionAnswerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoQuestionAnswerAdBinding>inflateInternal(inflater, R.layout.item_do_question_answer_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoQuestionAnswerAdBinding>inflateInternal(inflater, R.layout.item_do_question_answer_ad, null, false, component);
  }

  /**
   * Uses the view as given rather than inflating, and casts the result to this type.
   */
  @NonNull
  public static ItemDoQuestionAnswerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoQuestionAnswerAdBinding)bind(component, view, R.layout.item_do_question_answer_ad);
  }
}
