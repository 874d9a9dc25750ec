/*
 * Binds the fragment_my_order_1 layout and holds five of its views as final public fields. Every
 * static factory ends in either ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take an explicit component. FragmentMyOrder1BindingImpl in this
 * document supplies the views to the protected constructor.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_shop.R;

public abstract class FragmentMyOrder1Binding extends ViewDataBinding {
    @NonNull
    public final TextView idText;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LoadMoreRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes views already found in the inflated hierarchy and stores each once. _localFieldCount
     * goes to the superclass as the number of observed fields, which is 0 in the subclass shown
     * here.
     */
    protected FragmentMyOrder1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView idText, ImageView ivCover, LinearLayout layoutEmpty,
        LoadMoreRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idText = idText;
        this.ivCover = ivCover;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentMyOrder1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyOrder1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root. With false, root may
        // still supply layout parameters for the new root view, as with LayoutInflater.
        return ViewDataBinding.<FragmentMyOrder1Binding>inflateInternal(inflater, R.layout.fragment_my_order_1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyOrder1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyOrder1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned hierarchy is detached and the caller
        // must add it to a container itself.
        return ViewDataBinding.<FragmentMyOrder1Binding>inflateInternal(inflater, R.layout.fragment_my_order_1, null, false, component);
    }

    public static FragmentMyOrder1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyOrder1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view inflated earlier instead of inflating again. The cast expects that view
        // to come from fragment_my_order_1.
        return (FragmentMyOrder1Binding)bind(component, view, R.layout.fragment_my_order_1);
    }
}
