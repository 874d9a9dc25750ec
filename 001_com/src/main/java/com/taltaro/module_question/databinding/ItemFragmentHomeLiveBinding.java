/*
 * Gives typed access to the live item layout through nineteen final, non-null view fields, plus
 * static factories that inflate R.layout.item_fragment_home_live or bind a view already inflated
 * from it. The constructor only stores the views a subclass hands in, in its declared parameter
 * order. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated Object-typed overload, and those call inflateInternal or bind with the layout id.
 * Callers then reach each view through a field and never look it up by id.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.player.AliVideoPlayerView;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinFlexboxLayout;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeLiveBinding extends ViewDataBinding {

  /**
   * Typed as the project's AliVideoPlayerView, so callers reach its own API without a cast.
   */
  @NonNull
  public final AliVideoPlayerView aliPlayer;

  @NonNull
  public final ImageView gifTag;

  @NonNull
  public final MaskImageView imgCover;

  @NonNull
  public final DarkImageView imgLiveHuifang;

  @NonNull
  public final DarkImageView imgTeacherAvatar;

  @NonNull
  public final SkinFlexboxLayout layoutTag;

  /**
   * A ConstraintLayout inside the item, separate from the item's root view, which this class does
   * not expose.
   */
  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final SkinFlexboxLayout layoutYuyue;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final MediumBoldTextView textLiveOver;

  @NonNull
  public final TextView textPeople;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTeacher;

  @NonNull
  public final MediumBoldTextView textTimeDay;

  @NonNull
  public final MediumBoldTextView textTimeHour;

  @NonNull
  public final MediumBoldTextView textTimeMinute;

  @NonNull
  public final MediumBoldTextView textTimeSecond;

  @NonNull
  public final MediumBoldTextView textTitle;

  /**
   * Declared as a plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View viewMask;

  /**
   * Parameters are positional. Six of them are MediumBoldTextView (textLiveOver, the four time
   * fields and textTitle) and four are TextView. Passing two of the same type in swapped order
   * still compiles but wires the wrong view into each field, so the subclass must keep this exact
   * order.
   */
  protected ItemFragmentHomeLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AliVideoPlayerView aliPlayer, ImageView gifTag, MaskImageView imgCover,
      DarkImageView imgLiveHuifang, DarkImageView imgTeacherAvatar, SkinFlexboxLayout layoutTag,
      ConstraintLayout layoutVideo, SkinFlexboxLayout layoutYuyue, TextView textDesc,
      MediumBoldTextView textLiveOver, TextView textPeople, TextView textTag, TextView textTeacher,
      MediumBoldTextView textTimeDay, MediumBoldTextView textTimeHour,
      MediumBoldTextView textTimeMinute, MediumBoldTextView textTimeSecond,
      MediumBoldTextView textTitle, View viewMask) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0 because the layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPlayer = aliPlayer;
    this.gifTag = gifTag;
    this.imgCover = imgCover;
    this.imgLiveHuifang = imgLiveHuifang;
    this.imgTeacherAvatar = imgTeacherAvatar;
    this.layoutTag = layoutTag;
    this.layoutVideo = layoutVideo;
    this.layoutYuyue = layoutYuyue;
    this.textDesc = textDesc;
    this.textLiveOver = textLiveOver;
    this.textPeople = textPeople;
    this.textTag = textTag;
    this.textTeacher = textTeacher;
    this.textTimeDay = textTimeDay;
    this.textTimeHour = textTimeHour;
    this.textTimeMinute = textTimeMinute;
    this.textTimeSecond = textTimeSecond;
    this.textTitle = textTitle;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ItemFragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it returns the same binding as the four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root. If it is false, root only
    // supplies the parent used to build the item's layout parameters.
    return ViewDataBinding.<ItemFragmentHomeLiveBinding>inflateInternal(inflater, R.layout.item_fragment_home_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view's layout_ attributes have no parent to resolve
    // against, and nothing is attached.
    return ViewDataBinding.<ItemFragmentHomeLiveBinding>inflateInternal(inflater, R.layout.item_fragment_home_live, null, false, component);
  }

  public static ItemFragmentHomeLiveBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemFragmentHomeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast only holds for a view inflated from
    // item_fragment_home_live.
    return (ItemFragmentHomeLiveBinding)bind(component, view, R.layout.item_fragment_home_live);
  }
}
