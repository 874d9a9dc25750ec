/*
 * Declares the view fields and factory methods for the activity_question_main layout, which has a
 * QuestionMainVM2 variable. Every inflate and bind method routes to ViewDataBinding with that
 * layout id and returns a subclass instance filled with the views. The overloads without a
 * component pass DataBindingUtil's default component. smallActivity is a child binding for an
 * included layout rather than a view.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.main.QuestionMainVM2;

public abstract class ActivityQuestionMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView back;

    /**
     * Both tab layouts are filled by the subclass from slots 5 and 6 of its bindings array.
     */
    public final SkinSlidingTabLayout ctlTop;
    public final SkinSlidingTabLayout ctlTop2;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final RelativeLayout noNetwork;

  /**
   * A binding of its own for the included layout, so its views are reached through it and its
   * bindings run together with this one's.
   */
  @NonNull
  public final LayoutSmallActivityBinding smallActivity;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Set by setVm in the subclass; getVm returns it as stored, possibly null.
   */
  @Bindable
  protected QuestionMainVM2 mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityQuestionMainBindingImpl passes 1.
   */
  protected ActivityQuestionMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, ImageView back, SkinSlidingTabLayout ctlTop, SkinSlidingTabLayout
      ctlTop2, ImageView imagePlaceholder, RelativeLayout noNetwork,
      LayoutSmallActivityBinding smallActivity, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.back = back;
    this.ctlTop = ctlTop;
    this.ctlTop2 = ctlTop2;
    this.imagePlaceholder = imagePlaceholder;
    this.noNetwork = noNetwork;
    this.smallActivity = smallActivity;
    this.vpContainer = vpContainer;
  }

  public abstract void setVm(@Nullable QuestionMainVM2 Vm);

  @Nullable
  public QuestionMainVM2 getVm() {
    return mVm;
  }

  /**
   * Inflates against root, adding the view to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionMainBinding>inflateInternal(inflater, R.layout.activity_question_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout params for the root
   * view.
   */
  @NonNull
  public static ActivityQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionMainBinding>inflateInternal(inflater, R.layout.activity_question_main, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_question_main; the cast in the overload below
   * relies on that layout id.
   */
  public static ActivityQuestionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionMainBinding)bind(component, view, R.layout.activity_question_main);
  }
}
