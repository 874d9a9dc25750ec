/*
 * Registers popup listeners on the global popup utilities while this screen is resumed and clears
 * them when it pauses, so those utilities show their popups over whichever screen is in front. It
 * also owns one loading dialog, created on first use and dismissed on destroy. It passes
 * permission results to a single listener and shows or hides the soft keyboard. The boolean hooks
 * can be overridden to turn the popups off for a screen.
 */
package com.taltaro.lib_common.base_ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.global_popup.GlobalPopupUtil;
import com.taltaro.lib_common.share_card.ShareCardUtil;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_common.study_popup.StudyPushPopup;
import com.taltaro.lib_common.study_popup.StudyPushPopupUtil;
import com.taltaro.lib_common.subscribe_remind.RemindPopup;
import com.taltaro.lib_common.subscribe_remind.RemindPopupUtil;
import com.taltaro.lib_common.view.ProgressDialog;

/**
 * Root of every screen: a loading dialog, keyboard helpers, permission results handed to one
 * listener, and the global popups (server stop, study pushes, study posters) shown while the screen is in front.
 */
public class SuperBaseActivity extends AppCompatActivity {
    /**
     * Stays null until the first showLoading, then is reused, so dismissLoading does nothing
     * before any show.
     */
    private ProgressDialog loadingDialog;
    /**
     * Only one listener is held: setting another replaces it, and nothing here clears it.
     */
    private PermissionCallbackListener permissionCallbackListener;

    public interface PermissionCallbackListener {
        void onResult(int requestCode, String[] permissions, int[] grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIsShowPopup()) {
            // Each lambda captures this activity, so a popup is hosted by the screen that
            // registered last.
            GlobalPopupUtil.setListener(data -> GlobalPopupUtil.handle(this, data));
            StudyPushPopupUtil.setListener(data -> StudyPushPopup.show(this, data));
            ShareCardUtil.setListener(data -> ShareCardUtil.showPopup(this, data));
        }
        if (getIsShowRemindPopup()) {
            RemindPopupUtil.setListener(data -> RemindPopup.show(this, data));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same flags as in onResume decide what is cleared. If a flag changed between resume
        // and pause, a listener holding this activity would stay registered.
        if (getIsShowPopup()) {
            GlobalPopupUtil.clearListener();
            StudyPushPopupUtil.clearListener();
            ShareCardUtil.clearListener();
        }
        if (getIsShowRemindPopup()) {
            RemindPopupUtil.clearListener();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window is not left on a
        // destroyed screen.
        dismissLoading();
        super.onDestroy();
    }

    /** Whether the global popups may show over this screen. */
    public boolean getIsShowPopup() {
        return true;
    }

    /** The status bar in the app's colour, dark icons in the day theme. */
    protected void setStatusBarColor() {
        // fitsSystemWindows(true) keeps content below the status bar, and keyboardEnable(false)
        // leaves keyboard resizing to the window.
        ImmersionBar.with(this).statusBarColorInt(App.getSafeColor(R.color.statusColor)).statusBarDarkFont(!CommonUtil.isNightTheme()).supportActionBar(false).fitsSystemWindows(true).keyboardEnable(false).init();
    }

    /** Whether course-update reminders may pop up over this screen (not over players). */
    public boolean getIsShowRemindPopup() {
        return true;
    }

    /** False on screens shown before the user accepts the privacy terms, where push must not start. */
    protected boolean isPushAgent() {
        return true;
    }

    public void setPermissionCallbackListener(PermissionCallbackListener listener) {
        this.permissionCallbackListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without a listener only the framework handling runs.
        if (permissionCallbackListener != null) {
            permissionCallbackListener.onResult(requestCode, permissions, grantResults);
        }
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        // A dialog cannot be shown on a finishing or destroyed activity, so the call is dropped
        // and the dialog is not created.
        if (isFinishing() || isDestroyed()) return;
        if (loadingDialog == null) loadingDialog = new ProgressDialog(this);
        loadingDialog.show(message);
    }

    public void showLoading(String message, boolean cancelable) {
        showLoading(message);
        // showLoading may have returned early and left the dialog null, hence the checks before
        // setCancelable.
        if (loadingDialog != null && loadingDialog.getDialog() != null) {
            loadingDialog.getDialog().setCancelable(cancelable);
        }
    }

    public void dismissLoading() {
        // Does nothing if no dialog was ever created.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void showKeyboard(EditText editText) {
        if (editText == null) return;
        // showSoftInput acts on the focused view, so focus is requested first. SHOW_IMPLICIT marks
        // the request as not explicitly made by the user.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void closeKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // With a null editText, the keyboard is hidden through the focused view, and nothing
        // happens when no view has focus.
        if (editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } else if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
