package com.taltaro.stubserver;

/** The endpoints of one Retrofit interface, added to the router when the server starts. */
public interface Routes {
    void register(Router router, Store store);
}
