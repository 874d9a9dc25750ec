/*
 * Holds typed references to the fourteen id-bearing views of the fragment_shicao_main layout. They
 * include a back button, a RecyclerView, the subject and charge rows with their icons and labels,
 * a search icon, and a last-watched-video panel with its close icon and course and section name
 * labels. The layout declares no bindable variable, so all content is set by the caller directly
 * on these views. The static inflate and bind methods produce instances, falling back to the
 * default binding component when none is given, and the concrete subclass passes each view to the
 * constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class FragmentShicaoMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View rather than a specific layout class, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View clLastWatchVideo;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final ImageView ivWatchVideoClose;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSubject;

  /**
   * Fields are assigned in parameter order. Five ImageViews, two LinearLayouts and five TextViews
   * share types, so a caller that passed them out of order would still compile but would wire the
   * wrong views.
   */
  protected FragmentShicaoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      View clLastWatchVideo,
      ImageView ivCharge,
      ImageView ivSearch,
      ImageView ivSubject,
      ImageView ivWatchVideoClose,
      LinearLayout llCharge,
      LinearLayout llSubject,
      RecyclerView recyclerView,
      TextView title,
      TextView tvCharge,
      TextView tvCourseName,
      TextView tvSectionName,
      TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clLastWatchVideo = clLastWatchVideo;
    this.ivCharge = ivCharge;
    this.ivSearch = ivSearch;
    this.ivSubject = ivSubject;
    this.ivWatchVideoClose = ivWatchVideoClose;
    this.llCharge = llCharge;
    this.llSubject = llSubject;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCharge = tvCharge;
    this.tvCourseName = tvCourseName;
    this.tvSectionName = tvSectionName;
    this.tvSubject = tvSubject;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal. The overload above uses the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static FragmentShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShicaoMainBinding>inflateInternal(inflater, R.layout.fragment_shicao_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentShicaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less inflate above, but with the given component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShicaoMainBinding>inflateInternal(inflater, R.layout.fragment_shicao_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentShicaoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the fragment_shicao_main layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentShicaoMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShicaoMainBinding)bind(component, view, R.layout.fragment_shicao_main);
  }
}
