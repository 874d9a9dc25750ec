/*
 * Typed entry for item_fragment_subject_choose_title with no child-view fields, so only getRoot
 * reaches its views. Inflate overloads create the tree, and bind overloads wrap an existing one.
 * The forms without a component forward DataBindingUtil's default component, and all of them
 * finish in inflateInternal or the inherited bind with this layout id.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemFragmentSubjectChooseTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the tracked observable fields;
   * ItemFragmentSubjectChooseTitleBindingImpl passes 0.
   */
  protected ItemFragmentSubjectChooseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentSubjectChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSubjectChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemFragmentSubjectChooseTitleBinding>inflateInternal(inflater, R.layout.item_fragment_subject_choose_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentSubjectChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSubjectChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSubjectChooseTitleBinding>inflateInternal(inflater, R.layout.item_fragment_subject_choose_title, null, false, component);
  }

  public static ItemFragmentSubjectChooseTitleBinding bind(@NonNull View view) {
    // Uses the default component, so the component-taking overload stays the single path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentSubjectChooseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base type returned by the inherited bind to this class.
    return (ItemFragmentSubjectChooseTitleBinding)bind(component, view, R.layout.item_fragment_subject_choose_title);
  }
}
