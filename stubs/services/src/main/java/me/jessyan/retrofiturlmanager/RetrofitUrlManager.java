// Stand-in for the RetrofitUrlManager library (me.jessyan.retrofiturlmanager.RetrofitUrlManager): an OkHttp
// interceptor that sends each request to another base URL chosen at run time. A request with a
// "Domain-Name: <name>" header goes to the URL put under that name (the header is removed); any other request
// goes to the global domain, when one is set. Only scheme, host and port are replaced.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager instance = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    public static RetrofitUrlManager getInstance() {
        return instance;
    }

    /** Adds the rewriting interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void setGlobalDomain(String url) {
        globalDomain = parse(url);
    }

    public void putDomain(String name, String url) {
        domains.put(name, parse(url));
    }

    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl target;
        Request.Builder b = request.newBuilder();
        if (name != null) {
            target = domains.get(name);
            b.removeHeader(DOMAIN_NAME);
        } else {
            target = globalDomain;
        }
        if (target == null) return b.build();
        // A path in the target URL is dropped in this stub, unlike RetrofitUrlManager, which can
        // also carry the base URL's path over.
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return b.url(url).build();
    }

    private static HttpUrl parse(String url) {
        HttpUrl u = HttpUrl.parse(url);
        if (u == null) throw new IllegalArgumentException("not an http(s) URL: " + url);
        return u;
    }
}
