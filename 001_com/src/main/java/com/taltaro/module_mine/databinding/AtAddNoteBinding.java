/*
 * Gives typed access to twelve views of the at_add_note layout: four image views, a LinearLayout,
 * a RelativeLayout, two MediumBoldTextView titles from lib_common and four text views. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout, substituting
 * DataBindingUtil's default component when none is given. bind wraps a view that already contains
 * the layout. A subclass passes every view in through the protected constructor, which assigns
 * each final field once. The subclass must keep the parameter order, since several views share a
 * type and a swap would still compile.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_mine.R;

public abstract class AtAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backNote;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivSmallWindow;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlNoteTitle;

  /**
   * titleNote and tvNoteTitle both have type MediumBoldTextView, so mixing them up in the
   * constructor call would still compile.
   */
  @NonNull
  public final MediumBoldTextView titleNote;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvContinueStudy;

  @NonNull
  public final TextView tvNoteCreateTime;

  @NonNull
  public final MediumBoldTextView tvNoteTitle;

  @NonNull
  public final TextView tvNoteTopSave;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the twelve views follow
   * in field order.
   */
  protected AtAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backNote, ImageView ivAddPhoto, ImageView ivSmallWindow, ImageView ivTakePhoto,
      LinearLayout llContent, RelativeLayout rlNoteTitle, MediumBoldTextView titleNote,
      TextView tvContentLength, TextView tvContinueStudy, TextView tvNoteCreateTime,
      MediumBoldTextView tvNoteTitle, TextView tvNoteTopSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNote = backNote;
    this.ivAddPhoto = ivAddPhoto;
    this.ivSmallWindow = ivSmallWindow;
    this.ivTakePhoto = ivTakePhoto;
    this.llContent = llContent;
    this.rlNoteTitle = rlNoteTitle;
    this.titleNote = titleNote;
    this.tvContentLength = tvContentLength;
    this.tvContinueStudy = tvContinueStudy;
    this.tvNoteCreateTime = tvNoteCreateTime;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNoteTopSave = tvNoteTopSave;
  }

  @NonNull
  public static AtAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static AtAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated tree is
    // returned detached.
    return ViewDataBinding.<AtAddNoteBinding>inflateInternal(inflater, R.layout.at_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static AtAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's XML layout parameters have no container to be resolved
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static AtAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtAddNoteBinding>inflateInternal(inflater, R.layout.at_add_note, null, false, component);
  }

  public static AtAddNoteBinding bind(@NonNull View view) {
    // Binds an existing at_add_note view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with DataBindingComponent
   */
  @Deprecated
  public static AtAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding type before the cast.
    return (AtAddNoteBinding)bind(component, view, R.layout.at_add_note);
  }
}
