/*
 * Gives typed, final references to the views of the fragment_chat_room layout, including an input
 * field, two lists, four option texts, tag images and popup containers. It also holds a ChatRoomVM
 * property the layout can bind against. Instances come from the inflate overloads, which all end
 * in ViewDataBinding.inflateInternal with that layout id, or from bind, which wraps a view already
 * inflated. Storing a view model is left abstract in setVm, while getVm reads the protected mVm
 * field back, so a caller sets the model after inflating and the implementing subclass decides
 * what follows.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.lib_common_player.MediumTextView;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.live.ChatRoomVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor. Each is typed to the widget class
   * the layout uses, including library types such as SkinCompatRecyclerView and CircleImageView.
   */
  @NonNull
  public final RelativeLayout clAnno;

  @NonNull
  public final ConstraintLayout clAnnoTop;

  @NonNull
  public final ConstraintLayout clOtherUserBoughtProduct;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flAnnoBottom;

  @NonNull
  public final ImageView imgIconBrow;

  @NonNull
  public final ImageView imgIconOptions;

  @NonNull
  public final ImageView ivAdminTag;

  @NonNull
  public final ImageView ivArrow;

  /**
   * CircleImageView from the hdodenhof library draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView ivMessagePerson;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout layoutBrow;

  @NonNull
  public final RelativeLayout layoutPopup;

  @NonNull
  public final LinearLayout layoutPopupMain;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final LinearLayout llManagerTag;

  @NonNull
  public final LinearLayout llMsgExpand;

  /**
   * recyclerView and recyclerViewBrow share one type, so only the field name tells the two lists
   * apart.
   */
  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final SkinCompatRecyclerView recyclerViewBrow;

  /**
   * The four option texts are separate fields rather than an array, so code that handles them as a
   * group has to name all four.
   */
  @NonNull
  public final MediumTextView textOptions1;

  @NonNull
  public final MediumTextView textOptions2;

  @NonNull
  public final MediumTextView textOptions3;

  @NonNull
  public final MediumTextView textOptions4;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGgBtn;

  @NonNull
  public final MediumBoldTextView tvLive;

  @NonNull
  public final TextView tvManagerMsg;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final TextView tvOtherBoughtProduct;

  @NonNull
  public final MediumTextView tvOtherUserName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @Bindable
  protected ChatRoomVM mVm;

  /**
   * Parameters follow alphabetical field order. The subclass must pass each view cast to the
   * matching type, and _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clAnno, ConstraintLayout clAnnoTop, ConstraintLayout clOtherUserBoughtProduct,
      EditText etContent, FrameLayout flAnnoBottom, ImageView imgIconBrow, ImageView imgIconOptions,
      ImageView ivAdminTag, ImageView ivArrow, CircleImageView ivMessagePerson, ImageView ivTag,
      RelativeLayout layoutBrow, RelativeLayout layoutPopup, LinearLayout layoutPopupMain,
      LinearLayout llBottom, LinearLayout llContent, LinearLayout llGo, LinearLayout llManagerTag,
      LinearLayout llMsgExpand, SkinCompatRecyclerView recyclerView,
      SkinCompatRecyclerView recyclerViewBrow, MediumTextView textOptions1,
      MediumTextView textOptions2, MediumTextView textOptions3, MediumTextView textOptions4,
      TextView tvExpand, TextView tvGgBtn, MediumBoldTextView tvLive, TextView tvManagerMsg,
      TextView tvNewTag, TextView tvOtherBoughtProduct, MediumTextView tvOtherUserName,
      TextView tvSend, MediumBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnno = clAnno;
    this.clAnnoTop = clAnnoTop;
    this.clOtherUserBoughtProduct = clOtherUserBoughtProduct;
    this.etContent = etContent;
    this.flAnnoBottom = flAnnoBottom;
    this.imgIconBrow = imgIconBrow;
    this.imgIconOptions = imgIconOptions;
    this.ivAdminTag = ivAdminTag;
    this.ivArrow = ivArrow;
    this.ivMessagePerson = ivMessagePerson;
    this.ivTag = ivTag;
    this.layoutBrow = layoutBrow;
    this.layoutPopup = layoutPopup;
    this.layoutPopupMain = layoutPopupMain;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llGo = llGo;
    this.llManagerTag = llManagerTag;
    this.llMsgExpand = llMsgExpand;
    this.recyclerView = recyclerView;
    this.recyclerViewBrow = recyclerViewBrow;
    this.textOptions1 = textOptions1;
    this.textOptions2 = textOptions2;
    this.textOptions3 = textOptions3;
    this.textOptions4 = textOptions4;
    this.tvExpand = tvExpand;
    this.tvGgBtn = tvGgBtn;
    this.tvLive = tvLive;
    this.tvManagerMsg = tvManagerMsg;
    this.tvNewTag = tvNewTag;
    this.tvOtherBoughtProduct = tvOtherBoughtProduct;
    this.tvOtherUserName = tvOtherUserName;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when views refresh. The
   * annotation allows null.
   */
  public abstract void setVm(@Nullable ChatRoomVM vm);

  /**
   * Returns mVm as it stands, which is null until a model has been stored.
   */
  @Nullable
  public ChatRoomVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chat_room under root. When attachToRoot is true the view is also added to
    // root, and getRoot on the result returns the inflated layout either way.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes meant for a parent do not become LayoutParams, and the
    // view stays detached for the caller to place.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, null, false, component);
  }

  public static FragmentChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_chat_room. The base lookup picks the binding class by
    // that layout id, and the result is cast to this type.
    return (FragmentChatRoomBinding)bind(component, view, R.layout.fragment_chat_room);
  }
}
