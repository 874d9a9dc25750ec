/*
 * Gives typed access to the two views of the item_gift_course1 layout, an icon ImageView and a
 * MediumBoldTextView. It also provides static factories that inflate that layout, or bind an
 * existing view of it, and return this type. Both kinds of factory end in ViewDataBinding's lookup
 * for the layout id, which picks the concrete binding. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_regist_login.R;

public abstract class ItemGiftCourse1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MediumBoldTextView text;

  /**
   * Subclasses hand over views that have already been located, plus the number of observer slots
   * they need.
   */
  protected ItemGiftCourse1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, MediumBoldTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.text = text;
  }

  @NonNull
  public static ItemGiftCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The layout is created under root. It is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the item_gift_course1 layout id. The concrete binding class
    // returned depends on that id.
    return ViewDataBinding.<ItemGiftCourse1Binding>inflateInternal(inflater, R.layout.item_gift_course1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied to the root view.
    return ViewDataBinding.<ItemGiftCourse1Binding>inflateInternal(inflater, R.layout.item_gift_course1, null, false, component);
  }

  public static ItemGiftCourse1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCourse1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, rather than inflating a new one. The cast fails
    // if the lookup for that layout returns another binding type.
    return (ItemGiftCourse1Binding)bind(component, view, R.layout.item_gift_course1);
  }
}
