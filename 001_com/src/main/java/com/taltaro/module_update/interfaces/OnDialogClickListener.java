/*
 * Receives confirm and cancel clicks, each with the dialog that raised it.
 */
package com.taltaro.module_update.interfaces;

import android.content.DialogInterface;

public interface OnDialogClickListener {
    void onOkClick(DialogInterface dialog);

    void onCancelClick(DialogInterface dialog);
}
