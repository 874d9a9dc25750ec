// Stand-in for the ACCS gateway SDK's com.taobao.accs.AccsClientConfig: the tag of a connection (its app key and
// secret are for the gateway, which is not reachable here).
package com.taobao.accs;

public class AccsClientConfig {
    private final String tag;

    private AccsClientConfig(Builder b) {
        tag = b.tag;
    }

    public String getTag() { return tag; }

    public static class Builder {
        private String tag = "default";

        public Builder setAppKey(String appKey) { return this; }

        public Builder setAppSecret(String appSecret) { return this; }

        public Builder setTag(String tag) { this.tag = tag; return this; }

        public AccsClientConfig build() { return new AccsClientConfig(this); }
    }
}
