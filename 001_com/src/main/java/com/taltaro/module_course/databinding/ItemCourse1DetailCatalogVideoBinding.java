/*
 * Declares the typed binding for the item_course1_detail_catalog_video layout, with twelve final
 * views set once by the constructor: three ImageViews, two LinearLayouts, one ProgressBar and six
 * TextViews. The static inflate overloads resolve to ViewDataBinding.inflateInternal with this
 * layout id, using either the caller's parent and attach flag or no parent. The bind overloads
 * wrap an already inflated view. Overloads that omit a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemCourse1DetailCatalogVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layout_3;

  /**
   * This is the only ProgressBar field, and so the one member here that carries a progress value.
   */
  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textDownloadDesc;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final TextView textFreeze;

  @NonNull
  public final TextView textTime;

  /**
   * Parameters are grouped by type and in name order within each group. Six TextView parameters
   * sit in a row, so a subclass that passes them out of order still compiles but binds the wrong
   * views. The argument order is therefore the contract.
   */
  protected ItemCourse1DetailCatalogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDownload,
      ImageView imgStar,
      ImageView imgStatus,
      LinearLayout layoutDownload,
      LinearLayout layout_3,
      ProgressBar progressBarDownload,
      TextView text,
      TextView textDownload,
      TextView textDownloadDesc,
      TextView textEnter,
      TextView textFreeze,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownload = imgDownload;
    this.imgStar = imgStar;
    this.imgStatus = imgStatus;
    this.layoutDownload = layoutDownload;
    this.layout_3 = layout_3;
    this.progressBarDownload = progressBarDownload;
    this.text = text;
    this.textDownload = textDownload;
    this.textDownloadDesc = textDownloadDesc;
    this.textEnter = textEnter;
    this.textFreeze = textFreeze;
    this.textTime = textTime;
  }

  @NonNull
  public static ItemCourse1DetailCatalogVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, while false only takes root's
    // layout params.
    return ViewDataBinding.<ItemCourse1DetailCatalogVideoBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourse1DetailCatalogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, since no parent is given.
    return ViewDataBinding.<ItemCourse1DetailCatalogVideoBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog_video, null, false, component);
  }

  public static ItemCourse1DetailCatalogVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourse1DetailCatalogVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast, and the view should be the root of
    // this layout.
    return (ItemCourse1DetailCatalogVideoBinding)bind(component, view, R.layout.item_course1_detail_catalog_video);
  }
}
