/*
 * Binds the fragment_shop_main layout and carries a ShopMainVM as its one bindable variable.
 * Twenty-two views are exposed as final fields filled by the protected constructor. setVm is left
 * to the concrete subclass, and getVm returns whatever was last stored in mVm. The inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal with R.layout.fragment_shop_main, while bind attaches to an already inflated
 * view.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.ui.ShopMainVM;

/**
 * Abstract base whose subclass FragmentShopMainBindingImpl supplies the concrete views, keeps the
 * dirty flags and applies the view model's click commands.
 */
public abstract class FragmentShopMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final ImageView backMain;
    @NonNull
    public final ImageView imageMenu;
    @NonNull
    public final ImageView imageMenuRefresh;
    @NonNull
    public final ImageView imagePlaceholder;
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final RelativeLayout layoutCart;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final RelativeLayout layoutMainWeb;
    @NonNull
    public final RelativeLayout layoutMenu;
    @NonNull
    public final LinearLayout layoutMenuWeb;
    @NonNull
    public final RelativeLayout layoutWeb;
    @NonNull
    public final LinearLayout linearWeb;
    @NonNull
    public final RecyclerView list;
    /**
     * Container that, in the subclass, hosts the included layout_no_network binding.
     */
    @NonNull
    public final RelativeLayout noNetwork;
    /**
     * shopCar and imgMenu are the only views whose click handlers come from the view model; the
     * subclass sets them in executeBindings.
     */
    @NonNull
    public final ImageView shopCar;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView textMenu;
    @NonNull
    public final TextView textSpot;
    @NonNull
    public final MediumBoldTextView title;
    @NonNull
    public final View view;
    @Bindable
    protected ShopMainVM mVm;

    /**
     * Views arrive in alphabetical field order, not layout order. The subclass picks each from a
     * numbered slot of its bindings array, so adding a view means changing both this signature and
     * that mapping.
     */
    protected FragmentShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout actionBar, ImageView backMain, ImageView imageMenu,
        ImageView imageMenuRefresh, ImageView imagePlaceholder, ImageView imgMenu,
        RelativeLayout layoutCart, ConstraintLayout layoutMain, RelativeLayout layoutMainWeb,
        RelativeLayout layoutMenu, LinearLayout layoutMenuWeb, RelativeLayout layoutWeb,
        LinearLayout linearWeb, RecyclerView list, RelativeLayout noNetwork, ImageView shopCar,
        SmartRefreshLayout srl, View statusBar, TextView textMenu, TextView textSpot,
        MediumBoldTextView title, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.backMain = backMain;
        this.imageMenu = imageMenu;
        this.imageMenuRefresh = imageMenuRefresh;
        this.imagePlaceholder = imagePlaceholder;
        this.imgMenu = imgMenu;
        this.layoutCart = layoutCart;
        this.layoutMain = layoutMain;
        this.layoutMainWeb = layoutMainWeb;
        this.layoutMenu = layoutMenu;
        this.layoutMenuWeb = layoutMenuWeb;
        this.layoutWeb = layoutWeb;
        this.linearWeb = linearWeb;
        this.list = list;
        this.noNetwork = noNetwork;
        this.shopCar = shopCar;
        this.srl = srl;
        this.statusBar = statusBar;
        this.textMenu = textMenu;
        this.textSpot = textSpot;
        this.title = title;
        this.view = view;
    }

    /**
     * The subclass implements this and also marks dirty bits and requests a rebind; assigning mVm
     * directly would skip both steps.
     */
    public abstract void setVm(@Nullable ShopMainVM vm);

    @Nullable
    public ShopMainVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new hierarchy is added to root; a null root with false
        // gives a detached view.
        return ViewDataBinding.<FragmentShopMainBinding>inflateInternal(inflater, R.layout.fragment_shop_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentShopMainBinding>inflateInternal(inflater, R.layout.fragment_shop_main, null, false, component);
    }

    public static FragmentShopMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a hierarchy inflated elsewhere, and the cast expects that view to come from
        // fragment_shop_main.
        return (FragmentShopMainBinding)bind(component, view, R.layout.fragment_shop_main);
    }
}
