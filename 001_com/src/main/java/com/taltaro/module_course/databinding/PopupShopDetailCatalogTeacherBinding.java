/*
 * Gives typed access to the popup_shop_detail_catalog_teacher layout and its four named views: an
 * avatar ImageView and three TextViews. The inflate overloads create a fresh tree, and the bind
 * overloads wrap an existing one. Every call without a component falls back to DataBindingUtil's
 * default. All paths reach ViewDataBinding with this layout's id, which yields the concrete
 * subclass that fills the four fields.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupShopDetailCatalogTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textName;

  /**
   * Parameter order differs from the slot order the subclass maps views by, so views must be
   * passed in exactly this sequence.
   */
  protected PopupShopDetailCatalogTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar,
      TextView text,
      TextView textLabel,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.text = text;
    this.textLabel = textLabel;
    this.textName = textName;
  }

  @NonNull
  public static PopupShopDetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only sized against it.
    return ViewDataBinding.<PopupShopDetailCatalogTeacherBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<PopupShopDetailCatalogTeacherBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog_teacher, null, false, component);
  }

  public static PopupShopDetailCatalogTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailCatalogTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout.
    return (PopupShopDetailCatalogTeacherBinding)bind(component, view, R.layout.popup_shop_detail_catalog_teacher);
  }
}
