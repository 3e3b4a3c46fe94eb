package wifi.jiasu.jnine.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import wifi.jiasu.jnine.App;

/**
 * Starts the ad SDK and keeps the personalised-ads flag, which is on until the user turns it off.
 */
public class AdSdkManager {
    private static final String KEY_PERSONALIZED = "personalized";

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.instance, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalizedEnabled() {
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }
}
