// Stand-in for the ad SDK (not served here): app id and data string.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    String data;

    public String getAppId() { return appId; }

    public String getData() { return data; }

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String v) {
            c.appId = v;
            return this;
        }

        public Builder data(String v) {
            c.data = v;
            return this;
        }

        /**
         * These settings are dropped here; the real builder keeps them in the config.
         */
        public Builder useTextureView(boolean v) { return this; }

        public Builder debug(boolean v) { return this; }

        public Builder allowShowNotify(boolean v) { return this; }

        public Builder directDownloadNetworkType(int... types) { return this; }

        public Builder supportMultiProcess(boolean v) { return this; }

        public TTAdConfig build() { return c; }
    }
}
