/*
 * Holds the eight views of the item_da_yi_record layout as public final fields: the teacher
 * ImageView, the main and attachment LinearLayouts, and five TextViews for the title, description,
 * teacher name, time and the separate DaYi time. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. Component-free
 * overloads pass on to the deprecated ones, supplying DataBindingUtil's default component. Callers
 * fill the record's views through these fields.
 */
package com.taltaro.module_mine.databinding;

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
import com.taltaro.module_mine.R;

public abstract class ItemDaYiRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTeacher;

  @NonNull
  public final LinearLayout layoutAttach;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView textDaYiTime;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTeacherName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters are in alphabetical order of field name, not in layout order. The subclass must
   * pass each view in exactly this position, because the types alone do not tell the two
   * LinearLayouts or the five TextViews apart.
   */
  protected ItemDaYiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTeacher, LinearLayout layoutAttach, LinearLayout layoutMain, TextView textDaYiTime, TextView textDesc, TextView textTeacherName, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTeacher = imgTeacher;
    this.layoutAttach = layoutAttach;
    this.layoutMain = layoutMain;
    this.textDaYiTime = textDaYiTime;
    this.textDesc = textDesc;
    this.textTeacherName = textTeacherName;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemDaYiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of item_da_yi_record happens here. A null root skips attachment and parent layout
    // params.
    return ViewDataBinding.<ItemDaYiRecordBinding>inflateInternal(inflater, R.layout.item_da_yi_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaYiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the record root comes back detached.
    return ViewDataBinding.<ItemDaYiRecordBinding>inflateInternal(inflater, R.layout.item_da_yi_record, null, false, component);
  }

  public static ItemDaYiRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaYiRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_da_yi_record; the binding is resolved by that layout id and
    // cast to this type.
    return (ItemDaYiRecordBinding)bind(component, view, R.layout.item_da_yi_record);
  }
}
