/*
 * Binds the fragment_shop_main_sub layout to a ShopMainSubVM. It exposes four final fields: an
 * included EmptyView binding, its RelativeLayout container, a SkinCompatRecyclerView and a
 * SmartRefreshLayout. setVm is left to FragmentShopMainSubBindingImpl, and the inflate and bind
 * factories default the component through DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.ui.ShopMainSubVM;

public abstract class FragmentShopMainSubBinding extends ViewDataBinding {
    /**
     * A binding object rather than a view: it is the included layout_list_empty_view, which the
     * subclass treats as local field 0.
     */
    @NonNull
    public final EmptyView empty;
    /**
     * Holds the empty-state include in the subclass.
     */
    @NonNull
    public final RelativeLayout layoutEmpty;
    @NonNull
    public final SkinCompatRecyclerView list;
    @NonNull
    public final SmartRefreshLayout srl;
    /**
     * Only stored; nothing in the subclass reads it during executeBindings.
     */
    @Bindable
    protected ShopMainSubVM mVm;

    /**
     * The subclass passes 1 for _localFieldCount because it tracks the empty binding as a field.
     */
    protected FragmentShopMainSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyView empty, RelativeLayout layoutEmpty, SkinCompatRecyclerView list,
        SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.layoutEmpty = layoutEmpty;
        this.list = list;
        this.srl = srl;
    }

    public abstract void setVm(@Nullable ShopMainSubVM vm);

    @Nullable
    public ShopMainSubVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentShopMainSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopMainSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_shop_main_sub. attachToRoot true adds the hierarchy to root, and false
        // leaves it detached.
        return ViewDataBinding.<FragmentShopMainSubBinding>inflateInternal(inflater, R.layout.fragment_shop_main_sub, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopMainSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopMainSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentShopMainSubBinding>inflateInternal(inflater, R.layout.fragment_shop_main_sub, null, false, component);
    }

    public static FragmentShopMainSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopMainSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from fragment_shop_main_sub.
        return (FragmentShopMainSubBinding)bind(component, view, R.layout.fragment_shop_main_sub);
    }
}
