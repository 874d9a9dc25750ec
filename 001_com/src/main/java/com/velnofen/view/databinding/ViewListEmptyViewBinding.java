/*
 * Gives typed access to the view_list_empty_view layout through two mapped views, the TextView
 * idText and the ImageView ivCover. The static inflate overloads create the layout and bind to it,
 * while bind attaches to a view that was already inflated. Non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which take it explicitly. The
 * protected constructor only stores the views, so instances come from these factories.
 */
package com.velnofen.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.view.R;

public abstract class ViewListEmptyViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and annotated non-null.
   */
  @NonNull
  public final TextView idText;

  /**
   * Set once in the constructor and annotated non-null.
   */
  @NonNull
  public final ImageView ivCover;

  protected ViewListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idText, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idText = idText;
    this.ivCover = ivCover;
  }

  @NonNull
  public static ViewListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewListEmptyViewBinding>inflateInternal(inflater, R.layout.view_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ViewListEmptyViewBinding>inflateInternal(inflater, R.layout.view_list_empty_view, null, false, component);
  }

  public static ViewListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout and casts the result to this type.
    return (ViewListEmptyViewBinding)bind(component, view, R.layout.view_list_empty_view);
  }
}
