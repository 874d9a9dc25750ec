/*
 * Gives typed access to the views of the item_note_type layout. The inflate overloads build the
 * view tree and its binding in one step, and the bind overloads attach a binding to a view that
 * was already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated sibling, so every path ends in
 * inflateInternal or the base bind with R.layout.item_note_type.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemNoteTypeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the concrete subclass finds this view and passes it in, so
   * it is never null after construction.
   */
  @NonNull
  public final TextView tvType;

  protected ItemNoteTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static ItemNoteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id to DataBindingUtil, which creates the concrete binding
    // registered for that layout and returns it as this type.
    return ViewDataBinding.<ItemNoteTypeBinding>inflateInternal(inflater, R.layout.item_note_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, LayoutInflater ignores the root's layout_ attributes;
    // callers that need them kept use the overload that takes a parent.
    return ViewDataBinding.<ItemNoteTypeBinding>inflateInternal(inflater, R.layout.item_note_type, null, false, component);
  }

  public static ItemNoteTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building the binding class registered for item_note_type.
    return (ItemNoteTypeBinding)bind(component, view, R.layout.item_note_type);
  }
}
