/*
 * Exposes the five id-bearing views of the popup_scoredialog layout, one close ImageView and four
 * TextViews, as typed final fields. Static factories either inflate that layout or wrap a view
 * already inflated from it. All paths go through ViewDataBinding.inflateInternal or bind keyed on
 * R.layout.popup_scoredialog. The runtime's concrete subclass then locates the views and feeds
 * them to the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class PopupScoredialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textRoast;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field-name order, and each view is stored once and never replaced.
   */
  protected PopupScoredialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc,
      ImageView imgClose,
      TextView textBtn,
      TextView textRoast,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imgClose = imgClose;
    this.textBtn = textBtn;
    this.textRoast = textRoast;
    this.title = title;
  }

  @NonNull
  public static PopupScoredialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupScoredialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<PopupScoredialogBinding>inflateInternal(inflater, R.layout.popup_scoredialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopupScoredialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupScoredialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached.
    return ViewDataBinding.<PopupScoredialogBinding>inflateInternal(inflater, R.layout.popup_scoredialog, null, false, component);
  }

  public static PopupScoredialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupScoredialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a popup_scoredialog layout, because the layout id picks the
    // binding class.
    return (PopupScoredialogBinding)bind(component, view, R.layout.popup_scoredialog);
  }
}
