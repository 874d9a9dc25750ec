// Stand-in for the Umeng common SDK's OAID callback (see UMConfigure.getOaid).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
