/*
 * Typed holder for the R.layout.xpopup_subject_choose view tree, exposing six child views as final
 * fields: the title bar and its close image, a recycler view, a progress bar, and a no-network
 * panel with its retry button. The inflate overloads build a fresh tree, while bind wraps a tree
 * that has already been inflated. The variants without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take one. The fields are
 * set once by the protected constructor, which the concrete subclass calls with views it has
 * mapped by id.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_question.R;

@SuppressWarnings("Annotator")
public abstract class XpopupSubjectChooseBinding extends ViewDataBinding {
    /**
     * Comes from the view with id btn_retry, slot 6 in the subclass's mapped array.
     */
    @NonNull
    public final MediumBoldTextView btnRetry;
    @NonNull
    public final DarkImageView imgClose;
    /**
     * Comes from the view with id layout_title, slot 1.
     */
    @NonNull
    public final RelativeLayout layoutTitle;
    /**
     * Comes from the view with id no_network, slot 5.
     */
    @NonNull
    public final RelativeLayout noNetwork;
    /**
     * Comes from the view with id progress, slot 4.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * Comes from the view with id recyclerView, slot 3.
     */
    @NonNull
    public final SkinCompatRecyclerView recyclerView;

    /**
     * Parameters follow field order rather than id slot order; the subclass arranges its casts to
     * match, so reordering either side breaks the assignments.
     */
    protected XpopupSubjectChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediumBoldTextView btnRetry, DarkImageView imgClose, RelativeLayout layoutTitle,
        RelativeLayout noNetwork, ProgressBar progress, SkinCompatRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.imgClose = imgClose;
        this.layoutTitle = layoutTitle;
        this.noNetwork = noNetwork;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static XpopupSubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new tree to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XpopupSubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XpopupSubjectChooseBinding>inflateInternal(inflater, R.layout.xpopup_subject_choose, root, attachToRoot, component);
    }

    @NonNull
    public static XpopupSubjectChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XpopupSubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<XpopupSubjectChooseBinding>inflateInternal(inflater, R.layout.xpopup_subject_choose, null, false, component);
    }

    public static XpopupSubjectChooseBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout; it wraps that view instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XpopupSubjectChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (XpopupSubjectChooseBinding)bind(component, view, R.layout.xpopup_subject_choose);
    }
}
