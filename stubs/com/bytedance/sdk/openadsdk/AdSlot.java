// Stand-in for the ad SDK (not served here): an ad request; nothing in it is read.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String id) { return this; }

        public Builder setSupportDeepLink(boolean v) { return this; }

        public Builder setAdCount(int n) { return this; }

        public Builder setExpressViewAcceptedSize(float w, float h) { return this; }

        public Builder setOrientation(int o) { return this; }

        public AdSlot build() { return new AdSlot(); }
    }
}
