/*
 * Inflates or attaches the fragment_question_sub layout and exposes its placeholder image, its
 * RecyclerView and its SmartRefreshLayout, plus a nullable QuestionSubVM variable. Every static
 * factory passes R.layout.fragment_question_sub to the ViewDataBinding helpers. The concrete
 * subclass finds the three views and rebinds when setVm is called.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.main.QuestionSubVM;

public abstract class FragmentQuestionSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * This is null until setVm runs, and getVm returns whatever was last set.
   */
  @Bindable
  protected QuestionSubVM mVm;

  /**
   * The subclass passes views already cast from its binding array. These final fields then stay
   * fixed for the life of the binding.
   */
  protected FragmentQuestionSubBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePlaceholder, RecyclerView list, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlaceholder = imagePlaceholder;
    this.list = list;
    this.srl = srl;
  }

  public abstract void setVm(@Nullable QuestionSubVM vm);

  @Nullable
  public QuestionSubVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentQuestionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionSubBinding>inflateInternal(inflater, R.layout.fragment_question_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentQuestionSubBinding>inflateInternal(inflater, R.layout.fragment_question_sub, null, false, component);
  }

  @NonNull
  public static FragmentQuestionSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_question_sub.
    return (FragmentQuestionSubBinding)bind(component, view, R.layout.fragment_question_sub);
  }
}
