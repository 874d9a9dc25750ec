/*
 * Declares the seventeen views of the profile header layout, among them a background image, a
 * round avatar, name and description text, a score block with two image-and-text pairs, a divider
 * and four LinearLayout rows. The views are exposed as final public fields, filled once through
 * the protected constructor by the concrete subclass. The static inflate overloads create the
 * layout from item_profile_header, and the bind overloads wrap an already inflated header. Every
 * overload without a component argument uses DataBindingUtil's default component.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ItemProfileHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ImageView imageBg;

  /**
   * CircleImageView, from the hdodenhof circleimageview library, draws its image clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llChangeAccount;

  @NonNull
  public final LinearLayout llPaiban;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llSetup;

  /**
   * split1 and statusBar are typed only as View. Callers can change their size, visibility or
   * background, but cannot call widget-specific methods on them.
   */
  @NonNull
  public final View split1;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvAnswerPercent;

  /**
   * The views arrive in alphabetical field order, not layout order. Several parameters share the
   * type TextView, LinearLayout or ImageView, so a swapped argument would still compile and would
   * leave a field pointing at the wrong view.
   */
  protected ItemProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clScore, ImageView imageBg, CircleImageView imgAvatar, ImageView iv1,
      ImageView iv2, LinearLayout llChangeAccount, LinearLayout llPaiban, LinearLayout llReply,
      LinearLayout llSetup, View split1, View statusBar, TextView textDesc, TextView textName,
      TextView tv1, TextView tv2, TextView tvAnswerNum, TextView tvAnswerPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScore = clScore;
    this.imageBg = imageBg;
    this.imgAvatar = imgAvatar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llChangeAccount = llChangeAccount;
    this.llPaiban = llPaiban;
    this.llReply = llReply;
    this.llSetup = llSetup;
    this.split1 = split1;
    this.statusBar = statusBar;
    this.textDesc = textDesc;
    this.textName = textName;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAnswerPercent = tvAnswerPercent;
  }

  /**
   * Use this when adding the header to a parent such as a list. With attachToRoot false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileHeaderBinding>inflateInternal(inflater, R.layout.item_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root of item_profile_header are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileHeaderBinding>inflateInternal(inflater, R.layout.item_profile_header, null, false, component);
  }

  /**
   * The view passed in must be the root of item_profile_header. The binding is looked up for that
   * layout id and cast to this type.
   */
  public static ItemProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileHeaderBinding)bind(component, view, R.layout.item_profile_header);
  }
}
