/*
 * Exposes the nine views of the item_fragment_home_prodect_group_child layout as final fields.
 * Among them are a product image, name and person-count texts, a FlexboxLayout for tags, an
 * AutoVerticalScrollTextView, and the root LinearLayout itself. Unlike the menu bindings, the root
 * view llGroupChildRoot is one of the public fields, so callers can reach the row container
 * directly. Every static factory resolves to ViewDataBinding with
 * R.layout.item_fragment_home_prodect_group_child. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.view.AutoVerticalScrollTextView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeProdectGroupChildBinding extends ViewDataBinding {
  @NonNull
  public final AutoVerticalScrollTextView autoVerScrollTv;

  @NonNull
  public final FlexboxLayout fblTag;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llGroupChildRoot;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final LinearLayout llWatchEnd;

  @NonNull
  public final MediumBoldTextView tvProductName;

  @NonNull
  public final TextView tvProductPersonCount;

  @NonNull
  public final TextView tvProductPersonCountEnd;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 0. Each view argument is stored as given, and the subclass supplies them in parameter
   * order from its slot array.
   */
  protected ItemFragmentHomeProdectGroupChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoVerticalScrollTextView autoVerScrollTv, FlexboxLayout fblTag,
      ImageView ivProductImg, LinearLayout llGroupChildRoot, LinearLayout llWatch,
      LinearLayout llWatchEnd, MediumBoldTextView tvProductName, TextView tvProductPersonCount,
      TextView tvProductPersonCountEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoVerScrollTv = autoVerScrollTv;
    this.fblTag = fblTag;
    this.ivProductImg = ivProductImg;
    this.llGroupChildRoot = llGroupChildRoot;
    this.llWatch = llWatch;
    this.llWatchEnd = llWatchEnd;
    this.tvProductName = tvProductName;
    this.tvProductPersonCount = tvProductPersonCount;
    this.tvProductPersonCountEnd = tvProductPersonCountEnd;
  }

  /**
   * With attachToRoot true, the returned root is already a child of root. Adding it to a parent
   * again would fail, because a View can have only one parent.
   */
  @NonNull
  public static ItemFragmentHomeProdectGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form takes the component as a plain Object and hands it to inflateInternal
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemFragmentHomeProdectGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeProdectGroupChildBinding>inflateInternal(inflater, R.layout.item_fragment_home_prodect_group_child, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument deprecated overload, which inflates with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static ItemFragmentHomeProdectGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeProdectGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeProdectGroupChildBinding>inflateInternal(inflater, R.layout.item_fragment_home_prodect_group_child, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a view inflated elsewhere from this
   * layout id.
   */
  public static ItemFragmentHomeProdectGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeProdectGroupChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view's tree was built from this exact layout.
    return (ItemFragmentHomeProdectGroupChildBinding)bind(component, view, R.layout.item_fragment_home_prodect_group_child);
  }
}
