package com.taltaro.lib_common.base_ui;

import android.widget.TextView;

import com.taltaro.lib_common.R;

/**
 * Plain screen (no data binding) with a progress dialog and a title in the default action bar.
 */
public class BaseActivity extends SuperBaseActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied on every create, so the bar follows the day or night theme current at that
        // moment.
        setStatusBarColor();
    }

    public void showProgressDialog() {
        showLoading("");
    }

    public void showProgressDialog(String message) {
        showLoading(message);
    }

    public void dismissProgressDialog() {
        dismissLoading();
    }

    /** Title in the included default action bar when there is one, else the window title. */
    public void setTitle(String title) {
        // Null before setContentView, or in a layout without the default action bar. Both fall
        // back to the window title.
        TextView text = findViewById(R.id.title);
        if (text != null) {
            text.setText(title);
        } else {
            super.setTitle(title);
        }
    }
}
