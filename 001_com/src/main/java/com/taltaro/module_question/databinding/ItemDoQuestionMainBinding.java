/*
 * Exposes the nineteen views of the item_do_question_main layout that carry ids as public final
 * fields: text views, LinearLayout containers, an EditText, an ImageView, a plain View and three
 * HtmlView panels. Static factories create the binding. The inflate overloads build a fresh view
 * tree from the layout, and the bind overloads wrap a view already inflated from it. Each overload
 * without a component argument fills in the library default component and delegates. The protected
 * constructor is the only place the fields are set, taking the views in the order its parameters
 * list them.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemDoQuestionMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonOption;

  @NonNull
  public final TextView buttonShortAnswer;

  @NonNull
  public final EditText editAnswer;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout layoutQuestionResolve;

  @NonNull
  public final LinearLayout layoutShortAnswer;

  @NonNull
  public final HtmlView textAnswerAnalysis;

  @NonNull
  public final TextView textAskTeacher;

  @NonNull
  public final HtmlView textDescribe;

  @NonNull
  public final HtmlView textDescribeOther;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textFriend;

  @NonNull
  public final TextView textRedo;

  @NonNull
  public final TextView textRightAnswer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVideo;

  @NonNull
  public final View viewExpand;

  /**
   * Parameters come in alphabetical field order, not layout order. Swapping two TextView arguments
   * still compiles but wires the wrong view to the field, so a subclass must match positions
   * exactly.
   */
  protected ItemDoQuestionMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonOption, TextView buttonShortAnswer, EditText editAnswer, ImageView imageExpand, LinearLayout layoutMain, LinearLayout layoutOption, LinearLayout layoutQuestionResolve, LinearLayout layoutShortAnswer, HtmlView textAnswerAnalysis, TextView textAskTeacher, HtmlView textDescribe, HtmlView textDescribeOther, TextView textError, TextView textFriend, TextView textRedo, TextView textRightAnswer, TextView textTitle, TextView textVideo, View viewExpand) {
    // _localFieldCount sizes the library's table of observed fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOption = buttonOption;
    this.buttonShortAnswer = buttonShortAnswer;
    this.editAnswer = editAnswer;
    this.imageExpand = imageExpand;
    this.layoutMain = layoutMain;
    this.layoutOption = layoutOption;
    this.layoutQuestionResolve = layoutQuestionResolve;
    this.layoutShortAnswer = layoutShortAnswer;
    this.textAnswerAnalysis = textAnswerAnalysis;
    this.textAskTeacher = textAskTeacher;
    this.textDescribe = textDescribe;
    this.textDescribeOther = textDescribeOther;
    this.textError = textError;
    this.textFriend = textFriend;
    this.textRedo = textRedo;
    this.textRightAnswer = textRightAnswer;
    this.textTitle = textTitle;
    this.textVideo = textVideo;
    this.viewExpand = viewExpand;
  }

  @NonNull
  public static ItemDoQuestionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent registered, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters for the new root; with
    // true the root is also added to it.
    return ViewDataBinding.<ItemDoQuestionMainBinding>inflateInternal(inflater, R.layout.item_do_question_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters until
    // the caller adds it to a parent.
    return ViewDataBinding.<ItemDoQuestionMainBinding>inflateInternal(inflater, R.layout.item_do_question_main, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionMainBinding bind(@NonNull View view) {
    // The view must have been inflated from item_do_question_main; a view from another layout is
    // not a valid argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup picks the binding class by layout id and returns the base type, hence
    // the cast.
    return (ItemDoQuestionMainBinding)bind(component, view, R.layout.item_do_question_main);
  }
}
