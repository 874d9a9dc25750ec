/*
 * A centered popup that only shows the signing-success layout, capped at 303dp wide, with no data
 * or click handling of its own.
 */
package com.taltaro.lib_common.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.taltaro.lib_common.R;
import com.taltaro.lib_core.utils.ScreenUtils;

public class RefundPactSignSuccessDialog extends CenterPopupView {

    public RefundPactSignSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_pact_success;
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.dip2px(303);
    }
}
