/*
 * Exposes an avatar ImageView and four TextViews of the item_teacher_dayi_now layout, and supplies
 * factories to inflate it or bind an existing view. The overloads with no component pass
 * DataBindingUtil's default component to deprecated overloads. Those overloads hand
 * R.layout.item_teacher_dayi_now to inflateInternal or to the base bind. All five fields are final
 * and set once by the subclass constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemTeacherDayiNowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTieZiFlag;

  @NonNull
  public final TextView tvTime;

  /**
   * Expected parameter order is avatar, name, tag, tie-zi flag, time. Subclasses must supply their
   * views in exactly this order.
   */
  protected ItemTeacherDayiNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvName,
      TextView tvTag,
      TextView tvTieZiFlag,
      TextView tvTime) {
    // The local field count is forwarded so ViewDataBinding knows how many observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTieZiFlag = tvTieZiFlag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTeacherDayiNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag come from the caller, and the component is the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherDayiNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_teacher_dayi_now and returns the binding attached to its root.
    return ViewDataBinding.<ItemTeacherDayiNowBinding>inflateInternal(inflater, R.layout.item_teacher_dayi_now, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherDayiNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherDayiNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root without parent layout params.
    return ViewDataBinding.<ItemTeacherDayiNowBinding>inflateInternal(inflater, R.layout.item_teacher_dayi_now, null, false, component);
  }

  public static ItemTeacherDayiNowBinding bind(@NonNull View view) {
    // Obtains the binding for a view already inflated from item_teacher_dayi_now.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherDayiNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the base bind resolves the view with this layout id.
    return (ItemTeacherDayiNowBinding)bind(component, view, R.layout.item_teacher_dayi_now);
  }
}
