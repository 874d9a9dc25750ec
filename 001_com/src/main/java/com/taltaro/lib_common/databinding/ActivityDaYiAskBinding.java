/*
 * Holds typed references to the 24 id-bearing views of the activity_da_yi_ask layout and creates
 * bindings for that layout. These are image views, an edit field, text views and the linear,
 * relative, constraint and flexbox containers around them. Callers either inflate the layout
 * through the static inflate overloads or wrap an already inflated view through bind. Both paths
 * go through ViewDataBinding with R.layout.activity_da_yi_ask and return the concrete subclass for
 * that id. The fields are final and set once in the constructor, so each one keeps pointing at the
 * same view for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ActivityDaYiAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * The only EditText in this binding, and the one view here that takes typed input.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgDaYiSelectSubjectAdd;

  @NonNull
  public final ImageView imgDaYiSelectSubjectClose;

  @NonNull
  public final ImageView imgDaYiSelectTypeAdd;

  @NonNull
  public final ImageView imgDaYiSelectTypeClose;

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
  public final ImageView imgTipClose;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * Typed as FlexboxLayout from the flexbox library rather than a platform layout, so callers can
   * use its flex-specific API directly.
   */
  @NonNull
  public final FlexboxLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutSelectSubject;

  @NonNull
  public final RelativeLayout layoutSelectType;

  @NonNull
  public final LinearLayout layoutSelector;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final MediumBoldTextView textAsk;

  @NonNull
  public final MediumBoldTextView textDaYiSelectSubject;

  @NonNull
  public final MediumBoldTextView textDaYiSelectType;

  /**
   * textDaYiTime and textDaYiTime1 are two distinct views with their own ids; neither is an alias
   * of the other.
   */
  @NonNull
  public final TextView textDaYiTime;

  @NonNull
  public final TextView textDaYiTime1;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass reorders its
   * mapped array to match, so adding a view means changing both this list and the casts there.
   */
  protected ActivityDaYiAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText editText, ImageView imgDaYiSelectSubjectAdd,
      ImageView imgDaYiSelectSubjectClose, ImageView imgDaYiSelectTypeAdd,
      ImageView imgDaYiSelectTypeClose, ImageView imgSelectCamera, ImageView imgSelectEditRedo,
      ImageView imgSelectEditUndo, ImageView imgSelectImage, ImageView imgSelectKeyboard,
      ImageView imgTipClose, LinearLayout layoutAction, FlexboxLayout layoutImage,
      ConstraintLayout layoutMain, RelativeLayout layoutSelectSubject,
      RelativeLayout layoutSelectType, LinearLayout layoutSelector, LinearLayout layoutTip,
      MediumBoldTextView textAsk, MediumBoldTextView textDaYiSelectSubject,
      MediumBoldTextView textDaYiSelectType, TextView textDaYiTime, TextView textDaYiTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editText = editText;
    this.imgDaYiSelectSubjectAdd = imgDaYiSelectSubjectAdd;
    this.imgDaYiSelectSubjectClose = imgDaYiSelectSubjectClose;
    this.imgDaYiSelectTypeAdd = imgDaYiSelectTypeAdd;
    this.imgDaYiSelectTypeClose = imgDaYiSelectTypeClose;
    this.imgSelectCamera = imgSelectCamera;
    this.imgSelectEditRedo = imgSelectEditRedo;
    this.imgSelectEditUndo = imgSelectEditUndo;
    this.imgSelectImage = imgSelectImage;
    this.imgSelectKeyboard = imgSelectKeyboard;
    this.imgTipClose = imgTipClose;
    this.layoutAction = layoutAction;
    this.layoutImage = layoutImage;
    this.layoutMain = layoutMain;
    this.layoutSelectSubject = layoutSelectSubject;
    this.layoutSelectType = layoutSelectType;
    this.layoutSelector = layoutSelector;
    this.layoutTip = layoutTip;
    this.textAsk = textAsk;
    this.textDaYiSelectSubject = textDaYiSelectSubject;
    this.textDaYiSelectType = textDaYiSelectType;
    this.textDaYiTime = textDaYiTime;
    this.textDaYiTime1 = textDaYiTime1;
  }

  @NonNull
  public static ActivityDaYiAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaYiAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The component is passed through as given, so a null here reaches
    // inflateInternal unchanged.
    return ViewDataBinding.<ActivityDaYiAskBinding>inflateInternal(inflater, R.layout.activity_da_yi_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaYiAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent, so the root view comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaYiAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaYiAskBinding>inflateInternal(inflater, R.layout.activity_da_yi_ask, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_da_yi_ask layout. It is handed to the
   * deprecated overload with the default component.
   */
  public static ActivityDaYiAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaYiAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast narrows it to this layout's binding
    // type.
    return (ActivityDaYiAskBinding)bind(component, view, R.layout.activity_da_yi_ask);
  }
}
