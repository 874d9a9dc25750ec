/*
 * Gives typed access to the item_shop_detail_comment_image layout, whose single named child is an
 * ImageView. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, which creates the concrete subclass.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShopDetailCommentImageBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass mapped to R.id.image_view. Because
   * it is final, callers can change the image but never which view this points to.
   */
  @NonNull
  public final ImageView imageView;

  protected ItemShopDetailCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemShopDetailCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: attachToRoot true adds the new tree to root, while false uses
    // root only for layout parameters. A null root gives no parameters at all.
    return ViewDataBinding.<ItemShopDetailCommentImageBinding>inflateInternal(inflater, R.layout.item_shop_detail_comment_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCommentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the returned root carries no container layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<ItemShopDetailCommentImageBinding>inflateInternal(inflater, R.layout.item_shop_detail_comment_image, null, false, component);
  }

  public static ItemShopDetailCommentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailCommentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from this same layout.
    return (ItemShopDetailCommentImageBinding)bind(component, view, R.layout.item_shop_detail_comment_image);
  }
}
