/*
 * Typed holder for popup_share_crack, exposing an ImageView and a RecyclerView as final fields.
 * Callers get one from the inflate overloads, which pass this layout id to inflateInternal under
 * an optional parent, or from bind on a view already inflated from that layout. Overloads with no
 * component argument supply DataBindingUtil's default.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class PopupShareCrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Exposed as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the subclass with views already cast from the mapped slots.
   */
  protected PopupShareCrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupShareCrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether root adopts the view or only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShareCrackBinding>inflateInternal(inflater, R.layout.popup_share_crack, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareCrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate; the caller must attach the returned root itself.
    return ViewDataBinding.<PopupShareCrackBinding>inflateInternal(inflater, R.layout.popup_share_crack, null, false, component);
  }

  public static PopupShareCrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareCrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupShareCrackBinding)bind(component, view, R.layout.popup_share_crack);
  }
}
