/*
 * Holds the layoutMain LinearLayout and the text TextView of the item_subject_choose_1_left
 * layout, and supplies inflate and bind factories for it. Overloads that omit the component use
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads give
 * R.layout.item_subject_choose_1_left to inflateInternal, or to the base bind for a view already
 * built. A subclass constructor assigns both fields once.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemSubjectChoose1LeftBinding extends ViewDataBinding {
  /**
   * Distinct from the binding's root view, which ViewDataBinding keeps itself.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView text;

  /**
   * The local field count is forwarded to ViewDataBinding. The views are kept in the order passed.
   */
  protected ItemSubjectChoose1LeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.text = text;
  }

  @NonNull
  public static ItemSubjectChoose1LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag come from the caller, and the component is the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectChoose1LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectChoose1LeftBinding>inflateInternal(inflater, R.layout.item_subject_choose_1_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectChoose1LeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectChoose1LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<ItemSubjectChoose1LeftBinding>inflateInternal(inflater, R.layout.item_subject_choose_1_left, null, false, component);
  }

  public static ItemSubjectChoose1LeftBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from item_subject_choose_1_left, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectChoose1LeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind resolving the view against this layout id.
    return (ItemSubjectChoose1LeftBinding)bind(component, view, R.layout.item_subject_choose_1_left);
  }
}
