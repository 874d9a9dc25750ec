/*
 * Provides typed handles to the views of the item_shicao_main layout and static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_shicao_main, and the shorter overloads first supply DataBindingUtil's default
 * component. bind wraps a view already inflated from that layout. Only a subclass can construct
 * it, passing in the seven views it has looked up.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShicaoMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView tryTag;

  @NonNull
  public final TextView tvBuyState;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vipTag;

  /**
   * Each view is stored as received in a final field, so callers must pass them in this parameter
   * order. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ItemShicaoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTeacher,
      TextView tryTag,
      TextView tvBuyState,
      TextView tvCourseNum,
      TextView tvStudyNum,
      TextView tvTitle,
      TextView vipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTeacher = llTeacher;
    this.tryTag = tryTag;
    this.tvBuyState = tvBuyState;
    this.tvCourseNum = tvCourseNum;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.vipTag = vipTag;
  }

  @NonNull
  public static ItemShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent yields the component registered through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShicaoMainBinding>inflateInternal(inflater, R.layout.item_shicao_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemShicaoMainBinding>inflateInternal(inflater, R.layout.item_shicao_main, null, false, component);
  }

  public static ItemShicaoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShicaoMainBinding)bind(component, view, R.layout.item_shicao_main);
  }
}
