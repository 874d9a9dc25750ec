/*
 * Declares the typed handle for the item_dayi_tiezi_answer_teacher_01 layout. It exposes seven
 * views: an avatar ImageView, a RelativeLayout, two RecyclerViews and three TextViews. A concrete
 * subclass supplies them through the protected constructor after mapping the inflated tree.
 * Callers reach that subclass only through the static inflate and bind factories. The short
 * overloads add DataBindingUtil's default component and forward to deprecated overloads that hand
 * this layout's id to ViewDataBinding.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class ItemDayiTieziAnswerTeacher01Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAskDetailUserAvatar;

  @NonNull
  public final RelativeLayout rlTeacherAnswer;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvAskDetail;

  @NonNull
  public final TextView tvAskDetailContent;

  @NonNull
  public final TextView tvSdtCreateTime;

  @NonNull
  public final TextView tvSdtName;

  /**
   * Parameters are ordered by field name, not by position in the layout. A subclass passing views
   * in a different order would assign them to the wrong fields, most easily the two RecyclerViews,
   * since their types match.
   */
  protected ItemDayiTieziAnswerTeacher01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAskDetailUserAvatar,
      RelativeLayout rlTeacherAnswer,
      RecyclerView rvAnswer,
      RecyclerView rvAskDetail,
      TextView tvAskDetailContent,
      TextView tvSdtCreateTime,
      TextView tvSdtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAskDetailUserAvatar = ivAskDetailUserAvatar;
    this.rlTeacherAnswer = rlTeacherAnswer;
    this.rvAnswer = rvAnswer;
    this.rvAskDetail = rvAskDetail;
    this.tvAskDetailContent = tvAskDetailContent;
    this.tvSdtCreateTime = tvSdtCreateTime;
    this.tvSdtName = tvSdtName;
  }

  @NonNull
  public static ItemDayiTieziAnswerTeacher01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so the deprecated overload does the single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerTeacher01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayiTieziAnswerTeacher01Binding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_teacher_01, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiTieziAnswerTeacher01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerTeacher01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<ItemDayiTieziAnswerTeacher01Binding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_teacher_01, null, false, component);
  }

  public static ItemDayiTieziAnswerTeacher01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiTieziAnswerTeacher01Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, with the layout id telling ViewDataBinding which binding
    // class to expect.
    return (ItemDayiTieziAnswerTeacher01Binding)bind(component, view, R.layout.item_dayi_tiezi_answer_teacher_01);
  }
}
