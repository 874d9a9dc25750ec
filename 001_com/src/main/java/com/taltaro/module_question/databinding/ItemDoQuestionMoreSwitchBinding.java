/*
 * Gives typed access to the SwitchButton and the title TextView of the
 * item_do_question_more_switch layout. Static factories either inflate the layout or wrap a view
 * already inflated from it. Each factory without a component passes the library default component
 * on to its twin, which calls the data binding library with this layout's id.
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
import com.taltaro.lib_common.view.SwitchButton;
import com.taltaro.module_question.R;

public abstract class ItemDoQuestionMoreSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order, switchButton before title.
   */
  protected ItemDoQuestionMoreSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton switchButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.title = title;
  }

  @NonNull
  public static ItemDoQuestionMoreSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attach true the root joins the parent; with false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemDoQuestionMoreSwitchBinding>inflateInternal(inflater, R.layout.item_do_question_more_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionMoreSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach mean the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemDoQuestionMoreSwitchBinding>inflateInternal(inflater, R.layout.item_do_question_more_switch, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionMoreSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMoreSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the lookup, keyed by layout id, returns the base type.
    return (ItemDoQuestionMoreSwitchBinding)bind(component, view, R.layout.item_do_question_more_switch);
  }
}
