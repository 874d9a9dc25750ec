/*
 * Gives typed access to the twenty-four views of the at_dayi_adk_detail layout: six ImageViews,
 * one EditText, six LinearLayouts, two RelativeLayouts, two RecyclerViews and seven TextViews.
 * Callers get an instance only through the static inflate and bind methods, which pass
 * R.layout.at_dayi_adk_detail to the data binding runtime. The runtime creates the concrete
 * subclass, which fills the fields through the protected constructor. The fields are final, so the
 * view references cannot change after construction, though the views themselves stay mutable.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class AtDayiAdkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etQuestionOrAnswer;

  @NonNull
  public final ImageView imgSelectCamera;

  @NonNull
  public final ImageView imgSelectEditRedo;

  @NonNull
  public final ImageView imgSelectEditUndo;

  @NonNull
  public final ImageView imgSelectImage;

  @NonNull
  public final ImageView imgSelectKeyboard;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout llProgressing;

  @NonNull
  public final LinearLayout llQuestionSource;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTeacherAnswerWorkingHours;

  @NonNull
  public final LinearLayout llToQuestionSource;

  @NonNull
  public final RelativeLayout rlResolved;

  @NonNull
  public final RelativeLayout rlUnresolved;

  @NonNull
  public final RecyclerView rvDayiTiezi;

  @NonNull
  public final RecyclerView rvReplyImgs;

  @NonNull
  public final TextView tvAnswerAdd;

  @NonNull
  public final TextView tvAnswerNow;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvQuestionSource;

  @NonNull
  public final TextView tvQuestionSourceSub;

  @NonNull
  public final TextView tvSubmitBtn;

  @NonNull
  public final TextView tvTeacherWorkTime;

  /**
   * Twenty-four view parameters arrive in field-name order. Because six are ImageView, six
   * LinearLayout and seven TextView, a subclass that misorders them still compiles, so its
   * argument sequence must match this list exactly.
   */
  protected AtDayiAdkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText etQuestionOrAnswer,
      ImageView imgSelectCamera,
      ImageView imgSelectEditRedo,
      ImageView imgSelectEditUndo,
      ImageView imgSelectImage,
      ImageView imgSelectKeyboard,
      LinearLayout layoutAction,
      LinearLayout llProgressing,
      LinearLayout llQuestionSource,
      LinearLayout llReply,
      LinearLayout llTeacherAnswerWorkingHours,
      LinearLayout llToQuestionSource,
      RelativeLayout rlResolved,
      RelativeLayout rlUnresolved,
      RecyclerView rvDayiTiezi,
      RecyclerView rvReplyImgs,
      TextView tvAnswerAdd,
      TextView tvAnswerNow,
      TextView tvCloseTime,
      TextView tvQuestionSource,
      TextView tvQuestionSourceSub,
      TextView tvSubmitBtn,
      TextView tvTeacherWorkTime) {
    // The count of observable fields; the subclass passes 0, and its setVariable stores nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etQuestionOrAnswer = etQuestionOrAnswer;
    this.imgSelectCamera = imgSelectCamera;
    this.imgSelectEditRedo = imgSelectEditRedo;
    this.imgSelectEditUndo = imgSelectEditUndo;
    this.imgSelectImage = imgSelectImage;
    this.imgSelectKeyboard = imgSelectKeyboard;
    this.layoutAction = layoutAction;
    this.llProgressing = llProgressing;
    this.llQuestionSource = llQuestionSource;
    this.llReply = llReply;
    this.llTeacherAnswerWorkingHours = llTeacherAnswerWorkingHours;
    this.llToQuestionSource = llToQuestionSource;
    this.rlResolved = rlResolved;
    this.rlUnresolved = rlUnresolved;
    this.rvDayiTiezi = rvDayiTiezi;
    this.rvReplyImgs = rvReplyImgs;
    this.tvAnswerAdd = tvAnswerAdd;
    this.tvAnswerNow = tvAnswerNow;
    this.tvCloseTime = tvCloseTime;
    this.tvQuestionSource = tvQuestionSource;
    this.tvQuestionSourceSub = tvQuestionSourceSub;
    this.tvSubmitBtn = tvSubmitBtn;
    this.tvTeacherWorkTime = tvTeacherWorkTime;
  }

  @NonNull
  public static AtDayiAdkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params and
    // the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtDayiAdkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.at_dayi_adk_detail and returns the binding the runtime
    // created for it; the component is passed through untyped.
    return ViewDataBinding.<AtDayiAdkDetailBinding>inflateInternal(inflater, R.layout.at_dayi_adk_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AtDayiAdkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the XML root's layout_ attributes do not become layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtDayiAdkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and no attach.
    return ViewDataBinding.<AtDayiAdkDetailBinding>inflateInternal(inflater, R.layout.at_dayi_adk_detail, null, false, component);
  }

  public static AtDayiAdkDetailBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtDayiAdkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to an AtDayiAdkDetailBinding subclass.
    return (AtDayiAdkDetailBinding)bind(component, view, R.layout.at_dayi_adk_detail);
  }
}
