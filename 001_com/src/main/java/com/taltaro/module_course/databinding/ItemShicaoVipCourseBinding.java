/*
 * Provides typed handles to the ten views of item_shicao_vip_course, including a FlowLayout from
 * lib_common and a plain View named viewSplit, plus static factories for its binding. Inflate
 * overloads without a component supply DataBindingUtil's default one and forward to the versions
 * that call ViewDataBinding.inflateInternal with this layout id. bind wraps a view already
 * inflated from the layout. A subclass fills all ten final fields once through the protected
 * constructor.
 */
package com.taltaro.module_course.databinding;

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
import com.taltaro.lib_common.view.FlowLayout;
import com.taltaro.module_course.R;

public abstract class ItemShicaoVipCourseBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgVipFree;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textHintOnly;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed only as View, so callers get View methods without a cast.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Views are stored in parameter order, so the caller must pass them in exactly this sequence.
   * _localFieldCount sizes ViewDataBinding's observable-field tracking.
   */
  protected ItemShicaoVipCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout,
      ImageView imgCover,
      ImageView imgVipFree,
      LinearLayout layout_3,
      TextView textButton,
      TextView textHint,
      TextView textHintOnly,
      TextView textPrice,
      TextView textTitle,
      View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.imgCover = imgCover;
    this.imgVipFree = imgVipFree;
    this.layout_3 = layout_3;
    this.textButton = textButton;
    this.textHint = textHint;
    this.textHintOnly = textHintOnly;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static ItemShicaoVipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A null root leaves the XML
    // root's layout parameters unresolved.
    return ViewDataBinding.<ItemShicaoVipCourseBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemShicaoVipCourseBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course, null, false, component);
  }

  public static ItemShicaoVipCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoVipCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so pass the root view of item_shicao_vip_course.
    return (ItemShicaoVipCourseBinding)bind(component, view, R.layout.item_shicao_vip_course);
  }
}
