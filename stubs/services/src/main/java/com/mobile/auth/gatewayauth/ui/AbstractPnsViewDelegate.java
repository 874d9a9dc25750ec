// Stand-in for the Aliyun one-click carrier login SDK's custom-layout hook
// (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate): told when the custom layout's view is inflated.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
