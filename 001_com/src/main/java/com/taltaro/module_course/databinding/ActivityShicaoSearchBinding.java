/*
 * Abstract binding for R.layout.activity_shicao_search that holds final references to six views:
 * two ImageViews, an EditText, a LinearLayout, a RecyclerView and a TextView. The subclass
 * constructor supplies each view once. The static inflate and bind overloads create instances.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on, so all of
 * them reach inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class ActivityShicaoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEdittextClean;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchButton;

  /**
   * Parameters follow the field order, and the subclass reorders its slots to fit, so this list,
   * the assignments and the subclass casts must change together.
   */
  protected ActivityShicaoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText etSearch,
      ImageView ivEdittextClean,
      LinearLayout llEdit,
      RecyclerView recyclerView,
      TextView tvSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etSearch = etSearch;
    this.ivEdittextClean = ivEdittextClean;
    this.llEdit = llEdit;
    this.recyclerView = recyclerView;
    this.tvSearchButton = tvSearchButton;
  }

  @NonNull
  public static ActivityShicaoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adding it to root only when attachToRoot is true, and returns its
    // binding cast to this type.
    return ViewDataBinding.<ActivityShicaoSearchBinding>inflateInternal(inflater, R.layout.activity_shicao_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShicaoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityShicaoSearchBinding>inflateInternal(inflater, R.layout.activity_shicao_search, null, false, component);
  }

  public static ActivityShicaoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShicaoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityShicaoSearchBinding)bind(component, view, R.layout.activity_shicao_search);
  }
}
