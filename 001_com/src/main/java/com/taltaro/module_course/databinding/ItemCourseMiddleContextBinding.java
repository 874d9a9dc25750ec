/*
 * Declares typed, non-null references to five views of the item_course_middle_context layout. A
 * subclass supplies them once through the constructor, and they are final. Static inflate
 * overloads create the layout with a binding, and bind attaches one to an existing view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent and forward to the
 * deprecated overloads, which do the work.
 */
package com.taltaro.module_course.databinding;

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
import com.taltaro.module_course.R;

public abstract class ItemCourseMiddleContextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout layout_3;

  /**
   * split and viewBottom are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView text;

  @NonNull
  public final View viewBottom;

  /**
   * The constructor stores the views in exactly this parameter order, so a subclass must pass
   * imgFlag first and viewBottom last. Passing the same types in the wrong order compiles and
   * silently swaps fields.
   */
  protected ItemCourseMiddleContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFlag,
      LinearLayout layout_3,
      View split,
      TextView text,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.layout_3 = layout_3;
    this.split = split;
    this.text = text;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemCourseMiddleContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component, which may be null, and passes it on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMiddleContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the view is returned detached.
    return ViewDataBinding.<ItemCourseMiddleContextBinding>inflateInternal(inflater, R.layout.item_course_middle_context, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseMiddleContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMiddleContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and carries no layout params from a
    // parent.
    return ViewDataBinding.<ItemCourseMiddleContextBinding>inflateInternal(inflater, R.layout.item_course_middle_context, null, false, component);
  }

  public static ItemCourseMiddleContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMiddleContextBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for item_course_middle_context over the given view; the cast
    // assumes it is this type.
    return (ItemCourseMiddleContextBinding)bind(component, view, R.layout.item_course_middle_context);
  }
}
