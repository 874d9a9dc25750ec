/*
 * Provides a typed binding for the item_video_play_point layout, holding its root and three
 * LinearLayouts in public final fields. The constructor takes the resolved views and stores them.
 * The inflate overloads create the layout, while bind wraps an existing view. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart,
 * which calls ViewDataBinding with this layout's id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemVideoPlayPointBinding extends ViewDataBinding {
  /**
   * The layout_download container in the layout.
   */
  @NonNull
  public final LinearLayout layoutDownload;

  /**
   * The layout_web container.
   */
  @NonNull
  public final LinearLayout layoutWeb;

  /**
   * The linear_web container.
   */
  @NonNull
  public final LinearLayout linearWeb;

  /**
   * Views arrive in alphabetical order of field name; the implementing subclass must match that
   * order.
   */
  protected ItemVideoPlayPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDownload,
      LinearLayout layoutWeb,
      LinearLayout linearWeb) {
    // The base class is initialised before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDownload = layoutDownload;
    this.layoutWeb = layoutWeb;
    this.linearWeb = linearWeb;
  }

  @NonNull
  public static ItemVideoPlayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_video_play_point; attachToRoot chooses between adding the view to
    // root and only borrowing root's layout parameters.
    return ViewDataBinding.<ItemVideoPlayPointBinding>inflateInternal(inflater, R.layout.item_video_play_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached.
    return ViewDataBinding.<ItemVideoPlayPointBinding>inflateInternal(inflater, R.layout.item_video_play_point, null, false, component);
  }

  public static ItemVideoPlayPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds because the layout id selects this binding type.
    return (ItemVideoPlayPointBinding)bind(component, view, R.layout.item_video_play_point);
  }
}
