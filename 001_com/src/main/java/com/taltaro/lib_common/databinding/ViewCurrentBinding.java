/*
 * Exposes the single text view of the view_current layout and gives static factories that inflate
 * or bind that layout. Each factory without a component argument passes the default component from
 * DataBindingUtil to its deprecated overload. The inflate overloads create new views, while bind
 * wraps a view tree that already exists. ViewCurrentBindingImpl, shown below, fills the field.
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

public abstract class ViewCurrentBinding extends ViewDataBinding {
  
    /**
     * Set once by the constructor from the view with ID text.
     */
    public final android.widget.TextView text;
  
    /**
     * The local field count is passed straight to ViewDataBinding, which uses it to size its table
     * of observed fields.
     */
    protected ViewCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
    public static ViewCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewCurrentBinding)ViewDataBinding.<ViewCurrentBinding>inflateInternal(
          inflater, R.layout.view_current, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no parent, which is the same as passing a null root and false to the
     * three-argument form.
     */
    @NonNull
    public static ViewCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (ViewCurrentBinding)ViewDataBinding.<ViewCurrentBinding>inflateInternal(
          inflater, R.layout.view_current, null, false, component);
    }
  
    /**
     * Expects a view inflated from view_current; the result is cast to this type.
     */
    @NonNull
    public static ViewCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCurrentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCurrentBinding)bind(component, view, R.layout.view_current);
    }
  }
