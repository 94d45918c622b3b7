// Stand-in for the ad SDK (not served here): hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public void requestPermissionIfNecessary(Context context) {}

    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
}
