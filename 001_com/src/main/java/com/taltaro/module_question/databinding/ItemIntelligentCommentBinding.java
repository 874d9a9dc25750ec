/*
 * Abstract typed handle for the item_intelligent_comment layout, exposing a circular image view
 * and a comment text view. Each inflate and bind factory ends in ViewDataBinding, which creates
 * the concrete binding for this layout id and passes both views to the protected constructor. The
 * overloads without a component argument use DataBindingUtil's default one.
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

import com.taltaro.module_question.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemIntelligentCommentBinding extends ViewDataBinding {
  /**
   * The views come resolved from the inflated tree in field-name order, and the concrete class
   * must match that order.
   */
  protected ItemIntelligentCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imagePhoto, TextView textComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhoto = imagePhoto;
    this.textComment = textComment;
  }

  @NonNull
  public static ItemIntelligentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the new tree to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemIntelligentCommentBinding>inflateInternal(inflater, R.layout.item_intelligent_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIntelligentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Never attaches, so the caller must place getRoot() in a container.
    return ViewDataBinding.<ItemIntelligentCommentBinding>inflateInternal(inflater, R.layout.item_intelligent_comment, null, false, bindingComponent);
  }

  public static ItemIntelligentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligentCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for the root view of an item_intelligent_comment layout.
    return (ItemIntelligentCommentBinding)bind(bindingComponent, view, R.layout.item_intelligent_comment);
  }

  @NonNull
  public final CircleImageView imagePhoto;

  @NonNull
  public final TextView textComment;
}
