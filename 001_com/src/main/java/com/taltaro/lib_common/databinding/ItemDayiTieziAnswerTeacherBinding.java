/*
 * Typed handle for the item_dayi_tiezi_answer_teacher layout: three child views held as final
 * fields, plus static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated sibling. That sibling
 * calls inflateInternal with this layout id, or, for bind, ViewDataBinding.bind followed by a
 * cast. A subclass supplies the views through the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class ItemDayiTieziAnswerTeacherBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found by id; the same goes for
   * tvContent and tvTime below.
   */
  @NonNull
  public final RecyclerView rvTeacherImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation in
   * this package passes 0.
   */
  protected ItemDayiTieziAnswerTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTeacherImg,
      TextView tvContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTeacherImg = rvTeacherImg;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDayiTieziAnswerTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which XML is inflated, so every overload yields the same
    // view tree.
    return ViewDataBinding.<ItemDayiTieziAnswerTeacherBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiTieziAnswerTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiTieziAnswerTeacherBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_teacher, null, false, component);
  }

  public static ItemDayiTieziAnswerTeacherBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiTieziAnswerTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding made for this layout id; the view passed in should come from
    // item_dayi_tiezi_answer_teacher.
    return (ItemDayiTieziAnswerTeacherBinding)bind(component, view, R.layout.item_dayi_tiezi_answer_teacher);
  }
}
