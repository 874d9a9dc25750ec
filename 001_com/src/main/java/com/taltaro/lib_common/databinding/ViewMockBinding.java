/*
 * Abstract binding type for the view_mock layout, which exposes no child views. Its static
 * factories either inflate the layout or attach to an existing view, and return the concrete
 * binding that the data-binding runtime creates. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with R.layout.view_mock.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public abstract class ViewMockBinding extends ViewDataBinding {

    protected ViewMockBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes only the component, root and local field count, because there are no view fields
        // to assign.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    @Deprecated
    public static ViewMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mock, root, attachToRoot, component);    }

    @NonNull
    public static ViewMockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    @Deprecated
    public static ViewMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it, as DevPanelPopup does by placing it in its pager.
        return (ViewMockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mock, null, false, component);    }

    @NonNull
    public static ViewMockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    @Deprecated
    public static ViewMockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast relies on the runtime returning a
        // ViewMockBinding for R.layout.view_mock.
        return (ViewMockBinding)bind(component, view, R.layout.view_mock);    }
}
