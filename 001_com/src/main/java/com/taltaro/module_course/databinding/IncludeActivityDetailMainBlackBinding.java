/*
 * Typed handle for the include_activity_detail_main_black layout that exposes no views as fields,
 * so it serves only to inflate or attach to the layout and return a ViewDataBinding for it. The
 * static overloads pass R.layout.include_activity_detail_main_black to
 * ViewDataBinding.inflateInternal or the inherited bind helper. They supply DataBindingUtil's
 * default component when none is given.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class IncludeActivityDetailMainBlackBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to assign.
   */
  protected IncludeActivityDetailMainBlackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeActivityDetailMainBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeActivityDetailMainBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeActivityDetailMainBlackBinding>inflateInternal(inflater, R.layout.include_activity_detail_main_black, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeActivityDetailMainBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeActivityDetailMainBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must insert the returned root view into a
    // container.
    return ViewDataBinding.<IncludeActivityDetailMainBlackBinding>inflateInternal(inflater, R.layout.include_activity_detail_main_black, null, false, component);
  }

  public static IncludeActivityDetailMainBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeActivityDetailMainBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the binding registered for this layout id being of this type.
    return (IncludeActivityDetailMainBlackBinding)bind(component, view, R.layout.include_activity_detail_main_black);
  }
}
