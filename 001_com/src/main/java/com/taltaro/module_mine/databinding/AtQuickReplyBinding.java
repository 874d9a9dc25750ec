/*
 * Gives typed access to three views of the at_quick_reply layout: a back ImageView, the
 * SkinSlidingTabLayout tabQuickReply and the ViewPager vpQuickReply. The inflate and bind
 * overloads all pass R.layout.at_quick_reply to ViewDataBinding helpers. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;

public abstract class AtQuickReplyBinding extends ViewDataBinding {
  /**
   * back is the ImageView with id back.
   */
  @NonNull
  public final ImageView back;

  /**
   * tabQuickReply is the view with id tab_quick_reply, a SkinSlidingTabLayout from lib_common.
   */
  @NonNull
  public final SkinSlidingTabLayout tabQuickReply;

  /**
   * vpQuickReply is the ViewPager with id vp_quick_reply.
   */
  @NonNull
  public final ViewPager vpQuickReply;

  /**
   * The views arrive already cast by the subclass, which passes 0 as the local field count.
   */
  protected AtQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, SkinSlidingTabLayout tabQuickReply, ViewPager vpQuickReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabQuickReply = tabQuickReply;
    this.vpQuickReply = vpQuickReply;
  }

  @NonNull
  public static AtQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<AtQuickReplyBinding>inflateInternal(inflater, R.layout.at_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static AtQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller attaches the returned view.
    return ViewDataBinding.<AtQuickReplyBinding>inflateInternal(inflater, R.layout.at_quick_reply, null, false, component);
  }

  public static AtQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from at_quick_reply for the cast to this binding class to hold.
    return (AtQuickReplyBinding)bind(component, view, R.layout.at_quick_reply);
  }
}
