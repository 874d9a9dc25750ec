/*
 * Gives typed handles to the five views of the item_video_play_do_question_main_option layout,
 * each set once by the concrete subclass through the protected constructor. Instances come from
 * the inflate overloads, which build the layout, or from bind, which wraps a tree already inflated
 * from it. Overloads without a component forward to the ones with one, using DataBindingUtil's
 * default component.
 */
package com.taltaro.module_question.databinding;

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

import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.module_question.R;

/**
 * The fields are final and declared non-null, so once an instance exists callers use them without
 * checks.
 */
public abstract class ItemVideoPlayDoQuestionMainOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgOption;

    @NonNull
    public final ImageView imgStatus;

    /**
     * Root of the layout: the subclass supplies slot 0 of its binding array, the same view as
     * getRoot().
     */
    @NonNull
    public final LinearLayout layout_3;

    @NonNull
    public final HtmlView textContent;

    @NonNull
    public final TextView textOption;

    /**
     * The subclass passes 0 for _localFieldCount because nothing observable is bound.
     */
    protected ItemVideoPlayDoQuestionMainOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgOption, ImageView imgStatus, LinearLayout layout_3,
        HtmlView textContent, TextView textOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOption = imgOption;
        this.imgStatus = imgStatus;
        this.layout_3 = layout_3;
        this.textContent = textContent;
        this.textOption = textOption;
    }

    /**
     * When root is null nothing is attached, whatever attachToRoot says, and the root's layout_
     * attributes are not applied.
     */
    @NonNull
    public static ItemVideoPlayDoQuestionMainOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoPlayDoQuestionMainOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPlayDoQuestionMainOptionBinding>inflateInternal(inflater, R.layout.item_video_play_do_question_main_option, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoPlayDoQuestionMainOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; the caller must add getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoPlayDoQuestionMainOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPlayDoQuestionMainOptionBinding>inflateInternal(inflater, R.layout.item_video_play_do_question_main_option, null, false, component);
    }

    /**
     * Expects a view inflated from this same layout id.
     */
    public static ItemVideoPlayDoQuestionMainOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoPlayDoQuestionMainOptionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemVideoPlayDoQuestionMainOptionBinding)bind(component, view, R.layout.item_video_play_do_question_main_option);
    }
}
