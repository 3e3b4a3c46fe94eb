package wifi.jiasu.jnine.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import wifi.jiasu.jnine.base.BaseActivity;

/**
 * A screen with banners and the ad step: performWithAd() may show an interstitial, then runs
 * setupToggle(). Also the loading and tip dialogs.
 */
public abstract class AdBaseActivity extends BaseActivity {
    /**
     * Least time between two interstitials, counted from the last one or the last splash.
     */
    public static long adIntervalMs = 60 * 1000;
    public static long lastShowTime;
    public static long lastSplashTime;
    /**
     * Set on a fresh start, so that the first action runs without an interstitial.
     */
    public static boolean skipNextAd;

    protected AdBaseActivity activity = this;
    private QMUITipDialog loading;

    /**
     * The screen's action, run by performWithAd once the ad step is over.
     */
    protected void setupToggle() {
    }

    protected void performWithAd() {
        showAd(this::setupToggle);
    }

    void showAd(Runnable action) {
        long now = System.currentTimeMillis();
        if (!adsReady() || skipNextAd || now - Math.max(lastShowTime, lastSplashTime) < adIntervalMs) {
            skipNextAd = false;
            action.run();
            return;
        }
        lastShowTime = now;
        load(AdConfig.INTERSTITIAL_CODE_ID, true, ads -> {
            if (ads != null && !ads.isEmpty()) {
                ads.get(0).showInteractionExpressAd(this);
            }
            action.run();
        });
    }

    protected void loadBanner(FrameLayout... containers) {
        for (FrameLayout container : containers) {
            container.setVisibility(View.GONE);
            if (!adsReady()) {
                continue;
            }
            load(AdConfig.BANNER_CODE_ID, false, ads -> {
                if (ads != null && !ads.isEmpty()) {
                    container.removeAllViews();
                    container.addView(ads.get(0).getExpressAdView());
                    container.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Ads are on and the SDK has started.
     */
    private static boolean adsReady() {
        return !AdConfig.adDisabled && TTAdSdk.isInitSuccess();
    }

    private interface AdsResult {
        /**
         * ads is null when none could be had.
         */
        void on(List<TTNativeExpressAd> ads);
    }

    private void load(String codeId, boolean interstitial, AdsResult result) {
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(AdScreenUtils.getScreenWidthDp(this), 0).build();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                result.on(null);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                result.on(ads);
            }
        };
        TTAdNative adNative = AdSdkManager.getAdManager().createAdNative(this);
        if (interstitial) {
            adNative.loadInteractionExpressAd(slot, listener);
        } else {
            adNative.loadBannerExpressAd(slot, listener);
        }
    }

    protected void showLoading(String message) {
        dismissLoading();
        loading = showDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, message);
    }

    protected void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    protected void showTip(View anchor, String message) {
        QMUITipDialog tip = showDialog(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
        anchor.postDelayed(tip::dismiss, 1500);
    }

    private QMUITipDialog showDialog(int iconType, String message) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(message).create();
        dialog.show();
        return dialog;
    }
}
