/*
 * Holds the settings ObjectFactory needs to build Gson, OkHttpClient, Retrofit and the toast
 * setup: a base URL plus four config callbacks. A Builder collects them, and build, which is
 * package-private, copies them into final fields. Later changes to the builder therefore do not
 * alter a model that is already built. Each config may stay null, and the factory then skips it.
 */
package com.taltaro.lib_core.base;

import android.text.TextUtils;

import com.taltaro.lib_core.base.config.GsonConfig;
import com.taltaro.lib_core.base.config.OkhttpConfig;
import com.taltaro.lib_core.base.config.RetrofitConfig;
import com.taltaro.lib_core.base.config.ToastConfig;

/**
 * 存放网络请求所需要的信息
 */
public final class GlobalModel {

    private final String baseUrl;
    private final GsonConfig gsonConfig;
    private final OkhttpConfig okhttpConfig;
    private final RetrofitConfig retrofitConfig;
    private final ToastConfig toastConfig;

    public String getBaseUrl() {
        return baseUrl;
    }

    public GsonConfig getGsonConfig() {
        return gsonConfig;
    }

    public OkhttpConfig getOkhttpConfig() {
        return okhttpConfig;
    }

    public RetrofitConfig getRetrofitConfig() {
        return retrofitConfig;
    }

    public ToastConfig getToastConfig() {
        return toastConfig;
    }

    /**
     * Copies each field from the builder. The constructor is public, but Builder's own constructor
     * is private, so outside code can only get a Builder through builder().
     */
    public GlobalModel(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.gsonConfig = builder.gsonConfig;
        this.okhttpConfig = builder.okhttpConfig;
        this.retrofitConfig = builder.retrofitConfig;
        this.toastConfig = builder.toastConfig;
    }


    public static Builder builder() {
        return new Builder();
    }


    public static final class Builder {
        private String baseUrl;
        private GsonConfig gsonConfig;
        private OkhttpConfig okhttpConfig;
        private RetrofitConfig retrofitConfig;
        private ToastConfig toastConfig;

        private Builder() {
        }

        /**
         * 设置 baseurl，在这里配置的值可被 {@link RetrofitConfig} 中的配置覆盖
         */
        public Builder baseurl(String baseUrl) {
            // Rejects both null and the empty string. If baseurl is never called, baseUrl stays
            // null, and the failure only shows when ObjectFactory builds Retrofit.
            if (TextUtils.isEmpty(baseUrl)) {
                throw new IllegalArgumentException("BaseUrl can not be empty");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder gsonConfiguration(GsonConfig gsonConfig) {
            // Null is accepted here and in the other config setters; it means no customisation for
            // that part.
            this.gsonConfig = gsonConfig;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfig okhttpConfig) {
            this.okhttpConfig = okhttpConfig;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfig retrofitConfig) {
            this.retrofitConfig = retrofitConfig;
            return this;
        }

        public Builder toastStyle(ToastConfig toastConfig) {
            this.toastConfig = toastConfig;
            return this;
        }

        /**
         * Package-private, so only code in this package, such as App, can turn a builder into a
         * model.
         */
        GlobalModel build() {
            return new GlobalModel(this);
        }
    }
}
