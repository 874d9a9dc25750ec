/*
 * Declares the typed binding for the item_course1_detail_catalog_teacher layout, exposing an
 * ImageView, a LinearLayout and three TextViews as final fields that the constructor sets once.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The result
 * is either placed under the caller's parent according to attachToRoot or inflated with no parent
 * at all. The bind overloads wrap a view already inflated from the layout, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCourse1DetailCatalogTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final LinearLayout layoutLinearYear;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTeacher;

  @NonNull
  public final TextView textYear;

  /**
   * Three TextView parameters follow one another, so argument order alone ties textBtn,
   * textTeacher and textYear to the right views.
   */
  protected ItemCourse1DetailCatalogTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowDown,
      LinearLayout layoutLinearYear,
      TextView textBtn,
      TextView textTeacher,
      TextView textYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.layoutLinearYear = layoutLinearYear;
    this.textBtn = textBtn;
    this.textTeacher = textTeacher;
    this.textYear = textYear;
  }

  @NonNull
  public static ItemCourse1DetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so the call matches the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourse1DetailCatalogTeacherBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourse1DetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCourse1DetailCatalogTeacherBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog_teacher, null, false, component);
  }

  /**
   * The view passed in is expected to be inflated from this layout, since the two-argument form
   * casts the result to this type.
   */
  public static ItemCourse1DetailCatalogTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourse1DetailCatalogTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourse1DetailCatalogTeacherBinding)bind(component, view, R.layout.item_course1_detail_catalog_teacher);
  }
}
