/*
 * Abstract typed handle for the item_fragment_home_shop layout, exposing its cover image and four
 * text views as final fields. Every inflate and bind factory ends in ViewDataBinding, which builds
 * the concrete binding for that layout id and passes the views in through the protected
 * constructor. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeShopBinding extends ViewDataBinding {
  /**
   * The views arrive already resolved from the inflated tree, and the field count passed up sizes
   * the base class's table of observed fields.
   */
  protected ItemFragmentHomeShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView imgCover, MediumBoldTextView textTitle, MediumBoldTextView tvMoney,
      MediumBoldTextView tvMoneyUnit, TextView tvPeopleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.textTitle = textTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPeopleNum = tvPeopleNum;
  }

  @NonNull
  public static ItemFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the new tree.
    return ViewDataBinding.<ItemFragmentHomeShopBinding>inflateInternal(inflater, R.layout.item_fragment_home_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemFragmentHomeShopBinding>inflateInternal(inflater, R.layout.item_fragment_home_shop, null, false, bindingComponent);
  }

  public static ItemFragmentHomeShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeShopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of an item_fragment_home_shop layout, because
    // the layout id picks the binding class.
    return (ItemFragmentHomeShopBinding)bind(bindingComponent, view, R.layout.item_fragment_home_shop);
  }

  @NonNull
  public final MaskImageView imgCover;

  @NonNull
  public final MediumBoldTextView textTitle;

  /**
   * tvMoney and tvMoneyUnit are separate views, so each one's text is set on its own.
   */
  @NonNull
  public final MediumBoldTextView tvMoney;

  @NonNull
  public final MediumBoldTextView tvMoneyUnit;

  @NonNull
  public final TextView tvPeopleNum;
}
