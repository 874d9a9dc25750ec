/*
 * Exposes the item_video_play_question layout as a typed binding whose only view field, besides
 * the root, is the layout_3 LinearLayout. The constructor stores the resolved view, and callers
 * reach it through that field after inflating. Overloads without a component supply
 * DataBindingUtil's default component. The deprecated overloads then call ViewDataBinding with
 * this layout's id, either to inflate the layout or to bind a view that already exists.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemVideoPlayQuestionBinding extends ViewDataBinding {
  /**
   * The layout_3 container; marked non-null, so the layout must include it.
   */
  @NonNull
  public final LinearLayout layout_3;

  /**
   * The implementing subclass supplies the mapped layout_3 view as the final argument.
   */
  protected ItemVideoPlayQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_3) {
    // The base class is set up before layout_3 is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_3 = layout_3;
  }

  @NonNull
  public static ItemVideoPlayQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemVideoPlayQuestionBinding>inflateInternal(inflater, R.layout.item_video_play_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemVideoPlayQuestionBinding>inflateInternal(inflater, R.layout.item_video_play_question, null, false, component);
  }

  public static ItemVideoPlayQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the downcast matches it.
    return (ItemVideoPlayQuestionBinding)bind(component, view, R.layout.item_video_play_question);
  }
}
