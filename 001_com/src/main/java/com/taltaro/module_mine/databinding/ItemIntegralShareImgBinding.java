/*
 * Gives typed access to the single ImageView of the item_integral_share_img layout, along with
 * static factories that inflate the layout or bind to an existing instance. The inflate overloads
 * go through ViewDataBinding.inflateInternal with this layout id, and the bind overloads go
 * through the library's bind lookup.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemIntegralShareImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  /**
   * Only a subclass calls this, after finding the ImageView. The local field count sets how many
   * fields ViewDataBinding observes.
   */
  protected ItemIntegralShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
  }

  /**
   * Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static ItemIntegralShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the tree is added to root. A null root means no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralShareImgBinding>inflateInternal(inflater, R.layout.item_integral_share_img, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so parent layout params are not applied.
   */
  @NonNull
  public static ItemIntegralShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with the component supplied by the caller.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralShareImgBinding>inflateInternal(inflater, R.layout.item_integral_share_img, null, false, component);
  }

  public static ItemIntegralShareImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here picks the binding class, so the view should be this layout's root.
   */
  @Deprecated
  public static ItemIntegralShareImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralShareImgBinding)bind(component, view, R.layout.item_integral_share_img);
  }
}
