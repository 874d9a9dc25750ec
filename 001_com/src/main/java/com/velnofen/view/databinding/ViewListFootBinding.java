/*
 * Gives typed access to the view_list_foot layout through three views: a RelativeLayout
 * footLoading, a LinearLayout footNoMore and a ProgressBar. The static inflate overloads create
 * the layout and bind to it, while bind attaches to a view inflated elsewhere. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which take it
 * explicitly. The protected constructor only stores the views.
 */
package com.velnofen.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.view.R;

public abstract class ViewListFootBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the layout holds no variables that would change it.
   */
  @NonNull
  public final RelativeLayout footLoading;

  /**
   * Set once in the constructor and annotated non-null.
   */
  @NonNull
  public final LinearLayout footNoMore;

  /**
   * Set once in the constructor and annotated non-null.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected ViewListFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout footLoading, LinearLayout footNoMore, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footLoading = footLoading;
    this.footNoMore = footNoMore;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views join root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewListFootBinding>inflateInternal(inflater, R.layout.view_list_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned views.
    return ViewDataBinding.<ViewListFootBinding>inflateInternal(inflater, R.layout.view_list_foot, null, false, component);
  }

  public static ViewListFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing or new binding for a view of this layout and casts it to this type.
    return (ViewListFootBinding)bind(component, view, R.layout.view_list_foot);
  }
}
