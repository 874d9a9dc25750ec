/*
 * Gives typed access to the activity_view_preview layout, whose one mapped view is the
 * LinearLayout body. The static inflate overloads create the layout and bind to it, and bind
 * attaches to a view that was already inflated. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which take it explicitly. The
 * constructor is protected, so callers obtain instances only through these factories.
 */
package com.velnofen.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.view.R;

public abstract class ActivityViewPreviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout body;

  protected ActivityViewPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  @NonNull
  public static ActivityViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityViewPreviewBinding>inflateInternal(inflater, R.layout.activity_view_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityViewPreviewBinding>inflateInternal(inflater, R.layout.activity_view_preview, null, false, component);
  }

  public static ActivityViewPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (ActivityViewPreviewBinding)bind(component, view, R.layout.activity_view_preview);
  }
}
