/*
 * Exposes the avatar ImageView, an image RecyclerView and three TextViews of the
 * item_dayi_tiezi_answer_student layout as final, non-null fields. The static factories give the
 * only entry points: inflate builds a fresh view tree and bind wraps one that already exists. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated ones,
 * which pass this layout's id to ViewDataBinding to produce the concrete subclass.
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

public abstract class ItemDayiTieziAnswerStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAskDetailUserAvatar;

  @NonNull
  public final RecyclerView rvTeacherImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Expects the avatar, the image list, then the content, name and time TextViews, in that order.
   * The subclass reads them from bindings slots 1, 5, 4, 2 and 3.
   */
  protected ItemDayiTieziAnswerStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAskDetailUserAvatar,
      RecyclerView rvTeacherImg,
      TextView tvContent,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAskDetailUserAvatar = ivAskDetailUserAvatar;
    this.rvTeacherImg = rvTeacherImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDayiTieziAnswerStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and subclass creation both happen inside inflateInternal, keyed by the layout id.
    return ViewDataBinding.<ItemDayiTieziAnswerStudentBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayiTieziAnswerStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiTieziAnswerStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiTieziAnswerStudentBinding>inflateInternal(inflater, R.layout.item_dayi_tiezi_answer_student, null, false, component);
  }

  /**
   * Uses the default component; the view passed in should be the root inflated from
   * item_dayi_tiezi_answer_student.
   */
  public static ItemDayiTieziAnswerStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiTieziAnswerStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDayiTieziAnswerStudentBinding)bind(component, view, R.layout.item_dayi_tiezi_answer_student);
  }
}
