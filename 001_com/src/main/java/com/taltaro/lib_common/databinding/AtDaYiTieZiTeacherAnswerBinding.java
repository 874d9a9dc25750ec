/*
 * Exposes the thirteen views of the at_da_yi_tie_zi_teacher_answer layout as final public fields.
 * The static inflate and bind overloads differ only in parent, attach flag and component. Each
 * hands R.layout.at_da_yi_tie_zi_teacher_answer to the data binding runtime, which builds the
 * concrete subclass and passes the views to the protected constructor. The forms without a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class AtDaYiTieZiTeacherAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView imgSelectCamera;

  @NonNull
  public final ImageView imgSelectEditRedo;

  @NonNull
  public final ImageView imgSelectEditUndo;

  @NonNull
  public final ImageView imgSelectImage;

  @NonNull
  public final ImageView imgSelectKeyboard;

  @NonNull
  public final ImageView ivAskDetailUserAvatar;

  @NonNull
  public final RecyclerView rvAskAgain;

  @NonNull
  public final TextView tvAskAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order follows the sorted field names; a subclass passing, say, tvContent where
   * tvAskAnswer is expected would still compile, because both are TextView.
   */
  protected AtDaYiTieZiTeacherAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText etQuestion,
      ImageView imgSelectCamera,
      ImageView imgSelectEditRedo,
      ImageView imgSelectEditUndo,
      ImageView imgSelectImage,
      ImageView imgSelectKeyboard,
      ImageView ivAskDetailUserAvatar,
      RecyclerView rvAskAgain,
      TextView tvAskAnswer,
      TextView tvContent,
      TextView tvName,
      TextView tvTime) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etQuestion = etQuestion;
    this.imgSelectCamera = imgSelectCamera;
    this.imgSelectEditRedo = imgSelectEditRedo;
    this.imgSelectEditUndo = imgSelectEditUndo;
    this.imgSelectImage = imgSelectImage;
    this.imgSelectKeyboard = imgSelectKeyboard;
    this.ivAskDetailUserAvatar = ivAskDetailUserAvatar;
    this.rvAskAgain = rvAskAgain;
    this.tvAskAnswer = tvAskAnswer;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AtDaYiTieZiTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtDaYiTieZiTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component is an untyped Object handed through to inflateInternal.
    return ViewDataBinding.<AtDaYiTieZiTeacherAnswerBinding>inflateInternal(inflater, R.layout.at_da_yi_tie_zi_teacher_answer, root, attachToRoot, component);
  }

  @NonNull
  public static AtDaYiTieZiTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtDaYiTieZiTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false to the four-argument form.
    return ViewDataBinding.<AtDaYiTieZiTeacherAnswerBinding>inflateInternal(inflater, R.layout.at_da_yi_tie_zi_teacher_answer, null, false, component);
  }

  public static AtDaYiTieZiTeacherAnswerBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtDaYiTieZiTeacherAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to an AtDaYiTieZiTeacherAnswerBinding
    // subclass.
    return (AtDaYiTieZiTeacherAnswerBinding)bind(component, view, R.layout.at_da_yi_tie_zi_teacher_answer);
  }
}
