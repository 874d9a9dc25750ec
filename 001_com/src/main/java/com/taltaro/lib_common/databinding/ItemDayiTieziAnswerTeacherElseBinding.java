/*
 * Typed handle for the item_dayi_tiezi_answer_teacher_else layout: two RecyclerViews and two
 * TextViews held as final fields, plus static factories that inflate or bind that layout. A
 * factory without a component forwards to its deprecated sibling with DataBindingUtil's default
 * component. That sibling calls inflateInternal with the layout id, or, for bind,
 * ViewDataBinding.bind and then a cast. A subclass finds the four views by id and passes them in
 * through the protected constructor.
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

public abstract class ItemDayiTieziAnswerTeacherElseBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, like the three fields below, from views the subclass looked
   * up by id.
   */
  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvAskDetail2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order rvAnswer, rvAskDetail2, tvContent, tvTime is the order the subclass must
   * follow. _localFieldCount is the number of tracked observables, and the implementation here
   * passes 0.
   */
  protected ItemDayiTieziAnswerTeacherElseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAnswer,
      RecyclerView rvAskDetail2,
      TextView tvContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnswer = rvAnswer;
    this.rvAskDetail2 = rvAskDetail2;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDayiTieziAnswerTeacherElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerTeacherElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here or in the variant below, both fixed to the else layout id.
    return ViewDataBinding.<ItemDayiTieziAnswerTeacherElseBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_teacher_else, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiTieziAnswerTeacherElseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerTeacherElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiTieziAnswerTeacherElseBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_teacher_else, null, false, component);
  }

  public static ItemDayiTieziAnswerTeacherElseBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiTieziAnswerTeacherElseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from item_dayi_tiezi_answer_teacher_else.
    return (ItemDayiTieziAnswerTeacherElseBinding)bind(component, view, R.layout.item_dayi_tiezi_answer_teacher_else);
  }
}
