/*
 * Typed access to the item_da_yi_upload_image layout: two image views and a LinearLayout
 * container, plus static factories that create the binding. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_da_yi_upload_image. The overloads without a component
 * pass DataBindingUtil's default one, and the deprecated ones accept it as a plain Object.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemDaYiUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * image and imgDel share the ImageView type, so a subclass passing them in the wrong order would
   * still compile.
   */
  protected ItemDaYiUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView imgDel,
      LinearLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgDel = imgDel;
    this.layoutItem = layoutItem;
  }

  @NonNull
  public static ItemDaYiUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaYiUploadImageBinding>inflateInternal(inflater, R.layout.item_da_yi_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaYiUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root's parent-dependent layout_ attributes are ignored.
    return ViewDataBinding.<ItemDaYiUploadImageBinding>inflateInternal(inflater, R.layout.item_da_yi_upload_image, null, false, component);
  }

  public static ItemDaYiUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaYiUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_da_yi_upload_image.
    return (ItemDaYiUploadImageBinding)bind(component, view, R.layout.item_da_yi_upload_image);
  }
}
