/*
 * Declares the typed handle for the activity_intell_point_chart layout. The layout holds paired
 * views: two LineCharts, two horizontal scroll views, and two each of title, tip and time-select
 * texts, plus the action bar include and two LinearLayouts. All of these are public final fields
 * set once by the protected constructor. The static inflate and bind methods resolve the layout by
 * its one id and fall back to the default binding component.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;

public abstract class ActivityIntellPointChartBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarDefaultBinding actionBar;
    @NonNull
    public final LineChart chartAnswer;
    @NonNull
    public final LineChart chartTestCenter;
    @NonNull
    public final LinearLayout layoutScroll;
    @NonNull
    public final LinearLayout layoutScrollPoint;
    @NonNull
    public final HorizontalScrollView scrollViewAnswer;
    @NonNull
    public final HorizontalScrollView scrollViewPoint;
    @NonNull
    public final TextView textTimeSelect;
    @NonNull
    public final TextView textTimeSelect1;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final TextView textTip1;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTitle1;
    /**
     * Every argument is stored unchanged. The subclass passes them in this parameter order, so
     * reordering these parameters means reordering its casts too.
     */
    protected ActivityIntellPointChartBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LineChart chartAnswer, LineChart chartTestCenter, LinearLayout layoutScroll, LinearLayout layoutScrollPoint, HorizontalScrollView scrollViewAnswer, HorizontalScrollView scrollViewPoint, TextView textTimeSelect, TextView textTimeSelect1, TextView textTip, TextView textTip1, TextView textTitle, TextView textTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.chartAnswer = chartAnswer;
        this.chartTestCenter = chartTestCenter;
        this.layoutScroll = layoutScroll;
        this.layoutScrollPoint = layoutScrollPoint;
        this.scrollViewAnswer = scrollViewAnswer;
        this.scrollViewPoint = scrollViewPoint;
        this.textTimeSelect = textTimeSelect;
        this.textTimeSelect1 = textTimeSelect1;
        this.textTip = textTip;
        this.textTip1 = textTip1;
        this.textTitle = textTitle;
        this.textTitle1 = textTitle1;
    }
    /**
     * Inflates into root and attaches only when attachToRoot is true; the default component is
     * looked up on each call.
     */
    @NonNull
    public static ActivityIntellPointChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking the component as Object; the three-argument form forwards here
     * with the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityIntellPointChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntellPointChartBinding>inflateInternal(inflater, R.layout.activity_intell_point_chart, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntellPointChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntellPointChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityIntellPointChartBinding>inflateInternal(inflater, R.layout.activity_intell_point_chart, null, false, component);
    }
    /**
     * Uses the default component; the view should come from activity_intell_point_chart, since the
     * result is cast to this type.
     */
    public static ActivityIntellPointChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntellPointChartBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityIntellPointChartBinding)bind(component, view, R.layout.activity_intell_point_chart);
    }
}
