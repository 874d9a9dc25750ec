/*
 * Declares the typed view fields of the activity_video_list layout and the static ways to obtain
 * them, either by inflating the layout or by binding an already inflated view. The constructor
 * sets the fields once, after a generated subclass has located each view. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which inflate or bind against R.layout.activity_video_list.
 */
package com.taltaro.module_question.databinding;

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
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.player.VideoPlayer2View;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_question.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessActivity;

  /**
   * The included action bar is held as its own binding, not as a view.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final VideoPlayer2View playerView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView textLikeNum;

  /**
   * Arguments arrive already cast; _localFieldCount is how many objects the subclass will observe.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accessActivity, ActionbarDefaultBinding actionBar, ImageView imgLike, LinearLayout layoutLike, LinearLayout layoutShare, VideoPlayer2View playerView, LoadMoreRecyclerView recyclerView, TextView textLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessActivity = accessActivity;
    this.actionBar = actionBar;
    this.imgLike = imgLike;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.textLikeNum = textLikeNum;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_video_list; the generic result is cast to
    // this type.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
