/*
 * Gives typed access to the layout_shicao_teahcer_info layout, exposing a CircleImageView
 * civAvatar and a TextView tvName. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, while the bind overloads wrap a view that is already inflated. Calls that
 * omit a component use DataBindingUtil.getDefaultComponent(). The two final fields are filled once
 * by the protected constructor, from views the concrete subclass has already resolved.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_course.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutShicaoTeahcerInfoBinding extends ViewDataBinding {
  /**
   * Typed as the CircleImageView library widget rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this constructor; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected LayoutShicaoTeahcerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutShicaoTeahcerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShicaoTeahcerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutShicaoTeahcerInfoBinding>inflateInternal(inflater, R.layout.layout_shicao_teahcer_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShicaoTeahcerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShicaoTeahcerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false to inflateInternal.
    return ViewDataBinding.<LayoutShicaoTeahcerInfoBinding>inflateInternal(inflater, R.layout.layout_shicao_teahcer_info, null, false, component);
  }

  public static LayoutShicaoTeahcerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShicaoTeahcerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a layout_shicao_teahcer_info layout.
    return (LayoutShicaoTeahcerInfoBinding)bind(component, view, R.layout.layout_shicao_teahcer_info);
  }
}
