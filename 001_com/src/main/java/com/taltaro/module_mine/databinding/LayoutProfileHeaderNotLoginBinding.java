/*
 * Declares the typed view holder for layout_profile_header_not_login, with four final fields for
 * the banner container, banner image, banner close icon and login text. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that
 * has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and are the non-deprecated entry points. A concrete
 * subclass supplies the view references through the protected constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class LayoutProfileHeaderNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; each field is
   * assigned once here and never reassigned.
   */
  protected LayoutProfileHeaderNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBanner, ImageView ivBanner, ImageView ivCloseBanner, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.ivBanner = ivBanner;
    this.ivCloseBanner = ivCloseBanner;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static LayoutProfileHeaderNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileHeaderNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<LayoutProfileHeaderNotLoginBinding>inflateInternal(inflater, R.layout.layout_profile_header_not_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileHeaderNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileHeaderNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is attached nowhere and carries no container layout
    // parameters.
    return ViewDataBinding.<LayoutProfileHeaderNotLoginBinding>inflateInternal(inflater, R.layout.layout_profile_header_not_login, null, false, component);
  }

  public static LayoutProfileHeaderNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileHeaderNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated copy of this layout; the library helper returns
    // the binding for that layout id, hence the cast.
    return (LayoutProfileHeaderNotLoginBinding)bind(component, view, R.layout.layout_profile_header_not_login);
  }
}
