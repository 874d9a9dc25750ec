/*
 * Gives typed, non-null references to the views of the fragment_chat_room_play_back layout. It
 * also offers static factories that inflate that layout or attach to an already inflated root.
 * Each factory funnels into inflateInternal or bind from ViewDataBinding with the layout id. The
 * overloads without a component use DataBindingUtil's default one. The concrete subclass collects
 * the views and passes them to the protected constructor, so every field is set once and never
 * reassigned.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.lib_common_player.MediumTextView;
import com.taltaro.module_question.R;

public abstract class FragmentChatRoomPlayBackBinding extends ViewDataBinding {
    /**
     * All fields are final, filled once by the constructor, and point into the inflated view tree.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView imgIconBrow;
    @NonNull
    public final ImageView imgIconOptions;
    @NonNull
    public final RelativeLayout layoutBrow;
    @NonNull
    public final LinearLayout layoutLoading;
    @NonNull
    public final RelativeLayout layoutPopup;
    @NonNull
    public final LinearLayout layoutPopupMain;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final SkinCompatRecyclerView recyclerView;
    @NonNull
    public final SkinCompatRecyclerView recyclerViewBrow;
    @NonNull
    public final MediumTextView textOptions1;
    @NonNull
    public final MediumTextView textOptions2;
    @NonNull
    public final MediumTextView textOptions3;
    @NonNull
    public final MediumTextView textOptions4;
    @NonNull
    public final TextView tvSend;
    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding. It then
     * stores each view in its field. The caller must pass the views in exactly this parameter
     * order.
     */
    protected FragmentChatRoomPlayBackBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etContent, ImageView imgIconBrow, ImageView imgIconOptions,
        RelativeLayout layoutBrow, LinearLayout layoutLoading, RelativeLayout layoutPopup,
        LinearLayout layoutPopupMain, LinearLayout llBottom, SkinCompatRecyclerView recyclerView,
        SkinCompatRecyclerView recyclerViewBrow, MediumTextView textOptions1,
        MediumTextView textOptions2, MediumTextView textOptions3, MediumTextView textOptions4,
        TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imgIconBrow = imgIconBrow;
        this.imgIconOptions = imgIconOptions;
        this.layoutBrow = layoutBrow;
        this.layoutLoading = layoutLoading;
        this.layoutPopup = layoutPopup;
        this.layoutPopupMain = layoutPopupMain;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.recyclerViewBrow = recyclerViewBrow;
        this.textOptions1 = textOptions1;
        this.textOptions2 = textOptions2;
        this.textOptions3 = textOptions3;
        this.textOptions4 = textOptions4;
        this.tvSend = tvSend;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the new tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentChatRoomPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the play back layout and builds the matching binding object,
        // which is cast to this type.
        return ViewDataBinding.<FragmentChatRoomPlayBackBinding>inflateInternal(inflater, R.layout.fragment_chat_room_play_back, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root.
     */
    @NonNull
    public static FragmentChatRoomPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatRoomPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentChatRoomPlayBackBinding>inflateInternal(inflater, R.layout.fragment_chat_room_play_back, null, false, bindingComponent);
    }

    /**
     * Binds to a view that was already inflated from this layout, using the default binding
     * component.
     */
    public static FragmentChatRoomPlayBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatRoomPlayBackBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for the given view and the play back layout id, and casts the
        // result to this type.
        return (FragmentChatRoomPlayBackBinding)bind(bindingComponent, view, R.layout.fragment_chat_room_play_back);
    }
}
