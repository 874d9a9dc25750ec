/*
 * Abstract binding type for the answer-question layout. It exposes the included default action
 * bar, a SkinSlidingTabLayout stl, a plain view, a ViewPager viewPage and the AnswerQuestionVM.
 * Its static inflate and bind methods return the concrete subclass for
 * R.layout.activity_answer_question, and setVm is left to that subclass.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.answer_question.AnswerQuestionVM;

public abstract class ActivityAnswerQuestionBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarDefaultBinding actionBar;
    /**
     * These view references are final and set once in the constructor, so they stay the same for
     * the binding's whole life.
     */
    @NonNull
    public final SkinSlidingTabLayout stl;
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager viewPage;

    /**
     * Bindable, so setting it notifies property BR.vm; getVm returns it and may be null before
     * setVm runs.
     */
    @Bindable
    protected AnswerQuestionVM mVm;

    protected ActivityAnswerQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionbarDefaultBinding actionBar, SkinSlidingTabLayout stl, View view, ViewPager viewPage) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.stl = stl;
        this.view = view;
        this.viewPage = viewPage;
    }

    public abstract void setVm(@Nullable AnswerQuestionVM vm);

    @Nullable
    public AnswerQuestionVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component to the
        // deprecated overloads, which inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnswerQuestionBinding>inflateInternal(inflater, R.layout.activity_answer_question, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent and not attached.
        return ViewDataBinding.<ActivityAnswerQuestionBinding>inflateInternal(inflater, R.layout.activity_answer_question, null, false, component);
    }
    @NonNull
    public static ActivityAnswerQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnswerQuestionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_answer_question.
        return (ActivityAnswerQuestionBinding) bind(component, view, R.layout.activity_answer_question);
    }

}
