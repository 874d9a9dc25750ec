package com.taltaro.lib_common.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment without a title or frame; the subclass places and sizes its window in
 * setWindowLayoutParams, applied each time the dialog starts.
 */
public abstract class MyDialogFragment extends DialogFragment {

    /**
     * Receives the window's current attributes in onStart; whatever the subclass sets there is
     * written back to the window.
     */
    public abstract void setWindowLayoutParams(WindowManager.LayoutParams params);

    /** Hook to adjust the dialog's window itself (flags, animation) before it is sized. */
    public void setWindow(Window window) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, and DialogFragment sets the
        // content after this returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // There is no dialog when the fragment is not shown as one; nothing is sized then.
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs before the attributes are read, so its changes are kept by the setAttributes below.
        setWindow(window);
        WindowManager.LayoutParams params = window.getAttributes();
        setWindowLayoutParams(params);
        window.setAttributes(params);
    }
}
