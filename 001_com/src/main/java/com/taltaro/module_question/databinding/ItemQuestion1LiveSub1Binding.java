/*
 * Exposes ten typed view references from item_question_1_live_sub1: a teacher image, title and
 * subtitle text, a people-count text, a label, a button, two plain View fields and two container
 * layouts. Callers get an instance from inflate, which builds a new view tree, or from bind, which
 * wraps a tree already inflated from this layout. Both routes reach ViewDataBinding's internal
 * helpers, which return the concrete subclass with these fields filled. The overloads without a
 * component argument use DataBindingUtil's default one.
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

import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ItemQuestion1LiveSub1Binding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor from the views matched by id. Callers can
   * keep these references for as long as they keep the binding.
   */
  @NonNull
  public final MediumBoldTextView btnLive;

  @NonNull
  public final MaskImageView imgTeacher;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplitRight;

  /**
   * The constructor only passes its first three arguments to ViewDataBinding and copies the rest.
   * The order of the view arguments must match how the subclass passes them.
   */
  protected ItemQuestion1LiveSub1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MediumBoldTextView btnLive, MaskImageView imgTeacher,
      LinearLayout layout_3, RelativeLayout layoutMain, TextView liveLabel, TextView tvPeopleNum,
      TextView tvSubTitle, MediumBoldTextView tvTitle, View viewSplit, View viewSplitRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLive = btnLive;
    this.imgTeacher = imgTeacher;
    this.layout_3 = layout_3;
    this.layoutMain = layoutMain;
    this.liveLabel = liveLabel;
    this.tvPeopleNum = tvPeopleNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
    this.viewSplitRight = viewSplitRight;
  }

  @NonNull
  public static ItemQuestion1LiveSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default DataBindingComponent and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As with LayoutInflater, root with attachToRoot false provides only layout params, and true
    // adds the new view to root right away.
    return ViewDataBinding.<ItemQuestion1LiveSub1Binding>inflateInternal(inflater, R.layout.item_question_1_live_sub1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1LiveSub1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, the view tree is created detached and without parent layout params.
    return ViewDataBinding.<ItemQuestion1LiveSub1Binding>inflateInternal(inflater, R.layout.item_question_1_live_sub1, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuestion1LiveSub1Binding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to be used by this binding.
   */
  @Deprecated
  @NonNull
  public static ItemQuestion1LiveSub1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the view was inflated from item_question_1_live_sub1, since the
    // layout id decides which binding class is built.
    return (ItemQuestion1LiveSub1Binding)bind(bindingComponent, view, R.layout.item_question_1_live_sub1);
  }
}
