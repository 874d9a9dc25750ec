/*
 * Gives typed access to three views of the at_note_and_collection layout: a back ImageView, a
 * SkinSlidingTabLayout and a ViewPager. The inflate and bind overloads all resolve to
 * ViewDataBinding helpers with R.layout.at_note_and_collection. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;

public abstract class AtNoteAndCollectionBinding extends ViewDataBinding {
  /**
   * back is the ImageView with id back.
   */
  @NonNull
  public final ImageView back;

  /**
   * tabNoteAndCollection is the view with id tab_note_and_collection, a SkinSlidingTabLayout from
   * lib_common.
   */
  @NonNull
  public final SkinSlidingTabLayout tabNoteAndCollection;

  /**
   * vpNoteAndCollection is the ViewPager with id vp_note_and_collection.
   */
  @NonNull
  public final ViewPager vpNoteAndCollection;

  /**
   * The subclass supplies each view already cast to its declared type. The field count it passes
   * is 0, since nothing is observed.
   */
  protected AtNoteAndCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, SkinSlidingTabLayout tabNoteAndCollection, ViewPager vpNoteAndCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabNoteAndCollection = tabNoteAndCollection;
    this.vpNoteAndCollection = vpNoteAndCollection;
  }

  @NonNull
  public static AtNoteAndCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtNoteAndCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<AtNoteAndCollectionBinding>inflateInternal(inflater, R.layout.at_note_and_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AtNoteAndCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtNoteAndCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view returns detached.
    return ViewDataBinding.<AtNoteAndCollectionBinding>inflateInternal(inflater, R.layout.at_note_and_collection, null, false, component);
  }

  public static AtNoteAndCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtNoteAndCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated at_note_and_collection layout, which the
    // cast relies on.
    return (AtNoteAndCollectionBinding)bind(component, view, R.layout.at_note_and_collection);
  }
}
