/*
 * Typed handle for the item_dayi_tiezi_teacher_reply layout, with no child view fields. Static
 * factories inflate that layout or bind an existing view of it. Each overload without a component
 * uses DataBindingUtil's default component and forwards to a deprecated version. That version
 * calls inflateInternal or ViewDataBinding.bind with this layout id and casts the result.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemDayiTieziTeacherReplyBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; the implementation here uses 0 local fields.
   */
  protected ItemDayiTieziTeacherReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDayiTieziTeacherReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziTeacherReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses the teacher reply layout id set here.
    return ViewDataBinding.<ItemDayiTieziTeacherReplyBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_teacher_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiTieziTeacherReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziTeacherReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiTieziTeacherReplyBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_teacher_reply, null, false, component);
  }

  public static ItemDayiTieziTeacherReplyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiTieziTeacherReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only a view inflated from item_dayi_tiezi_teacher_reply.
    return (ItemDayiTieziTeacherReplyBinding)bind(component, view, R.layout.item_dayi_tiezi_teacher_reply);
  }
}
