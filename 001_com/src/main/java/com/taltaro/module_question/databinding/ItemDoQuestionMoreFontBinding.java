/*
 * Gives typed access to four text views, text1 through text4, of the item_do_question_more_font
 * layout. Static factories either inflate the layout or wrap a view already inflated from it.
 * Factories without a component argument pass the library default component to their twins, which
 * call into the data binding library with this layout's id.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemDoQuestionMoreFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * The four views are passed in numeric order and stored in the fields of the same number.
   */
  protected ItemDoQuestionMoreFontBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @NonNull
  public static ItemDoQuestionMoreFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attach true the root joins the parent; with false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemDoQuestionMoreFontBinding>inflateInternal(inflater, R.layout.item_do_question_more_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionMoreFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached root whose XML layout parameters are not
    // applied.
    return ViewDataBinding.<ItemDoQuestionMoreFontBinding>inflateInternal(inflater, R.layout.item_do_question_more_font, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionMoreFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup by layout id returns the base type, so the result is cast.
    return (ItemDoQuestionMoreFontBinding)bind(component, view, R.layout.item_do_question_more_font);
  }
}
