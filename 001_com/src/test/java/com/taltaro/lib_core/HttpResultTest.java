package com.taltaro.lib_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.stubserver.StubServer;
import com.taltaro.testing.LocalHostsApp;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * A call through App.getRetrofit, as the app builds it, against the backend stand-in: a success
 * envelope gives its data, a failure code (1006, no course activated) ends in ApiException with it.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpResultTest {

    interface Api {
        @GET("/app/operation/kefu_all")
        Observable<HttpResult<Map<String, Object>>> kefuAll();

        @POST("/wxpub/api/check_activation_course")
        Observable<HttpResult<Object>> checkActivationCourse();
    }

    @Test
    public void unwrapsDataAndTurnsFailureCodeIntoApiException() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            LocalHostsApp.pointHostsAt(server);
            LocalHostsApp.signIn(server, "1");

            TestObserver<Map<String, Object>> ok = App.getRetrofit(Api.class).kefuAll()
                    .compose(RxUtils.httpResponseTransformer()).test();
            await(ok);
            ok.assertNoErrors();
            assertEquals("stub_kefu_01", ((Map<?, ?>) ((java.util.List<?>) ok.values().get(0).get("url_list")).get(0)).get("wx_num"));

            TestObserver<Object> fail = App.getRetrofit(Api.class).checkActivationCourse()
                    .compose(RxUtils.httpResponseTransformer()).test();
            await(fail);
            fail.assertNoValues();
            ApiException e = (ApiException) fail.errors().get(0);
            assertEquals(1006, e.code);
            assertTrue(e.isServiceError);
        } finally {
            server.stop();
        }
    }

    /** Results come back on the main looper, so it is run until the call ends. */
    private static void await(TestObserver<?> observer) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
