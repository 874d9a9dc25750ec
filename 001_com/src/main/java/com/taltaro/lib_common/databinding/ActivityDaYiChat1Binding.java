/*
 * Exposes twenty-nine views of the activity_da_yi_chat1 layout as public final fields, each typed
 * to its own view class, so screen code can use them without lookups or casts. The static inflate
 * overloads build the tree from R.layout.activity_da_yi_chat1, and bind wraps a view that is
 * already inflated. The non-deprecated overloads only add the default binding component and then
 * delegate. The fields are set once, in the protected constructor, which a subclass calls with
 * views taken from its mapped array.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.study_dayi.message.MessageLayout;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ActivityDaYiChat1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button btnVoice;
    @NonNull
    public final EditText editText;
    /**
     * The three image buttons in the bottom bar are typed as DarkImageView rather than plain
     * ImageView, so callers reach that class's own methods directly.
     */
    @NonNull
    public final DarkImageView imgChoose;
    @NonNull
    public final DarkImageView imgGallery;
    @NonNull
    public final DarkImageView imgQuick;
    @NonNull
    public final ImageView imgSend;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutChat;
    @NonNull
    public final LinearLayout layoutEdit;
    @NonNull
    public final LinearLayout layoutTeacherOver;
    @NonNull
    public final LinearLayout layoutTeacherTitle;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Typed as MessageLayout so callers can use that class's methods without casting.
     */
    @NonNull
    public final MessageLayout messageLayout;
    @NonNull
    public final ImageView recordingIcon;
    @NonNull
    public final TextView recordingTips;
    /**
     * This class sets no adapter on the list; the code that owns the binding must attach one
     * before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerQuick;
    @NonNull
    public final LinearLayout rlQuick;
    @NonNull
    public final TextView textStudentTime;
    @NonNull
    public final MediumBoldTextView textTeacherAnswer;
    @NonNull
    public final MediumBoldTextView textTeacherOver;
    @NonNull
    public final TextView textTeacherTime;
    @NonNull
    public final MediumBoldTextView textTeacherTitle;
    @NonNull
    public final MediumBoldTextView textTitle;
    @NonNull
    public final TextView tvMineReply;
    @NonNull
    public final TextView tvPublicReply;
    @NonNull
    public final TextView tvQuestionSource;
    @NonNull
    public final View viewShadow;
    @NonNull
    public final RelativeLayout voiceRecordingView;
    /**
     * Parameters are in alphabetical order by field name and must match the subclass's super call
     * argument by argument. A swapped pair of views of the same type would still compile but put
     * each view into the wrong field.
     */
    protected ActivityDaYiChat1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, Button btnVoice, EditText editText, DarkImageView imgChoose
        , DarkImageView imgGallery, DarkImageView imgQuick, ImageView imgSend
        , ConstraintLayout layoutBottom, RelativeLayout layoutChat, LinearLayout layoutEdit
        , LinearLayout layoutTeacherOver, LinearLayout layoutTeacherTitle, LinearLayout llBottom
        , MessageLayout messageLayout, ImageView recordingIcon, TextView recordingTips
        , RecyclerView recyclerQuick, LinearLayout rlQuick, TextView textStudentTime
        , MediumBoldTextView textTeacherAnswer, MediumBoldTextView textTeacherOver
        , TextView textTeacherTime, MediumBoldTextView textTeacherTitle
        , MediumBoldTextView textTitle, TextView tvMineReply, TextView tvPublicReply
        , TextView tvQuestionSource, View viewShadow, RelativeLayout voiceRecordingView
    ) {
        // The base class keeps the component and the root view. The assignments below copy each
        // view reference with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnVoice = btnVoice;
        this.editText = editText;
        this.imgChoose = imgChoose;
        this.imgGallery = imgGallery;
        this.imgQuick = imgQuick;
        this.imgSend = imgSend;
        this.layoutBottom = layoutBottom;
        this.layoutChat = layoutChat;
        this.layoutEdit = layoutEdit;
        this.layoutTeacherOver = layoutTeacherOver;
        this.layoutTeacherTitle = layoutTeacherTitle;
        this.llBottom = llBottom;
        this.messageLayout = messageLayout;
        this.recordingIcon = recordingIcon;
        this.recordingTips = recordingTips;
        this.recyclerQuick = recyclerQuick;
        this.rlQuick = rlQuick;
        this.textStudentTime = textStudentTime;
        this.textTeacherAnswer = textTeacherAnswer;
        this.textTeacherOver = textTeacherOver;
        this.textTeacherTime = textTeacherTime;
        this.textTeacherTitle = textTeacherTitle;
        this.textTitle = textTitle;
        this.tvMineReply = tvMineReply;
        this.tvPublicReply = tvPublicReply;
        this.tvQuestionSource = tvQuestionSource;
        this.viewShadow = viewShadow;
        this.voiceRecordingView = voiceRecordingView;
    }
    @NonNull
    public static ActivityDaYiChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDaYiChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDaYiChat1Binding>inflateInternal(inflater, R.layout.activity_da_yi_chat1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDaYiChat1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDaYiChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDaYiChat1Binding>inflateInternal(inflater, R.layout.activity_da_yi_chat1, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated, using the default binding component.
     */
    public static ActivityDaYiChat1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDaYiChat1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class find the binding for this layout. The cast assumes the
        // view came from activity_da_yi_chat1.
        return (ActivityDaYiChat1Binding)bind(component, view, R.layout.activity_da_yi_chat1);
    }
}
