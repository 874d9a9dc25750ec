/*
 * Exposes the views of the activity_material_manager layout as typed public fields and provides
 * the static inflate and bind entry points that produce a binding for it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that
 * already exists. The concrete subclass then fills the final fields once through the protected
 * constructor. The included action bar is held as its own nested binding rather than as a plain
 * view.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityMaterialManagerBinding extends ViewDataBinding {
  /**
   * Nested binding of the shared action bar layout. The subclass forwards invalidation, lifecycle
   * owner and rebind passes to it.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ConstraintLayout clCodeActivate;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvConnectService;

  @NonNull
  public final TextView tvErrorTips;

  /**
   * Only subclasses call this. Each view reference arrives already resolved and is stored once in
   * a final field, so none of the fields change after construction. _localFieldCount tells the
   * base class how many observable local fields to track.
   */
  protected ActivityMaterialManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, ConstraintLayout clCodeActivate, EditText etCode, FrameLayout fragmentContainer, ImageView ivHot, ImageView ivMine, LinearLayout llHot, LinearLayout llMine, TextView tvActivate, TextView tvConnectService, TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clCodeActivate = clCodeActivate;
    this.etCode = etCode;
    this.fragmentContainer = fragmentContainer;
    this.ivHot = ivHot;
    this.ivMine = ivMine;
    this.llHot = llHot;
    this.llMine = llMine;
    this.tvActivate = tvActivate;
    this.tvConnectService = tvConnectService;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static ActivityMaterialManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding. When attachToRoot is true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityMaterialManagerBinding>inflateInternal(inflater, R.layout.activity_material_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // container layout params are applied.
    return ViewDataBinding.<ActivityMaterialManagerBinding>inflateInternal(inflater, R.layout.activity_material_manager, null, false, component);
  }

  public static ActivityMaterialManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on that view coming from
    // activity_material_manager.
    return (ActivityMaterialManagerBinding)bind(component, view, R.layout.activity_material_manager);
  }
}
