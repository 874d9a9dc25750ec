/*
 * Binds the item_video_offline_download_play_2_video layout to a typed object that holds its root
 * and seven child views: two ImageViews, one LinearLayout and four TextViews. The constructor
 * receives the resolved views and assigns them to public final fields. A caller inflates or binds
 * through the static overloads and then reads those fields directly. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which reach
 * ViewDataBinding.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemVideoOfflineDownloadPlay2VideoBinding extends ViewDataBinding {
  /**
   * The view with id image_play_status in the layout.
   */
  @NonNull
  public final ImageView imagePlayStatus;

  /**
   * The view with id iv_delete in the layout.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The layout_3 container; marked non-null like the other fields, so the layout must contain it.
   */
  @NonNull
  public final LinearLayout layout_3;

  /**
   * The text_freeze view.
   */
  @NonNull
  public final TextView textFreeze;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textVideo;

  /**
   * The view parameters are ordered alphabetically by field name, and the implementing subclass
   * must supply its mapped views in exactly this order.
   */
  protected ItemVideoOfflineDownloadPlay2VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePlayStatus,
      ImageView ivDelete,
      LinearLayout layout_3,
      TextView textFreeze,
      TextView textSize,
      TextView textStatus,
      TextView textVideo) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlayStatus = imagePlayStatus;
    this.ivDelete = ivDelete;
    this.layout_3 = layout_3;
    this.textFreeze = textFreeze;
    this.textSize = textSize;
    this.textStatus = textStatus;
    this.textVideo = textVideo;
  }

  @NonNull
  public static ItemVideoOfflineDownloadPlay2VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoOfflineDownloadPlay2VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; root and attachToRoot decide where the view is placed.
    return ViewDataBinding.<ItemVideoOfflineDownloadPlay2VideoBinding>inflateInternal(inflater, R.layout.item_video_offline_download_play_2_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoOfflineDownloadPlay2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoOfflineDownloadPlay2VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view stays detached.
    return ViewDataBinding.<ItemVideoOfflineDownloadPlay2VideoBinding>inflateInternal(inflater, R.layout.item_video_offline_download_play_2_video, null, false, component);
  }

  public static ItemVideoOfflineDownloadPlay2VideoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoOfflineDownloadPlay2VideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding type, so the cast agrees with it.
    return (ItemVideoOfflineDownloadPlay2VideoBinding)bind(component, view, R.layout.item_video_offline_download_play_2_video);
  }
}
