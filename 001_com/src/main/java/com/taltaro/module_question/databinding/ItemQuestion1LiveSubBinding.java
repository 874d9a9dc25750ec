/*
 * Gives typed access to eight views of item_question_1_live_sub: a label, title, subtitle and time
 * text, a RelativeLayout with a DarkTextView for its text, a LinearLayout and a plain View. The
 * static inflate methods create the view tree and the bind methods attach to one that already
 * exists. Both route through ViewDataBinding and return the concrete subclass with these fields
 * filled. Overloads without a component argument fall back to DataBindingUtil's default.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.DarkTextView;
import com.taltaro.module_question.R;

public abstract class ItemQuestion1LiveSubBinding extends ViewDataBinding {
  /**
   * All fields are final and filled once at construction, so each keeps pointing at the same view
   * object.
   */
  @NonNull
  public final RelativeLayout btnDetail;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final DarkTextView textBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  /**
   * The argument order here has to match the order the subclass passes its looked-up views.
   */
  protected ItemQuestion1LiveSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnDetail, LinearLayout layout_3, TextView liveLabel, DarkTextView textBtn,
      TextView time, TextView tvSubTitle, TextView tvTitle, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.layout_3 = layout_3;
    this.liveLabel = liveLabel;
    this.textBtn = textBtn;
    this.time = time;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static ItemQuestion1LiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot keeps LayoutInflater's meaning: false uses root only for layout params, and
    // true adds the view to root.
    return ViewDataBinding.<ItemQuestion1LiveSubBinding>inflateInternal(inflater, R.layout.item_question_1_live_sub, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1LiveSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemQuestion1LiveSubBinding>inflateInternal(inflater, R.layout.item_question_1_live_sub, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1LiveSubBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveSubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id chooses the binding class, so the cast only holds for views inflated from
    // item_question_1_live_sub.
    return (ItemQuestion1LiveSubBinding)bind(bindingComponent, view, R.layout.item_question_1_live_sub);
  }
}
