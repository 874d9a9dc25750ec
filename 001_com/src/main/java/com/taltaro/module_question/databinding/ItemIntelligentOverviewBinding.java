/*
 * Declares the typed handle to the item_intelligent_overview layout: ten public final view
 * references, set once by the protected constructor, plus static factories that either inflate the
 * layout or attach to an existing view. Each overload without a component argument looks up the
 * default component and forwards to its deprecated twin. That twin does the work through the
 * ViewDataBinding helpers.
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
import com.taltaro.lib_common.view.BarPercentView;
import com.taltaro.module_question.R;

public abstract class ItemIntelligentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPractice;

  @NonNull
  public final BarPercentView percentDone;

  @NonNull
  public final BarPercentView percentHighFrequency;

  @NonNull
  public final BarPercentView percentMastered;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textHighFrequency;

  @NonNull
  public final TextView textLearningTrack;

  @NonNull
  public final TextView textMastered;

  @NonNull
  public final TextView textRemainDay;

  @NonNull
  public final TextView textTodayNum;

  /**
   * Only subclasses can build an instance; _localFieldCount is passed through unchanged and the
   * views are stored in the exact order given, so a subclass must order its arguments to match
   * these ten parameters.
   */
  protected ItemIntelligentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPractice, BarPercentView percentDone, BarPercentView percentHighFrequency, BarPercentView percentMastered, TextView textDone, TextView textHighFrequency, TextView textLearningTrack, TextView textMastered, TextView textRemainDay, TextView textTodayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPractice = btnPractice;
    this.percentDone = percentDone;
    this.percentHighFrequency = percentHighFrequency;
    this.percentMastered = percentMastered;
    this.textDone = textDone;
    this.textHighFrequency = textHighFrequency;
    this.textLearningTrack = textLearningTrack;
    this.textMastered = textMastered;
    this.textRemainDay = textRemainDay;
    this.textTodayNum = textTodayNum;
  }

  @NonNull
  public static ItemIntelligentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_intelligent_overview under root; with attachToRoot false the view takes root's
    // layout parameters but is not added to it.
    return ViewDataBinding.<ItemIntelligentOverviewBinding>inflateInternal(inflater, R.layout.item_intelligent_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and no parent
    // layout parameters are created for it.
    return ViewDataBinding.<ItemIntelligentOverviewBinding>inflateInternal(inflater, R.layout.item_intelligent_overview, null, false, component);
  }

  @NonNull
  public static ItemIntelligentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the result is cast to this type, so the
    // view must come from item_intelligent_overview.
    return (ItemIntelligentOverviewBinding)bind(component, view, R.layout.item_intelligent_overview);
  }
}
