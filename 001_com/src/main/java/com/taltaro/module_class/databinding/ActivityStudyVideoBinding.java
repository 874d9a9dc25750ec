/*
 * Gives typed access to the views of the activity_study_video layout. The inflate overloads build
 * the view tree from that layout, and the bind overloads attach to a tree already inflated. Both
 * return an instance whose final fields hold the included action bar's own binding, the video
 * container, the player, the list and two text views. The protected constructor is called by a
 * subclass, which supplies the views it has already found in the tree.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.player.VideoPlayer2View;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_class.R;

public abstract class ActivityStudyVideoBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included action bar layout rather than a view, so its own fields
   * reach the views inside that layout.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final VideoPlayer2View playerView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final MediumBoldTextView textTitle;

  /**
   * The parameters follow field-name order, so a subclass must pass the views in this order and
   * not in the order they sit in the tree.
   */
  protected ActivityStudyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, RelativeLayout layoutVideo, VideoPlayer2View playerView,
      LoadMoreRecyclerView recyclerView, TextView textTime, MediumBoldTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutVideo = layoutVideo;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the new tree
    // is returned unattached.
    return ViewDataBinding.<ActivityStudyVideoBinding>inflateInternal(inflater, R.layout.activity_study_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityStudyVideoBinding>inflateInternal(inflater, R.layout.activity_study_video, null, false, component);
  }

  public static ActivityStudyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of an activity_study_video tree, and the layout id
    // tells bind which binding to build.
    return (ActivityStudyVideoBinding)bind(component, view, R.layout.activity_study_video);
  }
}
