/*
 * The caller stores the page's chooser callback with one of the setters, then opens the picker.
 * When the activity result for REQUEST_FILE comes back, onActivityResult answers whichever
 * callbacks are set and clears them, so each is answered once.
 */
package com.taltaro.lib_common.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * File picking for a page's file input: opens the system picker for the accepted types and hands
 * the chosen file(s) back to the page; a cancelled pick answers null so the input can be used
 * again.
 */
public class WebViewUploadFileHelper {
    public static final int REQUEST_FILE = 0x5a1;
    private final Activity activity;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    public WebViewUploadFileHelper(Activity activity) {
        this.activity = activity;
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void setUploadMessageAboveL(ValueCallback<Uri[]> uploadMessageAboveL) {
        this.uploadMessageAboveL = uploadMessageAboveL;
    }

    public void openImageActivity(String acceptType, String capture) {
        // Any non-empty capture string counts as true.
        openImageActivity(new String[]{acceptType}, capture != null && !capture.isEmpty());
    }

    public void openImageActivity(String[] acceptTypes, boolean capture) {
        String type = acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0] != null && !acceptTypes[0].isEmpty() ? acceptTypes[0] : "image/*";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE) return;
        // A cancelled pick and an intent without data both give null.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        if (uploadMessageAboveL != null) {
            // The multi-file callback gets a one-element array, or null when nothing was chosen.
            uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }
}
