/*
 * Exposes the load-more list of the fragment_do_question layout and the factories that inflate or
 * bind that layout. The subclass finds the list and passes it to the protected constructor. All
 * inflate and bind paths go through ViewDataBinding with the layout id. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_question.R;

public abstract class FragmentDoQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LoadMoreRecyclerView recyclerView;
    /**
     * Passes the component, root and observed-field count to the base class and keeps the list
     * reference.
     */
    protected FragmentDoQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the new tree joins root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentDoQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDoQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDoQuestionBinding>inflateInternal(inflater, R.layout.fragment_do_question, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static FragmentDoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDoQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDoQuestionBinding>inflateInternal(inflater, R.layout.fragment_do_question, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentDoQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDoQuestionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (FragmentDoQuestionBinding)bind(bindingComponent, view, R.layout.fragment_do_question);
    }
}
