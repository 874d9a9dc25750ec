/*
 * Gives typed, final references to the four views of the dialog_do_question_video_resolve layout:
 * a close ImageView, a RelativeLayout container, a MediumTextView title and a VideoPlayerView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. Callers then reach the views through these fields
 * instead of looking them up by id. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common_player.MediumTextView;
import com.taltaro.module_question.R;
import com.taltaro.video_player.widget.VideoPlayerView;

public abstract class DialogDoQuestionVideoResolveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final VideoPlayerView viewVideo;

  /**
   * Receives the views already found and cast by the subclass, in the order close icon, container,
   * title, player, and stores each one once. _localFieldCount goes straight to the base class,
   * which uses it to size its tracking of observed fields.
   */
  protected DialogDoQuestionVideoResolveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout layoutVideo, MediumTextView tvTitle,
      VideoPlayerView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutVideo = layoutVideo;
    this.tvTitle = tvTitle;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static DialogDoQuestionVideoResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds and may be null; the
    // overload that takes a component accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_do_question_video_resolve, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDoQuestionVideoResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. With a null root,
    // attachToRoot has no effect, and the returned binding's root is the inflated layout in both
    // cases.
    return ViewDataBinding.<DialogDoQuestionVideoResolveBinding>inflateInternal(inflater, R.layout.dialog_do_question_video_resolve, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoQuestionVideoResolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_do_question_video_resolve, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDoQuestionVideoResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a dialog or container itself.
    return ViewDataBinding.<DialogDoQuestionVideoResolveBinding>inflateInternal(inflater, R.layout.dialog_do_question_video_resolve, null, false, component);
  }

  public static DialogDoQuestionVideoResolveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDoQuestionVideoResolveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout. The base lookup picks the binding class by the
    // layout id, and the result is cast to this type.
    return (DialogDoQuestionVideoResolveBinding)bind(component, view, R.layout.dialog_do_question_video_resolve);
  }
}
