/*
 * Gives typed access to the views of activity_more_add_question plus the vm variable of type
 * MoreAddQuestionVM that the layout binds to. Instances come from the inflate and bind factories,
 * which resolve to the concrete subclass. The subclass implements setVm, stores the value in mVm
 * and schedules a rebind; getVm only reads the field.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.answer_question.MoreAddQuestionVM;

public abstract class ActivityMoreAddQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final LinearLayout llAddQuestion;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the latest value passed to setVm and is null until one is set. Being bindable lets
   * notifyPropertyChanged(BR.vm) reach observers of this binding.
   */
  @Bindable
  protected MoreAddQuestionVM mVm;

  /**
   * Called by the subclass with every view already resolved; the final fields never change
   * afterwards.
   */
  protected ActivityMoreAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LinearLayout llAddQuestion, LinearLayout llComment, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.llAddQuestion = llAddQuestion;
    this.llComment = llComment;
    this.rv = rv;
  }

  /**
   * Implemented by the subclass, so setting the model also marks it dirty and triggers a rebind.
   */
  public abstract void setVm(@Nullable MoreAddQuestionVM vm);

  @Nullable
  public MoreAddQuestionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMoreAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAddQuestionBinding>inflateInternal(inflater, R.layout.activity_more_add_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false hand the caller a detached root view.
    return ViewDataBinding.<ActivityMoreAddQuestionBinding>inflateInternal(inflater, R.layout.activity_more_add_question, null, false, component);
  }

  public static ActivityMoreAddQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAddQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_more_add_question.
    return (ActivityMoreAddQuestionBinding)bind(component, view, R.layout.activity_more_add_question);
  }
}
