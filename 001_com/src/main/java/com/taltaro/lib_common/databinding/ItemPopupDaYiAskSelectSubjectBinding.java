/*
 * Exposes the layoutMain RelativeLayout and the MediumBoldTextView text of the
 * item_popup_da_yi_ask_select_subject layout, and gives static ways to create or attach such a
 * binding. The component-free overloads pass DataBindingUtil's default component to deprecated
 * overloads. Those overloads call inflateInternal with the layout id, or the base bind with it for
 * an existing view. Both fields are final and are filled once by a subclass constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ItemPopupDaYiAskSelectSubjectBinding extends ViewDataBinding {
  /**
   * Kept separate from the binding root, which the base class holds.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final MediumBoldTextView text;

  /**
   * _localFieldCount goes to ViewDataBinding. The two views are stored in the order received.
   */
  protected ItemPopupDaYiAskSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMain,
      MediumBoldTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.text = text;
  }

  @NonNull
  public static ItemPopupDaYiAskSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick the parent and attach flag, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupDaYiAskSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupDaYiAskSelectSubjectBinding>inflateInternal(inflater, R.layout.item_popup_da_yi_ask_select_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupDaYiAskSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate but with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupDaYiAskSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ItemPopupDaYiAskSelectSubjectBinding>inflateInternal(inflater, R.layout.item_popup_da_yi_ask_select_subject, null, false, component);
  }

  public static ItemPopupDaYiAskSelectSubjectBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupDaYiAskSelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind is asked for this layout id.
    return (ItemPopupDaYiAskSelectSubjectBinding)bind(component, view, R.layout.item_popup_da_yi_ask_select_subject);
  }
}
