/*
 * Holds typed references to the seven views of the item_question_1_recommend_sub layout, plus
 * static factories that inflate that layout or wrap an existing view. The inflate overloads that
 * take no component, and the one-argument bind, add DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one. Those pass the layout id to ViewDataBinding. The
 * concrete subclass finds each view in the tree and hands it to the protected constructor, which
 * only stores the references.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemQuestion1RecommendSubBinding extends ViewDataBinding {
  @NonNull
  public final MaskImageView ivCover;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final MediumBoldTextView tvMoney;

  @NonNull
  public final TextView tvMoneyOriginal;

  @NonNull
  public final MediumBoldTextView tvMoneyUnit;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Views arrive already cast by the subclass, in this parameter order, which differs from their
   * slot order in the bindings array.
   */
  protected ItemQuestion1RecommendSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaskImageView ivCover, LinearLayout layout_3,
      MediumBoldTextView tvMoney, TextView tvMoneyOriginal, MediumBoldTextView tvMoneyUnit,
      TextView tvPeopleNum, MediumBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layout_3 = layout_3;
    this.tvMoney = tvMoney;
    this.tvMoneyOriginal = tvMoneyOriginal;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestion1RecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only when root should receive the inflated view as its child;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1RecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_question_1_recommend_sub and returns the binding that the
    // mapper builds for that layout id.
    return ViewDataBinding.<ItemQuestion1RecommendSubBinding>inflateInternal(inflater, R.layout.item_question_1_recommend_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestion1RecommendSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1RecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot give back a root with no parent and no parent layout
    // params.
    return ViewDataBinding.<ItemQuestion1RecommendSubBinding>inflateInternal(inflater, R.layout.item_question_1_recommend_sub, null, false, component);
  }

  public static ItemQuestion1RecommendSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestion1RecommendSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_question_1_recommend_sub layout, because the layout id
    // picks the binding class.
    return (ItemQuestion1RecommendSubBinding)bind(component, view, R.layout.item_question_1_recommend_sub);
  }
}
