/*
 * Typed access to item_html_view, exposing a TextView as textView and a WebView as webView.
 * Inflate overloads create the tree, and bind overloads wrap an existing one. Those without a
 * component pass DataBindingUtil's default component on, so every call ends in inflateInternal or
 * the inherited bind with this layout id.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemHtmlViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Set once from the subclass constructor; the annotation holds only if the layout contains the
   * mapped view.
   */
  @NonNull
  public final WebView webView;

  protected ItemHtmlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.webView = webView;
  }

  @NonNull
  public static ItemHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHtmlViewBinding>inflateInternal(inflater, R.layout.item_html_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemHtmlViewBinding>inflateInternal(inflater, R.layout.item_html_view, null, false, component);
  }

  public static ItemHtmlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHtmlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base type returned by the inherited bind, keyed by item_html_view, to this class.
    return (ItemHtmlViewBinding)bind(component, view, R.layout.item_html_view);
  }
}
