/*
 * Runs SplashActivity's launch flow unchanged, simply delegating onCreate to it.
 */
package com.taltaro.shenji.ui;

import android.os.Bundle;

public class SplashImActivity extends SplashActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
