/*
 * Declares the typed handle for the single-image question item layout. It holds one ImageView
 * reference set at construction. Static inflate and bind factories build it from
 * R.layout.item_question_1_image through ViewDataBinding. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemQuestion1ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * ivImage is the view the subclass located in the inflated tree. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ItemQuestion1ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemQuestion1ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemQuestion1ImageBinding>inflateInternal(inflater, R.layout.item_question_1_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestion1ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ItemQuestion1ImageBinding>inflateInternal(inflater, R.layout.item_question_1_image, null, false, component);
  }

  @NonNull
  public static ItemQuestion1ImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1ImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from R.layout.item_question_1_image.
    return (ItemQuestion1ImageBinding)bind(component, view, R.layout.item_question_1_image);
  }
}
