/*
 * Inflates or binds fragment_shicao_right_choose_subject and holds its RecyclerView as a typed
 * field. The component-free overloads supply DataBindingUtil's default component and hand off to
 * overloads that pass R.layout.fragment_shicao_right_choose_subject to inflateInternal or bind. A
 * subclass assigns the list once through the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class FragmentShicaoRightChooseSubjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass calls this, after it has located the list in the inflated tree.
   */
  protected FragmentShicaoRightChooseSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShicaoRightChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShicaoRightChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root; otherwise root only supplies its layout params.
    return ViewDataBinding.<FragmentShicaoRightChooseSubjectBinding>inflateInternal(inflater, R.layout.fragment_shicao_right_choose_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShicaoRightChooseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShicaoRightChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller gets an unattached tree.
    return ViewDataBinding.<FragmentShicaoRightChooseSubjectBinding>inflateInternal(inflater, R.layout.fragment_shicao_right_choose_subject, null, false, component);
  }

  public static FragmentShicaoRightChooseSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShicaoRightChooseSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the existing binding for this layout id on view, or makes a new one, and casts the
    // result.
    return (FragmentShicaoRightChooseSubjectBinding)bind(component, view, R.layout.fragment_shicao_right_choose_subject);
  }
}
