/*
 * Holds typed handles to four views of the layout_home_study layout: a MaskImageView, a
 * FlexboxLayout, a StudyCommentRollView and a TextView. Each is set once by the concrete subclass.
 * Instances come from inflate, which builds the layout, or from bind, which wraps views already
 * inflated from it. The single _root given to the base class is the first entry when the subclass
 * works from several top-level views.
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

import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.home.StudyCommentRollView;

/**
 * None of the four fields is the root container; every one is a bound view in its own right.
 */
public abstract class LayoutHomeStudyBinding extends ViewDataBinding {
    @NonNull
    public final MaskImageView ivCover;

    @NonNull
    public final FlexboxLayout llTags;

    @NonNull
    public final StudyCommentRollView scrvScroll;

    @NonNull
    public final TextView tvPeopleNum;

    /**
     * The subclass passes 0 observed fields and may pass one of the bound views as _root.
     */
    protected LayoutHomeStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaskImageView ivCover, FlexboxLayout llTags, StudyCommentRollView scrvScroll,
        TextView tvPeopleNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llTags = llTags;
        this.scrvScroll = scrvScroll;
        this.tvPeopleNum = tvPeopleNum;
    }

    @NonNull
    public static LayoutHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The tree is attached to root only when attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeStudyBinding>inflateInternal(inflater, R.layout.layout_home_study, root, attachToRoot, component);
    }

    /**
     * With no parent, the views are returned detached and must be added by the caller.
     */
    @NonNull
    public static LayoutHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeStudyBinding>inflateInternal(inflater, R.layout.layout_home_study, null, false, component);
    }

    /**
     * Expects a view inflated from this same layout id.
     */
    public static LayoutHomeStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeStudyBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeStudyBinding)bind(component, view, R.layout.layout_home_study);
    }
}
