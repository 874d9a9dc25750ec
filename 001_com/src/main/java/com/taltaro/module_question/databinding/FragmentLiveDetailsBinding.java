/*
 * Declares the typed views of fragment_live_details: an HTML view, a linear layout, an image list
 * and the scroll view. Alongside them sit the bindable LiveDetailsVM variable and the static ways
 * to inflate the layout or bind an existing view. A generated subclass supplies the located views
 * to the constructor and implements setVm, while getVm simply returns the stored value. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.live.LiveDetailsVM;

public abstract class FragmentLiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView html;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected LiveDetailsVM mVm;

  protected FragmentLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlView html, LinearLayout llActivity, RecyclerView recyclerImage, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.html = html;
    this.llActivity = llActivity;
    this.recyclerImage = recyclerImage;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the subclass, which also flags and requests a rebind.
   */
  public abstract void setVm(@Nullable LiveDetailsVM vm);

  @Nullable
  public LiveDetailsVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentLiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_live_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FragmentLiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_live_details, null, false, component);
  }

  @NonNull
  public static FragmentLiveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_live_details; the generic result is cast to this type.
    return (FragmentLiveDetailsBinding)bind(component, view, R.layout.fragment_live_details);
  }
}
