/*
 * Declares the typed handle for the activity_intell_question layout; the action bar include and a
 * RecyclerView are public final fields set once by the constructor. The static inflate and bind
 * overloads all reach inflateInternal or bind with that one layout id, and they fill in the
 * default binding component when none is given.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;

public abstract class ActivityIntellQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarDefaultBinding actionBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Both views arrive already cast by the subclass; this class only stores them.
     */
    protected ActivityIntellQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityIntellQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with the component typed as Object; the three-argument inflate forwards
     * here.
     */
    @NonNull
    @Deprecated
    public static ActivityIntellQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntellQuestionBinding>inflateInternal(inflater, R.layout.activity_intell_question, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntellQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntellQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ActivityIntellQuestionBinding>inflateInternal(inflater, R.layout.activity_intell_question, null, false, component);
    }
    public static ActivityIntellQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever binding the library returns for view to this layout's type.
     */
    @Deprecated
    public static ActivityIntellQuestionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityIntellQuestionBinding)bind(component, view, R.layout.activity_intell_question);
    }
}
