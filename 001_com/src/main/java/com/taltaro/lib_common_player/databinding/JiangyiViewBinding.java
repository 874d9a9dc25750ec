/*
 * Exposes the views of the jiangyi_view layout as final fields: its root RelativeLayout, a
 * ProgressBar and a RecyclerView. It also offers static factories that inflate that layout or bind
 * a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes it as Object. That
 * overload hands the layout id to ViewDataBinding, which resolves the binding for the layout. The
 * view fields are set once in the constructor and never reassigned.
 */
package com.taltaro.lib_common_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common_player.R;

public abstract class JiangyiViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the views already found in the inflated tree, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected JiangyiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMain, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static JiangyiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static JiangyiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every three-argument inflate call ends here, with the jiangyi_view layout id fixed so
    // callers cannot inflate another layout through this class.
    return ViewDataBinding.<JiangyiViewBinding>inflateInternal(inflater, R.layout.jiangyi_view, root, attachToRoot, component);
  }

  @NonNull
  public static JiangyiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static JiangyiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result has no parent layout params and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<JiangyiViewBinding>inflateInternal(inflater, R.layout.jiangyi_view, null, false, component);
  }

  @NonNull
  public static JiangyiViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static JiangyiViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against the jiangyi_view layout id, and the cast
    // narrows the base ViewDataBinding result to this class.
    return (JiangyiViewBinding)bind(component, view, R.layout.jiangyi_view);
  }
}
