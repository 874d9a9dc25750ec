/*
 * Gives typed access to the thirteen views of the item_shop_detail_comment layout through public
 * final fields. These are four LinearLayout containers, a profile ImageView, a CommentStarView
 * score from lib_common, and seven TextViews. Its static factories inflate that layout or bind an
 * existing root view through ViewDataBinding.inflateInternal or bind with that layout id, and they
 * return ItemShopDetailCommentBindingImpl. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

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
import com.taltaro.lib_common.view.CommentStarView;
import com.taltaro.module_course.R;

public abstract class ItemShopDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutLink;

  @NonNull
  public final LinearLayout layoutSplitView;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final ImageView profile;

  /**
   * A custom view from lib_common, so the layout's score element must be a CommentStarView for the
   * subclass cast to succeed.
   */
  @NonNull
  public final CommentStarView score;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textReplay;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTip;

  /**
   * Parameters arrive in a fixed order: four LinearLayouts, then profile, score and seven
   * TextViews. Several neighbours share the same type, so a misordered caller would compile but
   * bind the wrong views.
   */
  protected ItemShopDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutImage,
      LinearLayout layoutLink,
      LinearLayout layoutSplitView,
      LinearLayout layout_3,
      ImageView profile,
      CommentStarView score,
      TextView textComment,
      TextView textLabel,
      TextView textLink,
      TextView textNick,
      TextView textReplay,
      TextView textTime,
      TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImage = layoutImage;
    this.layoutLink = layoutLink;
    this.layoutSplitView = layoutSplitView;
    this.layout_3 = layout_3;
    this.profile = profile;
    this.score = score;
    this.textComment = textComment;
    this.textLabel = textLabel;
    this.textLink = textLink;
    this.textNick = textNick;
    this.textReplay = textReplay;
    this.textTime = textTime;
    this.textTip = textTip;
  }

  @NonNull
  public static ItemShopDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the given component, or the default one passed in from the overloads without a
    // component.
    return ViewDataBinding.<ItemShopDetailCommentBinding>inflateInternal(inflater, R.layout.item_shop_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopDetailCommentBinding>inflateInternal(inflater, R.layout.item_shop_detail_comment, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an item_shop_detail_comment layout.
   */
  public static ItemShopDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must come from this layout.
    return (ItemShopDetailCommentBinding)bind(component, view, R.layout.item_shop_detail_comment);
  }
}
