/*
 * Binds item_user_info_photo, a row with a top View, a LinearLayout, a title TextView and two
 * ImageViews. The inflate overloads create the tree and its binding together, while bind wraps a
 * tree that already exists. Short overloads fill in DataBindingUtil's default component and defer
 * to the deprecated ones, which pass R.layout.item_user_info_photo to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemUserInfoPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArrow;

  /**
   * Set from the mapped image_avatar view; this class never loads an image into it.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Parameters are in field order; the subclass picks the matching bindings slot for each of them.
   */
  protected ItemUserInfoPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageArrow, ImageView imageAvatar, LinearLayout layoutMain, TextView textTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.imageAvatar = imageAvatar;
    this.layoutMain = layoutMain;
    this.textTitle = textTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil builds the binding class registered for item_user_info_photo.
    return ViewDataBinding.<ItemUserInfoPhotoBinding>inflateInternal(inflater, R.layout.item_user_info_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root's layout_ attributes are ignored during inflation.
    return ViewDataBinding.<ItemUserInfoPhotoBinding>inflateInternal(inflater, R.layout.item_user_info_photo, null, false, component);
  }

  public static ItemUserInfoPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id, and the cast narrows it to this type.
    return (ItemUserInfoPhotoBinding)bind(component, view, R.layout.item_user_info_photo);
  }
}
