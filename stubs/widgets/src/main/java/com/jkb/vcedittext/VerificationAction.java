// Stand-in for VerificationCodeEditText (com.jkb.vcedittext): listener types of the code input.
package com.jkb.vcedittext;

public interface VerificationAction {
    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** Called when all figures have been typed. */
        void onInputCompleted(CharSequence s);
    }

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);
}
