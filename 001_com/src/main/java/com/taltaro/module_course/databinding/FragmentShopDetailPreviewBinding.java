/*
 * Typed handle for the fragment_shop_detail_preview layout that exposes a ConstraintLayout, a
 * PhotoView from the PhotoView library and a TextView. The concrete subclass passes those three
 * views to the protected constructor. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or the inherited bind helper with
 * R.layout.fragment_shop_detail_preview.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.taltaro.module_course.R;

public abstract class FragmentShopDetailPreviewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the binding's root; the concrete subclass takes it from slot 1,
   * while getRoot returns the outer view at slot 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Parameters arrive in field-name order, so the subclass must pass the ConstraintLayout,
   * PhotoView and TextView in that sequence.
   */
  protected FragmentShopDetailPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      PhotoView image,
      TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.image = image;
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static FragmentShopDetailPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailPreviewBinding>inflateInternal(inflater, R.layout.fragment_shop_detail_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailPreviewBinding>inflateInternal(inflater, R.layout.fragment_shop_detail_preview, null, false, component);
  }

  public static FragmentShopDetailPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopDetailPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopDetailPreviewBinding)bind(component, view, R.layout.fragment_shop_detail_preview);
  }
}
