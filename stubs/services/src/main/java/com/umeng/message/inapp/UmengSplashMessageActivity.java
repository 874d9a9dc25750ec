// Stand-in for the Umeng push SDK's splash activity (com.umeng.message.inapp.UmengSplashMessageActivity).
// With no splash message to show, it goes straight on to the activity set by
// InAppMessageManager.setMainActivityPath, unless onCustomPretreatment returns true.
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class UmengSplashMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onCustomPretreatment()) return;
        String path = InAppMessageManager.getInstance(this).getMainActivityPath();
        if (path != null) {
            try {
                startActivity(new Intent().setClassName(this, path));
            } catch (RuntimeException e) {
                Log.e("UmengSplash", "cannot start " + path, e);
            }
        }
        finish();
    }

    /** Returns true when the subclass takes over what follows the splash. */
    public boolean onCustomPretreatment() {
        return false;
    }
}
