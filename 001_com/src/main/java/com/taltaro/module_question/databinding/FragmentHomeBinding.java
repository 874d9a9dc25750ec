/*
 * Holds typed references to the fragment_home layout's views: the status bar, the action bar with
 * title and arrow, the no-network placeholder, and the refreshable load-more list. It also
 * provides static factories that inflate or bind that layout. A concrete subclass locates the
 * views and passes them to the protected constructor, so each field is assigned once. Every
 * factory goes through ViewDataBinding with the layout id, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

import skin.support.widget.SkinCompatView;

/**
 * All fields are final and non-null, and are set only by the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final DarkImageView imageArrow;
    @NonNull
    public final ImageView imagePlaceholder;
    @NonNull
    public final RelativeLayout noNetwork;
    @NonNull
    public final LoadMoreRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SkinCompatView statusBar;
    @NonNull
    public final MediumBoldTextView textTitle;
    /**
     * The eight views must arrive in this parameter order. The base class receives the component,
     * root and observed-field count.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout actionBar, DarkImageView imageArrow, ImageView imagePlaceholder,
        RelativeLayout noNetwork, LoadMoreRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, SkinCompatView statusBar, MediumBoldTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.imageArrow = imageArrow;
        this.imagePlaceholder = imagePlaceholder;
        this.noNetwork = noNetwork;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.textTitle = textTitle;
    }

    /**
     * Uses the default component. attachToRoot decides whether the tree is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attaching, so no parent layout parameters reach the root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_home, using the default component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view and this layout id, and casts the result to this type.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
