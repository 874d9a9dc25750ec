package com.taltaro.lib_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.base.GlobalModel;
import com.taltaro.lib_core.base.config.GlobalConfig;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.stubserver.StubServer;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;

/**
 * A call through App.getRetrofit against the backend stand-in: a success envelope gives its data,
 * a failure code (1001, no sign-in) ends in ApiException with that code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpResultTest.TestApp.class)
public class HttpResultTest {
    static StubServer server;

    interface Api {
        @GET("/app/operation/kefu_all")
        Observable<HttpResult<Object>> kefuAll();

        @GET("/wxpub/api/user_info")
        Observable<HttpResult<Object>> userInfo();
    }

    @Test
    public void unwrapsDataAndTurnsFailureCodeIntoApiException() {
        TestObserver<Object> ok = App.getRetrofit(Api.class).kefuAll()
                .compose(RxUtils.httpResponseTransformer()).test();
        await(ok);
        ok.assertNoErrors();
        assertNotNull(ok.values().get(0));
        assertTrue(!(ok.values().get(0) instanceof HttpResult));

        TestObserver<Object> fail = App.getRetrofit(Api.class).userInfo()
                .compose(RxUtils.httpResponseTransformer()).test();
        await(fail);
        fail.assertNoValues();
        ApiException e = (ApiException) fail.errors().get(0);
        assertEquals(1001, e.code);
        assertTrue(e.isServiceError);
    }

    /** Results come back on the main looper, so it is run until the call ends. */
    private static void await(TestObserver<?> observer) {
        long end = System.currentTimeMillis() + 10000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Points the app's base URL at the stand-in backend on a free local port. */
    public static class TestConfig implements GlobalConfig {
        @Override
        public void applyOptions(Application context, GlobalModel.Builder builder) {
            if (server == null) {
                server = StubServer.start(0);
            }
            builder.baseurl(server.baseUrl());
        }
    }

    /**
     * App found through ServiceLoader only the test's GlobalConfig: the services entry is offered to
     * App.onCreate alone, so no other test sees it.
     */
    public static class TestApp extends App {
        @Override
        public void onCreate() {
            Thread thread = Thread.currentThread();
            ClassLoader original = thread.getContextClassLoader();
            thread.setContextClassLoader(new ClassLoader(original) {
                @Override
                public Enumeration<URL> getResources(String name) throws IOException {
                    if (!name.equals("META-INF/services/" + GlobalConfig.class.getName())) {
                        return super.getResources(name);
                    }
                    Path file = Files.createTempFile("services", ".txt");
                    Files.write(file, TestConfig.class.getName().getBytes(StandardCharsets.UTF_8));
                    file.toFile().deleteOnExit();
                    return Collections.enumeration(Collections.singletonList(file.toUri().toURL()));
                }
            });
            try {
                super.onCreate();
            } finally {
                thread.setContextClassLoader(original);
            }
        }
    }
}
