/*
 * Gives typed access to the ImageView and the inner LinearLayout of the
 * item_do_question_more_normal layout. Static factories either inflate the layout or wrap a view
 * already inflated from it. Each factory without a component passes the library default component
 * to its twin, which calls into the data binding library with this layout's id.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemDoQuestionMoreNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Parameters follow alphabetical field order, image before mainLayout.
   */
  protected ItemDoQuestionMoreNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ItemDoQuestionMoreNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when DataBindingUtil.setDefaultComponent was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attach true the root joins the parent; with false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemDoQuestionMoreNormalBinding>inflateInternal(inflater, R.layout.item_do_question_more_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionMoreNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root without layout parameters derived
    // from a parent.
    return ViewDataBinding.<ItemDoQuestionMoreNormalBinding>inflateInternal(inflater, R.layout.item_do_question_more_normal, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionMoreNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the lookup, keyed by layout id, returns the base binding type.
    return (ItemDoQuestionMoreNormalBinding)bind(component, view, R.layout.item_do_question_more_normal);
  }
}
