/*
 * Holds typed, non-null references to four views of the item_course_middle_title layout, namely
 * split, text, textIndex and viewTop, which a subclass supplies once in the constructor. Static
 * inflate methods build the layout and its binding, and bind wraps an existing view. The overloads
 * without a component pick DataBindingUtil.getDefaultComponent and defer to the deprecated
 * versions, which call inflateInternal or bind.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemCourseMiddleTitleBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget class, like viewTop, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final View viewTop;

  /**
   * Fields are assigned in the order split, text, textIndex, viewTop. A subclass passing the two
   * TextViews in swapped order would compile yet put text in textIndex.
   */
  protected ItemCourseMiddleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View split,
      TextView text,
      TextView textIndex,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.split = split;
    this.text = text;
    this.textIndex = textIndex;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemCourseMiddleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMiddleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the view comes back unattached.
    return ViewDataBinding.<ItemCourseMiddleTitleBinding>inflateInternal(inflater, R.layout.item_course_middle_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseMiddleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMiddleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view without parent layout params.
    return ViewDataBinding.<ItemCourseMiddleTitleBinding>inflateInternal(inflater, R.layout.item_course_middle_title, null, false, component);
  }

  public static ItemCourseMiddleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMiddleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding registered for item_course_middle_title over the view; the cast expects
    // exactly that class.
    return (ItemCourseMiddleTitleBinding)bind(component, view, R.layout.item_course_middle_title);
  }
}
