/*
 * Holds the avatar ImageView, two RecyclerViews and three TextViews of the
 * item_dayi_tiezi_answer_student_else layout for direct use by callers. New instances come only
 * from the static factories. inflate creates the view tree, while bind wraps an existing root. The
 * short overloads default the component through DataBindingUtil and delegate to deprecated forms
 * that pass the layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class ItemDayiTieziAnswerStudentElseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvAskDetail2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Two RecyclerViews arrive back to back, so argument order alone separates rvAnswer from
   * rvAskDetail2. The subclass feeds them from slots 6 and 5.
   */
  protected ItemDayiTieziAnswerStudentElseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAvatar,
      RecyclerView rvAnswer,
      RecyclerView rvAskDetail2,
      TextView tvContent,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.rvAnswer = rvAnswer;
    this.rvAskDetail2 = rvAskDetail2;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDayiTieziAnswerStudentElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerStudentElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated view and, when attachToRoot is true, also receives
    // it as a child.
    return ViewDataBinding.<ItemDayiTieziAnswerStudentElseBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_student_else, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiTieziAnswerStudentElseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerStudentElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiTieziAnswerStudentElseBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_student_else, null, false, component);
  }

  public static ItemDayiTieziAnswerStudentElseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiTieziAnswerStudentElseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class the view is expected to use.
    return (ItemDayiTieziAnswerStudentElseBinding)bind(component, view, R.layout.item_dayi_tiezi_answer_student_else);
  }
}
