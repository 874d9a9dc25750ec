package com.taltaro.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: a small server on 127.0.0.1 answering the app's Retrofit
 * endpoints in its code/msg/data envelope, from a store seeded from resources/data.
 */
public class StubServer {
    /** One routes class per Retrofit interface, new for each server (they keep its store); each module adds its own class here. */
    static List<Routes> routes() {
        return List.of(new CommonRoutes(), new MainRoutes(), new UpdateRoutes(), new LoginRoutes(), new SensorsRoutes(), new QuestionRoutes(),
                new CourseRoutes(), new ShopRoutes(), new MineRoutes(), new ClassRoutes(), new TeacherRoutes());
    }

    private final HttpServer http;
    private final String baseUrl;
    public final Store store;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts on the given port of 127.0.0.1 (0 = a free port) and returns at once. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Store store = Store.load();
            StubServer server = new StubServer(http, store);
            Router router = new Router(store, server.baseUrl);
            for (Routes r : routes()) {
                r.register(router, store);
            }
            http.createContext("/", router);
            http.setExecutor(Executors.newCachedThreadPool(run -> {
                Thread t = new Thread(run, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            Router.log("backend stand-in listening on " + server.baseUrl);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The SMS code last sent to the phone and not yet used, as printed in the log; null if none. */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        // The daemon worker threads keep running while main waits.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
