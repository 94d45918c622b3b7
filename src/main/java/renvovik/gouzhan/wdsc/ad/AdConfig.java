/*
 * Holds process-wide static ad settings read by AdActivity, AdFragment, AdLoader and AdSdkHelper:
 * the app id, per-format code ids with getter and setter pairs, and switches. noAds and adsEnabled
 * turn requests off. adMode chooses the behavior: 2 enables the full-screen ad in showAd, and any
 * non-zero value enables interval ads and a different SDK config. The code ids are passed
 * unchanged into the ad requests built by AdLoader.
 */
package renvovik.gouzhan.wdsc.ad;

public class AdConfig {
    public static String defaultAppId = "YOUR_APP_ID";
    private static String appId = "1";
    private static String videoCodeId = "";
    private static String fullScreenCodeId = "";
    private static String expressCodeId = "";
    private static String bannerCodeId = "";
    /**
     * Checked only by AdLoader, whereas noAds is also checked by the activity and fragment base
     * classes.
     */
    public static boolean adsEnabled = true;
    public static boolean noAds = false;
    /**
     * An unassigned int defaults to 0, which disables full-screen and interval ads in AdActivity
     * and AdFragment.
     */
    public static int adMode;

    public static String getAppId() {
        return appId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getExpressCodeId() {
        return expressCodeId;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setDefaultCodeId(String codeId) {

    }

    public static void setExpressCodeId(String codeId) {
        AdConfig.expressCodeId = codeId;
    }

    public static void setVideoCodeId(String codeId) {
        AdConfig.videoCodeId = codeId;
    }

    public static void setFullScreenCodeId(String codeId) {
        AdConfig.fullScreenCodeId = codeId;
    }
}
