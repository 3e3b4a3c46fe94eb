/*
 * Stand-in for the ad SDK (not rebuilt here): the manager that creates TTAdNative for a screen.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
