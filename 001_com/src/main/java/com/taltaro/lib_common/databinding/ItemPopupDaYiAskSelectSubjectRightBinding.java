/*
 * Declares the three views of a subject item that carries a selection image, and offers the ways
 * to get a binding for that layout. Every inflate overload ends in inflateInternal with the same
 * layout id. The bind overloads look up the binding for a view that was already inflated from that
 * layout. Overloads that take no component pass DataBindingUtil's default component. A concrete
 * subclass fills the final view fields through the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

@SuppressWarnings("unchecked")
public abstract class ItemPopupDaYiAskSelectSubjectRightBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final MediumBoldTextView text;

  /**
   * Only a subclass calls this, with views it has already found in the inflated tree. Each field
   * keeps the view it was given for the life of the binding, so callers can hold these references
   * safely across rebinds.
   */
  protected ItemPopupDaYiAskSelectSubjectRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelected, RelativeLayout layoutMain,
      MediumBoldTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.layoutMain = layoutMain;
    this.text = text;
  }

  /**
   * With attachToRoot true, the inflated item is added to root. With false, root only supplies
   * layout parameters, and the caller must add the returned root view itself, as list adapters do.
   */
  @NonNull
  public static ItemPopupDaYiAskSelectSubjectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupDaYiAskSelectSubjectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupDaYiAskSelectSubjectRightBinding>inflateInternal(inflater, R.layout.item_popup_da_yi_ask_select_subject_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupDaYiAskSelectSubjectRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is neither attached to a parent nor
   * given a parent's layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemPopupDaYiAskSelectSubjectRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupDaYiAskSelectSubjectRightBinding>inflateInternal(inflater, R.layout.item_popup_da_yi_ask_select_subject_right, null, false, component);
  }

  /**
   * The view must be the root of an item_popup_da_yi_ask_select_subject_right layout; otherwise
   * the lookup will not produce this binding type for the cast.
   */
  public static ItemPopupDaYiAskSelectSubjectRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupDaYiAskSelectSubjectRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPopupDaYiAskSelectSubjectRightBinding)bind(component, view, R.layout.item_popup_da_yi_ask_select_subject_right);
  }
}
