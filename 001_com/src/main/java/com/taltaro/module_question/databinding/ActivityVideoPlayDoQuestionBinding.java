/*
 * Holds the typed views of activity_video_play_do_question: an included action bar, a view pager,
 * a divider view, and a bottom bar with its left and right text views. It also offers the static
 * ways to inflate that layout or bind an existing view to it. The constructor stores views that a
 * generated subclass has already located. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work.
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
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;

public abstract class ActivityVideoPlayDoQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final View splitBottom;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is how many objects the subclass observes; the views arrive already cast.
   */
  protected ActivityVideoPlayDoQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LinearLayout layoutBottom, View splitBottom, TextView textLeft, TextView textRight, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutBottom = layoutBottom;
    this.splitBottom = splitBottom;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVideoPlayDoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayDoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, while a non-null root
    // supplies layout parameters either way.
    return ViewDataBinding.<ActivityVideoPlayDoQuestionBinding>inflateInternal(inflater, R.layout.activity_video_play_do_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayDoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayDoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: no parent layout parameters are applied and the view is not attached.
    return ViewDataBinding.<ActivityVideoPlayDoQuestionBinding>inflateInternal(inflater, R.layout.activity_video_play_do_question, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayDoQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayDoQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the generic result is cast to this type.
    return (ActivityVideoPlayDoQuestionBinding)bind(component, view, R.layout.activity_video_play_do_question);
  }
}
