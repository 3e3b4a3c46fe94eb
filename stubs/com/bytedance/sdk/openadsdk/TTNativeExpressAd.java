/*
 * Stand-in for the ad SDK (not rebuilt here): a banner or interstitial ad. The stand-in never delivers one.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void showInteractionExpressAd(Activity activity);
}
