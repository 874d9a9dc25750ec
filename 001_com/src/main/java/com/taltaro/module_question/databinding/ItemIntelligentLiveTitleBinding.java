/*
 * Abstract typed handle for the item_intelligent_live_title layout, exposing two text views,
 * textLearningTrack and textTitle. The inflate and bind factories all end in ViewDataBinding,
 * which makes the concrete binding for this layout id and hands the views to the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default one.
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

public abstract class ItemIntelligentLiveTitleBinding extends ViewDataBinding {
  /**
   * Parameters follow field-name order, so textLearningTrack comes before textTitle.
   */
  protected ItemIntelligentLiveTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textLearningTrack, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLearningTrack = textLearningTrack;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemIntelligentLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemIntelligentLiveTitleBinding>inflateInternal(inflater, R.layout.item_intelligent_live_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIntelligentLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller adds getRoot() itself.
    return ViewDataBinding.<ItemIntelligentLiveTitleBinding>inflateInternal(inflater, R.layout.item_intelligent_live_title, null, false, bindingComponent);
  }

  public static ItemIntelligentLiveTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligentLiveTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for the root view of an item_intelligent_live_title layout, because that id
    // selects the class behind the cast.
    return (ItemIntelligentLiveTitleBinding)bind(bindingComponent, view, R.layout.item_intelligent_live_title);
  }

  @NonNull
  public final TextView textLearningTrack;

  @NonNull
  public final TextView textTitle;
}
