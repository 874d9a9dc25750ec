/*
 * Abstract binding for the activity_do_question layout, holding thirty-four views as public final
 * fields, among them a ViewPager, an EditText and a MediumBoldTextView from the common library. A
 * subclass passes every view in through the protected constructor. The static inflate overloads
 * create the tree from R.layout.activity_do_question, and the bind overloads wrap one that already
 * exists. Overloads without a component look up DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated forms that take one.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class ActivityDoQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  /**
   * The only editable view in this binding. Nothing here binds its text to data, so its contents
   * must be read from this field directly.
   */
  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView examCalculator;

  @NonNull
  public final ImageView examDayi;

  @NonNull
  public final ImageView examMore;

  @NonNull
  public final ImageView imageQuestionLast;

  @NonNull
  public final ImageView imageQuestionNext;

  @NonNull
  public final ImageView imageQuestionNote;

  @NonNull
  public final ImageView imageQuestionStar;

  @NonNull
  public final LinearLayout layoutActionBar;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottomComment;

  @NonNull
  public final LinearLayout layoutBottomDefault;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutQuestionFinish;

  @NonNull
  public final LinearLayout layoutQuestionLast;

  @NonNull
  public final LinearLayout layoutQuestionNext;

  @NonNull
  public final LinearLayout layoutQuestionNote;

  @NonNull
  public final LinearLayout layoutQuestionSheet;

  @NonNull
  public final LinearLayout layoutQuestionStar;

  @NonNull
  public final LinearLayout layoutQuestionSubmit;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final TextView textEditCancel;

  /**
   * Declared as MediumBoldTextView, so the view at text_finish must be that class, or the subclass
   * cast fails with a ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView textFinish;

  @NonNull
  public final TextView textQuestionLast;

  @NonNull
  public final TextView textQuestionNext;

  @NonNull
  public final TextView textQuestionNote;

  @NonNull
  public final TextView textQuestionStar;

  @NonNull
  public final TextView textSheet;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textTitleSub;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx ViewPager, which takes a PagerAdapter. ViewPager2 adapters do not fit it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The thirty-four view parameters follow the fields' alphabetical order. Many neighbours share a
   * type; for example, the eight LinearLayouts from layoutQuestionFinish to layoutTimer are all
   * the same class. Passing two of them swapped would compile and bind the wrong views.
   */
  protected ActivityDoQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, EditText editComment, ImageView examCalculator, ImageView examDayi,
      ImageView examMore, ImageView imageQuestionLast, ImageView imageQuestionNext,
      ImageView imageQuestionNote, ImageView imageQuestionStar, LinearLayout layoutActionBar,
      RelativeLayout layoutBottom, RelativeLayout layoutBottomComment,
      LinearLayout layoutBottomDefault, RelativeLayout layoutMain, LinearLayout layoutMenu,
      LinearLayout layoutQuestionFinish, LinearLayout layoutQuestionLast,
      LinearLayout layoutQuestionNext, LinearLayout layoutQuestionNote,
      LinearLayout layoutQuestionSheet, LinearLayout layoutQuestionStar,
      LinearLayout layoutQuestionSubmit, LinearLayout layoutTimer, TextView textEditCancel,
      MediumBoldTextView textFinish, TextView textQuestionLast, TextView textQuestionNext,
      TextView textQuestionNote, TextView textQuestionStar, TextView textSheet, TextView textTimer,
      TextView textTitleSub, TextView title, ViewPager viewPager) {
    // _localFieldCount sizes the parent's table of observed objects. ActivityDoQuestionBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editComment = editComment;
    this.examCalculator = examCalculator;
    this.examDayi = examDayi;
    this.examMore = examMore;
    this.imageQuestionLast = imageQuestionLast;
    this.imageQuestionNext = imageQuestionNext;
    this.imageQuestionNote = imageQuestionNote;
    this.imageQuestionStar = imageQuestionStar;
    this.layoutActionBar = layoutActionBar;
    this.layoutBottom = layoutBottom;
    this.layoutBottomComment = layoutBottomComment;
    this.layoutBottomDefault = layoutBottomDefault;
    this.layoutMain = layoutMain;
    this.layoutMenu = layoutMenu;
    this.layoutQuestionFinish = layoutQuestionFinish;
    this.layoutQuestionLast = layoutQuestionLast;
    this.layoutQuestionNext = layoutQuestionNext;
    this.layoutQuestionNote = layoutQuestionNote;
    this.layoutQuestionSheet = layoutQuestionSheet;
    this.layoutQuestionStar = layoutQuestionStar;
    this.layoutQuestionSubmit = layoutQuestionSubmit;
    this.layoutTimer = layoutTimer;
    this.textEditCancel = textEditCancel;
    this.textFinish = textFinish;
    this.textQuestionLast = textQuestionLast;
    this.textQuestionNext = textQuestionNext;
    this.textQuestionNote = textQuestionNote;
    this.textQuestionStar = textQuestionStar;
    this.textSheet = textSheet;
    this.textTimer = textTimer;
    this.textTitleSub = textTitleSub;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. With attachToRoot true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the result must be the
    // binding for activity_do_question for this cast to hold.
    return ViewDataBinding.<ActivityDoQuestionBinding>inflateInternal(inflater, R.layout.activity_do_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached, and its root can be handed to setContentView.
    return ViewDataBinding.<ActivityDoQuestionBinding>inflateInternal(inflater, R.layout.activity_do_question, null, false, component);
  }

  public static ActivityDoQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from activity_do_question, and the result is cast to this
    // type.
    return (ActivityDoQuestionBinding)bind(component, view, R.layout.activity_do_question);
  }
}
