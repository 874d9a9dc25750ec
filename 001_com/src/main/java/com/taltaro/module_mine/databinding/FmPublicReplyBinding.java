/*
 * Typed handle for the fm_public_reply layout, exposing its one RecyclerView, rv_public_reply, as
 * a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fm_public_reply. The bind overloads wrap a view that has already been inflated. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_mine.R;

public abstract class FmPublicReplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPublicReply;

  /**
   * Called only by the generated subclass, which has already found the RecyclerView in the view
   * tree. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FmPublicReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPublicReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPublicReply = rvPublicReply;
  }

  @NonNull
  public static FmPublicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmPublicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmPublicReplyBinding>inflateInternal(inflater, R.layout.fm_public_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FmPublicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmPublicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached, and any
    // layout_* attributes on it are not resolved against a container.
    return ViewDataBinding.<FmPublicReplyBinding>inflateInternal(inflater, R.layout.fm_public_reply, null, false, component);
  }

  public static FmPublicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmPublicReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is chosen from the layout id, not from the view, so the view passed in should be
    // the root of an inflated fm_public_reply.
    return (FmPublicReplyBinding)bind(component, view, R.layout.fm_public_reply);
  }
}
