/*
 * Gives typed access to the at_edit_note layout and creates its binding object. The only view held
 * is the LinearLayout llContent. Every inflate and bind overload ends in a ViewDataBinding helper
 * with R.layout.at_edit_note. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class AtEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * The subclass chooses _localFieldCount and hands llContent over already cast.
   * AtEditNoteBindingImpl passes 0 because the layout observes nothing.
   */
  protected AtEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static AtEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root and root's layout params apply.
    return ViewDataBinding.<AtEditNoteBinding>inflateInternal(inflater, R.layout.at_edit_note, root, attachToRoot, component);
  }

  @NonNull
  public static AtEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view returned is detached.
    return ViewDataBinding.<AtEditNoteBinding>inflateInternal(inflater, R.layout.at_edit_note, null, false, component);
  }

  public static AtEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from at_edit_note, since the cast assumes this layout's
    // binding.
    return (AtEditNoteBinding)bind(component, view, R.layout.at_edit_note);
  }
}
