/*
 * When its owner is created, the view model asks the user API to sync unread messages, using fixed
 * arguments. The response passes through the shared HTTP transformer before it reaches a
 * CommonObserver. The subscription is tied to the activity's lifecycle.
 */
package com.taltaro.module_mine.ui.my_message;

import androidx.lifecycle.LifecycleOwner;

import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.UnreadMsgEntity;

public class MyMessageVM extends BaseViewModel<MyMessageActivity> {
    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The autoDisposeConverter step binds the request to the activity, so a response that
        // arrives after the activity is gone is not delivered.
        App.getRetrofit(UserApi.class)
                .syncUnreadMsg("app", 2, "1")
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<UnreadMsgEntity>() {
                    @Override
                    public void onNext(UnreadMsgEntity unreadMsgEntity) {

                    }

                    @Override
                    protected void onError(ApiException apiException) {

                    }
                });
    }
}
