/*
 * Exposes the text_title TextView of the item_shop_trial_fragment_class_title layout as a final
 * field. The inflate overloads build the tree from the layout, and the bind overloads wrap an
 * existing tree. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding. The concrete
 * subclass looks the view up and passes it to the protected constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShopTrialFragmentClassTitleBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass maps to R.id.text_title. Callers write the title text
   * through it.
   */
  @NonNull
  public final TextView textTitle;

  protected ItemShopTrialFragmentClassTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemShopTrialFragmentClassTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentClassTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters,
    // and a null root provides none.
    return ViewDataBinding.<ItemShopTrialFragmentClassTitleBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_class_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTrialFragmentClassTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentClassTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached and has no parent parameters until the caller places it.
    return ViewDataBinding.<ItemShopTrialFragmentClassTitleBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_class_title, null, false, component);
  }

  public static ItemShopTrialFragmentClassTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTrialFragmentClassTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views built from item_shop_trial_fragment_class_title.
    return (ItemShopTrialFragmentClassTitleBinding)bind(component, view, R.layout.item_shop_trial_fragment_class_title);
  }
}
