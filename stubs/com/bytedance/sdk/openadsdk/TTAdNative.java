// Stand-in for the ad SDK (not served here): fills every load at once with a placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;
    /** When false, banner loads come back with no ad filled, as the real SDK does. */
    public static boolean fill = true;

    TTAdNative(Context context) { this.context = context; }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        l.onNativeExpressAdLoad(fill ? Collections.singletonList(new TTNativeExpressAd(context))
                : Collections.<TTNativeExpressAd>emptyList());
    }

    /**
     * Never calls onError, which the real SDK uses for failed loads.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        l.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        l.onFullScreenVideoCached();
    }
}
