/*
 * Gives typed access to the views of the activity_da_yi_chat_history layout. A binding is produced
 * in one of two ways: by inflating that layout, or by attaching to a view that was already
 * inflated from it. Every inflate and bind overload ends in a base ViewDataBinding helper keyed by
 * R.layout.activity_da_yi_chat_history, passing either a caller-supplied component or
 * DataBindingUtil's default one. A subclass locates the five views and hands them to the
 * constructor, so all fields are readable as soon as a binding is returned.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.study_dayi.message.MessageLayout;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ActivityDaYiChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout layoutAskAgain;

  @NonNull
  public final MessageLayout messageLayout;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final View viewIcon;

  /**
   * Subclasses call this after finding each view. _localFieldCount tells the base class how many
   * observable slots to track. Each view argument is stored in the matching final field.
   */
  protected ActivityDaYiChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout layoutAskAgain, MessageLayout messageLayout,
      MediumBoldTextView title, View viewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutAskAgain = layoutAskAgain;
    this.messageLayout = messageLayout;
    this.title = title;
    this.viewIcon = viewIcon;
  }

  /**
   * When root is non-null it supplies layout parameters for the inflated top view. attachToRoot
   * decides whether that view is also added to root.
   */
  @NonNull
  public static ActivityDaYiChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDaYiChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and passed straight to inflateInternal, which inflates
    // the layout named here.
    return ViewDataBinding.<ActivityDaYiChatHistoryBinding>inflateInternal(inflater, R.layout.activity_da_yi_chat_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivityDaYiChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDaYiChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaYiChatHistoryBinding>inflateInternal(inflater, R.layout.activity_da_yi_chat_history, null, false, component);
  }

  /**
   * Expects view to be the top view of this layout, since the underlying bind call is keyed by
   * R.layout.activity_da_yi_chat_history.
   */
  public static ActivityDaYiChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDaYiChatHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so callers receive the named view fields
    // directly.
    return (ActivityDaYiChatHistoryBinding)bind(component, view, R.layout.activity_da_yi_chat_history);
  }
}
