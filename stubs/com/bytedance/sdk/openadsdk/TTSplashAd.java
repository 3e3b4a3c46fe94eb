/*
 * Stand-in for the ad SDK (not rebuilt here): the splash is a plain placeholder view that reports onAdShow,
 * then onAdTimeOver after SHOW_MS.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    static final int SHOW_MS = 2000;
    private final TextView view;

    TTSplashAd(Context context) {
        view = new TextView(context);
        view.setText("AD");
        view.setTextSize(48);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x30, 0x60, 0xC0));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        view.post(() -> listener.onAdShow(view, 2));
        view.postDelayed(listener::onAdTimeOver, SHOW_MS);
    }

    public int getInteractionType() {
        return 2;
    }

    /**
     * Empty body drops the listener, unlike the SDK, which reports through it downloads started
     * from the splash.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
