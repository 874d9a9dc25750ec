/*
 * Declares the typed binding for the popup_course1_detail_catalog_teacher layout. It exposes an
 * ImageView imgAvatar, a LinearLayout layout_3 and three TextViews named text, textLabel and
 * textName. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id,
 * while bind wraps a view already inflated from it. Overloads that lack a component use
 * DataBindingUtil's default one, and PopupCourse1DetailCatalogTeacherBindingImpl resolves the
 * views and calls the protected constructor.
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

public abstract class PopupCourse1DetailCatalogTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textName;

  /**
   * Three parameters share the TextView type, so the compiler cannot catch a swap between text,
   * textLabel and textName; the subclass must pass them in this order.
   */
  protected PopupCourse1DetailCatalogTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar,
      LinearLayout layout_3,
      TextView text,
      TextView textLabel,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layout_3 = layout_3;
    this.text = text;
    this.textLabel = textLabel;
    this.textName = textName;
  }

  @NonNull
  public static PopupCourse1DetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourse1DetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with a null root the view has no parent.
    return ViewDataBinding.<PopupCourse1DetailCatalogTeacherBinding>inflateInternal(inflater, R.layout.popup_course1_detail_catalog_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCourse1DetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourse1DetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<PopupCourse1DetailCatalogTeacherBinding>inflateInternal(inflater, R.layout.popup_course1_detail_catalog_teacher, null, false, component);
  }

  public static PopupCourse1DetailCatalogTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourse1DetailCatalogTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_course1_detail_catalog_teacher inflation, because the
    // result is cast to this type.
    return (PopupCourse1DetailCatalogTeacherBinding)bind(component, view, R.layout.popup_course1_detail_catalog_teacher);
  }
}
