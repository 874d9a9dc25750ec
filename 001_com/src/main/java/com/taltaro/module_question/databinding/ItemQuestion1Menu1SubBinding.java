/*
 * Holds eight typed view references from item_question_1_menu1_sub. These are a skin-aware image,
 * a DarkImageView, a title, a LinearLayout container and four plain View fields, plus the static
 * factories that yield the binding. Callers use inflate to create the view tree or bind to attach
 * to an existing one. Every path ends in ViewDataBinding, which returns the concrete subclass with
 * the fields set. Overloads without a component argument substitute DataBindingUtil's default one.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.module_question.R;

import skin.support.widget.SkinCompatImageView;

public abstract class ItemQuestion1Menu1SubBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from a view matched by id, so references
   * stay fixed for the binding's life.
   */
  @NonNull
  public final SkinCompatImageView ivIcon1;

  @NonNull
  public final DarkImageView ivIcon2;

  @NonNull
  public final LinearLayout layoutItem1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  /**
   * The view arguments are stored in the order received. A subclass has to pass them in this
   * order, or fields end up holding the wrong views.
   */
  protected ItemQuestion1Menu1SubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatImageView ivIcon1, DarkImageView ivIcon2, LinearLayout layoutItem1,
      TextView tvTitle1, View viewBottom, View viewLeft, View viewRight, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.layoutItem1 = layoutItem1;
    this.tvTitle1 = tvTitle1;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemQuestion1Menu1SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1Menu1SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot false means root only supplies layout params; true adds the inflated tree to
    // root immediately.
    return ViewDataBinding.<ItemQuestion1Menu1SubBinding>inflateInternal(inflater, R.layout.item_question_1_menu1_sub, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1Menu1SubBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1Menu1SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root the tree is detached, and the caller must attach it.
    return ViewDataBinding.<ItemQuestion1Menu1SubBinding>inflateInternal(inflater, R.layout.item_question_1_menu1_sub, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1Menu1SubBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1Menu1SubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id determines the binding class built for the view. The cast holds only when the
    // view came from item_question_1_menu1_sub.
    return (ItemQuestion1Menu1SubBinding)bind(bindingComponent, view, R.layout.item_question_1_menu1_sub);
  }
}
