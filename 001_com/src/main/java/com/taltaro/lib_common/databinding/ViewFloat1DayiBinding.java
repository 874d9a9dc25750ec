/*
 * Gives access to the nine identified views of the view_float1_dayi layout and supplies static
 * factories that inflate or bind that layout. The fields are public and final and are filled once
 * by the constructor; ViewFloat1DayiBindingImpl, shown below, supplies them from its mapped array.
 * The non-deprecated factories add the default component from DataBindingUtil and delegate to the
 * overloads that take a component. Those overloads either inflate R.layout.view_float1_dayi
 * through ViewDataBinding.inflateInternal or attach to an existing tree through bind, then cast
 * the result to this type.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public abstract class ViewFloat1DayiBinding extends ViewDataBinding {
  
    /**
     * Three image views, a constraint layout and a relative layout for the status area come first,
     * then the avatar and three text views; the field order matches the constructor's parameter
     * order.
     */
    public final android.widget.ImageView imgDaYiRefuse;
  
    public final android.widget.ImageView imgDaYiStart;
  
    public final android.widget.ImageView imgDaYiStatus;
  
    public final com.taltaro.lib_common.view.DarkImageView imgTeacherAvatar;
  
    public final androidx.constraintlayout.widget.ConstraintLayout layoutConnect;
  
    public final android.widget.RelativeLayout layoutDaYi;
  
    public final com.taltaro.lib_common.view.MediumBoldTextView textDaYiStatus;
  
    public final android.widget.TextView textDesc;
  
    public final com.taltaro.lib_common.view.MediumBoldTextView textTeacher;
  
    /**
     * Parameters are listed in the same order as the fields, and a subclass must pass the views in
     * that order. For example, the first view argument becomes imgDaYiRefuse and the last becomes
     * textTeacher.
     */
    protected ViewFloat1DayiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDaYiRefuse
        , android.widget.ImageView imgDaYiStart
        , android.widget.ImageView imgDaYiStatus
        , com.taltaro.lib_common.view.DarkImageView imgTeacherAvatar
        , androidx.constraintlayout.widget.ConstraintLayout layoutConnect
        , android.widget.RelativeLayout layoutDaYi
        , com.taltaro.lib_common.view.MediumBoldTextView textDaYiStatus
        , android.widget.TextView textDesc
        , com.taltaro.lib_common.view.MediumBoldTextView textTeacher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDaYiRefuse = imgDaYiRefuse;
        this.imgDaYiStart = imgDaYiStart;
        this.imgDaYiStatus = imgDaYiStatus;
        this.imgTeacherAvatar = imgTeacherAvatar;
        this.layoutConnect = layoutConnect;
        this.layoutDaYi = layoutDaYi;
        this.textDaYiStatus = textDaYiStatus;
        this.textDesc = textDesc;
        this.textTeacher = textTeacher;
    }
  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is returned
   * detached.
   */
  @NonNull
    public static ViewFloat1DayiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal, so the layout must resolve to this binding type.
     */
    @Deprecated
    public static ViewFloat1DayiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFloat1DayiBinding)ViewDataBinding.<ViewFloat1DayiBinding>inflateInternal(
          inflater, R.layout.view_float1_dayi, root, attachToRoot, component);
    }
  
    /**
     * Equivalent to inflating with a null parent and attachToRoot false.
     */
    @NonNull
    public static ViewFloat1DayiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFloat1DayiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (ViewFloat1DayiBinding)ViewDataBinding.<ViewFloat1DayiBinding>inflateInternal(
          inflater, R.layout.view_float1_dayi, null, false, component);
    }
  
    /**
     * Wraps a view tree that already exists instead of inflating a new one; the view must come
     * from view_float1_dayi.
     */
    @NonNull
    public static ViewFloat1DayiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFloat1DayiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFloat1DayiBinding)bind(component, view, R.layout.view_float1_dayi);
    }
  }
