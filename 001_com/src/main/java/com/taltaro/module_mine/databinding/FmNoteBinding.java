/*
 * Gives typed access to four views of the fm_note layout: the ImageView dfAddNote, the
 * LinearLayout ivMenu, the SkinSlidingTabLayout tabNote and the ViewPager vpNote. The inflate and
 * bind overloads pass R.layout.fm_note to ViewDataBinding helpers. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;

public abstract class FmNoteBinding extends ViewDataBinding {
  /**
   * dfAddNote is the ImageView with id df_add_note.
   */
  @NonNull
  public final ImageView dfAddNote;

  /**
   * Despite the name, ivMenu holds a LinearLayout, the view with id iv_menu.
   */
  @NonNull
  public final LinearLayout ivMenu;

  /**
   * tabNote is the view with id tab_note, a SkinSlidingTabLayout from lib_common.
   */
  @NonNull
  public final SkinSlidingTabLayout tabNote;

  /**
   * vpNote is the ViewPager with id vp_note.
   */
  @NonNull
  public final ViewPager vpNote;

  /**
   * The parameter order differs from the order of ids in FmNoteBindingImpl's slot map, so the
   * subclass reorders the slots when it calls this.
   */
  protected FmNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dfAddNote, LinearLayout ivMenu, SkinSlidingTabLayout tabNote, ViewPager vpNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dfAddNote = dfAddNote;
    this.ivMenu = ivMenu;
    this.tabNote = tabNote;
    this.vpNote = vpNote;
  }

  @NonNull
  public static FmNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FmNoteBinding>inflateInternal(inflater, R.layout.fm_note, root, attachToRoot, component);
  }

  @NonNull
  public static FmNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached view.
    return ViewDataBinding.<FmNoteBinding>inflateInternal(inflater, R.layout.fm_note, null, false, component);
  }

  public static FmNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an fm_note layout.
    return (FmNoteBinding)bind(component, view, R.layout.fm_note);
  }
}
