/*
 * Initializes the ad SDK once per process and hands out its manager. init builds a config from
 * AdConfig's app id and adMode plus a personalization flag read from SharedPreferences.
 * getAdManager throws until init has run, which is why AdLoader cannot be created first.
 * setAdNoticeOpen saves the personalization choice and pushes it to the running SDK;
 * isAdNoticeOpen reads it back and defaults to enabled.
 */
package renvovik.gouzhan.wdsc.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import renvovik.gouzhan.wdsc.App;

public class AdSdkHelper {
    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        TTAdConfig.Builder builder;
        // Mode 0 adds directDownloadNetworkType to the builder and other modes leave it out; apart
        // from that, both configs are the same.
        if (AdConfig.adMode != 0) {
            builder = new TTAdConfig.Builder()
                    .appId(AdConfig.getAppId())
                    .data(buildPersonalizationData(isAdNoticeOpen()))
                    .useTextureView(true)
                    .debug(false)
                    .allowShowNotify(true);
        } else {
            builder = new TTAdConfig.Builder()
                    .appId(AdConfig.getAppId())
                    .directDownloadNetworkType()
                    .data(buildPersonalizationData(isAdNoticeOpen()))
                    .useTextureView(true)
                    .debug(false)
                    .allowShowNotify(true);

        }
        // Both branches end with multi-process support turned off.
        return builder.supportMultiProcess(false).build();
    }

    private static void initSdk(TTAdSdk.InitCallback callback) {
        // The flag is set right after calling init, whatever the callback later reports, so later
        // calls never run init or their callback again.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), callback);
            initialized = true;
        }
    }

    public static void init(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            // Fails fast with a RuntimeException if init has not run in this process.
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Builds a one-element JSON array; for example, open true gives
     * [{"name":"personal_ads_type","value":"1"}]. On a JSON error the initial empty result is
     * returned.
     */
    private static String buildPersonalizationData(boolean open) {
        String result = "";
        try {
            JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("name", "personal_ads_type");
            obj.put("value", open ? "1" : "0");
            array.put(obj);
            result = array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isAdNoticeOpen() {
        SharedPreferences prefs = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // A missing key counts as open, so personalization stays on until the user turns it off.
        return prefs.getBoolean("isOpen", true);
    }

    public static void setAdNoticeOpen(boolean open) {
        SharedPreferences.Editor editor = App.getContext()
                .getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean("isOpen", open);
        // apply saves in the background, so the SDK update below does not wait for the disk write.
        editor.apply();
        // 通知sdk新的设置
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalizationData(open))
                .build());
    }
}
