/*
 * Stand-in for the ad SDK (not rebuilt here): init answers success at once; the manager hands out TTAdNative.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdManager manager;

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static void init(Context context, InitCallback callback) {
        manager = new TTAdManager();
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
