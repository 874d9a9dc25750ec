/*
 * Declares the typed view handles of the subject-choose layout and the static entry points that
 * inflate that layout or bind an already inflated view. The concrete subclass passes the views
 * found in the tree to the protected constructor. Every overload ends in inflateInternal or bind
 * with R.layout.activity_subject_choose, so the id chosen there decides which implementation is
 * built.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;

public abstract class ActivitySubjectChooseBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final SkinCompatRecyclerView recyclerViewLeft;

  protected ActivitySubjectChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, FrameLayout fragment,
      SkinCompatRecyclerView recyclerViewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fragment = fragment;
    this.recyclerViewLeft = recyclerViewLeft;
  }

  @NonNull
  public static ActivitySubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is returned
    // unattached.
    return ViewDataBinding.<ActivitySubjectChooseBinding>inflateInternal(inflater, R.layout.activity_subject_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectChooseBinding>inflateInternal(inflater, R.layout.activity_subject_choose, null, false, component);
  }

  public static ActivitySubjectChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view through the layout-id mapper; the cast relies on the
    // view having been inflated from this layout.
    return (ActivitySubjectChooseBinding)bind(component, view, R.layout.activity_subject_choose);
  }
}
