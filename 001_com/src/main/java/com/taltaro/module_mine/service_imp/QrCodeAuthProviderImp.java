/*
 * Sends one QR-code login step to the user API and reports the server's answer through the
 * caller's QrCodeResult. When webUrl is "scan" or "confirm", qrScan is called and the returned
 * status picks one callback: scanSuccess, authSuccess, qrcodeExpired or cancel. Any other webUrl
 * value calls qrScanCancel instead and reports cancel once a reply arrives. Both requests pass
 * through RxUtils.httpResponseTransformer before subscribing. A null result still sends the
 * request but reports nothing.
 */
package com.taltaro.module_mine.service_imp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.IQrCodeAuthProvider;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.QrCodeStatusEntity;

public class QrCodeAuthProviderImp implements IQrCodeAuthProvider {

    @Override
    public void execute(String qrCode, String webUrl, QrCodeResult result) {
        // webUrl is used as an action word here, not as an address. TextUtils.equals accepts null,
        // so a null webUrl takes the cancel branch.
        if(TextUtils.equals("scan", webUrl) || TextUtils.equals("confirm", webUrl)) {
            App.getRetrofit(UserApi.class)
                    .qrScan(qrCode, webUrl)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<QrCodeStatusEntity>() {
                        @Override
                        public void onNext(@NonNull QrCodeStatusEntity entity) {
                            // Only statuses 2 to 5 have a case. Any other status, such as 1, falls
                            // through the switch and triggers no callback.
                            switch (entity.getStatus()) {
                                case 2:
                                    //扫码成功待确认
                                    if(result != null) result.scanSuccess();
                                    break;
                                case 3:
                                    //授权登录成功
                                    if(result != null) result.authSuccess();
                                    break;
                                case 4:
                                    //二维码已过期
                                    if(result != null) result.qrcodeExpired();
                                    break;
                                case 5:
                                    //取消登录
                                    if(result != null) result.cancel();
                                    break;
                            }
                        }
                    });
        } else {
            //取消扫码
            App.getRetrofit(UserApi.class)
                    .qrScanCancel(qrCode, webUrl)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        // The reply body is ignored. Any emitted value is treated as a finished
                        // cancellation.
                        @Override
                        public void onNext(@NonNull Object entity) {
                            //取消登录
                            if(result != null) result.cancel();
                        }
                    });
        }
    }
}
