/*
 * Exposes the item_video_offline_download_play_1_title layout as a typed binding with no view
 * fields apart from its root. Callers either inflate the layout through one of the inflate
 * overloads or wrap a view that is already inflated with bind. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated overload, which
 * then calls ViewDataBinding.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemVideoOfflineDownloadPlay1TitleBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; _localFieldCount is the number of observed fields the subclass
   * uses.
   */
  protected ItemVideoOfflineDownloadPlay1TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideoOfflineDownloadPlay1TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoOfflineDownloadPlay1TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemVideoOfflineDownloadPlay1TitleBinding>inflateInternal(inflater, R.layout.item_video_offline_download_play_1_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoOfflineDownloadPlay1TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoOfflineDownloadPlay1TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the returned view is detached.
    return ViewDataBinding.<ItemVideoOfflineDownloadPlay1TitleBinding>inflateInternal(inflater, R.layout.item_video_offline_download_play_1_title, null, false, component);
  }

  public static ItemVideoOfflineDownloadPlay1TitleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoOfflineDownloadPlay1TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, which is why the downcast is expected to succeed.
    return (ItemVideoOfflineDownloadPlay1TitleBinding)bind(component, view, R.layout.item_video_offline_download_play_1_title);
  }
}
