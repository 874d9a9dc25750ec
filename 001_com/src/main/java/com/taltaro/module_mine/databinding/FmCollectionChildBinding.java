package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.module_mine.R;

/**
 * Binding for a collection page. It holds a type list and a collection list.
 */
public abstract class FmCollectionChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvType;

  /**
   * The collection list comes before the type list in the parameters, which is the reverse of
   * their slots.
   */
  protected FmCollectionChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCollection, RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollection = rvCollection;
    this.rvType = rvType;
  }

  @NonNull
  public static FmCollectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FmCollectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the collection page layout, optionally under a parent.
    return ViewDataBinding.<FmCollectionChildBinding>inflateInternal(inflater, R.layout.fm_collection_child, root, attachToRoot, component);
  }

  @NonNull
  public static FmCollectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FmCollectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached.
    return ViewDataBinding.<FmCollectionChildBinding>inflateInternal(inflater, R.layout.fm_collection_child, null, false, component);
  }

  @NonNull
  public static FmCollectionChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FmCollectionChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from the collection page layout.
    return (FmCollectionChildBinding)bind(component, view, R.layout.fm_collection_child);
  }
}
