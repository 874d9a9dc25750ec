// Stand-in for the OkGo library's com.lzy.okgo.cache.CacheMode: how a request uses the response cache.
package com.lzy.okgo.cache;

/**
 * OkGo's enum has more modes, such as DEFAULT; this stub keeps only these two.
 */
public enum CacheMode {
    /** Only the network. */
    NO_CACHE,
    /** Answer from the cache first, then from the network. */
    FIRST_CACHE_THEN_REQUEST
}
