/*
 * Gives typed access to five views of the item_shop_trial_fragment_teacher_sub layout: a round
 * avatar image from the CircleImageView library, the layoutTeacher LinearLayout, the name
 * TextView, and two plain Views called viewLeft and viewRight. Callers get the binding through
 * inflate, which builds the views from that layout, or through bind, which wraps views that
 * already exist. The shorter overloads fill in the default component and forward to the longer,
 * deprecated ones.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import com.taltaro.module_course.R;

public abstract class ItemShopTrialFragmentTeacherSubBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutTeacher;

  @NonNull
  public final TextView textTeacherName;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Arguments are positional, so their order must match the subclass's super call; viewLeft and
   * viewRight share the type View, so swapping them would compile but attach the wrong views.
   */
  protected ItemShopTrialFragmentTeacherSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar,
      LinearLayout layoutTeacher,
      TextView textTeacherName,
      View viewLeft,
      View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layoutTeacher = layoutTeacher;
    this.textTeacherName = textTeacherName;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ItemShopTrialFragmentTeacherSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentTeacherSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ItemShopTrialFragmentTeacherSubBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_teacher_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTrialFragmentTeacherSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentTeacherSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ItemShopTrialFragmentTeacherSubBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_teacher_sub, null, false, component);
  }

  public static ItemShopTrialFragmentTeacherSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTrialFragmentTeacherSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, so the view must come from
    // item_shop_trial_fragment_teacher_sub for the right binding class to be produced.
    return (ItemShopTrialFragmentTeacherSubBinding)bind(component, view, R.layout.item_shop_trial_fragment_teacher_sub);
  }
}
