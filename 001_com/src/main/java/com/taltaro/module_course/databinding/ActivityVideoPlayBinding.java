/*
 * Exposes the views of the activity_video_play layout as public final fields, so an activity can
 * reach them without id lookups. Static factories either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding's internal inflate or bind,
 * keyed by the one layout id, and the concrete subclass fills the fields through the protected
 * constructor. smallActivity is a nested binding for an included layout, not a view, so the views
 * inside that layout are reached through it.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;
import com.taltaro.lib_common.player.VideoPlayer2View;
import com.taltaro.module_course.R;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomKefu;

  @NonNull
  public final LinearLayout layoutBottomNote;

  @NonNull
  public final LinearLayout layoutBottomQuestion;

  @NonNull
  public final LinearLayout layoutBottomRight;

  @NonNull
  public final LinearLayout layoutBottomStar;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final FrameLayout layoutVideo;

  /**
   * Typed as VideoPlayer2View, so the layout must place that class under this id, or the
   * subclass's cast of its slot throws ClassCastException.
   */
  @NonNull
  public final VideoPlayer2View playerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding of the included layout rather than a view; the subclass keeps it in step,
   * forwarding invalidation, lifecycle owner and pending work to it.
   */
  @NonNull
  public final LayoutSmallActivityBinding smallActivity;

  @NonNull
  public final TextView textBottomStar;

  /**
   * Stores the views exactly as the subclass passes them. _localFieldCount sizes the base class's
   * table of observed fields; the subclass passes 1 here, for the included binding.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStar,
      LinearLayout layoutBottom,
      LinearLayout layoutBottomKefu,
      LinearLayout layoutBottomNote,
      LinearLayout layoutBottomQuestion,
      LinearLayout layoutBottomRight,
      LinearLayout layoutBottomStar,
      LinearLayout layoutDownload,
      LinearLayout layoutPoint,
      FrameLayout layoutVideo,
      VideoPlayer2View playerView,
      RecyclerView recyclerView,
      LayoutSmallActivityBinding smallActivity,
      TextView textBottomStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStar = imgStar;
    this.layoutBottom = layoutBottom;
    this.layoutBottomKefu = layoutBottomKefu;
    this.layoutBottomNote = layoutBottomNote;
    this.layoutBottomQuestion = layoutBottomQuestion;
    this.layoutBottomRight = layoutBottomRight;
    this.layoutBottomStar = layoutBottomStar;
    this.layoutDownload = layoutDownload;
    this.layoutPoint = layoutPoint;
    this.layoutVideo = layoutVideo;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.smallActivity = smallActivity;
    this.textBottomStar = textBottomStar;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_play and returns its binding; a component given here is
    // used in place of the default one.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container: the root gets no layout parameters from one and is left unattached,
    // matching the null, false pair passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast expects a
    // view inflated from activity_video_play.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
