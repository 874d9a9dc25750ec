/*
 * Declares the typed handle for the share card layout with three public views: the included action
 * bar binding, a DarkImageView and an ImageView. The constructor sets each of them once. Static
 * inflate and bind overloads create this layout or attach to an existing one. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload, which passes the fixed layout id to the library.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkImageView;

public abstract class ActivityShareCardBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final DarkImageView imageView;

  @NonNull
  public final ImageView imgBtn;

  /**
   * _localFieldCount sizes the base class's table of observed fields; subclasses pass the three
   * views in the order declared here.
   */
  protected ActivityShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, DarkImageView imageView, ImageView imgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imageView = imageView;
    this.imgBtn = imgBtn;
  }

  @NonNull
  public static ActivityShareCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root can
    // still supply layout params.
    return ViewDataBinding.<ActivityShareCardBinding>inflateInternal(inflater, R.layout.activity_share_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCardBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityShareCardBinding>inflateInternal(inflater, R.layout.activity_share_card, null, false, component);
  }

  public static ActivityShareCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCardBinding bind(View view, Object component) {
    // The layout id tells the library which binding to build; the view must already be the root of
    // this layout.
    return (ActivityShareCardBinding)bind(component, view, R.layout.activity_share_card);
  }
}
