/*
 * Abstract binding for R.layout.activity_shicao_main that holds final references to nine views:
 * three ImageViews, an EditText, a FrameLayout, a SkinSlidingTabLayout, two TextViews and a
 * ViewPager. The subclass constructor passes each view in once, so callers reach them through
 * these fields and do not need lookups. The static factories create instances. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() on, so they all end in
 * inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_course.R;

public abstract class ActivityShicaoMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final SkinSlidingTabLayout layoutTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field order, not the slot order. The subclass reorders its mapped slots
   * to match, so adding a view means changing this list, the assignments and the subclass casts
   * together.
   */
  protected ActivityShicaoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText etSearch,
      FrameLayout flSearchResult,
      ImageView icDelete,
      ImageView imgMenu,
      SkinSlidingTabLayout layoutTab,
      TextView title,
      TextView tvCancel,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etSearch = etSearch;
    this.flSearchResult = flSearchResult;
    this.icDelete = icDelete;
    this.imgMenu = imgMenu;
    this.layoutTab = layoutTab;
    this.title = title;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for it, cast to this type.
    return ViewDataBinding.<ActivityShicaoMainBinding>inflateInternal(inflater, R.layout.activity_shicao_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShicaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached and without
    // parent layout params.
    return ViewDataBinding.<ActivityShicaoMainBinding>inflateInternal(inflater, R.layout.activity_shicao_main, null, false, component);
  }

  public static ActivityShicaoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShicaoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast throws ClassCastException if the binding found
    // for it is of another type.
    return (ActivityShicaoMainBinding)bind(component, view, R.layout.activity_shicao_main);
  }
}
