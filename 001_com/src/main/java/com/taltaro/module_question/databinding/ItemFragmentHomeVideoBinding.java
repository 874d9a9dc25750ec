/*
 * Abstract typed handle for the item_fragment_home_video layout, holding ten views as final
 * fields. These are a cover image, a mask view, play, share and like icons, two FlexboxLayout
 * containers named for share and like, their count text views, and a plain text view. The inflate
 * and bind factories route through ViewDataBinding, which creates the concrete class for this
 * layout id and fills the fields through the protected constructor. Overloads without a component
 * argument use DataBindingUtil's default.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeVideoBinding extends ViewDataBinding {
  /**
   * Parameters run in alphabetical order of the field names, and the concrete class must pass its
   * slots in that same order.
   */
  protected ItemFragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView imgCover, DarkImageView imgLike, DarkImageView imgPlay, DarkImageView imgShare,
      FlexboxLayout layoutLike, FlexboxLayout layoutShare, TextView text, TextView textLikeNum,
      TextView textShareNum, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgLike = imgLike;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.text = text;
    this.textLikeNum = textLikeNum;
    this.textShareNum = textShareNum;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ItemFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root only supplies layout parameters, unless attachToRoot is true, in which case the tree is
    // also added to it.
    return ViewDataBinding.<ItemFragmentHomeVideoBinding>inflateInternal(inflater, R.layout.item_fragment_home_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemFragmentHomeVideoBinding>inflateInternal(inflater, R.layout.item_fragment_home_video, null, false, bindingComponent);
  }

  public static ItemFragmentHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on a view that is the root of an item_fragment_home_video layout, because the
    // layout id decides the class being cast.
    return (ItemFragmentHomeVideoBinding)bind(bindingComponent, view, R.layout.item_fragment_home_video);
  }

  @NonNull
  public final MaskImageView imgCover;

  @NonNull
  public final DarkImageView imgLike;

  @NonNull
  public final DarkImageView imgPlay;

  @NonNull
  public final DarkImageView imgShare;

  @NonNull
  public final FlexboxLayout layoutLike;

  @NonNull
  public final FlexboxLayout layoutShare;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView textShareNum;

  /**
   * viewMask is a plain View rather than an image, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View viewMask;
}
