/*
 * Gives screen code typed access to twenty-eight views of the activity_da_yi_chat layout through
 * public final fields. These include two CircleImageView avatars, three DarkImageView buttons, and
 * a MessageLayout. The static inflate overloads create the tree from R.layout.activity_da_yi_chat,
 * and bind wraps a tree that already exists. The overloads without a component pass the default
 * binding component to the deprecated overloads that take one. The fields are set only in the
 * protected constructor, which a subclass calls with views from its mapped bindings array.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.study_dayi.message.MessageLayout;
import com.taltaro.lib_common.view.DarkImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDaYiChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * Both buttons ending in Kefu are typed as TextView, not Button, so only the TextView API is
     * available through these fields.
     */
    @NonNull
    public final TextView btnNoTeacherKefu;
    @NonNull
    public final TextView btnNotInTimeKefu;
    @NonNull
    public final Button btnVoice;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imgAvatarGif;
    /**
     * The two avatar fields use the CircleImageView class, while the gif avatar is a plain
     * ImageView.
     */
    @NonNull
    public final CircleImageView imgAvatarMyself;
    @NonNull
    public final CircleImageView imgAvatarTeacher;
    @NonNull
    public final DarkImageView imgChoose;
    @NonNull
    public final DarkImageView imgGallery;
    @NonNull
    public final DarkImageView imgScreenshot;
    @NonNull
    public final ImageView imgSend;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutChat;
    @NonNull
    public final LinearLayout layoutEdit;
    @NonNull
    public final LinearLayout layoutNoTeacher;
    @NonNull
    public final RelativeLayout layoutNotInTime;
    /**
     * layoutNotInTime is a RelativeLayout and layoutNotInTimeLinear a LinearLayout; they are two
     * separate views with separate ids.
     */
    @NonNull
    public final LinearLayout layoutNotInTimeLinear;
    @NonNull
    public final RelativeLayout layoutScreen;
    @NonNull
    public final MessageLayout messageLayout;
    @NonNull
    public final ImageView recordingIcon;
    @NonNull
    public final TextView recordingTips;
    @NonNull
    public final TextView textDayiStartTime;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final View viewAvatarMyself;
    @NonNull
    public final View viewAvatarTeacher;
    @NonNull
    public final View viewShadow;
    @NonNull
    public final RelativeLayout voiceRecordingView;
    /**
     * Parameters are in the alphabetical order of the field names. The subclass's super call must
     * list its casts in the same order, because several neighbouring parameters share a type and a
     * mix-up would still compile.
     */
    protected ActivityDaYiChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, TextView btnNoTeacherKefu, TextView btnNotInTimeKefu
        , Button btnVoice, EditText editText, ImageView imgAvatarGif, CircleImageView imgAvatarMyself
        , CircleImageView imgAvatarTeacher, DarkImageView imgChoose, DarkImageView imgGallery
        , DarkImageView imgScreenshot, ImageView imgSend, ConstraintLayout layoutBottom
        , RelativeLayout layoutChat, LinearLayout layoutEdit, LinearLayout layoutNoTeacher
        , RelativeLayout layoutNotInTime, LinearLayout layoutNotInTimeLinear
        , RelativeLayout layoutScreen, MessageLayout messageLayout, ImageView recordingIcon
        , TextView recordingTips, TextView textDayiStartTime, TextView textStatus
        , View viewAvatarMyself, View viewAvatarTeacher, View viewShadow, RelativeLayout voiceRecordingView
    ) {
        // The base class stores the component and the root. Every view field is then assigned
        // exactly once and never reassigned, since all are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnNoTeacherKefu = btnNoTeacherKefu;
        this.btnNotInTimeKefu = btnNotInTimeKefu;
        this.btnVoice = btnVoice;
        this.editText = editText;
        this.imgAvatarGif = imgAvatarGif;
        this.imgAvatarMyself = imgAvatarMyself;
        this.imgAvatarTeacher = imgAvatarTeacher;
        this.imgChoose = imgChoose;
        this.imgGallery = imgGallery;
        this.imgScreenshot = imgScreenshot;
        this.imgSend = imgSend;
        this.layoutBottom = layoutBottom;
        this.layoutChat = layoutChat;
        this.layoutEdit = layoutEdit;
        this.layoutNoTeacher = layoutNoTeacher;
        this.layoutNotInTime = layoutNotInTime;
        this.layoutNotInTimeLinear = layoutNotInTimeLinear;
        this.layoutScreen = layoutScreen;
        this.messageLayout = messageLayout;
        this.recordingIcon = recordingIcon;
        this.recordingTips = recordingTips;
        this.textDayiStartTime = textDayiStartTime;
        this.textStatus = textStatus;
        this.viewAvatarMyself = viewAvatarMyself;
        this.viewAvatarTeacher = viewAvatarTeacher;
        this.viewShadow = viewShadow;
        this.voiceRecordingView = voiceRecordingView;
    }
    @NonNull
    public static ActivityDaYiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDaYiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDaYiChatBinding>inflateInternal(inflater, R.layout.activity_da_yi_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDaYiChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDaYiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDaYiChatBinding>inflateInternal(inflater, R.layout.activity_da_yi_chat, null, false, component);
    }
    /**
     * Wraps an existing view tree using the default binding component.
     */
    public static ActivityDaYiChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDaYiChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDaYiChatBinding)bind(component, view, R.layout.activity_da_yi_chat);
    }
}
