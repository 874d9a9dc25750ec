/*
 * Binds the fragment_reply layout, exposing its SmartRefreshLayout as a typed field and carrying
 * one bindable ReplyVM variable. The concrete binding implements setVm, which stores the model in
 * mVm and schedules a rebind, and getVm returns the model. The RecyclerView that the model feeds
 * has no public field here. The inflate and bind factories all resolve to the fragment_reply
 * layout id.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.my_message.ReplyVM;

public abstract class FragmentReplyBinding extends ViewDataBinding {
  /**
   * This field is non-null and final. The model does not drive its refresh behaviour, so the
   * caller must wire it.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Null until setVm is called, and null is accepted.
   */
  @Bindable
  protected ReplyVM mVm;

  protected FragmentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
  }

  public abstract void setVm(@Nullable ReplyVM vm);

  @Nullable
  public ReplyVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, null, false, component);
  }

  public static FragmentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReplyBinding)bind(component, view, R.layout.fragment_reply);
  }
}
