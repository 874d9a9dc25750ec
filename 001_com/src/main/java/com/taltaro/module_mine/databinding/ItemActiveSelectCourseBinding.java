/*
 * Typed entry point for the item_active_select_course layout, exposing its cover image, three text
 * views and a FlowLayout. A subclass resolves the views and passes them to the constructor in a
 * fixed parameter order. The static factories inflate this layout or bind an existing root and
 * return the typed result.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.view.FlowLayout;
import com.taltaro.module_mine.R;

public abstract class ItemActiveSelectCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  /**
   * FlowLayout from id layout_flow; it is exposed directly, so callers add any children it holds.
   */
  @NonNull
  public final FlowLayout layoutFlow;

  @NonNull
  public final TextView textCourseName;

  /**
   * textSubjectChoose and textSubjectChooseDesc are separate views, from ids text_subject_choose
   * and text_subject_choose_desc.
   */
  @NonNull
  public final TextView textSubjectChoose;

  @NonNull
  public final TextView textSubjectChooseDesc;

  /**
   * The parameter order is imgCover, layoutFlow, textCourseName, textSubjectChoose,
   * textSubjectChooseDesc. The subclass must pass the views in this order, because the three
   * TextViews share a type and a swap would still compile.
   */
  protected ItemActiveSelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, FlowLayout layoutFlow, TextView textCourseName, TextView textSubjectChoose, TextView textSubjectChooseDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.layoutFlow = layoutFlow;
    this.textCourseName = textCourseName;
    this.textSubjectChoose = textSubjectChoose;
    this.textSubjectChooseDesc = textSubjectChooseDesc;
  }

  @NonNull
  public static ItemActiveSelectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveSelectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveSelectCourseBinding>inflateInternal(inflater, R.layout.item_active_select_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveSelectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveSelectCourseBinding>inflateInternal(inflater, R.layout.item_active_select_course, null, false, component);
  }

  public static ItemActiveSelectCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveSelectCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (ItemActiveSelectCourseBinding)bind(component, view, R.layout.item_active_select_course);
  }
}
