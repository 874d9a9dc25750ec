/*
 * Gives typed access to the two RecyclerViews of the fm_note_child layout, rvNote and rvType. Each
 * inflate overload calls inflateInternal with R.layout.fm_note_child, and each bind overload calls
 * ViewDataBinding.bind with the same id. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_mine.R;

public abstract class FmNoteChildBinding extends ViewDataBinding {
  /**
   * rvNote is the RecyclerView with id rv_note.
   */
  @NonNull
  public final RecyclerView rvNote;

  /**
   * rvType is the RecyclerView with id rv_type.
   */
  @NonNull
  public final RecyclerView rvType;

  /**
   * The subclass passes both lists already cast and chooses the local field count.
   */
  protected FmNoteChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNote, RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNote = rvNote;
    this.rvType = rvType;
  }

  @NonNull
  public static FmNoteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmNoteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<FmNoteChildBinding>inflateInternal(inflater, R.layout.fm_note_child, root, attachToRoot, component);
  }

  @NonNull
  public static FmNoteChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmNoteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<FmNoteChildBinding>inflateInternal(inflater, R.layout.fm_note_child, null, false, component);
  }

  public static FmNoteChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmNoteChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an fm_note_child layout for this cast to succeed.
    return (FmNoteChildBinding)bind(component, view, R.layout.fm_note_child);
  }
}
