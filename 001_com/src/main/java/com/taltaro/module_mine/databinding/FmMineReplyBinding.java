package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.module_mine.R;

/**
 * Binding for the reply list screen. It holds the reply list and the add quick reply text view.
 */
public abstract class FmMineReplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMineReply;

  @NonNull
  public final TextView tvAddQuickReply;

  /**
   * The two views are assigned by position, so the list must come before the text view.
   */
  protected FmMineReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMineReply, TextView tvAddQuickReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMineReply = rvMineReply;
    this.tvAddQuickReply = tvAddQuickReply;
  }

  @NonNull
  public static FmMineReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FmMineReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the reply layout, optionally under a parent.
    return ViewDataBinding.<FmMineReplyBinding>inflateInternal(inflater, R.layout.fm_mine_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FmMineReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FmMineReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached.
    return ViewDataBinding.<FmMineReplyBinding>inflateInternal(inflater, R.layout.fm_mine_reply, null, false, component);
  }

  @NonNull
  public static FmMineReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FmMineReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from the reply layout.
    return (FmMineReplyBinding)bind(component, view, R.layout.fm_mine_reply);
  }
}
