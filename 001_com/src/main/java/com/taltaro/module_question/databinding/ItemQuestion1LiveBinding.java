/*
 * Holds typed references to the four views of the item_question_1_live layout and provides the
 * static factories that produce them. Each inflate and bind overload ends in ViewDataBinding,
 * which either inflates the layout or scans an existing view tree, then returns the concrete
 * binding subclass. The shorter overloads only add DataBindingUtil's default component. Use
 * inflate to get a fresh view tree and bind when the views already exist.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_question.R;

public abstract class ItemQuestion1LiveBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it stays valid for the binding's
   * whole life.
   */
  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView textTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected ItemQuestion1LiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLive, LinearLayout layoutMore, SkinCompatRecyclerView recyclerView,
      MediumBoldTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLive = imgLive;
    this.layoutMore = layoutMore;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemQuestion1LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This follows LayoutInflater rules: with attachToRoot false, root only supplies layout params
    // and the caller adds the view; with true, the view is added to root at once.
    return ViewDataBinding.<ItemQuestion1LiveBinding>inflateInternal(inflater, R.layout.item_question_1_live, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1LiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the returned tree has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<ItemQuestion1LiveBinding>inflateInternal(inflater, R.layout.item_question_1_live, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1LiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks which binding class ViewDataBinding builds for the view. The cast holds
    // only when the view came from item_question_1_live.
    return (ItemQuestion1LiveBinding)bind(bindingComponent, view, R.layout.item_question_1_live);
  }
}
