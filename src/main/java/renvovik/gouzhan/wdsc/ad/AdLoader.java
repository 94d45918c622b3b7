/*
 * Wraps the ad SDK's TTAdNative for banners and full-screen videos and reports results to screens
 * through EventBus events rather than callbacks. It is a lazily created singleton. Callers set the
 * host activity before each request, because every show uses the most recently set one.
 * Full-screen ads follow a preload cycle: showFullScreenAd shows a cached ad, or loads and shows
 * one, and after each close it posts AdCloseEvent and loads the next ad into the cache.
 * AdSdkHelper.init must run before getInstance, since creating the native object goes through
 * getAdManager.
 */
package renvovik.gouzhan.wdsc.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import renvovik.gouzhan.wdsc.App;

public class AdLoader {

    /**
     * Preloaded ad waiting to be shown; null means the next show has to load first.
     */
    private TTFullScreenVideoAd fullScreenAd;
    private static AdLoader instance;
    /**
     * Last activity set by any caller. It is shared by all requests, so a later setActivity call
     * also changes where a pending load is shown.
     */
    private Activity activity;
    private TTAdNative adNative;

    private AdLoader() {
        adNative = AdSdkHelper.getAdManager().createAdNative(App.getContext());
    }

    /**
     * Besides creating the instance on first use, this also recreates adNative if an existing
     * instance has lost it.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        if (instance.adNative == null) {
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }


    public void loadBannerAd(final ViewGroup container) {
        if (!AdConfig.adsEnabled || AdConfig.noAds) {
            return;
        }
        // Requests up to 3 ads at an accepted size of 600 by 90, but only the first ad returned is
        // rendered.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(600, 90)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result ends here without touching the container.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // The banner rotates every 3 seconds (3 × 1000 ms).
                ad.setSlideIntervalTime(3 * 1000);
                //广告互动监听回调
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered view replaces whatever the container held, so reloading
                        // does not stack banners.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                //dislike设置
                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                if (dislikeInfo != null) {
                    List<FilterWord> words = dislikeInfo.getFilterWords();
                    if (words != null && !words.isEmpty()) {
                        // The custom dialog is attached only when there are reasons to choose
                        // from; otherwise no dialog is set on the ad.
                        final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                        dislikeDialog.setFilterCallback(new DislikeDialog.FilterCallback()  {
                            @Override
                            public void onFilterSelected(FilterWord filterWord) {
                                // Choosing any reason removes the banner from its container.
                                container.removeAllViews();
                            }
                        });
                        dislikeDialog.setPersonalizationListener(new DislikeDialog.PersonalizationListener() {
                        });
                        ad.setDislikeDialog(dislikeDialog);
                    }
                }

                //渲染广告
                ad.render();
            }
        });
    }


    public void loadAndShowFullScreenVideo() {
        // When no request can be made it posts AdDialogCloseEvent rather than AdCloseEvent, so
        // only showing flags are reset and no screen's onAdFinished runs.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.noAds) {
            postAdDialogCloseEvent();
            return;
        }
        // Uses the express code id, orientation 1 and a 500 by 500 accepted size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getExpressCodeId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Shown as soon as it loads with no interaction listener, so closing it posts no
                // event.
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Posts AdCloseEvent at once when ads are off, so the waiting screen continues as if the ad
     * had closed.
     */
    public void showFullScreenAd() {
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.noAds) {
            postAdCloseEvent();
            return;
        }
        showCachedFullScreenAd();
    }

    /**
     * With showOnLoaded true the ad is shown immediately, and AdCloseEvent is posted on a load
     * error or on close. With false the ad is only stored in fullScreenAd for the next show.
     */
    public void loadFullScreenVideo(boolean showOnLoaded) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenCodeId())
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                if (showOnLoaded) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!showOnLoaded) {
                    fullScreenAd = ad;
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d("广告TAG", "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("广告TAG", "Callback --> FullVideoAd close");
                        postAdCloseEvent();
                        // Starts preloading the next ad after this one closes.
                        loadFullScreenVideo(false);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("广告TAG", "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }


    private void showCachedFullScreenAd() {
        // With nothing cached, it falls back to loading and showing in one step.
        if (fullScreenAd == null) {
            loadFullScreenVideo(true);
            return;
        }
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d("广告TAG", "Callback --> FullVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("广告TAG", "Callback --> FullVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                Log.d("广告TAG", "Callback --> FullVideoAd close");
                // The cache is cleared before posting so this ad is not shown again; then a
                // replacement is preloaded.
                fullScreenAd = null;
                postAdCloseEvent();
                loadFullScreenVideo(false);
            }

            @Override
            public void onVideoComplete() {
                Log.d("广告TAG", "Callback --> FullVideoAd complete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("广告TAG", "Callback --> FullVideoAd skipped");
            }
        });
        fullScreenAd.showFullScreenVideoAd(activity);
    }

    /**
     * Returns this so a show call can be chained after it.
     */
    public AdLoader setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }
}
