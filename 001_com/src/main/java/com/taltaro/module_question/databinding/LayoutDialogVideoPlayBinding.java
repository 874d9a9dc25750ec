/*
 * Exposes two views of the layout_dialog_video_play layout, split and text, as final fields set
 * once by the concrete subclass. Instances come from inflating the layout through the inflate
 * overloads, or from wrapping an already inflated tree with bind. Overloads without a component
 * forward DataBindingUtil's default component to the ones that take one.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

/**
 * Unlike the item bindings, there is no field for the root here; reach it through getRoot().
 */
public abstract class LayoutDialogVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final View split;

    @NonNull
    public final TextView text;

    /**
     * The subclass passes the two views in this order, with 0 observed fields.
     */
    protected LayoutDialogVideoPlayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View split, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.split = split;
        this.text = text;
    }

    @NonNull
    public static LayoutDialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned tree is added to root only when attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDialogVideoPlayBinding>inflateInternal(inflater, R.layout.layout_dialog_video_play, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller is responsible for placing getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutDialogVideoPlayBinding>inflateInternal(inflater, R.layout.layout_dialog_video_play, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout.
     */
    public static LayoutDialogVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogVideoPlayBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutDialogVideoPlayBinding)bind(component, view, R.layout.layout_dialog_video_play);
    }
}
