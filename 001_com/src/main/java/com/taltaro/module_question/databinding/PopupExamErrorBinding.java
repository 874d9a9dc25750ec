/*
 * Gives typed handles to the fifteen views of the popup_exam_error layout: two buttons, an
 * EditText, a TextView named textEditNum, and four numbered rows. Rows 0 to 3 each have a
 * LinearLayout and an ImageView, but text fields exist only for rows 1 to 3. A concrete subclass
 * sets every field once through the protected constructor. Callers obtain instances by inflating
 * the layout with inflate, or by wrapping an already inflated tree with bind. Overloads without a
 * component forward DataBindingUtil's default component.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

/**
 * Fields are final and declared non-null, so the views stay fixed for the life of a binding.
 */
public abstract class PopupExamErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText edit;

    /**
     * imageType0 to imageType3 match layoutType0 to layoutType3 by their number suffix.
     */
    @NonNull
    public final ImageView imageType0;

    @NonNull
    public final ImageView imageType1;

    @NonNull
    public final ImageView imageType2;

    @NonNull
    public final ImageView imageType3;

    @NonNull
    public final LinearLayout layoutType0;

    @NonNull
    public final LinearLayout layoutType1;

    @NonNull
    public final LinearLayout layoutType2;

    @NonNull
    public final LinearLayout layoutType3;

    @NonNull
    public final TextView textEditNum;

    /**
     * Numbering starts at 1, so textType1 shares its suffix with layoutType1 and imageType1; row 0
     * has no text field.
     */
    @NonNull
    public final TextView textType1;

    @NonNull
    public final TextView textType2;

    @NonNull
    public final TextView textType3;

    /**
     * Views must be passed in exactly this parameter order, because each is assigned by position
     * to the field of the same name.
     */
    protected PopupExamErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnSubmit, EditText edit, ImageView imageType0, ImageView imageType1,
        ImageView imageType2, ImageView imageType3, LinearLayout layoutType0,
        LinearLayout layoutType1, LinearLayout layoutType2, LinearLayout layoutType3,
        TextView textEditNum, TextView textType1, TextView textType2, TextView textType3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.edit = edit;
        this.imageType0 = imageType0;
        this.imageType1 = imageType1;
        this.imageType2 = imageType2;
        this.imageType3 = imageType3;
        this.layoutType0 = layoutType0;
        this.layoutType1 = layoutType1;
        this.layoutType2 = layoutType2;
        this.layoutType3 = layoutType3;
        this.textEditNum = textEditNum;
        this.textType1 = textType1;
        this.textType2 = textType2;
        this.textType3 = textType3;
    }

    @NonNull
    public static PopupExamErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The tree is added to root only when attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupExamErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupExamErrorBinding>inflateInternal(inflater, R.layout.popup_exam_error, root, attachToRoot, component);
    }

    @NonNull
    public static PopupExamErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must place getRoot() in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupExamErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PopupExamErrorBinding>inflateInternal(inflater, R.layout.popup_exam_error, null, false, component);
    }

    /**
     * Expects a view inflated from this same layout id.
     */
    public static PopupExamErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupExamErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the lookup is keyed by this layout's id.
        return (PopupExamErrorBinding)bind(component, view, R.layout.popup_exam_error);
    }
}
