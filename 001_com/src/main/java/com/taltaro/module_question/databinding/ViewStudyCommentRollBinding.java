/*
 * Binds the view_study_comment_roll layout and exposes its RecyclerView as rollRecyclerView. The
 * inflate overloads route through ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads route through the base bind helper. The resulting concrete subclass assigns
 * rollRecyclerView once in the protected constructor. Overloads without a component use the
 * default one from DataBindingUtil.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_question.R;

public abstract class ViewStudyCommentRollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rollRecyclerView;

  /**
   * The RecyclerView arrives from a subclass that found it in the tree. The final field is
   * assigned only here.
   */
  protected ViewStudyCommentRollBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rollRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rollRecyclerView = rollRecyclerView;
  }

  @NonNull
  public static ViewStudyCommentRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the DataBindingUtil default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStudyCommentRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated views are added to root. A non-null root also supplies
    // layout params either way.
    return ViewDataBinding.<ViewStudyCommentRollBinding>inflateInternal(inflater, R.layout.view_study_comment_roll, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStudyCommentRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStudyCommentRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and nothing is attached, so the returned root is standalone.
    return ViewDataBinding.<ViewStudyCommentRollBinding>inflateInternal(inflater, R.layout.view_study_comment_roll, null, false, component);
  }

  @NonNull
  public static ViewStudyCommentRollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStudyCommentRollBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_study_comment_roll, because the helper builds the
    // binding by that layout id before the cast.
    return (ViewStudyCommentRollBinding)bind(component, view, R.layout.view_study_comment_roll);
  }
}
