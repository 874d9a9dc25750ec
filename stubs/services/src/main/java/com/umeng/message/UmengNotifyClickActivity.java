// Stand-in for the Umeng push SDK's com.umeng.message.UmengNotifyClickActivity (see BaseNotifyClickActivity).
package com.umeng.message;

import com.taobao.agoo.BaseNotifyClickActivity;

public class UmengNotifyClickActivity extends BaseNotifyClickActivity {
}
