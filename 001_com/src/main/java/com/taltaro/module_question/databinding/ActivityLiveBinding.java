/*
 * Declares typed handles to the views of the activity_live layout and one bindable LiveVM model.
 * The views, which include the action bar, video player, cover and small recommendation panel, tab
 * layout and view pager, are final fields set once by the constructor. The model is held in mVm,
 * read through getVm and written through setVm, which a subclass supplies. The inflate and bind
 * overloads resolve the activity_live layout id through ViewDataBinding.inflateInternal or bind,
 * using the default binding component when none is passed.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.live.LiveVM;
import com.taltaro.video_player.widget.VideoPlayerView;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ConstraintLayout clSmall;

  @NonNull
  public final SkinSlidingTabLayout ctlTop;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageView imageVideoCover;

  @NonNull
  public final ImageView imageVideoPlay;

  @NonNull
  public final ImageView imgXuanfu;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutXuanfu;

  @NonNull
  public final VideoPlayerView liveVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout recommendSmall;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView smallIvCover;

  @NonNull
  public final TextView smallTvBtnLeft;

  @NonNull
  public final TextView smallTvBtnRight;

  @NonNull
  public final TextView smallTvGoodsTitle;

  @NonNull
  public final MediumBoldTextView smallTvTitle;

  @NonNull
  public final TextView textRemind;

  @NonNull
  public final TextView textShare1;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final FrameLayout videoCover;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected LiveVM mVm;

  /**
   * Each view is stored as passed, in parameter order alphabetical by field name. Several views
   * share a type, such as ImageView, TextView and RelativeLayout, so passing two of them in
   * swapped positions compiles and wires the wrong view.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, ImageView back, TextView btnRight, TextView btnShare,
      ConstraintLayout clSmall, SkinSlidingTabLayout ctlTop, TextView hotNum,
      ImageView imageVideoCover, ImageView imageVideoPlay, ImageView imgXuanfu,
      RelativeLayout layoutVideo, RelativeLayout layoutXuanfu, VideoPlayerView liveVideo,
      LinearLayout llBottom, RelativeLayout recommendSmall, RelativeLayout rlCover,
      ImageView share, ImageView smallIvCover, TextView smallTvBtnLeft, TextView smallTvBtnRight,
      TextView smallTvGoodsTitle, MediumBoldTextView smallTvTitle, TextView textRemind,
      TextView textShare1, MediumBoldTextView title, FrameLayout videoCover, View view,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.back = back;
    this.btnRight = btnRight;
    this.btnShare = btnShare;
    this.clSmall = clSmall;
    this.ctlTop = ctlTop;
    this.hotNum = hotNum;
    this.imageVideoCover = imageVideoCover;
    this.imageVideoPlay = imageVideoPlay;
    this.imgXuanfu = imgXuanfu;
    this.layoutVideo = layoutVideo;
    this.layoutXuanfu = layoutXuanfu;
    this.liveVideo = liveVideo;
    this.llBottom = llBottom;
    this.recommendSmall = recommendSmall;
    this.rlCover = rlCover;
    this.share = share;
    this.smallIvCover = smallIvCover;
    this.smallTvBtnLeft = smallTvBtnLeft;
    this.smallTvBtnRight = smallTvBtnRight;
    this.smallTvGoodsTitle = smallTvGoodsTitle;
    this.smallTvTitle = smallTvTitle;
    this.textRemind = textRemind;
    this.textShare1 = textShare1;
    this.title = title;
    this.videoCover = videoCover;
    this.view = view;
    this.viewpager = viewpager;
  }

  /**
   * Declared abstract so that the concrete binding decides how the model is stored and when the
   * bindings refresh. The parameter may be null.
   */
  public abstract void setVm(@Nullable LiveVM vm);

  @Nullable
  public LiveVM getVm() {
    // Returns the stored model, or null if none has been stored.
    return mVm;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_live layout, and the result is cast to this type.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
