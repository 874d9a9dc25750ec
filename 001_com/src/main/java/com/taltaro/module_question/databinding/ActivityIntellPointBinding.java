/*
 * Declares the typed handle for the activity_intell_point layout: the action bar include, a
 * SmartRefreshLayout and a list view are public final fields set once in the constructor. The
 * static inflate and bind overloads all lead to inflateInternal or bind with that one layout id,
 * and they use the default binding component when none is given.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_question.R;

public abstract class ActivityIntellPointBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarDefaultBinding actionBar;
    @NonNull
    public final SkinCompatRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The local field count tells the base class how many observed fields a subclass registers;
     * the Impl class passes 1.
     */
    protected ActivityIntellPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, SkinCompatRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static ActivityIntellPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component as Object; the three-argument form above
     * forwards here with the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityIntellPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntellPointBinding>inflateInternal(inflater, R.layout.activity_intell_point, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntellPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntellPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityIntellPointBinding>inflateInternal(inflater, R.layout.activity_intell_point, null, false, component);
    }
    public static ActivityIntellPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding that the library returns for a view, which must have been inflated from
     * activity_intell_point.
     */
    @Deprecated
    public static ActivityIntellPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntellPointBinding)bind(component, view, R.layout.activity_intell_point);
    }
}
