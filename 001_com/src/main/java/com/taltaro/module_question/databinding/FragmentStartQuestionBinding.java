/*
 * Inflates or attaches the fragment_start_question layout and exposes its views: a
 * SmartRefreshLayout, five LinearLayout sections and five TextViews. Each TextView's name suffix
 * matches one section's. The binding holds no variable, so callers fill the text views themselves.
 * Every static factory passes R.layout.fragment_start_question to the ViewDataBinding helpers, and
 * the subclass supplies the views from its binding array.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.module_question.R;

public abstract class FragmentStartQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLnzt;

  @NonNull
  public final LinearLayout layoutMnsj;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout layoutZjlx;

  @NonNull
  public final LinearLayout layoutZntk;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textNumLnzt;

  @NonNull
  public final TextView textNumMnsj;

  @NonNull
  public final TextView textNumVip;

  @NonNull
  public final TextView textNumZjlx;

  @NonNull
  public final TextView textNumZntk;

  /**
   * The parameters are in alphabetical field order, not layout order. The subclass must pass each
   * view in exactly this sequence. The five LinearLayouts share one type and the five TextViews
   * another, so a swap would still compile.
   */
  protected FragmentStartQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutLnzt, LinearLayout layoutMnsj, LinearLayout layoutVip, LinearLayout layoutZjlx, LinearLayout layoutZntk, SmartRefreshLayout refreshLayout, TextView textNumLnzt, TextView textNumMnsj, TextView textNumVip, TextView textNumZjlx, TextView textNumZntk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLnzt = layoutLnzt;
    this.layoutMnsj = layoutMnsj;
    this.layoutVip = layoutVip;
    this.layoutZjlx = layoutZjlx;
    this.layoutZntk = layoutZntk;
    this.refreshLayout = refreshLayout;
    this.textNumLnzt = textNumLnzt;
    this.textNumMnsj = textNumMnsj;
    this.textNumVip = textNumVip;
    this.textNumZjlx = textNumZjlx;
    this.textNumZntk = textNumZntk;
  }

  @NonNull
  public static FragmentStartQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root. If it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartQuestionBinding>inflateInternal(inflater, R.layout.fragment_start_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<FragmentStartQuestionBinding>inflateInternal(inflater, R.layout.fragment_start_question, null, false, component);
  }

  @NonNull
  public static FragmentStartQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_start_question.
    return (FragmentStartQuestionBinding)bind(component, view, R.layout.fragment_start_question);
  }
}
