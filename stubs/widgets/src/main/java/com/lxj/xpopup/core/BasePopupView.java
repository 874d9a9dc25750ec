// Stand-in for XPopup (com.lxj.xpopup): a popup is a full-window view added on top of the Activity's decor view.
// It inflates getImplLayoutId() into a content container (placed by the subclass), calls onCreate() once, then
// onShow() on every show and onDismiss() on every dismiss. A tap outside the content or Back dismisses it when
// the PopupInfo allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Everything here happens at once: onShow runs inside show, and dismiss removes the view and calls
 * onDismiss straight away. XPopup runs the show and dismiss animations first and calls onShow and
 * onDismiss after them.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private ContentFrame contentContainer;
    private PopupAnimator animator;
    protected boolean isCreated;
    private boolean showing;
    private boolean dismissed = true;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /**
     * Returns null in this stub, so nothing is animated unless a subclass supplies an animator.
     * XPopup chooses an animator from popupInfo.popupAnimation or the popup type.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Where the content container sits inside the full-window popup. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams();

    /** The view put in the content container; by default getImplLayoutId() inflated. */
    protected View createImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** Last chance to place the content once this view is attached and before onShow. */
    protected void beforeShow(ViewGroup decor) {
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public View getPopupImplView() {
        return contentContainer == null ? null : contentContainer.getChildAt(0);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return dismissed;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w("XPopup", "no live Activity to show " + getClass().getName() + " in");
            return this;
        }
        if (contentContainer == null) {
            contentContainer = new ContentFrame(getContext());
            contentContainer.addView(createImplView(contentContainer));
            contentContainer.setClickable(true);
            addView(contentContainer, contentLayoutParams());
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        dismissed = false;
        requestFocus();
        if (!isCreated) {
            isCreated = true;
            onCreate();
        }
        beforeShow(decor);
        animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = firstEditText(contentContainer);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        onShow();
        return this;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (animator != null) animator.animateDismiss();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dismissed = true;
        onDismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside && !insideContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean insideContent(MotionEvent event) {
        if (contentContainer == null) return false;
        float x = event.getX();
        float y = event.getY();
        return x >= contentContainer.getLeft() && x < contentContainer.getRight()
                && y >= contentContainer.getTop() && y < contentContainer.getBottom();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Holds the content and keeps it within the popup's max width and height. */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
        }

        private int cap(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
