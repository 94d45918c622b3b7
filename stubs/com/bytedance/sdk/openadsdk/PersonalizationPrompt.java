// Stand-in for the ad SDK (not served here): empty.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
