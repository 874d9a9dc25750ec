/*
 * Gives typed access to the views of the activity_generalize_share layout: an included action bar,
 * an image, three linear layouts, a title text and a WebView. Layouts are created through the
 * inflate overloads, and an existing tree is wrapped through bind. The overloads without a
 * component add DataBindingUtil's default component and delegate, so all paths load
 * activity_generalize_share. A subclass assigns every final field once, in its constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityGeneralizeShareBinding extends ViewDataBinding {
  /**
   * This is the included action bar's binding object, so the views inside it are reached through
   * its fields.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutShareWx;

  @NonNull
  public final LinearLayout layoutShareWxPyq;

  @NonNull
  public final TextView textTitle;

  /**
   * The WebView sits in the layout and is exposed like any other view; nothing here configures it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass views already found in the tree, in this parameter order; the superclass gets
   * the component, the root and the count of observed fields.
   */
  protected ActivityGeneralizeShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, ImageView imgShare, LinearLayout layoutCard, LinearLayout layoutShareWx, LinearLayout layoutShareWxPyq, TextView textTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgShare = imgShare;
    this.layoutCard = layoutCard;
    this.layoutShareWx = layoutShareWx;
    this.layoutShareWxPyq = layoutShareWxPyq;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGeneralizeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGeneralizeShareBinding>inflateInternal(inflater, R.layout.activity_generalize_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralizeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent, so it has no container layout parameters.
    return ViewDataBinding.<ActivityGeneralizeShareBinding>inflateInternal(inflater, R.layout.activity_generalize_share, null, false, component);
  }

  public static ActivityGeneralizeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralizeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_generalize_share, because the cast depends on that layout
    // id.
    return (ActivityGeneralizeShareBinding)bind(component, view, R.layout.activity_generalize_share);
  }
}
