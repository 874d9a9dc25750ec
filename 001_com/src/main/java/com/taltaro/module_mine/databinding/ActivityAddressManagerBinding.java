/*
 * Abstract binding type for the address-manager layout. It exposes the included default action
 * bar, the llAddNewAddress row and the AddressManagerVM. Its static inflate and bind methods
 * return the concrete subclass for R.layout.activity_address_manager, and setVm is left to that
 * subclass.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.address.AddressManagerVM;

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarDefaultBinding actionBar;
    @NonNull
    public final LinearLayout llAddNewAddress;

    /**
     * Bindable, so setting it notifies property BR.vm; getVm may return null before setVm runs.
     */
    @Bindable
    protected AddressManagerVM mVm;

    protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionbarDefaultBinding actionBar, LinearLayout llAddNewAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.llAddNewAddress = llAddNewAddress;
    }

    public abstract void setVm(@Nullable AddressManagerVM vm);

    @Nullable
    public AddressManagerVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and delegate
        // to the deprecated overloads, which inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, component);
    }
    @NonNull
    public static ActivityAddressManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressManagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_address_manager.
        return (ActivityAddressManagerBinding) bind(component, view, R.layout.activity_address_manager);
    }

}
