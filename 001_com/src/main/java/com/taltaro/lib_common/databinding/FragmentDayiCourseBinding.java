/*
 * Declares the menu image, tab strip and pager of fragment_dayi_course, together with the static
 * factories that obtain a binding for that layout. The inflate overloads create the view tree from
 * the layout id, and the bind overloads wrap a view already inflated from that layout. The shorter
 * overloads use DataBindingUtil's default component and hand off to ViewDataBinding. The concrete
 * binding sets all three fields from its mapped views.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;

public abstract class FragmentDayiCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fields are assigned in declaration order; the subclass's slot order, 2, 3 and 1, differs
   * from it.
   */
  protected FragmentDayiCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu,
      SkinSlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDayiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new views stay detached, and root only shapes their layout
    // parameters.
    return ViewDataBinding.<FragmentDayiCourseBinding>inflateInternal(inflater, R.layout.fragment_dayi_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayiCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied.
    return ViewDataBinding.<FragmentDayiCourseBinding>inflateInternal(inflater, R.layout.fragment_dayi_course, null, false, component);
  }

  public static FragmentDayiCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayiCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for fragment_dayi_course to this type.
    return (FragmentDayiCourseBinding)bind(component, view, R.layout.fragment_dayi_course);
  }
}
