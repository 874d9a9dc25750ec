/*
 * Receives the results the WeChat SDK returns to the app and routes them by type. Login
 * authorization results are posted to weixinAuthResult on the app-wide view model. Payment results
 * go to the callbacks registered in WXPayCallback.callbackList, and share results only close the
 * screen. Each handled path ends in finish, which uses a fade transition.
 */
package com.taltaro.shenji.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.WXRxBusEntity;
import com.taltaro.lib_common.function.WXPayCallback;

import timber.log.Timber;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID);
        // Dispatches the launching intent to onReq or onResp, with this activity as the handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives later results here, so they must also be passed to the SDK.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    // 微信的回调通知：1.处理微信分享 2.处理微信授权 3.支付返回
    @Override
    public void onResp(BaseResp resp) {
        Timber.d("type >>> %s", resp.getType());
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { //判断请求类型,ConstantsAPI.COMMAND_SENDAUTH：授权登陆
            // Error codes other than the three below post nothing, but the activity still closes.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                    // postValue delivers the value to observers on the main thread, so it can be
                    // called from whichever thread the SDK uses.
                    GlobalInit.getAppVM().weixinAuthResult.postValue(new WXRxBusEntity(BaseResp.ErrCode.ERR_USER_CANCEL, null));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // 用户拒绝授权
                    GlobalInit.getAppVM().weixinAuthResult.postValue(new WXRxBusEntity(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // On ERR_OK, only a SendAuth.Resp carries the authorization code. Any other
                    // response type is logged and nothing is posted.
                    if (resp instanceof SendAuth.Resp) { //用户同意
                        //拿到微信返回的code
                        GlobalInit.getAppVM().weixinAuthResult.postValue(new WXRxBusEntity(BaseResp.ErrCode.ERR_OK, ((SendAuth.Resp) resp).code));
                        Timber.d("发送通知");
                    } else {
                        Timber.e("授权登录的时候返回的BaseResp对象不是SendAuth.Resp类型");
                    }
                    break;
            }
            this.finish();
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) { //分享的回调
            // 延时关闭页面
            new Handler().postDelayed(this::finish, 1000);
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) { //支付的回调
            Timber.w("onPayFinish, errCode= %d", resp.errCode);
            String message;
            // Only 0, -1 and -2 get a specific message. Any other code maps to the unknown
            // message, while the raw code is still passed on unchanged.
            switch (resp.errCode) {
                case 0:
                    message = "支付成功";
                    break;
                case -1:
                    message = "错误";
                    break;
                case -2:
                    message = "支付取消";
                    break;
                default:
                    message = "未知";
                    break;
            }
            // Each callback is removed before it runs, so a callback registered for this payment
            // is not called again by a later result.
            for (WXPayCallback callback : WXPayCallback.callbackList) {
                // 先从列表中删除
                WXPayCallback.callbackList.remove(callback);
                callback.done(resp.errCode, message);
            }
            this.finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation with a fade. This also applies to the delayed
        // finish after sharing.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
