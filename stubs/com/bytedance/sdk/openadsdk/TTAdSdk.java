// Stand-in for the ad SDK (not served here): init and the current config.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;

    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    /**
     * Never calls fail, which the real SDK uses when init goes wrong.
     */
    public static void init(Context context, TTAdConfig c, InitCallback callback) {
        config = c;
        callback.success();
    }

    public static TTAdManager getAdManager() { return new TTAdManager(); }

    public static TTAdConfig getConfig() { return config; }

    public static void updateAdConfig(TTAdConfig c) {
        if (config == null) {
            config = c;
        } else {
            config.data = c.data;
        }
    }
}
