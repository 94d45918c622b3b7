/*
 * Starts the ad SDK through AdSdkHelper.init with a callback whose success and fail are both
 * empty. A failed start is silent, and nothing here waits for either outcome.
 */
package renvovik.gouzhan.wdsc.init;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import renvovik.gouzhan.wdsc.App;
import renvovik.gouzhan.wdsc.ad.AdSdkHelper;

/**
 * Starts the ad SDK, so AdSdkHelper.getAdManager answers once the application is created.
 */
public class SdkInitializer {
    public static void init(App app) {
        AdSdkHelper.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }
}
