/*
 * Declares the typed view holder for layout_profile_header_view, the header layout with the
 * avatar, user name, study id with its copy action, the bind-phone, order and service rows, and a
 * closable banner. Ten final fields expose those views, and the avatar is a CircleImageView from
 * the hdodenhof library. Static inflate overloads create a fresh tree through
 * ViewDataBinding.inflateInternal with this layout id. Static bind overloads wrap an existing one.
 * The overloads without a component use the default component, and a subclass fills the fields
 * through the protected constructor.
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
import com.taltaro.module_mine.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutProfileHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvCopyStudyId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStudyId;

  /**
   * Subclass-only; the ten views arrive already located, in the alphabetical parameter order
   * shown, and are stored once as final references.
   */
  protected LayoutProfileHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civAvatar, ConstraintLayout clBanner, ImageView ivBanner, ImageView ivCloseBanner, LinearLayout llBindPhone, LinearLayout llOrder, LinearLayout llService, TextView tvCopyStudyId, TextView tvUserName, TextView tvUserStudyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.clBanner = clBanner;
    this.ivBanner = ivBanner;
    this.ivCloseBanner = ivCloseBanner;
    this.llBindPhone = llBindPhone;
    this.llOrder = llOrder;
    this.llService = llService;
    this.tvCopyStudyId = tvCopyStudyId;
    this.tvUserName = tvUserName;
    this.tvUserStudyId = tvUserStudyId;
  }

  @NonNull
  public static LayoutProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; callers normally use this overload or the
    // single-argument one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only lends layout parameters, and when true
    // the header is appended to it.
    return ViewDataBinding.<LayoutProfileHeaderViewBinding>inflateInternal(inflater, R.layout.layout_profile_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, leaving the caller to add the root
    // to a container later.
    return ViewDataBinding.<LayoutProfileHeaderViewBinding>inflateInternal(inflater, R.layout.layout_profile_header_view, null, false, component);
  }

  public static LayoutProfileHeaderViewBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, for example through an include, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout id on view; the cast narrows
    // that result to this type.
    return (LayoutProfileHeaderViewBinding)bind(component, view, R.layout.layout_profile_header_view);
  }
}
