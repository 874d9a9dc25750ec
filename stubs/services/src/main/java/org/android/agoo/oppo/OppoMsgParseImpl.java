// Stand-in for the agoo OPPO channel's notification parser (org.android.agoo.oppo.OppoMsgParseImpl): reads
// the push body an OPPO notification carries in its intent's "body" extra.
package org.android.agoo.oppo;

import android.content.Intent;

import com.taobao.agoo.BaseNotifyClickActivity;

public class OppoMsgParseImpl implements BaseNotifyClickActivity.INotifyListener {

    @Override
    public String parseMsgFromIntent(Intent intent) {
        return intent == null ? null : intent.getStringExtra("body");
    }

    @Override
    public String getMsgSource() {
        return "oppo";
    }
}
