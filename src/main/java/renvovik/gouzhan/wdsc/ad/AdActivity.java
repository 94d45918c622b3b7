/*
 * Base class for activities that gate an action behind a full-screen ad and show banners. showAd
 * stores the calling class in the static lastAdClass. When adMode is 2 it asks the shared AdLoader
 * for a full-screen ad; otherwise it calls onAdFinished at once. When AdLoader later posts an
 * AdCloseEvent on EventBus, only the screen whose class matches lastAdClass runs onAdFinished,
 * which subclasses override to continue. Instances receive events only between registering in
 * onCreate and unregistering in onDestroy. The static fields lastAdTime and adIntervalMillis
 * throttle interval ads across all screens.
 */
package renvovik.gouzhan.wdsc.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import renvovik.gouzhan.wdsc.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    public static boolean adEnabled = true;
    /**
     * Two minutes: 1000 ms × 60 × 2 = 120000 ms between interval ads.
     */
    public static long adIntervalMillis = 1000 * 60 * 2;
    /**
     * Shared by all subclasses; the starting value 0 lets the first interval ad show immediately.
     */
    public static long lastAdTime = 0;
    /**
     * Class name of the screen waiting for an ad close. Matching is by name, so every open
     * instance of that class reacts.
     */
    public static String lastAdClass = null;
    protected boolean adShowing = false;

    protected void showAd() {
        if (AdConfig.noAds) {
            onAdFinished();
        } else {
            // Set before the ad is requested because AdLoader may post the close event immediately
            // when it cannot show an ad.
            lastAdClass = getClass().getName();
            if (AdConfig.adMode == 2) {
                AdLoader adLoader = AdLoader.getInstance();
                adLoader.setActivity(this);
                adLoader.showFullScreenAd();
            } else {
                // Modes other than 2 skip the ad and continue directly.
                onAdFinished();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adShowing) {
            adShowing = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Every registered screen receives the event; the class check picks the one that asked.
        // Clearing lastAdClass turns a repeated event into a no-op.
        if (getClass().getName().equals(lastAdClass)) {
            lastAdClass = null;
            onAdFinished();
        }
    }

    protected void onAdFinished() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showIntervalAd() {
        // Shows an ad only when ads are on, adMode is not 0, and at least adIntervalMillis has
        // passed. For example, a call 90 s after the last ad is ignored, while one at 121 s shows.
        if (!AdConfig.noAds &&
                AdConfig.adMode != 0 &&
                System.currentTimeMillis() - lastAdTime >= adIntervalMillis) {
            adShowing = true;
            // The timestamp is taken before loading, so a failed load still starts a new interval.
            lastAdTime = System.currentTimeMillis();
            AdLoader adLoader = AdLoader.getInstance();
            adLoader.setActivity(this);
            adLoader.loadAndShowFullScreenVideo();
        }
    }

    private void loadBanner(ViewGroup container) {
        if (AdConfig.noAds) {
            return;
        }
        AdLoader adLoader = AdLoader.getInstance();
        adLoader.setActivity(this);
        adLoader.loadBannerAd(container);
    }

    /**
     * The interval check runs once per call, so two banners count as one interval-ad attempt.
     */
    protected void showBanners(ViewGroup bannerOne, ViewGroup bannerTwo) {
        showIntervalAd();
        loadBanner(bannerOne);
        loadBanner(bannerTwo);
    }

    protected void showBanner(ViewGroup view) {
        showIntervalAd();
        loadBanner(view);
    }
}
