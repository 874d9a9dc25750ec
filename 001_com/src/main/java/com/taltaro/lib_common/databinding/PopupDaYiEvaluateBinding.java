/*
 * Abstract binding for R.layout.popup_da_yi_evaluate that exposes nine child views as public final
 * fields: two CommentStar1View rating views, their labels, an EditText, a submit TextView, a close
 * ImageView and two other TextViews. The subclass casts these views from its bindings array and
 * passes them to the constructor, which assigns each field once. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.CommentStar1View;

public abstract class PopupDaYiEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgClose;

  /**
   * A CommentStar1View, a view class from this library, rather than a platform widget.
   */
  @NonNull
  public final CommentStar1View starViewAttitude;

  @NonNull
  public final CommentStar1View starViewProfession;

  @NonNull
  public final TextView textAttitude;

  @NonNull
  public final TextView textMyAsk;

  @NonNull
  public final TextView textProfession;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow field-name order, not the order of views in the layout; the subclass must
   * cast its slots to match this order.
   */
  protected PopupDaYiEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText editText,
      ImageView imgClose,
      CommentStar1View starViewAttitude,
      CommentStar1View starViewProfession,
      TextView textAttitude,
      TextView textMyAsk,
      TextView textProfession,
      TextView textTitle) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editText = editText;
    this.imgClose = imgClose;
    this.starViewAttitude = starViewAttitude;
    this.starViewProfession = starViewProfession;
    this.textAttitude = textAttitude;
    this.textMyAsk = textMyAsk;
    this.textProfession = textProfession;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupDaYiEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root contributes layout params, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_da_yi_evaluate and returns the typed binding for it.
    return ViewDataBinding.<PopupDaYiEvaluateBinding>inflateInternal(inflater, R.layout.popup_da_yi_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDaYiEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a container.
    return ViewDataBinding.<PopupDaYiEvaluateBinding>inflateInternal(inflater, R.layout.popup_da_yi_evaluate, null, false, component);
  }

  public static PopupDaYiEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDaYiEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is taken as the root of popup_da_yi_evaluate, and the binding obtained is cast to
    // this type.
    return (PopupDaYiEvaluateBinding)bind(component, view, R.layout.popup_da_yi_evaluate);
  }
}
