/*
 * Abstract binding for R.layout.activity_video_offline_play_1. It holds an included action-bar
 * binding and seven views: two ImageViews, two LinearLayouts, a VideoPlayer2View, a RecyclerView
 * and a TextView. The subclass constructor sets every field once. The static inflate and bind
 * overloads create instances, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that reach inflateInternal or
 * ViewDataBinding.bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.databinding.ActionbarVideoOfficePlay1Binding;
import com.taltaro.lib_common.player.VideoPlayer2View;
import com.taltaro.module_course.R;

public abstract class ActivityVideoOfflinePlay1Binding extends ViewDataBinding {
  /**
   * This field is a nested binding for the included action bar, not a view, and its own fields
   * give access to the action-bar views.
   */
  @NonNull
  public final ActionbarVideoOfficePlay1Binding actionBar;

  @NonNull
  public final ImageView imageVideoCover;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The layout's player view has the VideoPlayer2View type, so player methods can be called on it
   * without a cast.
   */
  @NonNull
  public final VideoPlayer2View playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDoDelete;

  /**
   * Parameters follow the field order; the subclass casts its slots to match, so this list, the
   * assignments and those casts must change together.
   */
  protected ActivityVideoOfflinePlay1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarVideoOfficePlay1Binding actionBar,
      ImageView imageVideoCover,
      ImageView ivDeleteAll,
      LinearLayout layoutVideo,
      LinearLayout llBottom,
      VideoPlayer2View playerView,
      RecyclerView recyclerView,
      TextView tvDoDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imageVideoCover = imageVideoCover;
    this.ivDeleteAll = ivDeleteAll;
    this.layoutVideo = layoutVideo;
    this.llBottom = llBottom;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.tvDoDelete = tvDoDelete;
  }

  @NonNull
  public static ActivityVideoOfflinePlay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoOfflinePlay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<ActivityVideoOfflinePlay1Binding>inflateInternal(inflater, R.layout.activity_video_offline_play_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoOfflinePlay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoOfflinePlay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityVideoOfflinePlay1Binding>inflateInternal(inflater, R.layout.activity_video_offline_play_1, null, false, component);
  }

  public static ActivityVideoOfflinePlay1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoOfflinePlay1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityVideoOfflinePlay1Binding)bind(component, view, R.layout.activity_video_offline_play_1);
  }
}
