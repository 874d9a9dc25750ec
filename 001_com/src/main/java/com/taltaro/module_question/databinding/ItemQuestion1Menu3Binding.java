/*
 * Exposes a RecyclerView and a RecyclerViewSlidingBar from the item_question_1_menu3 layout as
 * public final fields. The concrete subclass finds both views and passes them to the constructor.
 * The inflate overloads create a new tree, and the bind overloads wrap an existing one. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to a deprecated
 * overload that takes the component explicitly. That overload gives the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.view.RecyclerViewSlidingBar;
import com.taltaro.module_question.R;

public abstract class ItemQuestion1Menu3Binding extends ViewDataBinding {
  /**
   * The view with id recycler_view, set once by the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with id sliding_bar, set once by the constructor.
   */
  @NonNull
  public final RecyclerViewSlidingBar slidingBar;

  /**
   * The subclass passes views it has already cast, so the fields are never reassigned after this.
   */
  protected ItemQuestion1Menu3Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerViewSlidingBar slidingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.slidingBar = slidingBar;
  }

  @NonNull
  public static ItemQuestion1Menu3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, and false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1Menu3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding class wraps it.
    return ViewDataBinding.<ItemQuestion1Menu3Binding>inflateInternal(inflater, R.layout.item_question_1_menu3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestion1Menu3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1Menu3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any container.
    return ViewDataBinding.<ItemQuestion1Menu3Binding>inflateInternal(inflater, R.layout.item_question_1_menu3, null, false, component);
  }

  @NonNull
  public static ItemQuestion1Menu3Binding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1Menu3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout is item_question_1_menu3.
    return (ItemQuestion1Menu3Binding)bind(component, view, R.layout.item_question_1_menu3);
  }
}
