/*
 * Declares the binding type for item_do_question_ad, exposing two ImageViews (imageAd,
 * imageCommentPhoto), a LinearLayout layoutContent and two TextViews (textAdPeople,
 * textCommentNick) as final fields a subclass sets once. Every inflate overload reaches
 * inflateInternal with that layout id, changing only the parent, attach flag and component, and
 * bind wraps a view inflated elsewhere. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemDoQuestionAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final ImageView imageCommentPhoto;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textAdPeople;

  @NonNull
  public final TextView textCommentNick;

  /**
   * Parameters come in a fixed order. Since two pairs share a type, ImageView and TextView, a
   * subclass that swaps them compiles but binds the other view of the pair.
   */
  protected ItemDoQuestionAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAd, ImageView imageCommentPhoto, LinearLayout layoutContent, TextView textAdPeople, TextView textCommentNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAd = imageAd;
    this.imageCommentPhoto = imageCommentPhoto;
    this.layoutContent = layoutContent;
    this.textAdPeople = textAdPeople;
    this.textCommentNick = textCommentNick;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static ItemDoQuestionAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoQuestionAdBinding>inflateInternal(inflater, R.layout.item_do_question_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the inflated root has no container until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ItemDoQuestionAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoQuestionAdBinding>inflateInternal(inflater, R.layout.item_do_question_ad, null, false, component);
  }

  /**
   * Wraps an already inflated view and casts the result to this type.
   */
  @NonNull
  public static ItemDoQuestionAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoQuestionAdBinding)bind(component, view, R.layout.item_do_question_ad);
  }
}
