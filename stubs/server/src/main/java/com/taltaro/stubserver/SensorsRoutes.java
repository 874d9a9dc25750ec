package com.taltaro.stubserver;

/** lib_sensors' Api: the analytics report, taken and logged; the SDK only checks HTTP 200. */
public class SensorsRoutes implements Routes {
    @Override
    public void register(Router r, Store store) {
        r.post("/app/index/index", q -> {
            Router.log("analytics report: " + q.param("event_count", "?") + " event(s)");
            return new Router.Raw(J.obj("code", 0, "msg", "success"));
        });
    }
}
