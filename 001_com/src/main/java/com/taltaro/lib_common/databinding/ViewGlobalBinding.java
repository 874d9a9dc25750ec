/*
 * Holds the twelve identified views of the view_global layout: two Buttons and ten TextViews. Each
 * one is assigned once by the constructor from a subclass that maps the inflated tree. The static
 * factories inflate R.layout.view_global through ViewDataBinding.inflateInternal or attach to an
 * existing tree through bind. Every non-deprecated factory passes the default component from
 * DataBindingUtil to the matching overload that takes a component, then casts the result to this
 * type.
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

public abstract class ViewGlobalBinding extends ViewDataBinding {
  
    /**
     * authTokenBtn and shicaoMain are Buttons; every other view field here is a TextView.
     */
    public final android.widget.Button authTokenBtn;
  
    public final android.widget.TextView btnCp;
  
    public final android.widget.TextView btnDev;
  
    public final android.widget.TextView btnMock;
  
    public final android.widget.TextView btnPro;
  
    public final android.widget.Button shicaoMain;
  
    public final android.widget.TextView textCompileTime;
  
    public final android.widget.TextView textEnv;
  
    public final android.widget.TextView textJs;
  
    public final android.widget.TextView textRecreate;
  
    public final android.widget.TextView textUmeng;
  
    public final android.widget.TextView textUser;
  
    /**
     * The parameter order matches the field order, and a subclass must keep it. For example, the
     * first view argument becomes authTokenBtn, the sixth becomes shicaoMain and the last becomes
     * textUser.
     */
    protected ViewGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button authTokenBtn
        , android.widget.TextView btnCp
        , android.widget.TextView btnDev
        , android.widget.TextView btnMock
        , android.widget.TextView btnPro
        , android.widget.Button shicaoMain
        , android.widget.TextView textCompileTime
        , android.widget.TextView textEnv
        , android.widget.TextView textJs
        , android.widget.TextView textRecreate
        , android.widget.TextView textUmeng
        , android.widget.TextView textUser
    ) {
        // The local field count goes to ViewDataBinding, which uses it to size its observed-field
        // table.
        super(_bindingComponent, _root, _localFieldCount);
        this.authTokenBtn = authTokenBtn;
        this.btnCp = btnCp;
        this.btnDev = btnDev;
        this.btnMock = btnMock;
        this.btnPro = btnPro;
        this.shicaoMain = shicaoMain;
        this.textCompileTime = textCompileTime;
        this.textEnv = textEnv;
        this.textJs = textJs;
        this.textRecreate = textRecreate;
        this.textUmeng = textUmeng;
        this.textUser = textUser;
    }
  /**
   * If attachToRoot is false, root only supplies layout parameters and the new tree is returned
   * unattached.
   */
  @NonNull
    public static ViewGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast requires R.layout.view_global to resolve to a binding of this type.
     */
    @Deprecated
    public static ViewGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewGlobalBinding)ViewDataBinding.<ViewGlobalBinding>inflateInternal(
          inflater, R.layout.view_global, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no parent, the same as a null root with attachToRoot false.
     */
    @NonNull
    public static ViewGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (ViewGlobalBinding)ViewDataBinding.<ViewGlobalBinding>inflateInternal(
          inflater, R.layout.view_global, null, false, component);
    }
  
    /**
     * Attaches to a view tree that already exists instead of creating one; the view must come from
     * view_global.
     */
    @NonNull
    public static ViewGlobalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for view_global with the given component and casts it to this type.
     */
    @Deprecated
    public static ViewGlobalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewGlobalBinding)bind(component, view, R.layout.view_global);
    }
  }
