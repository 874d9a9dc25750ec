/*
 * Binds the fragment_profile layout, which has no variables, and exposes eleven of its views as
 * typed, non-null fields. Among them are a SmartRefreshLayout, an EpoxyRecyclerView, a
 * CircleImageView, three ImageViews and a plain View. No binding expression drives these views, so
 * fragment code must set their content and listeners directly through the fields. As in the other
 * bindings, the inflate and bind factories all end in ViewDataBinding calls with the
 * fragment_profile layout id.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.module_mine.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView actionbarAvatar;

  @NonNull
  public final TextView actionbarUserName;

  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final LinearLayout llActionbarAvatar;

  /**
   * Typed as EpoxyRecyclerView, so Epoxy-specific calls on it need no cast.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvUnreadMsgNumber;

  /**
   * Typed as a plain View, so only generic View calls apply to it without a cast.
   */
  @NonNull
  public final View viewSetupRedSpot;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. The subclass must
   * pass its slots in exactly this sequence. Swapping two arguments of the same type, such as the
   * three ImageViews, would still compile but would wire the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView actionbarAvatar, TextView actionbarUserName, ConstraintLayout clActionbar, ImageView ivMessage, ImageView ivScan, ImageView ivSetup, LinearLayout llActionbarAvatar, EpoxyRecyclerView recyclerView, SmartRefreshLayout srl, TextView tvUnreadMsgNumber, View viewSetupRedSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarAvatar = actionbarAvatar;
    this.actionbarUserName = actionbarUserName;
    this.clActionbar = clActionbar;
    this.ivMessage = ivMessage;
    this.ivScan = ivScan;
    this.ivSetup = ivSetup;
    this.llActionbarAvatar = llActionbarAvatar;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.tvUnreadMsgNumber = tvUnreadMsgNumber;
    this.viewSetupRedSpot = viewSetupRedSpot;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument form below, and both use
    // R.layout.fragment_profile.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
