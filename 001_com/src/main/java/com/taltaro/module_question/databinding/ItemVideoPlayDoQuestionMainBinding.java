/*
 * Gives typed, non-null handles to the seventeen views of the item_video_play_do_question_main
 * layout. Each public final field is filled once from a view that a subclass supplies through the
 * protected constructor. Callers get an instance in one of two ways: the inflate overloads build
 * the layout, and bind wraps a tree already inflated from it. Overloads without a component
 * argument forward to the ones that take one, passing DataBindingUtil's default component. Every
 * public method therefore ends in either inflateInternal or the base bind call, each keyed by this
 * layout id.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Abstract, so the concrete subclass decides how the views are found. The fields are final and
 * assigned only in the constructor, so they never change for the life of a binding.
 */
public abstract class ItemVideoPlayDoQuestionMainBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonOption;

    @NonNull
    public final Button buttonShortAnswer;

    @NonNull
    public final EditText editAnswer;

    @NonNull
    public final ImageView imageExpand;

    /**
     * Root of the layout. The subclass passes slot 0 of its binding array here, which is the same
     * view the base class holds as getRoot().
     */
    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final LinearLayout layoutOption;

    @NonNull
    public final LinearLayout layoutQuestion;

    @NonNull
    public final LinearLayout layoutQuestionResolve;

    @NonNull
    public final LinearLayout layoutShortAnswer;

    @NonNull
    public final HtmlView textAnswerAnalysis;

    @NonNull
    public final TextView textAnswerAnalysisHint;

    @NonNull
    public final HtmlView textDescribe;

    @NonNull
    public final HtmlView textDescribeOther;

    @NonNull
    public final TextView textRightAnswer;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final View viewExpand;

    @NonNull
    public final View viewTitle;

    protected ItemVideoPlayDoQuestionMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button buttonOption, Button buttonShortAnswer, EditText editAnswer,
        ImageView imageExpand, LinearLayout layoutMain, LinearLayout layoutOption,
        LinearLayout layoutQuestion, LinearLayout layoutQuestionResolve,
        LinearLayout layoutShortAnswer, HtmlView textAnswerAnalysis,
        TextView textAnswerAnalysisHint, HtmlView textDescribe, HtmlView textDescribeOther,
        TextView textRightAnswer, TextView textTitle, View viewExpand, View viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOption = buttonOption;
        this.buttonShortAnswer = buttonShortAnswer;
        this.editAnswer = editAnswer;
        this.imageExpand = imageExpand;
        this.layoutMain = layoutMain;
        this.layoutOption = layoutOption;
        this.layoutQuestion = layoutQuestion;
        this.layoutQuestionResolve = layoutQuestionResolve;
        this.layoutShortAnswer = layoutShortAnswer;
        this.textAnswerAnalysis = textAnswerAnalysis;
        this.textAnswerAnalysisHint = textAnswerAnalysisHint;
        this.textDescribe = textDescribe;
        this.textDescribeOther = textDescribeOther;
        this.textRightAnswer = textRightAnswer;
        this.textTitle = textTitle;
        this.viewExpand = viewExpand;
        this.viewTitle = viewTitle;
    }

    /**
     * When attachToRoot is true the new tree is added to root. A non-null root also supplies
     * layout params even when the tree is not attached.
     */
    @NonNull
    public static ItemVideoPlayDoQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads end here, with the layout id fixed, so a component passed
     * in reaches the library unchanged.
     */
    @NonNull
    @Deprecated
    public static ItemVideoPlayDoQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPlayDoQuestionMainBinding>inflateInternal(inflater, R.layout.item_video_play_do_question_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes have no parent
     * to take effect in, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemVideoPlayDoQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoPlayDoQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPlayDoQuestionMainBinding>inflateInternal(inflater, R.layout.item_video_play_do_question_main, null, false, component);
    }

    /**
     * Expects a view inflated from this same layout id, because the library matches the view to
     * the binding by that id.
     */
    public static ItemVideoPlayDoQuestionMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoPlayDoQuestionMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only because the lookup is keyed by this layout's id.
        return (ItemVideoPlayDoQuestionMainBinding)bind(component, view, R.layout.item_video_play_do_question_main);
    }
}
