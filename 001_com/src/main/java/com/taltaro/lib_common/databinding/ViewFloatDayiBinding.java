/*
 * Exposes the single image view of the view_float_dayi layout, in the btnImg field, and gives
 * static factories that inflate or bind that layout. The factories without a component argument
 * fetch the default component from DataBindingUtil and pass it to their deprecated overloads.
 * Those overloads inflate R.layout.view_float_dayi or attach to an existing tree, then cast to
 * this type. ViewFloatDayiBindingImpl, shown below, provides the view.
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

public abstract class ViewFloatDayiBinding extends ViewDataBinding {
  
    /**
     * Assigned once in the constructor from the view with ID btn_img.
     */
    public final android.widget.ImageView btnImg;
  
    /**
     * The local field count goes straight to ViewDataBinding, which uses it to size its
     * observed-field table.
     */
    protected ViewFloatDayiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnImg = btnImg;
    }
  /**
   * If attachToRoot is true the new tree is added to root; otherwise root only shapes the layout
   * parameters.
   */
  @NonNull
    public static ViewFloatDayiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFloatDayiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFloatDayiBinding)ViewDataBinding.<ViewFloatDayiBinding>inflateInternal(
          inflater, R.layout.view_float_dayi, root, attachToRoot, component);
    }
  
    /**
     * Inflates without a parent, like passing a null root and false.
     */
    @NonNull
    public static ViewFloatDayiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFloatDayiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (ViewFloatDayiBinding)ViewDataBinding.<ViewFloatDayiBinding>inflateInternal(
          inflater, R.layout.view_float_dayi, null, false, component);
    }
  
    /**
     * Wraps a view that already exists; the view must have been inflated from view_float_dayi.
     */
    @NonNull
    public static ViewFloatDayiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFloatDayiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFloatDayiBinding)bind(component, view, R.layout.view_float_dayi);
    }
  }
