/*
 * Gives typed access to the item_video_offline_download_play_1_video layout: its root plus one
 * LinearLayout and three TextViews, all held in public final fields. The constructor receives
 * those views already resolved and stores them, so callers can reach them directly after
 * inflating. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding using this layout's id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemVideoOfflineDownloadPlay1VideoBinding extends ViewDataBinding {
  /**
   * The view with id layout_3; marked non-null, so the layout must contain it.
   */
  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textVideo;

  /**
   * Parameters after _localFieldCount come in alphabetical order, and the implementing subclass
   * must pass its mapped views in that order.
   */
  protected ItemVideoOfflineDownloadPlay1VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_3,
      TextView textSize,
      TextView textStatus,
      TextView textVideo) {
    // ViewDataBinding is initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_3 = layout_3;
    this.textSize = textSize;
    this.textStatus = textStatus;
    this.textVideo = textVideo;
  }

  @NonNull
  public static ItemVideoOfflineDownloadPlay1VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoOfflineDownloadPlay1VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot chooses whether the view joins root or only takes its
    // layout parameters.
    return ViewDataBinding.<ItemVideoOfflineDownloadPlay1VideoBinding>inflateInternal(inflater, R.layout.item_video_offline_download_play_1_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoOfflineDownloadPlay1VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoOfflineDownloadPlay1VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached.
    return ViewDataBinding.<ItemVideoOfflineDownloadPlay1VideoBinding>inflateInternal(inflater, R.layout.item_video_offline_download_play_1_video, null, false, component);
  }

  public static ItemVideoOfflineDownloadPlay1VideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoOfflineDownloadPlay1VideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the cast matches.
    return (ItemVideoOfflineDownloadPlay1VideoBinding)bind(component, view, R.layout.item_video_offline_download_play_1_video);
  }
}
