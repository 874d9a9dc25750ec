/*
 * Abstract binding for activity_chat_select_member exposing editSearch, textSearchHint,
 * textCancel, recyclerView and layoutQuick. The inflate and bind overloads all funnel into
 * ViewDataBinding with the same layout id, using the default binding component unless one is
 * given, and the concrete class supplies the view references.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of activity_chat_select_member.
 */
public abstract class ActivityChatSelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutQuick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSearchHint;

  /**
   * Views arrive in field order, not slot order; the concrete class reads each from its own slot.
   */
  protected ActivityChatSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearch, LinearLayout layoutQuick, RecyclerView recyclerView, TextView textCancel, TextView textSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layoutQuick = layoutQuick;
    this.recyclerView = recyclerView;
    this.textCancel = textCancel;
    this.textSearchHint = textSearchHint;
  }

  @NonNull
  public static ActivityChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSelectMemberBinding>inflateInternal(inflater, R.layout.activity_chat_select_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is left detached.
    return ViewDataBinding.<ActivityChatSelectMemberBinding>inflateInternal(inflater, R.layout.activity_chat_select_member, null, false, component);
  }

  public static ActivityChatSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an already inflated view, which must be the root of activity_chat_select_member.
    return (ActivityChatSelectMemberBinding)bind(component, view, R.layout.activity_chat_select_member);
  }
}
