/*
 * Abstract binding type for the add-new-address layout. It holds the included action bar with a
 * menu and the AddNewAddressVM. Its static inflate and bind methods return the concrete subclass
 * created for R.layout.activity_add_new_address, and setVm is left to that subclass.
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

import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.address.AddNewAddressVM;

public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarDefaultMenuBinding actionBar;

    /**
     * Bindable, so setting it notifies property BR.vm; subclasses write it in setVm and read it in
     * executeBindings.
     */
    @Bindable
    protected AddNewAddressVM mVm;

    protected ActivityAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionbarDefaultMenuBinding actionBar) {
        // _localFieldCount is how many observable fields the subclass tracks; the add-new-address
        // subclass passes 1, for the action bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
    }

    public abstract void setVm(@Nullable AddNewAddressVM vm);

    @Nullable
    public AddNewAddressVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and
        // delegate to the deprecated overloads, which do the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, null, false, component);
    }
    @NonNull
    public static ActivityAddNewAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddNewAddressBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_add_new_address.
        return (ActivityAddNewAddressBinding) bind(component, view, R.layout.activity_add_new_address);
    }

}
