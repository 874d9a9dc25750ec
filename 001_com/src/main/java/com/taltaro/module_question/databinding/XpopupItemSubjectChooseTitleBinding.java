/*
 * Typed holder for the view tree of R.layout.xpopup_item_subject_choose_title, exposing its title
 * text view and top view as final fields so callers need no findViewById. Every inflate and bind
 * overload resolves to the data binding library with that one layout id. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated versions that
 * take one. The constructor is protected because the concrete subclass looks the views up and
 * passes them in.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

@SuppressWarnings("Annotator")
public abstract class XpopupItemSubjectChooseTitleBinding extends ViewDataBinding {
    /**
     * Filled once in the constructor; the subclass supplies the view registered under
     * R.id.text_title, taken from slot 2 of its mapped array.
     */
    @NonNull
    public final MediumBoldTextView textTitle;
    /**
     * Filled from the view registered under R.id.view_top, slot 1 of the subclass's mapped array.
     */
    @NonNull
    public final View viewTop;

    /**
     * Passes the component, root and count of observed local fields to ViewDataBinding before
     * storing the views; the subclass passes 0 for that count.
     */
    protected XpopupItemSubjectChooseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediumBoldTextView textTitle, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.viewTop = viewTop;
    }

    @NonNull
    public static XpopupItemSubjectChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new tree to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XpopupItemSubjectChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XpopupItemSubjectChooseTitleBinding>inflateInternal(inflater, R.layout.xpopup_item_subject_choose_title, root, attachToRoot, component);
    }

    @NonNull
    public static XpopupItemSubjectChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XpopupItemSubjectChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<XpopupItemSubjectChooseTitleBinding>inflateInternal(inflater, R.layout.xpopup_item_subject_choose_title, null, false, component);
    }

    public static XpopupItemSubjectChooseTitleBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this same layout; it wraps that view instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XpopupItemSubjectChooseTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (XpopupItemSubjectChooseTitleBinding)bind(component, view, R.layout.xpopup_item_subject_choose_title);
    }
}
